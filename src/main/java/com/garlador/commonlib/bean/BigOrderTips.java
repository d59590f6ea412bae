/*
 * The payment state of an order (payStatus 1 is paid).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BigOrderTips implements Serializable {

    private String id;
    private int payStatus;

    public String getId() {
        return id;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
