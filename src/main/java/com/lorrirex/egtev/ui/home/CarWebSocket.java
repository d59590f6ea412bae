/*
 * Keeps one OkHttp WebSocket to the vehicle service. Its URL comes from the cached login, and is
 * fetched with H5Api.getLink when it is missing. On open it sends a bind message; a successful
 * bind reply triggers a status request. Later successful replies, and any disconnect, are posted
 * to the CarWebSocketResult on the main thread. A socket failure while still active disconnects,
 * then schedules connect again after ten seconds. The status field and sendStatus are shared
 * between the OkHttp listener thread and callers.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.CarWebSocketResponse;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.NoToastObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class CarWebSocket {

    /**
     * Values of status: Disconnected, Connected and Connecting.
     */
    public static final int Disconnected = 0;
    public static final int Connected = 1;
    public static final int Connecting = 2;
    private static final boolean isDebug = false;
    private String url;
    // 0-未连接，1-已连接，2-连接中
    private int status = Disconnected;
    private Gson gson = new Gson();
    /**
     * Heartbeats are matched by exact string; a ping is answered with a pong and never parsed.
     */
    private final static String Ping = "{\"type\":\"ping\"}";
    private final static String Pong = "{\"type\":\"pong\"}";
    /**
     * These tags travel in the "timestamp" field and are echoed back, so replies can be told
     * apart.
     */
    private final static String Order_BindCar = "android_bind_car_message";
    private final static String Order_GetStatus = "android_get_status_message";


    private BaseViewModel viewModel;
    private CarWebSocketResult carWebSocketResult;
    /**
     * Bound to the main looper so result callbacks reach the UI thread, not the socket thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public CarWebSocket(BaseViewModel viewModel, CarWebSocketResult carWebSocketResult) {
        this.viewModel = viewModel;
        this.carWebSocketResult = carWebSocketResult;
    }

    private WebSocket webSocket;
    private OkHttpClient okHttpClient;
    /**
     * 0 means no message has arrived since connect, 1 means one has, and after that it holds the
     * time in milliseconds of the last status request.
     */
    private long sendStatus;

    private WebSocketListener webSocketListener = new WebSocketListener() {

        // The bind message reuses the signed parameters but drops "api" and replaces "timestamp"
        // with the bind tag, so its reply can be recognised.
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            status = Connected;
            Map<String, Object> params = BaseApi.sign("");
            params.remove("api");
            params.remove("timestamp");
            params.put("timestamp", Order_BindCar);
            params.put("action", "egt_bind");
            params.put("client_type", "android");
            params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("apiPre", BaseApi.getApiPre());
            sendWebSocket(gson.toJson(params));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (Ping.equals(text)) {
                webSocket.send(Pong);
                return;
            }
            CarWebSocketResponse carWebSocketResponse = gson.fromJson(text, CarWebSocketResponse.class);
            // Results 1001 or 1008 close the connection without a reconnect, because disConnect
            // sets Disconnected and onFailure then returns early.
            if ("1001".equals(carWebSocketResponse.result) || "1008".equals(carWebSocketResponse.result)) {
                disConnect();
                return;
            }
            // The first message unblocks getCarStatus. Example: with sendStatus=1 the elapsed time
            // is far above 1000, so the request after a bind reply goes through.
            if (sendStatus == 0) {
                sendStatus = 1;
            }
            if ("1".equals(carWebSocketResponse.result)) {
                if (Order_BindCar.equals(carWebSocketResponse.timestamp)) {
                    // 绑定车成功，获取车状态
                    getCarStatus();
                } else {
                    handler.post(() -> carWebSocketResult.onMessage(carWebSocketResponse));
                }
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // Failures after an explicit disConnect, or from a socket that has been replaced, are
            // ignored, so a cancelled socket does not start a reconnect.
            if (status == Disconnected || webSocket != CarWebSocket.this.webSocket) {
                return;
            }
            disConnect();
            reconnect();
        }
    };

    private void sendWebSocket(String msg) {
        webSocket.send(msg);
    }

    /**
     * Does nothing but disconnect when there is no logged-in car.
     */
    public void connect() {
        if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.carInfo == null) {
            disConnect();
            return;
        }
        if (Constants.cache.loginResponse.carInfo.url == null) {
            disConnect();
            // onFinished calls connect again when a URL was obtained or the login is gone;
            // otherwise it tries again after ten seconds, as after a socket failure.
            viewModel.request(H5Api.getLink("3"), new NoToastObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse getLinkResponse) {
                    if (getLinkResponse.getRows() != null && !getLinkResponse.getRows().isEmpty()) {
                        // Only the first row's URL is used; it is saved to the cache for later
                        // connects.
                        Constants.cache.loginResponse.carInfo.url = getLinkResponse.getRows().get(0).getUrl();
                        Constants.cache.saveCache();
                    }
                }

                @Override
                protected void onFinished() {
                    if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.carInfo == null
                            || Constants.cache.loginResponse.carInfo.url != null) {
                        connect();
                    } else {
                        reconnect();
                    }
                }
            });
            return;
        }

        url = Constants.cache.loginResponse.carInfo.url;
        // One client is built lazily and reused; on later connects its running calls are cancelled
        // before a new socket is opened.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } else {
            okHttpClient.dispatcher().cancelAll();
        }


        // Resetting to 0 blocks status requests until the new socket delivers its first message.
        sendStatus = 0;
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(url).build(), webSocketListener);
        status = Connecting;
    }

    public void getCarStatus() {
        if (status != Connected) {
            return;
        }
        // 限制请求频率，至少间隔1秒
        if (sendStatus == 0 || System.currentTimeMillis() - sendStatus < 1000) {
            return;
        }
        sendStatus = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("action", "get_status");
        params.put("client_type", "android");
        params.put("appCode", "egt");
        params.put("apiPre", BaseApi.getApiPre());
        params.put("timestamp", Order_GetStatus);
        sendWebSocket(gson.toJson(params));
    }

    public int getStatus() {
        return status;
    }

    /**
     * Every call cancels any pending reconnect timer; repeated calls do nothing more. The first
     * one also cancels socket calls and tells the listener on the main thread.
     */
    public void disConnect() {
        if (reconnectDisposable != null) {
            reconnectDisposable.dispose();
        }
        if (status == Disconnected) {
            return;
        }
        status = Disconnected;
        if (okHttpClient != null) {
            okHttpClient.dispatcher().cancelAll();
        }
        handler.post(() -> carWebSocketResult.onDisconnect());
    }

    private Disposable reconnectDisposable;

    /**
     * Fires connect on the main thread after 10 seconds; the timer can be cancelled through
     * reconnectDisposable by disConnect.
     */
    private void reconnect() {
        Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        reconnectDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        connect();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Both callbacks are always delivered through the main-thread handler.
     */
    interface CarWebSocketResult {
        // 接收到消息
        void onMessage(CarWebSocketResponse carWebSocketResponse);

        // 断开连接
        void onDisconnect();
    }

}
