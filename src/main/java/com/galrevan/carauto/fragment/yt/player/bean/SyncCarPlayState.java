/*
 * Empty class; instances define no data and no behavior.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncCarPlayState {
}
