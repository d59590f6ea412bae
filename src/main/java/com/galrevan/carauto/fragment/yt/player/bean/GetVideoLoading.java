/*
 * An empty class; it defines no data and no behavior.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class GetVideoLoading {
}
