/*
 * Carries three flags returned from handling a voice step: whether it was intercepted, whether the
 * voice view should close, and whether the error time should be reset.
 */
package com.galrevan.autolink.newvoice.bean;

public class ProcessResult {
    private boolean isIntercepted;
    private boolean closeVoiceView;
    private boolean resetErrorTime;

    /**
     * The two-argument form defaults resetErrorTime to true. Only the three-argument constructor
     * can set it false, since the field has no setter.
     */
    public ProcessResult(boolean isIntercepted, boolean closeVoiceView) {
        this(isIntercepted, closeVoiceView, true);
    }

    public ProcessResult(boolean isIntercepted, boolean closeVoiceView, boolean resetErrorTime) {
        this.isIntercepted = isIntercepted;
        this.closeVoiceView = closeVoiceView;
        this.resetErrorTime = resetErrorTime;
    }

    public boolean isIntercepted() {
        return isIntercepted;
    }

    public void setIntercepted(boolean intercepted) {
        isIntercepted = intercepted;
    }

    public boolean isCloseVoiceView() {
        return closeVoiceView;
    }

    public void setCloseVoiceView(boolean closeVoiceView) {
        this.closeVoiceView = closeVoiceView;
    }

    public boolean isResetErrorTime() {
        return resetErrorTime;
    }
}
