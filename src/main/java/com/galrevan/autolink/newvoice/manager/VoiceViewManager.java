/*
 * Manages the voice overlay shown inside the top activity. A single VoiceView is built hidden at
 * construction, attached by addVoiceView, made visible by showVoiceView and moved between states
 * by setVoiceStatus. setVoiceStatus also stores the status that the click handlers branch on.
 * Every public action is posted to the UI thread through the top activity's runOnUiThread, and
 * that activity is told through isShowVoice when the overlay appears or goes. Whether the top
 * activity is a GPSGuideActivity is checked again on attach and on every status change, and the
 * result is passed to the view as its guide flag.
 */
package com.galrevan.autolink.newvoice.manager;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.t.audio.AudioHandlerInstance;
import com.galrevan.autolink.firstscreen.t.util.DensityUtils;
import com.galrevan.autolink.newvoice.bean.VoiceStatus;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.view.VoiceView;
import com.helper.logging.Logcat;
import com.helper.utils.Utils;

public class VoiceViewManager implements VoiceViewManagerControl.VoiceViewInterface {
    VoiceView voiceView;
    private static volatile VoiceViewManager voiceViewManager;
    private VoiceStatus curVoiceStatus;

    /**
     * The view exists from the first getInstance call on, so unlike the presentation manager no
     * method needs a null check.
     */
    private VoiceViewManager() {
        voiceView = new VoiceView(Utils.getApp());
        voiceView.setVisibility(View.INVISIBLE);
    }

    public static VoiceViewManager getInstance() {
        if (voiceViewManager == null) {
            synchronized (VoiceViewManager.class) {
                if (voiceViewManager == null) {
                    voiceViewManager = new VoiceViewManager();
                }
            }
        }
        return voiceViewManager;
    }

    //添加语音界面
    public void addVoiceView(ConstraintLayout constraintLayout, int top) {
        // No bottom constraint is set. The view hangs from the parent's top edge, offset by top
        // pixels, and spans start to end.
        ConstraintLayout.LayoutParams layoutParam = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParam.topToTop = 0;
        layoutParam.startToStart = 0;
        layoutParam.endToEnd = 0;
        layoutParam.topMargin = top;
        // Detaches from any previous parent first, because addView throws if the view already has
        // one.
        if (voiceView.getParent() != null) {
            ((ViewGroup) voiceView.getParent()).removeView(voiceView);
        }
        constraintLayout.addView(voiceView, layoutParam);
        if (ActivityManager.getInstance().getTopActivity() instanceof GPSGuideActivity) {
            voiceView.isGuide(true);
        } else {
            voiceView.isGuide(false);
        }
    }

