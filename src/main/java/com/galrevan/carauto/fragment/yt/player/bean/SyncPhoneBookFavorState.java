/*
 * EventBus event: the playing audiobook became a favourite or stopped being one on the phone.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncPhoneBookFavorState {

    boolean collected;

    public boolean isCollected() {
        return collected;
    }
}
