/*
 * Adapts a Retrofit callback to responses wrapped in BaseModel, sending each result to one of two
 * hooks. An HTTP success with a body whose status code is 200 delivers the unwrapped data to
 * onSuccess. Every other case goes to onFailed with a code and a message. Subclasses must
 * implement onSuccess and may override onFailed, which does nothing by default.
 */
package com.galrevan.autolink.weather.http;

import com.galrevan.autolink.weather.util.Logger;
import com.galrevan.autolink.weather.util.NetErrStringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseBack<T> implements Callback<BaseModel<T>> {

    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        Logger.info("********* BaseBack onResponse **********");
        BaseModel<T> dataBaseVO = response.body();
        // The body can be null even on a successful HTTP status, so both conditions are checked
        // before it is used.
        if (response.isSuccessful() && dataBaseVO != null) {
            Logger.debug("********* BaseBack Successful **********" + dataBaseVO.getStatusCode());
            if (dataBaseVO.getStatusCode() == 200) {
                onSuccess(dataBaseVO.getData());
            } else {
                onFailed(dataBaseVO.getStatusCode(), dataBaseVO.getErrorMsg());
            }
        }else{
            // An HTTP error or a missing body is reported with the fixed code 204 and the HTTP
            // status message.
            onFailed(204, response.message());
        }
    }

    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {
        Logger.error("********* BaseBack onFailure **********");
        Logger.debug("onFailure t String :"+t.toString()+"\n| t Msg:"+t.getMessage());
        // A cancelled call reaches onFailed with code 200. Any other transport error gets -1 and a
        // message from NetErrStringUtils.
        if (call.isCanceled()){
            onFailed(200, "取消成功");
        }else {
            onFailed(-1, NetErrStringUtils.getErrString(t));
        }
    }

    protected abstract void onSuccess(T data);

    protected  void onFailed(int code, String msg){}
}
