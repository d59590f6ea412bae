/*
 * Holds one IMJourney.IMJourneyIntersectionNotify message, which is set at construction and can be
 * replaced through the setter.
 */
package com.t.event;

import com.valtetia.im.protobuf.IMJourney;

public class GuidePointEvent {
    private IMJourney.IMJourneyIntersectionNotify imJourneyIntersectionNotify;

    /**
     * Stores the given message reference without copying or checking it, so a null argument makes
     * the getter return null.
     */
    public GuidePointEvent(IMJourney.IMJourneyIntersectionNotify imJourneyIntersectionNotify) {
        this.imJourneyIntersectionNotify = imJourneyIntersectionNotify;
    }

    public IMJourney.IMJourneyIntersectionNotify getImJourneyIntersectionNotify() {
        return imJourneyIntersectionNotify;
    }

    public void setImJourneyIntersectionNotify(IMJourney.IMJourneyIntersectionNotify imJourneyIntersectionNotify) {
        this.imJourneyIntersectionNotify = imJourneyIntersectionNotify;
    }
}
