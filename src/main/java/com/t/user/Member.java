/*
 * Ordinary team member role. It posts member-specific events for settings, greeting, invites,
 * start location and viewing the team. Captain-only edits such as name, notice, destination or
 * removal stay inherited no-ops, so a member triggering them produces no event.
 */
package com.t.user;

import com.t.event.JourneyEvent;
import com.t.event.UserHandlerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 组员
 */

public class Member extends InTeamMember {

    private IUser user;

    public Member(int userId, String avatar, String userName){
        super(userId, avatar, userName);
    }

    /**
     * Copies only the id, avatar and name; the source user's driver type and start location are
     * not carried over.
     */
    public Member(IUser user){
        super(user.getUserId(), user.getAvatar(), user.getUserName());
    }

    @Override
    public void showTeamSetting() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.MEMBER_SETTING));
    }


    /**
     * Posts the same CAPTAIN_CREATE_JOURNEY event as Captain, so the event alone does not tell
     * subscribers which role asked.
     */
    @Override
    public void creatTeam() {
        EventBus.getDefault().post(new JourneyEvent(JourneyEvent.Event.CAPTAIN_CREATE_JOURNEY));
    }

    @Override
    public void isNeedGreeted() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.MEMBER_NEED_GREETED));
    }

    @Override
    public void inviteMember() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.MEMBER_INVITE_MEMBER));
    }

    @Override
    public void editStartLocation() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.MEMBER_EDIT_START_LOCATION));
    }

    @Override
    public void showTeam() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.MEMBER_SHOW_TEAM));
    }

}
