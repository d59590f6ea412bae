/*
 * Offers recognition results to the top presentation from PresentationManager and returns its
 * result when that presentation intercepts it; otherwise the result goes to the next handler.
 * Wake-up events return false, and speakFinish takes no action for any id.
 */
package com.galrevan.autolink.newvoice.handler;

import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;

/**
 * 交给当前的Presentation处理
 */
public class PresentationCurrentHandler extends VoiceHandler implements TTSHandler.TTSListener{

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        ProcessResult processResult = PresentationManager.getInstance().getTopPresentation().onRecognizationVoiceHandler(recognitionResult);
        if (processResult.isIntercepted()) {
            return processResult;
        }
        return nextVoiceHandler.onRecognizationVoiceHandler(recognitionResult);
    }

    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        return false;
    }

    @Override
    public void speakFinish(String id) {

    }
}
