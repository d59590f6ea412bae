package com.galrevan.autolink.weather.intf;

/**
 * 网络结果通知
 */
public interface ResponseListener<T> {

    /**
     * 请求成功
     *
     * @param tag      标识
     * @param response 响应数据
     */
    public void onSuccess(int tag, T response);

    /**
     * 请求失败
     *
     * @param tag        标识
     * @param code       错误码
     * @param logicError 逻辑错误
     */
    public void onFailed(int tag, int code, String logicError);

}
