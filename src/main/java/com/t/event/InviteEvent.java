/*
 * Journey invitation and joining outcomes: a captain's invitation that reached this user, and
 * whether joining a journey worked (with the join type and journey id) or the journey is gone.
 */
package com.t.event;

import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

public class InviteEvent {
    private Event event;
    private IMJourney.IMJourneyCaptainInviteNotify captainInviteNotify;
    private IMBaseDefine.JourneyJoinType joinType;
    private int journeyId;

    public InviteEvent(Event event) {
        this.event = event;
    }

    public InviteEvent(Event event, IMJourney.IMJourneyCaptainInviteNotify captainInviteNotify) {
        this.event = event;
        this.captainInviteNotify = captainInviteNotify;
    }

    public InviteEvent(Event event, IMBaseDefine.JourneyJoinType joinType, int journeyId) {
        this.event = event;
        this.joinType = joinType;
        this.journeyId = journeyId;
    }

    public Event getEvent() {
        return event;
    }

    public IMJourney.IMJourneyCaptainInviteNotify getCaptainInviteNotify() {
        return captainInviteNotify;
    }

    public IMBaseDefine.JourneyJoinType getJoinType() {
        return joinType;
    }

    public int getJourneyId() {
        return journeyId;
    }

    public enum Event {
        CAPTAIN_INVITE_NOTIFY,
        JOIN_JOURNEY_OK,
        JOIN_JOURNEY_FAIL,
        JOIN_JOURNEY_IS_NOT_EXIST
    }
}
