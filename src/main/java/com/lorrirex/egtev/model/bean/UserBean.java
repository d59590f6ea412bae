/*
 * The logged-in user: id, names, phone, avatar, whether a car is bound, real-name state,
 * authorisation state and the remote-control code flags.
 */
package com.lorrirex.egtev.model.bean;

public class UserBean {
    public int userId;
    public String userName;
    public String userPhone;
    public String nickName;
    public String picUrl;
    public boolean bindVehicle;
    public int verifyStatus;
    public String verifyFailedReason;
    public int impowerStatus;
    public int cmdPwdIsOpen;
    public boolean isSetCmdPsw;
}
