/*
 * Routes mic display and recording commands to one of two mic managers: FixedMicManager for
 * FIRST_MIC and MicManager for SECOND_MIC. switchMicManager turns recording off on the outgoing
 * manager, creates the incoming one if needed, turns its recording on and makes it the target of
 * hideMic, showMic and stopRecording. All state is static, so every caller shares one active
 * target. micManagerIml is set only by getInstance, which points it at the fixed manager, and by
 * switchMicManager, so one of these must run before the forwarding methods.
 */
package com.galrevan.autolink.t.util;

import com.galrevan.autolink.firstscreen.t.mic.FixedMicManager;
import com.helper.logging.Logcat;

public class MicManagerControl {

    public final static int FIRST_MIC = 0;

    public final static int SECOND_MIC = 1;

    private static MicManagerControl micManagerControl;

    private static FixedMicManager fixedMicManager = FixedMicManager.getInstance();

    private static MicManager secondMicManager;

    private static MicManagerInter micManagerIml;

    public interface MicManagerInter {

        void setCanRecord(boolean canRecord);

        void showMic();

        void hideMic();

        void stopRecording();
    }

    public static MicManagerControl getInstance() {
        if (micManagerControl == null) {
            synchronized (MicManager.class) {
                if (micManagerControl == null) {
                    micManagerControl = new MicManagerControl();
                    micManagerIml = fixedMicManager;
                }
            }
        }
        return micManagerControl;
    }

    /**
     * Recording is disabled on the old manager before it is enabled on the new one, so both are
     * never enabled at once. Any micNum other than FIRST_MIC or SECOND_MIC matches no case and
     * changes nothing.
     */
    public void switchMicManager(int micNum) {
        switch (micNum) {
            case FIRST_MIC:
                if (secondMicManager != null) {
                    secondMicManager.setCanRecord(false);
                }
                if (fixedMicManager == null) {
                    fixedMicManager = FixedMicManager.getInstance();
                }
                fixedMicManager.setCanRecord(true);
                micManagerIml = fixedMicManager;
                break;
            case SECOND_MIC:
                if (fixedMicManager != null) {
                    fixedMicManager.setCanRecord(false);
                }
                if (secondMicManager == null) {
                    secondMicManager = MicManager.getInstance();
                }
                secondMicManager.setCanRecord(true);
                micManagerIml = secondMicManager;
                break;
        }
    }

    public void hideMic() {
        Logcat.e("202AudioTest","MicManagerControl hideMic");
        micManagerIml.hideMic();
    }

    public void showMic() {
        micManagerIml.showMic();
    }


    public void stopRecording() {
        Logcat.e("202AudioTest","MicManagerControl stopRecording");
        micManagerIml.stopRecording();
    }

    /**
     * The second manager is released only if a switch to SECOND_MIC ever created it. The fixed
     * manager is always released.
     */
    public void releasse() {
        if (secondMicManager != null) {
            secondMicManager.release();
        }
        fixedMicManager.release();
    }

}
