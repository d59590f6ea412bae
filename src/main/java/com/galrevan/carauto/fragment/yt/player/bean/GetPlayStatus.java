/*
 * Declares a class with no members; instances hold no state.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class GetPlayStatus {
}
