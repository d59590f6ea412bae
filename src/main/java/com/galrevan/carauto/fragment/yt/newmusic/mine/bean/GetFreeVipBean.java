/*
 * Empty class with no members; only its type distinguishes its instances.
 */
package com.galrevan.carauto.fragment.yt.newmusic.mine.bean;

public class GetFreeVipBean {
}
