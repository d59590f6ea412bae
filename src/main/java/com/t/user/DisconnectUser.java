/*
 * Role for a user whose connection dropped. It keeps LoginUser's id, name and avatar, and only
 * showTeam does anything, posting DISCONNECT_USER_SHOW_TEAM on the default EventBus.
 */
package com.t.user;

import com.t.event.UserHandlerEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 掉线用户
 */

public class DisconnectUser extends LoginUser {

    public DisconnectUser(int userId, String avatar, String userName){
        super(userId, avatar, userName);
    }

    public DisconnectUser(){
        super();
    }

    public DisconnectUser(IUser user) {
        super(user.getUserId(), user.getAvatar(), user.getUserName());
    }

    @Override
    public void showTeam() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.DISCONNECT_USER_SHOW_TEAM));
    }
}
