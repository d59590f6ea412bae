/*
 * Empty class body, so any use can rely only on its type.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

public class GetChildAlbumBean {
}
