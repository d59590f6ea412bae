/*
 * Stand-in for the native link core's callback interface (the core's library is not here): writes
 * length bytes of buff to the USB accessory link; the count, or -1 when the link is gone.
 */
package com.galrevan.linkcore;

public interface InterfaceLinkCoreAoaSendData {
    int SendData(int index, byte[] buff, int length);
}
