/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, only on JitPack, which can't be reached
 * here): an image view that fits its photo and reports single taps on the photo; it does not zoom.
 */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's PhotoView, which zooms by pinch and double tap, this stub only fits the
 * photo to the view and reports confirmed single taps on the drawn photo as fractions of its width
 * and height.
 */
public class PhotoView extends AppCompatImageView {

    private final GestureDetector gestures;
    private OnPhotoTapListener photoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable drawable = getDrawable();
                if (photoTapListener == null || drawable == null) {
                    return false;
                }
                RectF photo = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                getImageMatrix().mapRect(photo);
                photo.offset(getPaddingLeft(), getPaddingTop());
                if (!photo.contains(e.getX(), e.getY())) {
                    return false;
                }
                photoTapListener.onPhotoTap(PhotoView.this,
                        (e.getX() - photo.left) / photo.width(), (e.getY() - photo.top) / photo.height());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return true;
    }
}
