/*
 * Carries no fields, so an instance conveys only its type.
 */
package com.galrevan.carauto.upgrade.event;

public class ClickRedPoint {
    //点击红点
    public ClickRedPoint() {

    }
}
