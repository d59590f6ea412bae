/*
 * Callback passed a boolean saying whether an update happened, so the UI can refresh.
 */
package com.galrevan.autolink.navi.interf;

public interface OfflineUpdateUICallback {
    void updateUI(boolean updated);
}
