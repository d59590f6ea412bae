/*
 * Notified once a recorder has finished releasing its encoder and outputs.
 */
package com.galrevan.link.mirror;

public interface RecorderCallback {
    void releaseOk();
}
