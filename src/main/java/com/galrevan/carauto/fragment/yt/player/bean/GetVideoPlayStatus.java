/*
 * Class with no members; it carries nothing beyond its type.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class GetVideoPlayStatus {
}
