/*
 * A VIP order's state ("SUCCESS" once paid).
 */
package com.galrevan.carauto.fragment.yt.newmusic.pay.bean;

public class KgQueryResult {

    String orderId;
    String status;

    public String getStatus() {
        return status;
    }
}
