/*
 * Stand-in for PhotoView's tap listener (com.github.chrisbanes.photoview, only on JitPack, which
 * can't be reached here): x and y are where the photo was tapped, as fractions of its width/height.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
