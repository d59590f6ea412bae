/*
 * Carries the fields of a request to create a proxy port for a named service. Its defaults already
 * form a TCP request with business id 11 and destination device 0, so a caller needs to set only
 * serviceName and port for that case.
 */
package com.galrevan.autolink.link.manager.json;

/**
 * <p>创建代理端口请求的json专用bean类</p>
 */
public class SubAppPortRequestBean {
    /**
     * Business id for this request kind; it is the default value of businessId.
     */
    public static final int BUSINESS_ID_CREATE_PROXY_REQ = 11;

    /**
     * Values for socketType, which defaults to SOCKET_TYPE_TCP, code 1.
     */
    public static final int SOCKET_TYPE_TCP = 1;
    public static final int SOCKET_TYPE_UDP = 12;

    /**
     * 协议类型
     */
    private int businessId = BUSINESS_ID_CREATE_PROXY_REQ;

    /**
     * 应用名
     */
    private String serviceName;

    /**
     * 端口号
     */
    private int port;

    /**
     * TCP/UDP
     */
    private int socketType = SOCKET_TYPE_TCP;

    /**
     * 目标设备
     */
    private int destinationDevice = 0;

    /**
     * The setters take any value without checks. The port is not range-tested, and businessId can
     * be changed away from 11.
     */
    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getSocketType() {
        return socketType;
    }

    public void setSocketType(int socketType) {
        this.socketType = socketType;
    }

    public int getDestinationDevice() {
        return destinationDevice;
    }

    public void setDestinationDevice(int destinationDevice) {
        this.destinationDevice = destinationDevice;
    }

    /**
     * Lists all five fields for logging.
     */
    @Override
    public String toString() {
        return "SubAppPortRequestBean{" +
                "businessId=" + businessId +
                ", serviceName='" + serviceName + '\'' +
                ", port=" + port +
                ", socketType=" + socketType +
                ", destinationDevice=" + destinationDevice +
                '}';
    }
}
