/*
 * Holds one prompt to be spoken: its text, an id that defaults to "default", and an optional
 * listener. VoiceHandlerManager.speek posts the object itself on EventBus. The listener's
 * speakFinish gets the id back so the owner can choose what follows the prompt.
 */
package com.galrevan.autolink.newvoice.handler;

public class TTSHandler {

    private String tts;

    private TTSListener ttsListener;

    /**
     * VoiceHandlerManager.speek reads this; "GPSP" selects a different navigation TTS type.
     */
    private String id = "default";

    public TTSHandler(String tts, TTSListener ttsListener) {
        this.tts = tts;
        this.ttsListener = ttsListener;

    }
    public TTSHandler(String tts, String id, TTSListener ttsListener) {
        this.tts = tts;
        this.id = id;
        this.ttsListener = ttsListener;
    }


    public TTSHandler(TTSListener ttsListener){
        this.ttsListener = ttsListener;

    }

    /**
     * This constructor leaves the listener null, so no speakFinish callback can reach an owner.
     */
    public TTSHandler(String tts,String id){
        this.tts = tts;
        this.id = id;

    }

    public String getTts() {
        return tts;
    }

    public void setTts(String tts) {
        this.tts = tts;
    }

    public TTSListener getTtsListener() {
        return ttsListener;
    }

    public void setTtsListener(TTSListener ttsListener) {
        this.ttsListener = ttsListener;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public interface TTSListener {
        void speakFinish(String ttsId);
    }
}
