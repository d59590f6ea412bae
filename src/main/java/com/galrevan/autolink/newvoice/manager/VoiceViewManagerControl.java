/*
 * Routes the common voice-view calls to one of two managers: VoiceViewManager by default, or
 * PresentationVoiceViewManager after switchMicManager(SECOND_VOICE). The choice is held in a
 * static field, so it applies to every caller of the singleton until it is switched again.
 */
package com.galrevan.autolink.newvoice.manager;

public class VoiceViewManagerControl {
    public static final int FIRST_VOICE = 0;
    public static final int SECOND_VOICE = 1;
    private static PresentationVoiceViewManager presentationVoiceViewManager = null;
    /**
     * Initialised when the class loads, which builds the VoiceView at that point.
     */
    private static VoiceViewManager voiceViewManager = VoiceViewManager.getInstance();
    private static VoiceViewInterface voiceViewInterface;
    private static volatile VoiceViewManagerControl voiceViewManagerControl;

    public static VoiceViewManagerControl getInstance() {
        if (voiceViewManagerControl == null) {
            synchronized (VoiceViewManagerControl.class) {
                if (voiceViewManagerControl == null) {
                    // The default target is set only when the singleton is first created, so later
                    // getInstance calls do not undo a switch.
                    voiceViewInterface = voiceViewManager;
                    voiceViewManagerControl = new VoiceViewManagerControl();
                }
            }
        }
        return voiceViewManagerControl;
    }

    /**
     * Values other than FIRST_VOICE (0) and SECOND_VOICE (1) leave the current target unchanged.
     */
    public void switchMicManager(int micType) {
        switch (micType) {
            case FIRST_VOICE:
                voiceViewInterface = voiceViewManager;
                break;
            case SECOND_VOICE:
                if (presentationVoiceViewManager == null) {
                    presentationVoiceViewManager = PresentationVoiceViewManager.getInstance();
                }
                voiceViewInterface = presentationVoiceViewManager;
                break;
        }
    }

    public void startRecognition() {
        voiceViewInterface.startRecognition();
    }

    public void speak() {
        voiceViewInterface.speak();
    }

    public void recognitionText() {
        voiceViewInterface.recognitionText();
    }

    public void hideVoiceView() {
        voiceViewInterface.hideVoiceView();
    }

    public void setText(String text) {
        voiceViewInterface.setText(text);
    }

    /**
     * Only these five calls are shared by both managers; showing, closing and click handling must
     * be called on the chosen manager directly.
     */
    public interface VoiceViewInterface {
        void setText(String text);

        void hideVoiceView();
        void startRecognition();
        void speak();
        void recognitionText();

    }
}
