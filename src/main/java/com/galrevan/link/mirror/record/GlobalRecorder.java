/*
 * Mirrors the screen captured through a MediaProjection. The surface handed over by the base
 * recorder becomes the target of a public virtual display of the recorder size. Header and frame
 * bytes are forwarded unchanged to the MirrorDataInterface. Each release drops the virtual
 * display, while only releaseMediaProjection stops the projection.
 */
package com.galrevan.link.mirror.record;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.view.Surface;

import com.galrevan.link.mirror.MirrorDataInterface;

public class GlobalRecorder extends AbstractRecorder {
    private MirrorDataInterface mirrordata;

    // 虚拟内容
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;

    public GlobalRecorder(RecordParam param, MirrorDataInterface mirrordata, MediaProjection mMediaProjection) {
        super(param);
        this.mirrordata = mirrordata;
        this.mMediaProjection = mMediaProjection;
    }

    @Override
    protected boolean isSave() {
        return false;
    }

    @Override
    protected boolean isFrameControl() {
        return true;
    }

    /**
     * Creates a new virtual display on each call, with density 1 and no callback or handler.
     */
    @Override
    protected void applySurface(Surface surface) {
        // 创建虚拟内容
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("GlobalRecorder",
                width, height, 1,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                surface, null, null);
    }

    @Override
    protected void applyHead(byte[] head) {
        mirrordata.onMirrorAvailable(head);
    }

    @Override
    protected void applyFrame(byte[] frame) {
        mirrordata.onMirrorAvailable(frame);
    }

    /**
     * Runs at the end of release, so the display is gone before the RecorderCallback fires.
     */
    @Override
    protected void releaseOk() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }

    /**
     * Kept apart from release so the projection survives shutdown; once it is called, this
     * recorder cannot create another virtual display.
     */
    public void releaseMediaProjection() {
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }
}
