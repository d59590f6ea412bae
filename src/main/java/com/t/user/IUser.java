/*
 * Contract every user role implements: profile getters and setters plus team actions that take no
 * arguments and return nothing. Each role decides whether an action posts an event or does
 * nothing.
 */
package com.t.user;

import com.valtetia.im.protobuf.IMBaseDefine;

/**
 * 基本用户接口
 */

public interface IUser {

    int getUserId();
    void setUserId(int userId);

    String getUserName();
    void setUserName(String name);

    public String getAvatar();
    public void setAvatar(String avatar);

    public IMBaseDefine.JOURNEYDRIVERTYPE getDriverType();
    public void setDriverType(IMBaseDefine.JOURNEYDRIVERTYPE driverType);

    String getStartLocation();
    void setStartLocation(String startLocation);

    void showTeamSetting();

    void showTeam();

    void creatTeam();

    void editTeamName();

    void editTeamNotice();

    void editTeamDestination();

    void editTeamArriveTime();

    void editStartLocation();

    void inviteMember();

    void delMember();

    void isNeedGreeted();

    void editIntercomTime();

    void switchMode();
}
