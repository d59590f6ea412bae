/*
 * Declares a class with no members; it carries no data of its own.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

public class GetChildSongBean {
}
