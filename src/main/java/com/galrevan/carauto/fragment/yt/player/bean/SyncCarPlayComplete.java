/*
 * An empty class with no fields, methods or custom constructor.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncCarPlayComplete {
}
