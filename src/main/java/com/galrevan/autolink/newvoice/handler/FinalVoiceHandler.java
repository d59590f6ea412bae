/*
 * Ends the chain for recognition results that no earlier handler took: it speaks a random phrase
 * from NO_HANDLE_WORDS and reports the result as handled. When that speech finishes, speakFinish
 * hides the voice view. Wake-up events return false.
 */
package com.galrevan.autolink.newvoice.handler;

import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;

/**
 * 最后处理器
 */
public class FinalVoiceHandler extends VoiceHandler implements TTSHandler.TTSListener {

    private TTSHandler ttsHandler = new TTSHandler(this);

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        // The id links this utterance to the no_handle case in speakFinish.
        ttsHandler.setId("no_handle");
        ttsHandler.setTts(VoiceFeedback.randomString(VoiceFeedback.NO_HANDLE_WORDS));
        VoiceHandlerManager.getInstance().speek(ttsHandler);
        return new ProcessResult(true,false);
    }

    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        return false;
    }

    @Override
    public void speakFinish(String id) {
        switch (id){
            case "no_handle":
                VoiceViewManager.getInstance().hideVoiceView();
                break;
            default:
                break;
        }
    }
}
