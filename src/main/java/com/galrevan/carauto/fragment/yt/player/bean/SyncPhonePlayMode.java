/*
 * An empty class with no fields or methods at all.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncPhonePlayMode {
}
