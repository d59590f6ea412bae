/*
 * Role for a signed-in user outside the current team. Most team actions post an OUT_TEAM_ event on
 * the default EventBus, so subscribers can respond differently than for members. Team settings and
 * intercom time remain LoginUser no-ops. Creating a team posts the same journey event Captain and
 * Member use. Because it extends LoginUser directly, driver type and start location are never
 * stored.
 */
package com.t.user;

import com.t.event.JourneyEvent;
import com.t.event.UserHandlerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 在当前车队之外的用户
 */

public class OutTeamMember extends LoginUser {
    public OutTeamMember(int userId, String avatar, String userName){
        super( userId,  avatar,  userName);
    }

    /**
     * Copies only the id, avatar and name; any driver type or start location on the source user is
     * lost.
     */
    public OutTeamMember(IUser user) {
        super(user.getUserId(), user.getAvatar(), user.getUserName());
    }

    /**
     * Same CAPTAIN_CREATE_JOURNEY event as Captain, not an OUT_TEAM_ constant.
     */
    @Override
    public void creatTeam() {
        EventBus.getDefault().post(new JourneyEvent(JourneyEvent.Event.CAPTAIN_CREATE_JOURNEY));
    }

    @Override
    public void editTeamName() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_EDIT_TEAM_NAME));
    }

    @Override
    public void editTeamNotice() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_EDIT_TEAM_NOTICE));
    }

    @Override
    public void editTeamDestination() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_EDIT_DESTINATION));
    }

    @Override
    public void editTeamArriveTime() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_EDIT_ARRIVE_TIME));
    }

    @Override
    public void editStartLocation() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_EDIT_START_LOCATION));
    }

    @Override
    public void inviteMember() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_INVITE_MEMBER));
    }

    @Override
    public void delMember() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_DEL_MEMBER));
    }

    @Override
    public void isNeedGreeted() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_NEED_GREETED));
    }


    @Override
    public void switchMode() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_SWITCH_MODE));
    }

    /**
     * This constant is named OUT_TEAM_MEMBER_SHOW_TEAM, unlike the shorter OUT_TEAM_ names above.
     */
    @Override
    public void showTeam() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.OUT_TEAM_MEMBER_SHOW_TEAM));
    }
}
