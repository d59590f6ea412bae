/*
 * A source of raw PCM frames that the player pulls (QPlay): the next frame, or null while none is
 * queued, and whether the source has ended.
 */
package com.galrevan.autolink.audio.interf;

import com.galrevan.autolink.audio.bean.MusicBean;

public interface IDataObtain {
    MusicBean getRawFrame();

    boolean isFinish();
}
