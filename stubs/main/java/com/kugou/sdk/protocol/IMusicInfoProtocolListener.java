/*
 * Stand-in for the music vendor SDK's song-lookup callback (not served).
 */
package com.kugou.sdk.protocol;

import com.kugou.sdk.player.entity.KGMusicWrapper;

public interface IMusicInfoProtocolListener {

    void onFetchDataSuccess(KGMusicWrapper.DataBean dataBean);

    void onFetchDataError(Throwable throwable);
}
