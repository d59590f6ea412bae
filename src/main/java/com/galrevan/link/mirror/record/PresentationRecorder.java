/*
 * Draws encoder input through a presentation-flagged virtual display obtained from DisplayManager
 * and forwards encoded bytes to a MirrorDataInterface. The virtual display is static, so it
 * outlives any one recorder instance. The first applySurface creates it, later calls only resize and
 * retarget it to the new surface, and only releaseDisplay destroys it. After each surface change, the
 * DisplayCallBack receives the display and whether it was just created.
 */
package com.galrevan.link.mirror.record;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.view.Surface;

import com.galrevan.link.mirror.MirrorDataInterface;

public class PresentationRecorder extends AbstractRecorder {
    private Context mContext;

    private MirrorDataInterface mirrordata;

    // 虚拟内容
    private static VirtualDisplay mVirtualDisplay;

    private DisplayManager mDisplayManager;

    private DisplayCallBack mDisplayCallBack;

    public PresentationRecorder(Context mContext, RecordParam param, MirrorDataInterface mirrordata, DisplayCallBack mDisplayCallBack) {
        super(param);
        this.mContext = mContext;
        this.mirrordata = mirrordata;
        this.mDisplayCallBack = mDisplayCallBack;
        mDisplayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
    }

    @Override
    protected boolean isSave() {
        return false;
    }

    @Override
    protected boolean isFrameControl() {
        return true;
    }

    @Override
    protected void applySurface(Surface surface) {
        // Without a DisplayManager no display is created and the listener is never notified.
        if (mDisplayManager == null) {
            return;
        }
        // isNew is true only when the shared display was null, as on the first start or the first
        // start after releaseDisplay.
        boolean isNew = false;
        if (mVirtualDisplay == null) {
            isNew = true;
            // 创建虚拟内容
            mVirtualDisplay = mDisplayManager.createVirtualDisplay("PresentationRecorder",
                    width, height, 1,
                    surface, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);

        } else {
            mVirtualDisplay.resize(width, height, 1);
            mVirtualDisplay.setSurface(surface);
        }
        // The listener is notified only for a valid display; any exception thrown during
        // notification is caught here.
        try {
            if (mDisplayCallBack != null && mVirtualDisplay.getDisplay() != null && mVirtualDisplay.getDisplay().isValid()) {
                mDisplayCallBack.notifyDisplay(mVirtualDisplay.getDisplay(), isNew);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void applyHead(byte[] head) {
        // Each header is forwarded three times in a row, while frames are forwarded once.
        mirrordata.onMirrorAvailable(head);
        mirrordata.onMirrorAvailable(head);
        mirrordata.onMirrorAvailable(head);
    }

    @Override
    protected void applyFrame(byte[] frame) {
        mirrordata.onMirrorAvailable(frame);
    }

    @Override
    protected void releaseOk() {
        // 保留 mVirtualDisplay，下次连接时通过 setSurface 复用
    }


    /**
     * The only place the shared display is released; because the field is static, this affects
     * every PresentationRecorder.
     */
    public void releaseDisplay() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }
}
