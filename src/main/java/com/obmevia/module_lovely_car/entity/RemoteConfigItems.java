/*
 * Bean for one config item that groups RemoteChildren under an item key, name, image layer and
 * sort number.
 */
package com.obmevia.module_lovely_car.entity;

import java.util.List;

public class RemoteConfigItems {

    private String itemKey;
    private String itemName;
    private String imgLayer;
    /**
     * Only stored here with no ordering applied, so any sorting by it happens in the caller.
     */
    private int sortNum;
    private List<RemoteChildren> children;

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

    public void setImgLayer(String imgLayer) {
        this.imgLayer = imgLayer;
    }

    public String getImgLayer() {
        return imgLayer;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getSortNum() {
        return sortNum;
    }

    /**
     * Keeps the list passed in rather than a copy, so later changes to that list show through
     * getChildren.
     */
    public void setChildren(List<RemoteChildren> children) {
        this.children = children;
    }

    public List<RemoteChildren> getChildren() {
        return children;
    }
}
