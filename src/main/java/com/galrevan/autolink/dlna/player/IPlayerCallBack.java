/*
 * What the TV video player reports to its screen: a segment's video size and length (ms).
 */
package com.galrevan.autolink.dlna.player;

public interface IPlayerCallBack {
    void videoAspect(int width, int height, float time);
}
