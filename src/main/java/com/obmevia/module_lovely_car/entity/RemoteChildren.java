/*
 * Plain mutable bean for one child entry of a remote-control config item, with no validation or
 * defaults beyond Java's: unset ints read as 0 and unset strings as null.
 */
package com.obmevia.module_lovely_car.entity;

public class RemoteChildren {

    /**
     * itemType and cmdType are stored as raw ints with no range checks, so any value is accepted.
     */
    private int itemType;
    private String itemKey;
    private String itemName;
    private int cmdType;
    private String imgCondition;
    private String point;
    /**
     * Holds its own url, separate from the ones on VehicleRemoteConfig and VehicleModelConfig.
     */
    private String url ;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public int getCmdType() {
        return cmdType;
    }

    public void setImgCondition(String imgCondition) {
        this.imgCondition = imgCondition;
    }

    public String getImgCondition() {
        return imgCondition;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
