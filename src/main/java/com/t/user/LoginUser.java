/*
 * Stores id, name and avatar for a signed-in user and gives every IUser action an empty body.
 * Subclasses override only the actions their role reacts to and inherit no-ops for the rest.
 * Driver type and start location are not kept here: the getters return null and the setters drop
 * their argument until InTeamMember overrides them.
 */
package com.t.user;

import com.valtetia.im.protobuf.IMBaseDefine;

/**
 * 登陆用户
 */

public class LoginUser implements IUser{
    public LoginUser(int userId, String avatar, String userName){
        this.userId = userId;
        this.avatar = avatar;
        this.userName = userName;
    }

    /**
     * Leaves userId at 0 and name and avatar null until the setters run.
     */
    public LoginUser(){

    }

    private int userId;

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    private String userName;

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String name) {
        this.userName = name;
    }

    private String avatar;

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Always null here, so callers holding an out-of-team role must handle a missing driver type.
     */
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
    public void showTeam() {

    }

    @Override
    public void creatTeam() {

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

    /**
     * Equality compares only userId, across all LoginUser subclasses, so a Captain and a Member
     * with id 5 are equal. A Visitor is never equal to any LoginUser.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LoginUser)){
            return false;
        }
        return ((LoginUser) obj).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }
}
