/*
 * Declares a class with no members; only its type matters.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncCarPlayProgress {
}
