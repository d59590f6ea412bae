/*
 * Declares an empty class; it holds no fields or methods.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncVWCarPlayState {
}
