/*
 * An emergency contact of the user: name, phone, relation code and edit state.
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

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
