/*
 * Holds the fields of a connection-state request message, along with the JSON key names and code
 * values that go with them. ManagerJsonUtil fills an instance from a JSON string through the
 * setters and logs it through toString. The bean does no parsing or checking itself, so any int or
 * string is accepted.
 */
package com.galrevan.autolink.link.manager.json;

/**
 * <p>连接状态更新请求协议json类</p>
 */
public class ConnectStateRequestBean {
    /**
     * These are the key names for reading the message. The parser takes CONNECTION_ID and
     * CONNECTION_TYPE from here but spells the other keys as literals, so renaming a key means
     * changing it in both places.
     */
    public static final String BUSINESS_ID = "businessId";
    public static final String CONNECTION_ID = "connectionId";
    public static final String CONNECTION_TYPE = "connectionType";
    public static final String DEVICE_ID = "deviceId";
    public static final String DEVICE_NAME = "deviceName";

    /**
     * Business id codes for the message kinds; no field of this bean holds one.
     */
    public static final int BUSINESS_ID_CONNECT_STATE_REQ = 101;
    public static final int BUSINESS_ID_CONNECTED_NOTIFY = 102;
    public static final int BUSINESS_ID_DISCONNECT_NOTIFY = 103;

    /**
     * Codes for the connectionType field, from 1 to 4. A message without the key parses to 0,
     * which matches none of them.
     */
    public static final int CONNECTION_TYPE_USB_AOA = 1;
    public static final int CONNECTION_TYPE_USB_IAP = 2;
    public static final int CONNECTION_TYPE_USB_MUXD = 3;
    public static final int CONNECTION_TYPE_WIFI_TCP = 4;

    /**
     * Codes for deviceId, with the DEVICE_NAME_* strings below naming the same three devices, for
     * example DEVICE_ID_PHONE_IOS 10002 beside DEVICE_NAME_PHONE_IOS.
     */
    public static final int DEVICE_ID_CAR = 10000;
    public static final int DEVICE_ID_PHONE_ANDROID = 10001;
    public static final int DEVICE_ID_PHONE_IOS = 10002;

    public static final String DEVICE_NAME_CAR = "210S_HEAD_UNIT";
    public static final String DEVICE_NAME_PHONE_ANDROID = "210S_PHONE_ANDROID";
    public static final String DEVICE_NAME_PHONE_IOS = "210S_PHONE_IOS";

    /**
     * Codes for platformType; no constant exists for 2 or any other value.
     */
    public static final int PLATFORM_TYPE_LINUX = 1;
    public static final int PLATFORM_TYPE_ANDROID = 3;

    /**
     * 连接会话标识符
     */
    private long connectionId;

    /**
     * 连接类型
     */
    private int connectionType;

    /**
     * 设备描述信息
     */
    private String deviceDescription;

    /**
     * 设备ID
     */
    private int deviceId;

    /**
     * 设备名
     */
    private String deviceName;

    /**
     * 设备类型
     */
    private int deviceType;

    /**
     * linkCore的版本号
     */
    private int linkCoreVersion;

    /**
     * 平台类型，1:Linux,3:Android
     */
    private int platformType;

    /**
     * 平台版本
     */
    private int platformVersion;

    /**
     * Number getters return 0 and string getters return null until a setter runs, so a 0 can mean
     * either an absent key or a real value.
     */
    public long getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(long connectionId) {
        this.connectionId = connectionId;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getLinkCoreVersion() {
        return linkCoreVersion;
    }

    public void setLinkCoreVersion(int linkCoreVersion) {
        this.linkCoreVersion = linkCoreVersion;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getPlatformVersion() {
        return platformVersion;
    }

    public void setPlatformVersion(int platformVersion) {
        this.platformVersion = platformVersion;
    }

    /**
     * Prints every field, strings as they are, for the log line written after parsing.
     */
    @Override
    public String toString() {
        return "ConnectStateRequestBean{" +
                "connectionId=" + connectionId +
                ", connectionType=" + connectionType +
                ", deviceDescription='" + deviceDescription + '\'' +
                ", deviceId=" + deviceId +
                ", deviceName='" + deviceName + '\'' +
                ", deviceType=" + deviceType +
                ", linkCoreVersion=" + linkCoreVersion +
                ", platformType=" + platformType +
                ", platformVersion=" + platformVersion +
                '}';
    }
}
