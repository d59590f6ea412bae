/*
 * Part of the WeChat Pay stand-in (com.galrevan.pay): the extra data a payment request carries
 * and the pay callback posts back: which part paid ("MUSIC") and that part's order as JSON.
 */
package com.galrevan.pay.wx;

public class PayReqExtBean {
    private String from;
    private String json;

    public PayReqExtBean(String from, String json) {
        this.from = from;
        this.json = json;
    }

    public String getFrom() {
        return from;
    }

    public String getJson() {
        return json;
    }
}
