/*
 * Receives start, success and failure events for one video segment cut.
 */
package com.galrevan.autolink.dlna.download;

public interface CutListener {

    void onStart();

    void onSuccess(String path, TsBean bean);

    void onFailure(String path, String reason, int index);
}
