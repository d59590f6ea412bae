/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * which channels are heard.
 */
package com.galrevan.myplayer.muteenum;

public enum MuteEnum {
    MUTE_LEFT, MUTE_RIGHT, MUTE_CENTER
}
