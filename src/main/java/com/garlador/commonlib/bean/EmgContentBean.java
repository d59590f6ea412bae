/*
 * One emergency contact of the user: name, phone, relation code (1 father ... 6 classmate)
 * and status ("0" marks it deleted when sent back with an edit).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class EmgContentBean implements Serializable {

    private String id;
    private String name;
    private String phone;
    private String relation;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
