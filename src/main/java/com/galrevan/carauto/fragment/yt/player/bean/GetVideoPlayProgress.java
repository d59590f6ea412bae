/*
 * Declares an empty class with no fields or methods.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class GetVideoPlayProgress {
}
