/*
 * Hears a sub-app channel's first client arrive, its last client leave and each packet received
 * (a String, or a byte[] for a binary channel).
 */
package com.galrevan.link.socket;

public interface SubAppListener {
    void connected();

    void disconnect(String message);

    void receive(Object message);
}
