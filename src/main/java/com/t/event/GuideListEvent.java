/*
 * Wraps one IMJourney.IMJourneyUploadGuideListNotify message in a single mutable field; the
 * constructor stores the reference as given and the setter can replace it later.
 */
package com.t.event;

import com.valtetia.im.protobuf.IMJourney;

public class GuideListEvent {
    private IMJourney.IMJourneyUploadGuideListNotify notify;

    public GuideListEvent(IMJourney.IMJourneyUploadGuideListNotify notify) {
        this.notify = notify;
    }

    public IMJourney.IMJourneyUploadGuideListNotify getNotify() {
        return notify;
    }

    public void setNotify(IMJourney.IMJourneyUploadGuideListNotify notify) {
        this.notify = notify;
    }
}
