/*
 * Pairs a key string with a KeyStyle of COPY, INPUT or ACTIVE; both are set in the constructor and
 * can be changed later.
 */
package com.t.bean;

public class KeyBean {

    private String key;
    private KeyStyle keyStyle;

    public KeyBean(String key, KeyStyle keyStyle){
        this.key = key;
        this.keyStyle = keyStyle;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public KeyStyle getKeyStyle() {
        return keyStyle;
    }

    public void setKeyStyle(KeyStyle keyStyle) {
        this.keyStyle = keyStyle;
    }

    public enum KeyStyle{
        COPY,INPUT,ACTIVE;
    }
}
