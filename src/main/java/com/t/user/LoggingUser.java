/*
 * Role whose only behaviour is showTeam posting LOGGING_USER_SHOW_TEAM. Unlike its siblings, it
 * has no constructor that copies from an IUser.
 */
package com.t.user;

import com.t.event.UserHandlerEvent;

import org.greenrobot.eventbus.EventBus;

public class LoggingUser extends LoginUser{

    public LoggingUser(int userId, String avatar, String userName){
        super(userId, avatar, userName);
    }

    public LoggingUser(){
        super();
    }

    @Override
    public void showTeam() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.LOGGING_USER_SHOW_TEAM));
    }
}
