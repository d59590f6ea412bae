/*
 * Offers each recognition result to the top activity reported by ActivityManager and stops there
 * if the activity marks it intercepted; otherwise the result goes to the next handler. Wake-up
 * events always return false without reaching the next handler.
 */
package com.galrevan.autolink.newvoice.handler;

import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;

/**
 * 交给当前activity处理
 */
public class CurrentActivityHandler extends VoiceHandler {

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        ProcessResult processResult = ActivityManager.getInstance().getTopActivity().onRecognizationVoiceHandler(recognitionResult);
        if (processResult.isIntercepted()) {
            return processResult;
        }
        return nextVoiceHandler.onRecognizationVoiceHandler(recognitionResult);
    }

    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        return false;
    }
}
