/*
 * Declares an empty class; only its type distinguishes instances.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncBookFavorState {
}
