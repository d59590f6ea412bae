/*
 * Empty class body; it carries no state of its own.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncCarPlayMode {
}
