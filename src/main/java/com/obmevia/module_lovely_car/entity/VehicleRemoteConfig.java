/*
 * Bean for the vehicle-level remote config: its own key and url plus the list of RemoteConfigItems
 * that make up the tree below it.
 */
package com.obmevia.module_lovely_car.entity;

import java.util.List;

public class VehicleRemoteConfig {

    private String itemKey;
    private String url;
    private List<RemoteConfigItems> items;

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setItems(List<RemoteConfigItems> items) {
        this.items = items;
    }

    public List<RemoteConfigItems> getItems() {
        return items;
    }
}
