/*
 * Empty class; instances hold no data and expose no methods.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class NotifyNetState {
}
