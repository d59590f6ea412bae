/*
 * Stand-in for the native link core's callback interface (the core's library is not here): the
 * number of packets waiting in its send queue.
 */
package com.galrevan.linkcore;

public interface InterfaceLinkCoreProcessSendQueueNum {
    void processSendQueueNum(byte[] bytes, int from);
}
