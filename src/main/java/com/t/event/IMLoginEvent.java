/*
 * Asks for the IM login of the given account user id (sticky; the IM notify service logs in).
 */
package com.t.event;

public class IMLoginEvent {
    private String userID;

    public IMLoginEvent(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
