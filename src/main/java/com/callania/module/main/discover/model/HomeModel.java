/*
 * Wraps any payload object with an item type so a multi-type list adapter can pick a layout per
 * row; getItemType returns whatever setItemType last stored, which defaults to 0, the value of PP.
 */
package com.callania.module.main.discover.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeModel implements MultiItemEntity {
    private int itemType;
    public Object object;

    public final static int PP = 0;
    public final static int XS = 1;
    public final static int LB = 2;
    public final static int AF = 3;
    public final static int LM = 4;

    public void setItemType(int itemType){
        this.itemType  = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

}
