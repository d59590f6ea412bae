/*
 * Body of a remote control command. The repository passes this object whole to
 * APIService.sendRemoteControl, so every field below, set or null, goes out together. Callers can
 * fill it through the four-argument constructor, or through the empty constructor followed by
 * setters.
 */
package com.obmevia.module_charge_manage.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

public class RemoteControlParam extends BaseReqParameter {
    /**
     * 发送命令
     */
    private String command;

    /**
     * 车辆识别码
     */
    private String deviceId;

    /**
     * 消息来源
     */
    private String msgSource;

    /**
     * 接入平台传递过来的消息ID
     */
    private String sourceImei;

    /**
     * Leaves all four fields null until the setters run.
     */
    public RemoteControlParam() {
    }

    /**
     * The argument order is command, deviceId, msgSource, sourceImei. Swapping two of these
     * strings would compile but send wrong values.
     */
    public RemoteControlParam(String command, String deviceId, String msgSource, String sourceImei) {
        this.command = command;
        this.deviceId = deviceId;
        this.msgSource = msgSource;
        this.sourceImei = sourceImei;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public String getSourceImei() {
        return sourceImei;
    }

    public void setSourceImei(String sourceImei) {
        this.sourceImei = sourceImei;
    }
}