    /**
     * With isNewVoice, wakeup is stopped and then simulated so the voice handler drives the
     * session. Otherwise the hint is set, the view is shown, BEGIN then START_RECOGNITON is
     * applied and the top activity is flagged.
     */
    public void showVoiceView(boolean isNewVoice) {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isNewVoice) {
                    VoiceHandlerManager.getInstance().stopWakeup();
                    VoiceHandlerManager.getInstance().simulateWakeup();
                } else {
                    setHintText();
                    voiceView.setVisibility(View.VISIBLE);
                    setVoiceStatus(VoiceStatus.BEGIN);
                    setVoiceStatus(VoiceStatus.START_RECOGNITON);
                    ActivityManager.getInstance().getTopActivity().isShowVoice(true);
                    Logcat.e("linan", "showVoice");
                }
            }
        });
    }

    /**
     * Read directly without posting to the UI thread.
     */
    public boolean isVoiceShow() {
        return voiceView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setText(String text) {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voiceView.setText(text);
            }
        });
    }

    public void setHintText() {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first four characters are the fixed prompt, followed by a newline and the
                // activity's hint in quotes. With a four-character hint the string is 11
                // characters long: span 0–4 is sized 13sp and span 4–11 is sized 17sp.
                String showText = "您可以说\n“" + ActivityManager.getInstance().getTopActivity().getVoiceHint() + "”";
                SpannableString spannableString = new SpannableString(showText);
                AbsoluteSizeSpan textSizeSpan1 = new AbsoluteSizeSpan(DensityUtils.sp2px(MyApplication.getInstance(), 13.0F));
                spannableString.setSpan(textSizeSpan1, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan textSizeSpan2 = new AbsoluteSizeSpan(DensityUtils.sp2px(MyApplication.getInstance(), 17.0F));
                spannableString.setSpan(textSizeSpan2, 4, showText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                voiceView.setText(spannableString);
            }
        });
    }

    /**
     * Everything happens only when the view is visible, so hiding an already hidden overlay does
     * not restart wakeup or reset the recorder again.
     */
    @Override
    public void hideVoiceView() {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (voiceView.getVisibility() == View.VISIBLE) {
                    ActivityManager.getInstance().getTopActivity().isShowVoice(false);
                    Logcat.e("linan", "hideVoice");
                    voiceView.setVisibility(View.INVISIBLE);
                    VoiceHandlerManager.getInstance().startWakeup();
                    AudioHandlerInstance.getInstance().resetRecoder();
                }
            }

        });
    }

    @Override
    public void startRecognition() {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setVoiceStatus(VoiceStatus.START_RECOGNITON);
            }
        });
    }

    @Override
    public void recognitionText() {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setVoiceStatus(VoiceStatus.RECOGNIZE_TEXT);
            }
        });
    }

    public void analysis() {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setVoiceStatus(VoiceStatus.ANALYSIS);
            }
        });
    }

    @Override
    public void speak() {

        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setVoiceStatus(VoiceStatus.SPEAKING);
            }
        });
    }

    /**
     * Clears the activity's voice flag only if the overlay was visible, then always applies CLOSE.
     * CLOSE closes the view and resets the recorder but does not restart wakeup.
     */
    public void close() {
        ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (voiceView.getVisibility() == View.VISIBLE) {
                    ActivityManager.getInstance().getTopActivity().isShowVoice(false);
                    Logcat.e("linan", "hideVoice");
                }
                setVoiceStatus(VoiceStatus.CLOSE);
            }
        });
    }

    /**
     * RECOGNIZE_TEXT stops recognition and START_RECOGNITON collapses the view to its small form;
     * the other statuses ignore the tap. curVoiceStatus must already be set, because switching on
     * null throws.
     */
    public void clickBigIcon() {
        switch (curVoiceStatus) {
            case RECOGNIZE_TEXT:
                VoiceHandlerManager.getInstance().stopRecognition();
                break;
            case START_RECOGNITON:
                voiceView.showSmallView();
                break;
            case SPEAKING:
                break;
            case ANALYSIS:
                break;
            case CLOSE:
                break;
            case BEGIN:
                break;
        }
    }

    /**
     * Any status other than SPEAKING closes the overlay.
     */
    public void clickSmallIcon() {
        switch (curVoiceStatus) {
            case SPEAKING:
                //如果是播放中，点击小图标停止播放语音，回到点击播放前的状态。
                VoiceHandlerManager.getInstance().stopSpeaking();
                VoiceHandlerManager.getInstance().startRecognition();
                break;
            default:
                close();
                break;
        }
    }

    /**
     * The guide flag is refreshed before the state change, so the view reflects whichever activity
     * is on top at that moment.
     */
    public void setVoiceStatus(VoiceStatus voiceStatus) {
        if (ActivityManager.getInstance().getTopActivity() instanceof GPSGuideActivity) {
            voiceView.isGuide(true);
        } else {
            voiceView.isGuide(false);
        }
        switch (voiceStatus) {
            case RECOGNIZE_TEXT:
                voiceView.recognitionText();
                break;
            case START_RECOGNITON:
                voiceView.startRecognition();
                break;
            case SPEAKING:
                voiceView.speak();
                break;
            case BEGIN:
                voiceView.begin();
                break;
            case ANALYSIS:
                voiceView.analysis();
                break;
            case CLOSE:
                voiceView.close();
                AudioHandlerInstance.getInstance().resetRecoder();
                break;
        }
        // Stored after the view call so the click handlers branch on the status just applied.
        curVoiceStatus = voiceStatus;
    }
}
