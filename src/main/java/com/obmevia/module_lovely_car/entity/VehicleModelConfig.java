/*
 * Bean pairing an item key with a url, held in a list on RemoteConfigEntity; both fields start
 * null.
 */
package com.obmevia.module_lovely_car.entity;

public class VehicleModelConfig {

    private String itemKey;
    private String url;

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
}
