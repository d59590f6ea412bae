/*
 * Declares an empty class with no fields, methods or custom constructor.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class GetVideoCategoryBean {
}
