/*
 * Logs the user in to the IM message server with the identity the IM login (IMUserBean) handed
 * out: has the socket manager find and connect the message server, sends IMLoginReq and posts the
 * outcome as a LoginEvent. getLoginId is the logged-in user's id, which every journey request
 * carries.
 */
package com.valtetia.im.imcore.manager;

import com.google.protobuf.CodedInputStream;
import com.orhanobut.logger.Logger;
import com.t.bean.IMUserBean;
import com.valtetia.im.DB.sp.LoginSp;
import com.valtetia.im.imcore.callback.Packetlistener;
import com.valtetia.im.imcore.event.LoginEvent;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMLogin;

import java.io.IOException;

public class IMLoginManager extends IMManager {
    /**
     * Created when the class loads and shared through instance().
     */
    private static IMLoginManager inst = new IMLoginManager();

    public static IMLoginManager instance() {
        return inst;
    }

    private String appId;
    private IMUserBean.DataBean loginUser;
    /**
     * Taken from the server's login answer; it is 0 until a login succeeds and again after reset.
     */
    private int loginId;
    /** A login of this user succeeded before, so a new success is a login again. */
    private boolean everLogined = false;

    private IMLoginManager() {
    }

    @Override
    public void doOnStart() {
        // setLoginInfo writes through the preferences that init sets up, so init must run before a
        // login answer arrives.
        LoginSp.instance().init(ctx);
    }

    @Override
    public void reset() {
        loginUser = null;
        loginId = 0;
        everLogined = false;
    }

    public void login(String appId, IMUserBean imUserBean) {
        IMUserBean.DataBean user = imUserBean.getData();
        // The first login, or a login as a different user id, starts over so that the next success
        // posts LOGIN_OK. For example, if user 42 logs in and then logs in again, the second
        // success posts LOCAL_LOGIN_MSG_SERVICE. If user 43 logs in next, that success posts
        // LOGIN_OK.
        if (loginUser == null || loginUser.getUserId() != user.getUserId()) {
            everLogined = false;
        }
        this.appId = appId;
        this.loginUser = user;
        // Only the address lookup starts here. The login request goes out from
        // onMsgServerConnected, which is why appId and loginUser are stored before this call.
        IMSocketManager.instance().reqMsgServerAddrs();
    }

    /** The socket manager connected: log in on the new connection. */
    public void onMsgServerConnected() {
        // When no user is pending, for instance after reset, a new connection sends no login.
        if (loginUser != null) {
            reqLoginMsgServer();
        }
    }

    public void onMsgServerUnreachable() {
        triggerEvent(LoginEvent.LOGIN_FAILED);
    }

    private void reqLoginMsgServer() {
        // Protobuf builder setters reject null, so a missing password is sent as an empty string.
        IMLogin.IMLoginReq loginReq = IMLogin.IMLoginReq.newBuilder()
                .setUserId(loginUser.getUserId())
                .setPassword(loginUser.getPassword() == null ? "" : loginUser.getPassword())
                .setAppId(appId)
                .setClientType(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID)
                .build();
        int sid = IMSocketManager.SID_LOGIN;
        int cid = 259;
        // Uses the default listener timeout of 10 seconds. A send failure, a timeout and an
        // unparsable answer all post LOGIN_INNER_FAILED.
        IMSocketManager.instance().sendRequest(loginReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The response is a CodedInputStream positioned at the message, so it is
                    // parsed directly as IMLoginRes.
                    onRepLoginMsgServer(IMLogin.IMLoginRes.parseFrom((CodedInputStream) response));
                } catch (IOException e) {
                    triggerEvent(LoginEvent.LOGIN_INNER_FAILED);
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(LoginEvent.LOGIN_INNER_FAILED);
            }

            @Override
            public void onTimeout() {
                triggerEvent(LoginEvent.LOGIN_INNER_FAILED);
            }
        });
    }

    private void onRepLoginMsgServer(IMLogin.IMLoginRes loginRes) {
        Logger.e("login result " + loginRes.getResultCode() + " " + loginRes.getResultString());
        if (loginRes.getResultCode() != IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
            // A refused login drops the connection before LOGIN_AUTH_FAILED is posted. loginId and
            // everLogined keep their earlier values.
            IMSocketManager.instance().disconnectMsgServer();
            triggerEvent(LoginEvent.LOGIN_AUTH_FAILED);
            return;
        }
        // The id comes from the server's answer, not from loginUser. Saving it in LoginSp lets
        // getLginId return it after a restart.
        loginId = loginRes.getUserInfo().getUserId();
        LoginSp.instance().setLoginInfo(loginId, loginRes.getUserInfo().getUserName());
        // The flag is read before it is set, so within one user's run only the first success posts
        // LOGIN_OK.
        boolean again = everLogined;
        everLogined = true;
        triggerEvent(again ? LoginEvent.LOCAL_LOGIN_MSG_SERVICE : LoginEvent.LOGIN_OK);
    }

    public void logOut() {
        // Only disconnects and posts LOGIN_OUT. loginUser, loginId and everLogined stay set until
        // reset runs.
        IMSocketManager.instance().disconnectMsgServer();
        triggerEvent(LoginEvent.LOGIN_OUT);
    }

    /**
     * Returns 0 before the first successful login and after reset.
     */
    public int getLoginId() {
        return loginId;
    }
}
