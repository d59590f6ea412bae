/*
 * Outcome of logging in to the IM server, posted on EventBus by IMLoginManager.
 */
package com.valtetia.im.imcore.event;

public enum LoginEvent {
    /** The first login of this user on the message server succeeded. */
    LOGIN_OK,
    /** A login of the user already logged in before succeeded again (after a reconnection). */
    LOCAL_LOGIN_MSG_SERVICE,
    /** The server refused the user id or password. */
    LOGIN_AUTH_FAILED,
    /** The message server could not be found or reached. */
    LOGIN_FAILED,
    /** The login request got no answer or could not be sent. */
    LOGIN_INNER_FAILED,
    LOGIN_OUT
}
