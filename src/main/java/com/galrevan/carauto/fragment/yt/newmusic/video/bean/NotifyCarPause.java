/*
 * Empty class; instances hold no data and define no methods.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class NotifyCarPause {
}
