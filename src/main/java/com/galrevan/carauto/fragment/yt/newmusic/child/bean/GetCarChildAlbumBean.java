/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

public class GetCarChildAlbumBean {
}
