/*
 * Receives parse results: notifyTsList for a loaded playlist with its live flag and URL hash,
 * addTsList for polled segments, and notifyFail when a fetch or read fails.
 */
package com.galrevan.autolink.dlna.download;

import java.util.List;

public interface TsListCallback {
    /**
     *
     * @param tsBeanList TS list and info
     * @param live 0 for vod, 1 for live
     * @param md5 md5 of the playlist url
     */
    void notifyTsList(List<TsBean> tsBeanList, int live, String md5);

    /**
     * To add ts if live
     *
     * @param tsBeanList TS list and info
     */
    void addTsList(List<TsBean> tsBeanList);

    void notifyFail();
}
