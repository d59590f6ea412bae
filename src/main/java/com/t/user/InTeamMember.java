/*
 * Base for roles inside a team, and the first class in the hierarchy that really stores driver
 * type and start location. LoginUser discards both. Its showTeam posts INTEAM_MEMBER_SHOW_TEAM,
 * which Captain and Member replace.
 */
package com.t.user;

import com.t.event.UserHandlerEvent;
import com.valtetia.im.protobuf.IMBaseDefine;

import org.greenrobot.eventbus.EventBus;

/**
 * 车队成员
 */

public class InTeamMember extends LoginUser {

    public InTeamMember(int userId, String avatar, String userName){
        super(userId, avatar, userName);
    }

    /**
     * Both fields start null; no constructor sets them, only the setters below.
     */
    private String startLocation;
    private IMBaseDefine.JOURNEYDRIVERTYPE journeyDriverType;

    @Override
    public IMBaseDefine.JOURNEYDRIVERTYPE getDriverType() {
        return journeyDriverType;
    }

    @Override
    public void setDriverType(IMBaseDefine.JOURNEYDRIVERTYPE driverType) {
        this.journeyDriverType = driverType;
    }

    @Override
    public String getStartLocation() {
        return startLocation;
    }

    @Override
    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    @Override
    public void showTeam() {
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.INTEAM_MEMBER_SHOW_TEAM));
    }


}
