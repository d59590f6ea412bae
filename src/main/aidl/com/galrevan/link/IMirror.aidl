// Mirroring callback that EyLinkService broadcasts to its bound clients.
package com.galrevan.link;

interface IMirror {
    void applyDisplay(boolean isNewDisplay);
    void mirrorOn();
    void mirrorOff();
    void receive(String requestID, String message);
}
