/*
 * Provides two view animations: a two-stage flip about the X axis that swaps one view for another,
 * and a centred scale in or out with an optional end callback. The flip reports its progress
 * through the static animIsRunning flag. It checks MainActivity.isCancel both before starting and
 * between its two halves.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import com.galrevan.autolink.firstscreen.MainActivity;

/**
 * 动画工具类
 */
public class AnimUtil {
    public static boolean animIsRunning = false;

    /**
     * 卡片翻转动画
     * @param newView 要移除的View
     * @param oldView 要进入的View
     * @param time 动画时常
     */
    public static void FlipAnimatorXViewShow(final View newView, final View oldView, final long time) {
        // The first half turns newView edge-on (0 to 90 degrees), and the second turns oldView in
        // from -90 to 0. So newView is the view being hidden and oldView is the one revealed.
        final ObjectAnimator animator_new = ObjectAnimator.ofFloat(newView, "rotationX", 0.0f, 90f);
        final ObjectAnimator animator_old = ObjectAnimator.ofFloat(oldView, "rotationX", -90f, 0f);
        // An overshoot tension of 2 makes the incoming view swing past flat before it settles.
        animator_old.setInterpolator(new OvershootInterpolator(2f));
        animator_new.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animIsRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If a cancel was requested during the first half, the second half is skipped and
                // newView stays turned at 90 degrees. Each half runs for time, so a full flip
                // takes about twice time.
                if(!MainActivity.isCancel){
                    Log.e("DTQ","newView  INVISIBLE      oldView  VISIBLE");
                    newView.setVisibility(View.INVISIBLE);
                    animator_old.setDuration(time).start();
                    oldView.setVisibility(View.VISIBLE);
                }else{
                    animIsRunning = false;
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // This method clears animIsRunning only on the cancel paths; the start listener of the
        // first half sets it.
        if(!MainActivity.isCancel){
            animator_new.setDuration(time).start();
        }else{
            animIsRunning = false;
        }
    }

    /**
     * 缩放动画
     * @param btn_voice 显示的View
     * @param isEnlarge 是否放大
     * @param aniCallBack 动画回调接口
     */
    public static void scaleVoiceButton(final View btn_voice, boolean isEnlarge, final AniCallBack aniCallBack) {
        ScaleAnimation scaleAnimation;

        // A pivot of 0.5, 0.5 relative to the view scales it about its centre: from nothing to
        // full size when enlarging, and from full size to nothing otherwise.
        if (isEnlarge)
            scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        else
            scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(250);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (aniCallBack != null) {
                    aniCallBack.endAni();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        // fillAfter keeps the end scale, so a shrunk view stays at zero size after the animation
        // instead of snapping back.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(0);
        btn_voice.startAnimation(scaleAnimation);
    }

    public interface AniCallBack {
        void endAni();
    }
}
