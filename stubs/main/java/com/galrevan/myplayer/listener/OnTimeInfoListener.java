/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * the playing position and the duration.
 */
package com.galrevan.myplayer.listener;

import com.galrevan.myplayer.bean.TimeInfoBean;

public interface OnTimeInfoListener {
    void onTimeInfo(TimeInfoBean timeInfoBean);
}
