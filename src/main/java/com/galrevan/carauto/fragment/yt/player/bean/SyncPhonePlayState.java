/*
 * Declares an empty class; any meaning rests on its type.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncPhonePlayState {
}
