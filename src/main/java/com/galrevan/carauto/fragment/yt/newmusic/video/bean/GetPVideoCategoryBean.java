/*
 * Declares a class with no members; its instances carry no data.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class GetPVideoCategoryBean {
}
