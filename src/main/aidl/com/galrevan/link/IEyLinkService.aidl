// Binder interface of EyLinkService: callback registration, link state and the scan result.
package com.galrevan.link;

import com.galrevan.link.IConnect;
import com.galrevan.link.IMirror;

interface IEyLinkService {
    void registerConnectCallback(IConnect connect);
    void unregisterConnectCallback(IConnect connect);
    boolean isConnected();
    void registerMirrorCallback(IMirror mirror);
    void unregisterMirrorCallback(IMirror mirror);
    boolean isMirrirOn();
    void setScanResult(String result);
    void initialized();
    void started();
    IBinder getService(String serviceName);
}
