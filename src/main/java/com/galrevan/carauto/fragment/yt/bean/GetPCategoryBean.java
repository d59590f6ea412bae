/*
 * EventBus event: the radio categories arrived (phone), with the result code.
 */
package com.galrevan.carauto.fragment.yt.bean;

public class GetPCategoryBean {

    int code;

    public GetPCategoryBean(int code) {
        this.code = code;
    }
}
