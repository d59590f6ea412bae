/*
 * Tags a JourneyEvent.Event kind with an optional Journey. Every instance has its event set by the
 * constructor, but journey is present only when the two-argument constructor or setJourney was
 * used. Handlers that switch on getEvent should therefore treat getJourney as possibly null.
 */
package com.t.event;

import com.t.bean.Journey;

public class JourneyEvent {
    private Journey journey;
    private Event event;

    /**
     * Leaves journey null, so getJourney returns null until setJourney is called.
     */
    public JourneyEvent(Event event) {
        this.event = event;
    }

    public JourneyEvent(Event event, Journey journey) {
        this.event = event;
        this.journey = journey;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Journey getJourney() {
        return journey;
    }

    public void setJourney(Journey journey) {
        this.journey = journey;
    }

    /**
     * Most kinds come in _OK and _FAIL pairs for one request, and PREPARE adds a third outcome,
     * PREPARE_NOT. The _NOTIFY kinds, RESET_JOURNEY and JOURNEY_END stand alone. The trailing
     * comma after QUERY_BY_KEY_FAIL is legal Java, so new kinds can be appended after it.
     */
    public enum Event {
        CAPTAIN_CREATE_JOURNEY,
        VISITOR_CREATE_JOURNEY,
        CREATE_JOURNEY_OK,
        CREATE_JOURNEY_FAIL,
        CAPTAIN_INVITE_OK,
        CAPTAIN_INVITE_FAIL,
        INFO_SET_OK,
        INFO_SET_FAIL,
        REQUIRED_INFO_SET_OK,
        REQUIRED_INFO_SET_FAIL,
        QUERY_INFO_OK,//查询队伍信息成功
        QUERY_INFO_FAIL,//查询队伍信息失败
        DESTROY_JOURNEY_OK,//成功解散车队
        DESTROY_JOURNEY_FAIL,
        PREPARE_OK,
        PREPARE_NOT,
        PREPARE_FAIL,
        REQUESTMEMBERINFO_SUCCESS,
        REQUESTMEMBERINFO_FAIL,
        SET_MODE_OK,
        SET_MODE_FAIL,
        QUERY_INVITE_NOTIFY_OK,
        QUERY_INVITE_NOTIFY_FAIL,
        REQUIRED_INFO_CHANGED_NOTIFY,
        QUERY_MEMBER_INVITE_LIST_OK,
        QUERY_MEMBER_INVITE_LIST_FAIL,
        MEMBER_INVITE_OK,
        MEMBER_INVITE_FAIL,
        MEMBER_INVITE_NOTIFY,
        JOURNEY_INFO_CHANGED_NOTIFY,
        JOURNEY_DESTROY_NOTIFY,
        ASK_FOR_MICPHONE_OK,
        ASK_FOR_MICPHONE_FAIL,
        MICPHONE_STATUS_NOTIFY,
        QUERY_MICPHONE_STATUS_OK,
        QUERY_MICPHONE_STATUS_FAIL,
        JOURNEY_START_NOTIFY,//车队开始
        RESET_JOURNEY,//状态重置
        SET_MUTE_STATUS_OK,
        SET_MUTE_STATUS_FAIL,
        QUERY_JOURNEY_ALL_STATUS_OK,
        QUERY_JOURNEY_ALL_STATUS_FAIL,
        JOURNEY_MODE_CHANGE_NOTIFY,
        JOURNEY_END,
        QUERY_BY_KEY_OK,
        QUERY_BY_KEY_FAIL,
    }

}
