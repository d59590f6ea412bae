/*
 * Role for a user kept in the background. It stores LoginUser's profile, and only showTeam acts,
 * posting HIDE_USER_SHOW_TEAM on the default EventBus.
 */
package com.t.user;

import com.t.event.UserHandlerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台（隐藏）用户
 */

public class HideUser extends LoginUser{

    public HideUser(int userId, String avatar, String userName){
        super(userId, avatar, userName);
    }

    public HideUser(){
        super();
    }

    public HideUser(IUser user) {
        super(user.getUserId(), user.getAvatar(), user.getUserName());
    }

    @Override
    public void showTeam() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.HIDE_USER_SHOW_TEAM));
    }
}
