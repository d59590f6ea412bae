/*
 * Class with no members; it carries nothing beyond its own type.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class GetVideoUrlBean {
}
