/*
 * What every server reply wrapper tells CommonSubscriber: whether the request succeeded, its status
 * code and its message.
 */
package com.obmevia.framework.net.response;

public interface Result {
    boolean isReqOK();

    int getCode();

    String getMsg();
}
