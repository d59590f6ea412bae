/*
 * Wraps each Retrofit response as a JsonObject, turns it into the subclass's type argument T, and
 * chooses a callback from the "result" field. "1" goes to onSuccess, "1001" and "1008" return
 * silently, and any other value goes to onFailure. Each path ends in onFinished. Transport errors
 * come in through onError, which ends the loading state, calls onFinished, and then shows a
 * network toast. Every toast passes through showToast, so subclasses can silence or reroute all
 * messages in one place.
 */
package com.lorrirex.egtev.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.CacheBean;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.bean.PushLogoutBean;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.TansObservableField;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * @desc : 网络请求的observer
 */
public abstract class BaseObserver<T> implements Observer<JsonObject> {

    public Gson gson = new Gson();

    public TansObservableField<Boolean> showLoadingDialog = new TansObservableField<>();  //是否弹出加载框
    public ObserverPushLogoutBean showPushLogoutDialog = new ObserverPushLogoutBean();//是否弹出被挤下线的弹窗，设置后即锁定
    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(JsonObject value) {
        onLoadingFinished();
        try {
            // The type argument is read from the concrete subclass's generic superclass, so
            // callers must subclass with a real type, such as an anonymous new
            // BaseObserver<Foo>(){}. If the superclass is not parameterized, the cast throws and
            // the catch block shows the generic toast.
            Type genType = getClass().getGenericSuperclass();
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            // The whole JSON body is parsed into T, and the same object goes to onSuccess or
            // onFailure.
            T result = gson.fromJson(value, params[0]);
            //先将数据转成BaseResponse，根据result判断成功或失败
            BaseResponse baseResponse = new Gson().fromJson(value, BaseResponse.class);
            //1001和1008不在此处理
            if ("1001".equals(baseResponse.result) || "1008".equals(baseResponse.result)) {
                // Neither onSuccess nor onFailure runs for these codes, but the finally block
                // still calls onFinished.
                return;
            }
            // Only the exact string "1" counts as success. A missing or null result field fails
            // this test and goes to onFailure.
            if ("1".equals(baseResponse.result)) {
                onSuccess(result);
            } else {
                //失败的时候也回调，传回一个泛型对象和返回的jsonObject，方便各自处理自己的错误逻辑。
                onFailure(result, value);
            }
        } catch (Exception e) {
            // Parsing errors and exceptions thrown inside onSuccess or onFailure both land here
            // and show one fixed message.
            showToast("\u6570\u636e\u8bf7\u6c42\u5f02\u5e38");
        } finally {
            // Runs after every onNext, including the early return above.
            onFinished();
        }
    }


    /**
     * APP挤出在线
     *
     * @param result
     * @param msg
     */
    protected void pushLogout(T result, String msg) {
        //清空缓存前先取出需要长期保留的数据
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        // clear() wipes every stored entry, so the LongCacheBean is read beforehand and written
        // back just after.
        SPHelper.getInstance().clear();
        //重新保存
        SPHelper.getInstance().setTarget(longCacheBean);
        // Reloads the in-memory cache from the store, which now holds only the restored long-term
        // data.
        Constants.cache = SPHelper.getInstance().getTarget(CacheBean.class);
        // This takes effect only the first time, because ObserverPushLogoutBean ignores set() once
        // it holds a value.
        showPushLogoutDialog.set(new PushLogoutBean(true, msg));
    }

    /**
     * 请求失败后的回调，在此处只需要写自己接口的特殊逻辑即可。默认弹出返回的msg。
     */
    protected void onFailure(T result, JsonObject value) {
        // Servers that send no "msg" key produce no toast at all.
        if (value.has("msg")) {
            showToast(value.get("msg").getAsString());
        }
    }


    /**
     * 请求返回后（成功或错误）调用，用于结束加载状态
     */
    protected void onLoadingFinished() {

    }


    /**
     * 结束前的方法，可能成功，可能失败，可能错误，总之最后都会走这里。
     */
    protected void onFinished() {

    }


    /**
     * 请求开始
     */
    protected void onStart() {

    }

    /**
     * 请求成功后的回调，只有数据。
     */
    protected abstract void onSuccess(T result);


    @Override
    public void onError(Throwable throwable) {
        // The loading state is closed and onFinished runs before the toast, just as onNext does
        // for a normal response.
        onLoadingFinished();
        onFinished();
        // An unknown host or a refused connection gets the "offline" message. Every other
        // throwable gets the general retry message.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {

            showToast("\u54a6\uff0c\u65ad\u7f51\u4e86\uff0c\u68c0\u67e5\u4e0b\u7f51\u7edc\u5427");

        }else {
            showToast("\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u5427");
        }
    }

    @Override
    public void onComplete() {

    }

    protected void showToast(String string) {
        ToastUtil.show(string);
    }
}
