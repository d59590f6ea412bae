/*
 * Callbacks that a renderer implements to set up, resize and draw a SurfaceTexture frame.
 */
package com.galrevan.link.mirror.record.opengl;

import android.graphics.SurfaceTexture;

public interface ITextureRenderer {

    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onDrawFrame(SurfaceTexture surfaceTexture);
}
