// Link state callback that EyLinkService broadcasts to its bound clients.
package com.galrevan.link;

interface IConnect {
    void onConnectSuccess();
    void onDisConnect();
}
