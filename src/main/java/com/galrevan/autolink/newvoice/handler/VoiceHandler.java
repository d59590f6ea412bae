/*
 * Base of a chain of voice handlers: each one either handles a result itself or passes it to
 * nextVoiceHandler, which VoiceHandlerManager links.
 */
package com.galrevan.autolink.newvoice.handler;

import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;

public abstract class VoiceHandler {

    VoiceHandler nextVoiceHandler;

    /**
     * The returned ProcessResult goes back to the caller of
     * VoiceHandlerManager.handlerRecognization.
     */
    public abstract ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult);

    public abstract boolean onWakeUpVoiceHandler(WakeUpResult wakeupResult);


}
