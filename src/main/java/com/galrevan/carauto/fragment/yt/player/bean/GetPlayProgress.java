/*
 * Empty class with no fields or methods; only its type is used.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class GetPlayProgress {
}
