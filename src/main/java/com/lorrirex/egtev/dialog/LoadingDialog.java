/*
 * Shows a full-screen loading overlay with a spinning wheel and counts overlapping show and
 * dismiss calls, so that only the matching last dismiss closes it. The counters and the showing
 * flag are static and therefore shared by all instances. The cancel and dismiss listeners clear
 * the flag when the window really goes away. Static getters expose the flag, the time of the last
 * real show and the pending count.
 */
package com.lorrirex.egtev.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingDialog extends AppCompatDialog {
    public LoadingDialog(Context context) {
        super (context, R.style.loadingDialogStyle);
        setContentView(R.layout.ly_dialog_loading);

        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.format = PixelFormat.RGBA_8888;
        // Replaces any existing window flags with translucent status plus not-focusable.
        lp.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        win.setAttributes(lp);

        setCanceledOnTouchOutside(false);

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                isShowing = false;
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isShowing = false;
            }
        });

        // Each new instance resets the shared flag to false.
        isShowing = false;

        setAnimation();
    }

    private AnimatorSet animatorSet;
    /**
     * Rotates imageview_wheel from 0 to 360 degrees every 1500 ms at constant speed, repeating
     * forever (repeat count -1). The animation runs while the dialog is shown: onStart starts it
     * and onStop cancels it.
     */
    private void setAnimation() {
        List<Animator> animatorList = new ArrayList<>();
        final ObjectAnimator ObjectAnimatorRotation = ObjectAnimator.ofFloat(findViewById(R.id.imageview_wheel), "rotation", new float[] {0.0F, 360.0F});
        ObjectAnimatorRotation.setRepeatCount(-1);
        ObjectAnimatorRotation.setDuration(1500L);
        ObjectAnimatorRotation.setInterpolator(new LinearInterpolator());
        animatorList.add(ObjectAnimatorRotation);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
    }

    private static boolean isShowing = false;
    private static int numOfDialog = 0;
    private static long showTime = 0;
    @Override
    public void show() {
        if(!isShowing()) {
            showTime = System.currentTimeMillis();
            numOfDialog = 0;
            isShowing = true;
            super.show();
        } else {
            numOfDialog++;
        }
    }

    @Override
    public void dismiss() {
        if(numOfDialog == 0) {
            super.dismiss();
        } else {
            numOfDialog--;
        }
    }

    public static boolean getIsShowing(){
        return isShowing;
    }

    public static long getShowTime() {
        return showTime;
    }

    public static int getNumOfDialog() {
        return numOfDialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onStop() {
        animatorSet.cancel();
        super.onStop();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }
}
