/*
 * EventBus event: the radio categories arrived (car), with the result code.
 */
package com.galrevan.autolink.yueting.bean;

public class GetCategoryBean {

    int code;

    public GetCategoryBean(int code) {
        this.code = code;
    }
}
