/*
 * Carries no data; its type alone tells receivers what happened.
 */
package com.t.event;

public class IMLogoutEvent {
    public IMLogoutEvent() {

    }
}
