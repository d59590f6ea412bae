/*
 * Singleton entry point that runs logins through several music apps and a backend, reporting every
 * outcome through one stored AuthCallback. Each login method saves the application context and
 * callback, then binds the music API service (qqMusicLogin), launches a deep link (kgMusicLogin,
 * kwMusicLogin) or posts to the backend through UserTokenApi. For the bound-service path,
 * bindQQMusicApiService, the main-looper Handler and onServiceConnected work together. A failed
 * bind starts the app process and retries every 100 ms for up to 10 s, then reports the login
 * failed; a successful bind leads to initSdk, which says "hi", gets the callback URL encrypted by
 * the backend and calls requestAuth. init must run first, because UserTokenApi reads uuid, pid
 * and pkey from this singleton to sign every request.
 */
package com.lordaren.ultimatewifi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.qqmusic.third.api.contract.CommonCmd;
import com.tencent.qqmusic.third.api.contract.IQQMusicApi;
import com.tencent.qqmusic.third.api.contract.IQQMusicApiCallback;
import com.lordaren.ultimatewifi.util.KGLog;
import com.lordaren.ultimatewifi.util.KgUserHelper;
import com.lordaren.ultimatewifi.util.OpenIDHelper;

import org.json.JSONObject;

/**
 * sdk对外入口类
 */
public class UltimateWifiManager {

    private final String TAG = UltimateWifiManager.class.getSimpleName();

    /**
     * Base of the QR login address; getWechatQRCodeLoginUrl appends an appid picked by platform,
     * then clienttime and mid.
     */
    private final String WECHAT_QRCODE_LOGIN_URL = "http://openplat-user.kugou.com/weixin/?plat=0&ktype=1&platid=1&appid=";

    /**
     * What codes for mHandler; MSG_TIMEOUT ends the bind retries that have not yet succeeded.
     */
    private final int MSG_BIND = 11;
    private final int MSG_CHECK = 12;
    private final int MSG_LOGIN = 13;
    private final int MSG_TIMEOUT = 14;

    /**
     * Values accepted by setPlatform; any other value falls back to the PLATFORM_VBOX appid in
     * getWechatQRCodeLoginUrl.
     */
    private final int PLATFORM_VBOX = 0;
    private final int PLATFORM_TV = 1;
    private final int PLATFORM_CAR = 2;

    /**
     * Stays null until onServiceConnected fires; initSdk skips the handshake while it is null.
     */
    private IQQMusicApi mQQMusicApi;
    private Context mApplicationContext;
    private String mQQMusicCallbackUrl;
    /**
     * A single slot shared by every login flow, so starting a new login replaces the callback that
     * earlier, still-pending flows will report to.
     */
    private AuthCallback mAuthCallback;
    /**
     * Empty until init is called; the backend requests send whatever these hold at the time they
     * run.
     */
    private String uuid = "";
    private String pid = "";
    private String pkey = "";
    private int platform = PLATFORM_VBOX;

    /**
     * Reset by every bind attempt, so MSG_CHECK only observes the connection for the latest
     * attempt.
     */
    private boolean isOnServiceConnectedCalled = false;
    /**
     * True only when this login had to start the app process itself; it stops dealwithResult from
     * starting it again and delays the login prompt in startAIDLAuth.
     */
    private boolean isNewStartQQMusicProcess = false;
    /**
     * Guards unbindService so it only unbinds after a connection has been made.
     */
    private boolean mBindFlag;
    private String mAppName;
    private String mPackageName;
    private Handler mHandler;

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile UltimateWifiManager sInstance = null;

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isOnServiceConnectedCalled = true;
            // Wraps the binder in the AIDL proxy before initSdk uses it.
            mQQMusicApi = IQQMusicApi.Stub.asInterface(service);
            mBindFlag = true;

