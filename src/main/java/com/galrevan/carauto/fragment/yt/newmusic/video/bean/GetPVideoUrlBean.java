/*
 * An empty class; it holds no state and offers no behavior.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class GetPVideoUrlBean {
}
