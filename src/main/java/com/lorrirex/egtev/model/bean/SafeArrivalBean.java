/*
 * A row of the arrived-safely list: the place (id, name, address, coordinates), its contacts,
 * whether it is ticked in edit mode, and its type (0 a reminder, 1 the add-new footer).
 */
package com.lorrirex.egtev.model.bean;

import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A plain holder with getters and setters and no checks: any field may be null, and nothing ties
 * type to the other fields.
 */
public class SafeArrivalBean implements Serializable {
    private String safeAddrId;
    private String safeAddrName;
    private String addrInfo;
    /**
     * Coordinates are kept as text, so a caller must parse them before using them as numbers.
     */
    private String lat;
    private String lng;
    private int type;
    /**
     * check is only the tick state; it has no effect inside this class.
     */
    private boolean check;
    /**
     * Java serialization of this bean also writes this list, so each ContactListItemBean must be
     * serializable too, or writing fails with NotSerializableException.
     */
    private ArrayList<ContactListItemBean> contacts;

    public String getSafeAddrId() {
        return safeAddrId;
    }

    public void setSafeAddrId(String safeAddrId) {
        this.safeAddrId = safeAddrId;
    }

    public String getSafeAddrName() {
        return safeAddrName;
    }

    public void setSafeAddrName(String safeAddrName) {
        this.safeAddrName = safeAddrName;
    }

    public String getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(String addrInfo) {
        this.addrInfo = addrInfo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public ArrayList<ContactListItemBean> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<ContactListItemBean> contacts) {
        this.contacts = contacts;
    }
}
