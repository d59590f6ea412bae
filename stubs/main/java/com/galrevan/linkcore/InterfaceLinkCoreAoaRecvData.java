/*
 * Stand-in for the native link core's callback interface (the core's library is not here): reads
 * up to length bytes of the USB accessory link into buff; the count, or -1 when the link is gone.
 */
package com.galrevan.linkcore;

public interface InterfaceLinkCoreAoaRecvData {
    int RecvData(int index, byte[] buff, int length);
}
