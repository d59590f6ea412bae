/*
 * Empty class body, so any use rests on the type alone.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class GetVideoBean {
}
