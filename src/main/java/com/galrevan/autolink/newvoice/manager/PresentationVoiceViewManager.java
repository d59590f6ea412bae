/*
 * Drives the voice-assistant overlay for a presentation screen in one of two modes, chosen by
 * Constant.isCarShowVoiceUI. When the flag is false, a local PresentationVoiceView is shown,
 * hidden and moved between states. When it is true, no view is built; each status, location and
 * text is sent as a message through VoiceControlCarManager or VoiceViewStatusManager. The
 * singleton keeps the last applied status in curVoiceStatus, which the icon-click handlers read,
 * and keeps isVoiceViewVisible, which replaces view visibility in message mode. Most work is
 * posted to the main thread through ThreadSwitchUtil. Showing or closing also pauses or resumes
 * audio on the top presentation.
 */
package com.galrevan.autolink.newvoice.manager;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.t.audio.AudioHandlerInstance;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.VoiceControlCarManager;
import com.galrevan.autolink.link.manager.VoiceViewStatusManager;
import com.galrevan.autolink.newvoice.bean.VoiceStatus;
import com.galrevan.autolink.newvoice.event.VoiceEvent;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.newvoice.view.PresentationVoiceView;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;
import com.helper.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class PresentationVoiceViewManager implements VoiceViewManagerControl.VoiceViewInterface {
    private static volatile PresentationVoiceViewManager presentationVoiceViewManager = null;
    PresentationVoiceView voiceView;
    /**
     * Last status passed to setVoiceStatus. It stays null until that method first gets past its
     * null-view guard, so the click handlers must not run before then.
     */
    private VoiceStatus curVoiceStatus;
    private String showText;

    /**
     * The view is built only when connected and the local mode is active; in every other case
     * voiceView stays null. Every local-mode method below checks for that null and returns early,
     * and showVoiceView builds the view later if needed.
     */
    private PresentationVoiceViewManager() {
        if (Constant.isConnect) {
            if (Constant.isCarShowVoiceUI) {
                return;
            }
            voiceView = new PresentationVoiceView(Utils.getApp());
            voiceView.setVisibility(View.INVISIBLE);
        }

    }

    public VoiceStatus getCurVoiceStatus() {
        return curVoiceStatus;
    }

    /**
     * Double-checked lazy singleton; the constructor runs once, so it reads Constant.isConnect
     * only at first access.
     */
    public static PresentationVoiceViewManager getInstance() {
        if (presentationVoiceViewManager == null) {
            synchronized (PresentationVoiceViewManager.class) {
                if (presentationVoiceViewManager == null) {
                    Log.e("DTQVoice", "new PresentationVoiceViewManager");
                    presentationVoiceViewManager = new PresentationVoiceViewManager();
                }
            }
        }
        return presentationVoiceViewManager;
    }

    /**
     * The log line prints the value held before the assignment. Access is synchronized on the
     * instance so the flag changes atomically with its getter.
     */
    public void setVoiceViewVisible(boolean visible) {
        synchronized (this) {
            Log.e("DTQVoice", " setVoiceViewVisible   isVoiceViewVisible = " + isVoiceViewVisible);
            isVoiceViewVisible = visible;
        }
    }

    public boolean getVoiceViewVisible() {
        synchronized (this) {
            Log.e("DTQVoice", " getVoiceViewVisible   isVoiceViewVisible = " + isVoiceViewVisible);
            return isVoiceViewVisible;
        }
    }

    public void release() {
        Log.e("DTQVoice", "release");
    }

    /**
     * In message mode nothing is attached; only the location name ("END" or "CENTER") is
     * forwarded. In local mode the view is laid out to fill viewGroup.
     */
    public void addVoiceView(ViewGroup viewGroup, VoiceViewLocation location) {
        if (Constant.isCarShowVoiceUI) {
            switch (location) {
                case END:
                    VoiceViewStatusManager.getInstance().sendVoiceViewStatusMessage2Car_Location("END");
                    break;
                case CENTER:
                    VoiceViewStatusManager.getInstance().sendVoiceViewStatusMessage2Car_Location("CENTER");
                    break;
            }
        } else {
            if (voiceView == null) {
                Log.e("linan", "addVoiceView isConnect" + Constant.isConnect);
                return;
            }
            // Each constraint is set to 0, which ConstraintLayout treats as the parent id, so the
            // view is pinned to all four parent edges.
            ConstraintLayout.LayoutParams layoutParam = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParam.topToTop = 0;
            layoutParam.bottomToBottom = 0;
            layoutParam.startToStart = 0;
            layoutParam.endToEnd = 0;

            switch (location) {
                case END:
                    voiceView.setLocation(VoiceViewLocation.END);
                    break;
                case CENTER:
                    voiceView.setLocation(VoiceViewLocation.CENTER);
                    break;
            }

            // A View can have only one parent, and addView throws if it already has one. Detaching
            // first lets the same view move between screens.
            if (voiceView.getParent() != null) {
                ((ViewGroup) voiceView.getParent()).removeView(voiceView);
            }
            viewGroup.addView(voiceView, layoutParam);
        }
    }

    /**
     * With isNewVoice the overlay is not shown here. Wakeup is stopped and then simulated, so the
     * voice handler restarts the session itself.
     */
    public void showVoiceView(boolean isNewVoice) {
        Logcat.i("DTQVoice", " --------------- isCarShowVoiceUI = " + Constant.isCarShowVoiceUI);
        // Lazy creation covers the case where the constructor ran while disconnected. The new view
        // is not attached to any parent until addVoiceView is called.
        if (!Constant.isCarShowVoiceUI && voiceView == null) {
            voiceView = new PresentationVoiceView(Utils.getApp());
            Logcat.i("linan", "showVoiceView isConnect" + Constant.isConnect);
        }
        ThreadSwitchUtil.switchMainThread(() -> {
            Logcat.i("DTQVoice", "startRecognition = " + isNewVoice);
            if (isNewVoice) {
                VoiceHandlerManager.getInstance().stopWakeup();
                VoiceHandlerManager.getInstance().simulateWakeup();
            } else {
                setHintText();
                if (!Constant.isCarShowVoiceUI) {
                    Logcat.i("DTQVoice", "---- voiceView.setVisibility(View.VISIBLE)");
                    voiceView.setVisibility(View.VISIBLE);
                }
                // BEGIN then START_RECOGNITON are applied in that order, so the view plays its
                // opening state and curVoiceStatus ends as START_RECOGNITON.
                setVoiceStatus(VoiceStatus.BEGIN);
                setVoiceStatus(VoiceStatus.START_RECOGNITON);
                // The top presentation is marked as showing voice and its audio is paused.
                // hideVoiceView and close undo both.
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    PresentationManager.getInstance().getTopPresentation().isShowVoice(true);
                    PresentationManager.getInstance().getTopPresentation().setAudioPause(true);
                }
                Logcat.e("linan", "showVoice");
            }
        });
    }

    /**
     * In message mode there is no view to inspect, so the stored flag is returned; it is read here
     * without the lock used by the getter.
     */
    public boolean isVoiceShow() {
        if (Constant.isCarShowVoiceUI) {
            return isVoiceViewVisible;
        } else {
            if (voiceView == null) {
                Log.e("linan", "isVoiceShow isConnect" + Constant.isConnect);
                return false;
            }
            return voiceView.getVisibility() == View.VISIBLE;
        }
    }

    @Override
    public void setText(String text) {
        // Message mode forwards the raw text; local mode posts the update to the main thread. A
        // null view drops the text silently.
        if (Constant.isCarShowVoiceUI) {
            VoiceViewStatusManager.getInstance().sendVoiceViewStatusMessage2Car_Messager(text);
        } else {
            if (voiceView == null) {
                Log.e("linan", "setText isConnect" + Constant.isConnect);
                return;
            }
            Log.e("linan", "---------------settext " + text);
            ThreadSwitchUtil.switchMainThread(() -> voiceView.setText(text));
        }
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    private VoiceViewStatusManager voiceViewStatusManager;

    /**
     * Uses the text stored by setShowText, not a computed hint. A null or empty value leaves
     * whatever text is already shown unchanged.
     */
    public void setHintText() {
        if (!Constant.isCarShowVoiceUI && voiceView == null) {
            Log.e("linan", "setHintText isConnect" + Constant.isConnect);
            return;
        }
        ThreadSwitchUtil.switchMainThread(() -> {

            String showText = null;
            // Stored text is used only while a top presentation exists; without one, nothing is
            // shown.
            if (PresentationManager.getInstance().getTopPresentation() != null) {
                showText = getShowText();
            }
            if (!TextUtils.isEmpty(showText)) {
                if (Constant.isCarShowVoiceUI) {
                    VoiceViewStatusManager.getInstance().sendVoiceViewStatusMessage2Car_Messager(showText);
                } else {
                    voiceView.setText(showText);
                }
            }
        });
    }

    /**
     * Both branches finish the same way, by restarting wakeup and resetting the recorder. They
     * differ in how they decide whether the overlay was visible.
     */
    @Override
    public void hideVoiceView() {
        Logcat.e("DTQVoice", "hide    isCarShowVoiceUI = " + Constant.isCarShowVoiceUI + "isVoiceViewVisible = " + getVoiceViewVisible());
        if (!Constant.isCarShowVoiceUI) {
            if (voiceView == null) {
                Log.e("linan", "hideVoiceView isConnect" + Constant.isConnect);
                return;
            }

            ThreadSwitchUtil.switchMainThread(() -> {
                // The presentation is resumed only when the view was visible, so a second hide
                // does not resume it again. The view is still set invisible and wakeup restarted
                // in every case.
                if (voiceView.getVisibility() == View.VISIBLE) {
                    if (PresentationManager.getInstance().getTopPresentation() != null) {
                        PresentationManager.getInstance().getTopPresentation().isShowVoice(false);
                        PresentationManager.getInstance().getTopPresentation().setAudioPause(false);
                    }
                    Logcat.e("linan", "hideVoice");
                }
                voiceView.setVisibility(View.INVISIBLE);
                VoiceHandlerManager.getInstance().startWakeup();
                AudioHandlerInstance.getInstance().resetRecoder();
            });
        } else {
            String carVersion = Constant.carVersion;
            ThreadSwitchUtil.switchMainThread(() -> {
                // Message mode relies on the isVoiceViewVisible flag instead of view visibility,
                // then always sends "close".
                if (getVoiceViewVisible()) {
                    if (PresentationManager.getInstance().getTopPresentation() != null) {
                        PresentationManager.getInstance().getTopPresentation().isShowVoice(false);
                        PresentationManager.getInstance().getTopPresentation().setAudioPause(false);
                    }
                }
                Logcat.e("linan", "hideVoice");
                VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("close");

                VoiceHandlerManager.getInstance().startWakeup();
                AudioHandlerInstance.getInstance().resetRecoder();
            });
        }
    }


    /**
     * Hides or closes the overlay without touching the presentation, wakeup or recorder, unlike
     * hideVoiceView.
     */
    public void onlyHideView() {
        if (!Constant.isCarShowVoiceUI && voiceView == null) {
            Log.e("linan", "onlyHideView isConnect" + Constant.isConnect);
            return;
        }
        if (Constant.isCarShowVoiceUI) {
            VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("close");
        } else {
            voiceView.setVisibility(View.INVISIBLE);
        }
    }

    public void setCanClickOutside(boolean isCanClickOutside) {
        Log.e("huxia", ">>>setCanClickOutside " + isCanClickOutside);
    }

    @Override
    public void startRecognition() {
        ThreadSwitchUtil.switchMainThread(() -> setVoiceStatus(VoiceStatus.START_RECOGNITON));
    }

    @Override
    public void recognitionText() {
        ThreadSwitchUtil.switchMainThread(() -> setVoiceStatus(VoiceStatus.RECOGNIZE_TEXT));
    }

    public void analysis() {
        ThreadSwitchUtil.switchMainThread(() -> setVoiceStatus(VoiceStatus.ANALYSIS));
    }

    @Override
    public void speak() {
        ThreadSwitchUtil.switchMainThread(() -> setVoiceStatus(VoiceStatus.SPEAKING));
    }

    public void close() {

        Log.e("DTQVoice", "close    00999    isCarShowVoiceUI = " + Constant.isCarShowVoiceUI + "   getVoiceViewVisible() = " + getVoiceViewVisible());

        // The message-mode branch runs on the calling thread, while the local branch is posted to
        // the main thread. Both end by applying CLOSE.
        if (Constant.isCarShowVoiceUI) {
            String carVersion = Constant.carVersion;
            if (getVoiceViewVisible()) {
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    PresentationManager.getInstance().getTopPresentation().isShowVoice(false);
                    PresentationManager.getInstance().getTopPresentation().setAudioPause(false);
                    Logcat.e("linan", "hideVoice");
                }
            }
            setVoiceStatus(VoiceStatus.CLOSE);
        } else {
            if (voiceView == null) {
                Log.e("linan", "close isConnect" + Constant.isConnect);
                return;
            }
            // The presentation's voice flag and audio pause are reset only if the overlay was
            // visible, as in hideVoiceView.
            ThreadSwitchUtil.switchMainThread(() -> {
                if (voiceView.getVisibility() == View.VISIBLE) {
                    if (PresentationManager.getInstance().getTopPresentation() != null) {
                        PresentationManager.getInstance().getTopPresentation().isShowVoice(false);
                        PresentationManager.getInstance().getTopPresentation().setAudioPause(false);
                        Logcat.e("linan", "hideVoice");
                    }
                }
                setVoiceStatus(VoiceStatus.CLOSE);
            });
        }


    }

    /**
     * Only RECOGNIZE_TEXT acts, by stopping recognition; every other status ignores the tap.
     * Switching on a null curVoiceStatus throws NullPointerException.
     */
    public void clickBigIcon() {
        switch (curVoiceStatus) {
            case RECOGNIZE_TEXT:
                VoiceHandlerManager.getInstance().stopRecognition();
                break;
            case START_RECOGNITON:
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
     * Any status other than SPEAKING closes the overlay through close().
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
     * Maps each status to a view method in local mode or to a status string in message mode. The
     * early return leaves curVoiceStatus unchanged.
     */
    public void setVoiceStatus(VoiceStatus voiceStatus) {
        Logcat.i("DTQVoice", "voiceStatus  =" + voiceStatus);
        if (!Constant.isCarShowVoiceUI && voiceView == null) {
            Log.e("linan", "setVoiceStatus isConnect" + Constant.isConnect);
            return;
        }
        switch (voiceStatus) {
            case RECOGNIZE_TEXT:
                if (Constant.isCarShowVoiceUI) {
                    VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("recognize_text");
                } else {
                    voiceView.recognitionText();
                }
                break;
            case START_RECOGNITON:
                if (Constant.isCarShowVoiceUI) {
                    VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("start_recogiton");
                } else {
                    voiceView.startRecognition();
                }
                break;
            case SPEAKING:
                if (Constant.isCarShowVoiceUI) {
                    VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("speaking");
                } else {
                    voiceView.speak();
                }
                break;
            case BEGIN:
                if (Constant.isCarShowVoiceUI) {
                    VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("begin");
                } else {
                    voiceView.begin();
                }
                break;
            case ANALYSIS:
                if (Constant.isCarShowVoiceUI) {
                    VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("analysis");
                } else {
                    voiceView.analysis();
                }
                break;
            case CLOSE: {

                // Message-mode close posts three events in order: stop speaking, cancel
                // recognition and restart wakeup. It then resets the recorder before sending
                // "close". Local mode only closes the view and resets the recorder, without
                // restarting wakeup.
                if (Constant.isCarShowVoiceUI) {
                    EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.STOP_SPEAKING));
                    EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.CANCEL_RECOGNITION));
                    EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.START_WAKEUP));
                    AudioHandlerInstance.getInstance().resetRecoder();
                    VoiceControlCarManager.getInstance().sendVoiceViewStatusMessage2Car("close");
                } else {
                    voiceView.close();
                    AudioHandlerInstance.getInstance().resetRecoder();
                }
                break;
            }
        }
        // Recorded after the switch in both modes, so the click handlers see the status just
        // applied.
        curVoiceStatus = voiceStatus;
    }

    /**
     * Written only through setVoiceViewVisible; in message mode it is the sole record of whether
     * the overlay is up.
     */
    public boolean isVoiceViewVisible;

    /**
     * Where the overlay sits; addVoiceView passes it to the local view or sends its name as a
     * message.
     */
    public enum VoiceViewLocation {
        CENTER, END
    }
}
