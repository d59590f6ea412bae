/*
 * Stand-in for the native link core's callback interface (the core's library is not here): the
 * process state "ConnectRequest", reported as a JSON text (ProcessStateBean) and its sender.
 */
package com.galrevan.linkcore;

public interface InterfaceLinkCoreProcessStateConnectRequest {
    void processStateConnectRequest(byte[] bytes, int from);
}
