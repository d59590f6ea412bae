/*
 * Stand-in for the music vendor's mini-player SDK (not served): it looks a song's play address up
 * through the vendor's own app and service, which are not here, so every fetch reports an error.
 */
package com.kugou.sdk;

import com.kugou.sdk.protocol.IMusicInfoProtocolListener;

public class KGMiniPlayerSDK {

    private static final KGMiniPlayerSDK instance = new KGMiniPlayerSDK();

    public static KGMiniPlayerSDK getInstance() {
        return instance;
    }

    public void fetchData(String hashId, String trackId, int albumId, int quality, IMusicInfoProtocolListener listener) {
        listener.onFetchDataError(new IllegalStateException("the music vendor's player service is not available"));
    }
}
