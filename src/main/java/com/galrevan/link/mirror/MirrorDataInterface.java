/*
 * Receives encoded mirror bytes from a recorder, both stream headers and frames.
 */
package com.galrevan.link.mirror;

public interface MirrorDataInterface {
    void onMirrorAvailable(byte[] data);
}
