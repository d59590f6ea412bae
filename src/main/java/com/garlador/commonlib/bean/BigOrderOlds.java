/*
 * The user's earlier deposit order that a car order can take over.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BigOrderOlds implements Serializable {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
