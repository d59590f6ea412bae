/*
 * Guest role that implements IUser directly and stores nothing. getUserId returns -1, the other
 * getters return null, and every setter discards its argument. Only viewing a team and creating a
 * journey do anything, each posting a visitor-specific event. Every other action is an empty call.
 */
package com.t.user;

import com.t.event.JourneyEvent;
import com.t.event.UserHandlerEvent;
import com.valtetia.im.protobuf.IMBaseDefine;

import org.greenrobot.eventbus.EventBus;

/**
 * 游客
 */

public class Visitor implements IUser {

    /**
     * Every Visitor returns -1 and setUserId cannot change it. Since Visitor is not a LoginUser,
     * LoginUser.equals never matches it.
     */
    @Override
    public int getUserId() {
        return -1;
    }

    @Override
    public void setUserId(int userId) {

    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public void setUserName(String name) {

    }

    @Override
    public String getAvatar() {
        return null;
    }

    @Override
    public void setAvatar(String avatar) {

    }

    @Override
    public IMBaseDefine.JOURNEYDRIVERTYPE getDriverType() {
        return null;
    }

    @Override
    public void setDriverType(IMBaseDefine.JOURNEYDRIVERTYPE driverType) {

    }

    @Override
    public String getStartLocation() {
        return null;
    }

    @Override
    public void setStartLocation(String startLocation) {

    }

    @Override
    public void showTeamSetting() {

    }

    @Override
    public void editTeamName() {

    }

    @Override
    public void editTeamNotice() {

    }

    @Override
    public void editTeamDestination() {

    }

    @Override
    public void editTeamArriveTime() {

    }

    @Override
    public void editStartLocation() {

    }

    @Override
    public void inviteMember() {

    }

    @Override
    public void delMember() {

    }

    @Override
    public void isNeedGreeted() {

    }

    @Override
    public void editIntercomTime() {

    }

    @Override
    public void switchMode() {

    }

    @Override
    public void showTeam(){
        EventBus.getDefault().post(new UserHandlerEvent(UserHandlerEvent.Event.VISITOR_SHOW_TEAM));
    }

    /**
     * Posts VISITOR_CREATE_JOURNEY rather than the captain event the signed-in roles share,
     * letting subscribers treat a guest's request separately.
     */
    @Override
    public void creatTeam(){
        EventBus.getDefault().post(new JourneyEvent(JourneyEvent.Event.VISITOR_CREATE_JOURNEY));
    }

}
