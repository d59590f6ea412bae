/*
 * Captain is the team leader's role. Each team action it overrides posts an event on the default
 * EventBus and changes no state of its own. Subscribers elsewhere decide what screen or work
 * follows. The id, name, avatar, driver type and start location come from InTeamMember and
 * LoginUser. Any action it does not override keeps the empty body from LoginUser.
 */
package com.t.user;

import com.t.event.JourneyEvent;
import com.t.event.UserHandlerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 队长
 */

public class Captain extends InTeamMember{

    public Captain(int userId, String avatar, String userName){
        super(userId, avatar, userName);
    }

    /**
     * Copies only the id, avatar and name, so driver type and start location begin as null. A
     * caller promoting a user to captain must set them again.
     */
    public Captain(IUser user){
        super(user.getUserId(), user.getAvatar(), user.getUserName());
    }

    @Override
    public void showTeamSetting() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_SETTING));
    }

    @Override
    public void showTeam() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_SHOW_TEAM));
    }

    /**
     * Unlike the other actions, this posts a JourneyEvent rather than a UserHandlerEvent, so
     * journey subscribers handle it.
     */
    @Override
    public void creatTeam(){
        EventBus.getDefault().post(new JourneyEvent(JourneyEvent.Event.CAPTAIN_CREATE_JOURNEY));
    }

    @Override
    public void editTeamName() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_EDIT_TEAM_NAME));
    }

    @Override
    public void editTeamNotice() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_EDIT_TEAM_NOTICE));
    }

    @Override
    public void editTeamDestination() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_EDIT_DESTINATION));
    }

    @Override
    public void editTeamArriveTime() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_EDIT_ARRIVE_TIME));
    }

    @Override
    public void editStartLocation() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_EDIT_START_LOCATION));
    }

    @Override
    public void inviteMember() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_INVITE_MEMBER));
    }

    @Override
    public void delMember() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_DEL_MEMBER));
    }

    @Override
    public void isNeedGreeted() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_NEED_GREETED));
    }

    @Override
    public void editIntercomTime() {
        // This is the only captain action whose constant has no CAPTAIN_ prefix. Member and
        // OutTeamMember do not override it, so for them it stays an empty call.
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.EDIT_INTERCOME_TIME));
    }

    @Override
    public void switchMode() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.CAPTAIN_SWITCH_MODE));
    }

}