            initSdk();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the flag makes a later unbindService skip the call.
            mBindFlag = false;
        }
    };

    private UltimateWifiManager() {
        // Bound to the main looper, so the bind retries and the delayed login prompt always run on
        // the main thread, whatever thread posted them.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_BIND:
                        boolean bindRet = bindQQMusicApiService();
                        if (!bindRet) {
                            // Retries every 100 ms until bindService returns true or MSG_TIMEOUT
                            // ends the retries.
                            sendEmptyMessageDelayed(MSG_BIND, 100);
                        }
                        break;
                    case MSG_CHECK:
                        // Fallback when the bind succeeded but no connection callback arrived
                        // within 500 ms; initSdk then uses whatever mQQMusicApi already holds, and
                        // only CommonCmd.init runs if it is null.
                        if (!isOnServiceConnectedCalled) {// onServiceConnected未回调
                            initSdk();
                        }
                        break;
                    case MSG_LOGIN:
                        // Posted by startAIDLAuth 3 s after the auth request, giving a freshly
                        // started process time to come up.
                        CommonCmd.loginQQMusic(mApplicationContext, mQQMusicCallbackUrl);
                        break;
                    case MSG_TIMEOUT:
                        // The music app's service still cannot be bound (it is not installed or
                        // refuses the bind): the retries stop and the login is reported failed.
                        if (hasMessages(MSG_BIND)) {
                            removeMessages(MSG_BIND);
                            authFailed(-1, "QQMusic service not available");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public static UltimateWifiManager getInstance() {
        if (sInstance == null) {
            synchronized (UltimateWifiManager.class) {
                if (sInstance == null) {
                    sInstance = new UltimateWifiManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置uuid/pid/pkey
     *
     * @param uuid        uuid
     * @param pid         pid
     * @param pkey        pkey
     * @param packageName QQ音乐需要的包名
     */
    public void init(String uuid, String pid, String pkey, String appName, String packageName) {
        // Stored as given; UserTokenApi reads them through getUuid, getPid and getPkey when each
        // request is built, not at the time of this call.
        this.uuid = uuid;
        this.pid = pid;
        this.pkey = pkey;
        this.mAppName = appName;
        this.mPackageName = packageName;
    }

    /**
     * 设置平台
     *
     * @param platform 平台
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * 获取微信登录二维码的地址
     */
    public String getWechatQRCodeLoginUrl() {
        // The default appid serves PLATFORM_VBOX and any unrecognised platform value.
        String appid = "3154";
        if (platform == PLATFORM_TV) {
            appid = "3217";
        } else if (platform == PLATFORM_CAR) {
            appid = "3218";
        }

        // clienttime is in whole seconds, e.g. 12345678 ms becomes 12345.
        return WECHAT_QRCODE_LOGIN_URL + appid + "&clienttime=" + System.currentTimeMillis() / 1000 + "&mid=" + uuid;
    }

    public void setDebug(boolean isDebug) {
        // Sets a static flag, so it applies to all KGLog output, not just to this instance.
        KGLog.DEBUG = isDebug;
    }

    /**
     * QQ音乐登录
     *
     * @param context      Context
     * @param callbackUrl  回调
     * @param authCallback 授权回调
     */
    public void qqMusicLogin(final Context context, final String callbackUrl, final AuthCallback authCallback) {
        // The application context is kept because the service binding and later callbacks outlive
        // the caller's context.
        this.mApplicationContext = context.getApplicationContext();
        this.mQQMusicCallbackUrl = callbackUrl;
        this.mAuthCallback = authCallback;
        boolean bindRet = bindQQMusicApiService();
        // Cleared before a possible process start, so a flag left over from an earlier login
        // cannot suppress dealwithResult's restart.
        isNewStartQQMusicProcess = false;
        if (!bindRet) {
            // The process start runs off the main thread; the flag is set inside the thread, just
            // before the start.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    isNewStartQQMusicProcess = true;
                    startQQMusicProcess();
                }
            }).start();
            // The Handler keeps retrying the bind until the newly started process accepts it, for
            // up to 10 s.
            mHandler.sendEmptyMessageDelayed(MSG_BIND, 100);
            mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 10000);
        } else {
            // Bind accepted: gives onServiceConnected 500 ms before MSG_CHECK runs initSdk itself.
            mHandler.sendEmptyMessageDelayed(MSG_CHECK, 500);
        }
    }

    /**
     * 酷狗音乐登录
     *
     * @param context      Context
     * @param callbackUrl  回调
     * @param authCallback 授权回调
     */
    public void kgMusicLogin(Context context, String callbackUrl, AuthCallback authCallback) {
        mApplicationContext = context.getApplicationContext();
        mAuthCallback = authCallback;
        // Stays -1 when the package is not installed and becomes 0 when the metadata key is
        // missing; both cases fail the check below.
        int kgQuickLoginVersion = -1;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.kugou.android", PackageManager.GET_META_DATA);
            kgQuickLoginVersion = applicationInfo.metaData.getInt("quick_login_version", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Versions 0 to 2 and the not-installed case are answered at once with result -5, and no
        // activity is started.
        if (kgQuickLoginVersion < 3) {
            if (authCallback != null) {
                authCallback.result(-5, "", "", 0, 0, "酷狗音乐版本太低不支持");
            }
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // This method returns no token itself; mAuthCallback is answered later by getKgToken or
        // one of the failure helpers.
        intent.putExtra("quick_login_uri", callbackUrl);
        intent.putExtra("quick_login_app_name", mAppName);
        Uri kgUri = Uri.parse("kugou://start.quicklogin");
        intent.setData(kgUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 酷我音乐登录
     *
     * @param context      Context
     * @param callbackUrl  回调
     * @param authCallback 授权回调
     */
    public void kwMusicLogin(final Context context, String callbackUrl, AuthCallback authCallback) {
        this.mApplicationContext = context.getApplicationContext();
        this.mAuthCallback = authCallback;

        // The backend supplies the deep link; the callback runs on UserTokenApi's worker thread,
        // so startActivity is called off the main thread and relies on FLAG_ACTIVITY_NEW_TASK.
        UserTokenApi.getKwScheme(context, callbackUrl, new EncryptCallback() {
            @Override
            public void result(boolean isSuccess, int code, String msg, JSONObject data) {
                if (isSuccess) {
                    String scheme = data.optString("scheme");
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(scheme);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } else {
                    // A backend failure reports result -3, with the backend code as extra, and
                    // unbinds.
                    authResult(-3, code, msg);
                }
            }
        });
    }

    /**
     * Returns false when the system cannot bind to the service; qqMusicLogin takes that as the cue
     * to start the process and retry.
     */
    private boolean bindQQMusicApiService() {
        isOnServiceConnectedCalled = false;
        Intent intent = new Intent("com.tencent.qqmusic.third.api.QQMusicApiService");
        intent.setPackage("com.tencent.qqmusic");
        return mApplicationContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void startQQMusicProcess() {
        CommonCmd.startQQMusicProcess(mApplicationContext, mPackageName);
    }

    /**
     * Reached from onServiceConnected or MSG_CHECK. It runs the "hi" handshake, lets
     * dealwithResult decide whether to go on, has the backend encrypt the callback URL, and then
     * starts requestAuth.
     */
    void initSdk() {
        CommonCmd.init("phone");

        Bundle bundle = new Bundle();
        bundle.putInt("sdkVersionCode", 10000);
        bundle.putString("platformType", "phone");
        if (mQQMusicApi != null) {
            try {
                Bundle result = mQQMusicApi.execute("hi", bundle);
                KGLog.d(TAG, "sayHi ret:" + result.getInt("code"));
                if (dealwithResult(result)) {
                    // The encryption result comes back on a backend worker thread, so
                    // startAIDLAuth is also called from that thread.
                    encryptQMCallbackUrl(mQQMusicCallbackUrl, new EncryptCallback() {
                        @Override
                        public void result(boolean isSuccess, int code, String msg, JSONObject data) {
                            if (isSuccess) {
                                try {
                                    String nonce = data.optString("nonce");
                                    String sign = data.optString("sign");
                                    String encryptString = data.optString("encrypt_url");
                                    if (TextUtils.isEmpty(encryptString)) {
                                        // If the backend leaves out encrypt_url, the string is
                                        // built locally from the returned nonce and sign.
                                        encryptString = OpenIDHelper.getEncryptString(nonce, sign, mQQMusicCallbackUrl);
                                    }
                                    startAIDLAuth(encryptString, mAuthCallback);
                                } catch (RemoteException e) {
                                    // A RemoteException from executeAsync is reported through
                                    // authFailed, with the backend code and message as extra and
                                    // msg.
                                    authFailed(code, msg);
                                }
                            } else {
                                authResult(-3, code, msg);
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                // A failed handshake reports result -1 with extra -1.
                authFailed(-1, e.getMessage());
            }
        }
    }

    /**
     * 处理QQ音乐"hi"的返回码，返回true表示可以继续授权
     */
    private boolean dealwithResult(Bundle bundle) {
        // Decides from the handshake code whether authorisation continues. Codes 5, 12, 7 and 2
        // stop it, and the first three each trigger a recovery step; any other code, including 0,
        // lets it continue.
        if (bundle == null) return false;
        boolean ret = true;
        int code = bundle.getInt("code");
        KGLog.d(TAG, "dealwithResult, code = " + code);
        if (code == 5) {
            ret = false;
            verifyRequest(mApplicationContext);
        } else if (code == 12) {
            ret = false;
            // If this login already started the process, it is not started a second time.
            if (!isNewStartQQMusicProcess) {
                startQQMusicProcess();
            }
        } else if (code == 7) {
            ret = false;
            CommonCmd.loginQQMusic(mApplicationContext, mQQMusicCallbackUrl);
        } else if (code == 2) {
            ret = false;
        }
        return ret;
    }

    /**
     * Gets the callback URL encrypted by the backend, then passes the app id, package name,
     * encrypted URL and plain URL to CommonCmd.verifyCallerIdentity. A backend failure reports -3
     * and unbinds.
     */
    private void verifyRequest(final Context context) {
        encryptQMCallbackUrl(mQQMusicCallbackUrl, new EncryptCallback() {
            @Override
            public void result(boolean isSuccess, int code, String msg, JSONObject data) {
                if (isSuccess) {
                    String QQOpenId = data.optString("open_appid");
                    if (TextUtils.isEmpty(QQOpenId)) {
                        // Falls back to a fixed id when the backend does not return open_appid.
                        QQOpenId = "44";
                    }
                    String nonce = data.optString("nonce");
                    String sign = data.optString("sign");
                    String encrypt_url = data.optString("encrypt_url");
                    if (TextUtils.isEmpty(encrypt_url)) {
                        encrypt_url = OpenIDHelper.getEncryptString(nonce, sign, mQQMusicCallbackUrl);
                    }

                    CommonCmd.verifyCallerIdentity(context, QQOpenId, mPackageName, encrypt_url, mQQMusicCallbackUrl);
                } else {
                    authResult(-3, code, msg);
                }
            }
        });
    }

    private void encryptQMCallbackUrl(String callbackUrl, EncryptCallback encryptCallback) {
        UserTokenApi.getQMEncryptString(callbackUrl, encryptCallback);
    }

    private void decryptQQMEncryptString(String encryptString, EncryptCallback encryptCallback) {
        UserTokenApi.decryptQQMEncryptString(encryptString, encryptCallback);
    }

    /**
     * The reply arrives in onReturn on a binder thread. Code 5 runs verifyRequest, code 7 brings
     * up the login prompt, code 0 has the backend decrypt the returned string into userid, token
     * and expire, and any other code is passed back as the result code.
     */
    private void startAIDLAuth(String encryptString, final AuthCallback authCallback) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("encryptString", encryptString);

        mQQMusicApi.executeAsync("requestAuth", data, new IQQMusicApiCallback.Stub() {
            @Override
            public void onReturn(Bundle bundle) throws RemoteException {
                int code = bundle.getInt("code");
                KGLog.d(TAG, "requestAuth, onReturn code = " + code);

                if (code == 5) {
                    verifyRequest(mApplicationContext);
                } else if (code == 7) {
                    // The flag is used up here, so only the first code 7 after a fresh process
                    // start is delayed by 3 s; later ones prompt at once.
                    if (isNewStartQQMusicProcess) {
                        isNewStartQQMusicProcess = false;
                        mHandler.sendEmptyMessageDelayed(MSG_LOGIN, 3000);
                    } else {
                        CommonCmd.loginQQMusic(mApplicationContext, mQQMusicCallbackUrl);
                    }
                } else if (code == 0) {
                    String qmEncryptString = bundle.getString("encryptString");
                    decryptQQMEncryptString(qmEncryptString, new EncryptCallback() {
                        @Override
                        public void result(boolean isSuccess, int code, String msg, JSONObject data) {
                            if (isSuccess) {
                                String userid = data.optString("userid");
                                String token = data.optString("token");
                                long expireTime = data.optLong("expire");
                                if (mAuthCallback != null) {
                                    // A success reports result 0, with the expiry exactly as the
                                    // backend returned it and extra 0.
                                    mAuthCallback.result(0, userid, token, expireTime, 0, "");
                                }
                                unbindService();
                            } else {
                                authResult(-3, code, msg);
                            }
                        }
                    });
                } else {
                    if (authCallback != null) {
                        // The failure message carries the numeric code, e.g. code 3 gives "QQMusic
                        // requestAuth failed: 3".
                        authCallback.result(code, "", "", 0, 0, "QQMusic requestAuth failed: " + code);
                    }
                    unbindService();
                }
            }
        });
    }

    /**
     * Same as UserTokenApi.getKwToken: the backend exchanges the userId and token for a new
     * credential, and the answer goes to the given callback, not to mAuthCallback.
     */
    void getKwToken(String userId, String token, EncryptCallback encryptCallback) {
        UserTokenApi.getKwToken(userId, token, encryptCallback);
    }

    /**
     * Reports success (result 0) with the caller's values unchanged, and does not unbind.
     */
    void onReceiveKwToken(String openId, String openToken, long expireTime, int extra, String msg) {
        if (mAuthCallback != null) {
            mAuthCallback.result(0, openId, openToken, expireTime, extra, msg);
        }
    }

    /**
     * Reports to the callback passed in here, not to mAuthCallback, and never unbinds; the backend
     * call runs on a worker thread.
     */
    public void wechatQRCodeLogin(String encrypt, AuthCallback authCallback) {
        UserTokenApi.wechatAuthorize(encrypt, authCallback);
    }

    void getKgToken(final Context context, String quickLoginToken) {
        String userId = "";
        // quickLoginToken must be Base64 of a JSON object with key "p". A bad Base64 string or
        // invalid JSON throws, is caught below and ends as authFailed(-1).
        try {
            String token = new String(Base64.decode(quickLoginToken, Base64.DEFAULT));
            JSONObject jsonObject = new JSONObject(token);
            String kgP = jsonObject.getString("p");

            int kgNewQuickLoginVersion = 0;
            String kgQ = "";
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.kugou.android", PackageManager.GET_META_DATA);
                kgNewQuickLoginVersion = applicationInfo.metaData.getInt("new_quick_login_version", 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Older app versions, or a missing package (version 0), send a userId read by
            // KgUserHelper and an empty kgQ; newer versions send the token's "q" field and an
            // empty userId.
            if (kgNewQuickLoginVersion < 1) {
                userId = KgUserHelper.getKgUserId(context);
            } else {
                kgQ = jsonObject.getString("q");
            }
            UserTokenApi.getKgToken(kgP, kgQ, userId, new EncryptCallback() {
                @Override
                public void result(boolean isSuccess, int code, String msg, JSONObject data) {
                    if (isSuccess) {
                        String userid = data.optString("userid");
                        String token = data.optString("token");
                        long expireTime = data.optLong("expire");
                        if (mAuthCallback != null) {
                            // On success the backend's code (0) and message are passed as extra
                            // and msg.
                            mAuthCallback.result(0, userid, token, expireTime, code, msg);
                        }
                    } else {
                        authResult(-3, code, msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            getInstance().authFailed(-1, e.getMessage());
        }
    }

    /**
     * Shared failure path: reports the given result with empty user data and always unbinds. The
     * codes used are -3 for backend failures, -1 for authFailed, -2 for a cancel and -5 for an app
     * version that is too old.
     */
    private void authResult(int result, int extra, String msg) {
        if (mAuthCallback != null) {
            mAuthCallback.result(result, "", "", 0, extra, msg);
        }
        unbindService();
    }

    void authFailed(int extra, String msg) {
        if (mAuthCallback != null) {
            mAuthCallback.result(-1, "", "", 0, extra, msg);
        }
        unbindService();
    }

    void userCancel() {
        if (mAuthCallback != null) {
            mAuthCallback.result(-2, "", "", 0, 0, "user canceled.");
        }
        unbindService();
    }

    String getUuid() {
        return uuid;
    }

    String getPid() {
        return pid;
    }

    String getPkey() {
        return pkey;
    }

    /**
     * Uses the context stored by the last login call, so a login method must have run first.
     */
    public void handleIntent(int type, Uri uri, Intent intent) {
        SchemeHandler.handleIntent(mApplicationContext, type, uri, intent);
    }

    /**
     * Any exception here is swallowed, including one from a null context when no login ever ran.
     */
    private void unbindService() {
        try {
            if (mBindFlag && mServiceConnection != null) {
                mApplicationContext.unbindService(mServiceConnection);
            }
        } catch (Exception e) {
        }
    }
}
