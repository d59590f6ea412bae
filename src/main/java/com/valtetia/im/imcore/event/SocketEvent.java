/*
 * State of the connection to the IM message server, posted on EventBus by IMSocketManager.
 */
package com.valtetia.im.imcore.event;

public enum SocketEvent {
    REQ_MSG_SERVER_ADDRS_FAILED,
    CONNECT_MSG_SERVER_SUCCESS,
    CONNECT_MSG_SERVER_FAILED,
    MSG_SERVER_DISCONNECTED
}
