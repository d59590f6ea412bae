/*
 * Empty class with no fields or methods; only its type is meaningful.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class GetPVideoBean {
}
