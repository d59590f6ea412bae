/*
 * Bus event with no payload; receiving it closes FixedMicManager's open share dialog.
 */
package com.galrevan.autolink.firstscreen.t.event;

public class ShareSuccessEvent {
    public ShareSuccessEvent(){}
}
