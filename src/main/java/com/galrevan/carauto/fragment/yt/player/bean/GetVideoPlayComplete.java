/*
 * Empty class body, so any meaning comes from its type alone.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class GetVideoPlayComplete {
}
