/*
 * EventBus event: the playing song became a favourite or stopped being one on the phone.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncPhoneFavorState {

    boolean collected;

    public boolean isCollected() {
        return collected;
    }
}
