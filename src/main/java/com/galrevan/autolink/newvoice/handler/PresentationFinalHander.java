/*
 * Last handler for presentation voice flows; it counts unhandled results in errorTime, which only
 * resetErrorTime clears. Below maxErrorTime it speaks the top presentation's own error string, and
 * when that try_again speech finishes it restarts recognition with the current recognition type.
 * At the limit it speaks a NO_HANDLE_WORDS phrase, and when that finishes it hides the voice view
 * and, if visible, the presentation's message bar.
 */
package com.galrevan.autolink.newvoice.handler;

import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.weixin2.WeixinMainUtil;
import com.google.android.exoplayer2.util.Log;

/**
 * 最后处理器
 */
public class PresentationFinalHander extends VoiceHandler implements TTSHandler.TTSListener {
    public int errorTime = 0;
    public int maxErrorTime = 2;
    private TTSHandler ttsHandler = new TTSHandler(this);

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        // With maxErrorTime 2, the first miss gives errorTime 1 and a retry prompt. The second
        // miss gives 2, which meets the limit and gives up.
        errorTime += 1;
        if (errorTime >= maxErrorTime) {
            ttsHandler.setId("no_handle");
            ttsHandler.setTts(VoiceFeedback.randomString(VoiceFeedback.NO_HANDLE_WORDS));
            VoiceHandlerManager.getInstance().speek(ttsHandler);
            return new ProcessResult(true, false);
        }
        ttsHandler.setId("try_again");
        ttsHandler.setTts(PresentationManager.getInstance().getTopPresentation().getErrorString());
        VoiceHandlerManager.getInstance().speek(ttsHandler);
        // Unlike the give-up path, this returns the three-argument ProcessResult, because the
        // try_again reply is followed by a fresh recognition.
        return new ProcessResult(true, false, false);
    }

    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        return false;
    }

    @Override
    public void speakFinish(String id) {
        switch (id) {
            case "no_handle":
                PresentationVoiceViewManager.getInstance().hideVoiceView();
                // The message bar is hidden, and WeixinMainUtil.isGoing cleared, only when the
                // presentation reports the bar as visible.
                if (PresentationManager.getInstance().getTopPresentation().getMessageBarVisiable()) {
                    Log.e("huxia", "NO_HANDLE setMessageBarVisiable false");
                    PresentationManager.getInstance().getTopPresentation().setMessageBarVisiable(false);
                    WeixinMainUtil.isGoing = false;
                }
                break;
            case "try_again":
                VoiceHandlerManager.getInstance().startRecognition(VoiceHandlerManager.getInstance().getRecognitionType());
                break;
        }
    }

    public void resetErrorTime() {
        errorTime = 0;
    }
}
