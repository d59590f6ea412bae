/*
 * Declares an empty class; only its type carries any meaning.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class SkipToVip {
}
