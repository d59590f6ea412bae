/*
 * One account-deletion reason: its key (a number) and its text.
 */
package com.garlador.commonlib.bean;

public class ReasonList {

    private String dicKey;
    private String dicValue;

    public String getDicKey() {
        return dicKey;
    }

    public void setDicKey(String dicKey) {
        this.dicKey = dicKey;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }
}
