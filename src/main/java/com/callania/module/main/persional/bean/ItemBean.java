/*
 * One choosable tag of the job and interest screens: its name, its id (interests have one) and
 * typeid, "1" while not chosen and "2" once chosen.
 */
package com.callania.module.main.persional.bean;

public class ItemBean {

    private String typeid;
    private String name;
    private String id;

    public ItemBean(String typeid, String name) {
        this.typeid = typeid;
        this.name = name;
    }

    public ItemBean(String typeid, String name, String id) {
        this(typeid, name);
        this.id = id;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
