/*
 * Runs as a long-lived background service that follows the signed-in user through chat-server
 * login, display ownership and team journeys, with EventBus events as its only input. A sticky
 * IMLoginEvent starts IMLogin, and a 200 status opens the socket. The resulting LoginEvent asks
 * for the device show status, and a SWITCH_SHOW_OK for this client enables notifications, loads
 * data and queues any copied invite key. Journey, invite and key events replace the current user
 * role through TManager's user manager, move to an activity or presentation, and stop the mic.
 * Shared fields hold the login retry count, the open key dialog and the shutdown flag.
 */
package com.galrevan.autolink.firstscreen.t.services;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.MainActivity;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.firstscreen.t.mic.FixedMicManager;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.firstscreen.t.util.TActivityManager;
import com.galrevan.autolink.status.MobilePhoneState;
import com.galrevan.autolink.status.StatusView;
import com.galrevan.autolink.t.util.MicManagerControl;
import com.galrevan.autolink.t.util.TPresentationManager;
import com.galrevan.autolink.t.util.TUtil;
import com.galrevan.autolink.wechat.event.LogoutEvent;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;
import com.orhanobut.logger.Logger;
import com.t.bean.IMUserBean;
import com.t.bean.KeyBean;
import com.t.event.IMLoginEvent;
import com.t.event.InviteEvent;
import com.t.event.JourneyEvent;
import com.t.event.KeyAddedEvent;
import com.t.event.MemberInfoEvent;
import com.t.event.ShowStatusEvent;
import com.t.manager.KeyManager;
import com.t.manager.TManager;
import com.t.user.Captain;
import com.t.user.DisconnectUser;
import com.t.user.HideUser;
import com.t.user.LoggingUser;
import com.t.user.Member;
import com.t.user.OutTeamMember;
import com.t.user.Visitor;
import com.valtetia.im.imcore.event.LoginEvent;
import com.valtetia.im.imcore.event.SocketEvent;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.server.network.BaseAction;
import com.valtetia.im.server.network.IMAction;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NetEvevt so the network receiver can call onNetChange; the link is made through the
 * receiver's static map in onCreate and removed in onDestroy.
 */
public class NotifyService extends Service implements NetBroadcastReceiver.NetEvevt {
    /**
     * Holds the most recent dialog shown for a key lookup. handlerKey only polls a new key while
     * this is null or hidden, and each button of the dialog calls queryKey, so queued keys are
     * handled one at a time.
     */
    private Dialog keyDialog;

    /**
     * Channel id for the foreground notification created in onCreate on API 26 and above.
     */
    public final static String CHANNEL_ID_STRING = "nyd006";
    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so the service can only be started, never bound.
        return null;
    }

    /**
     * Counts consecutive IM login failures. IMLogin stops retrying once this reaches 5. A 200
     * login resets it, and so does onNetChange when it restarts login.
     */
    private int loginFailCount = 0;
    /**
     * Set when IMLogin hits the retry cap; onNetChange checks it to start a fresh login when the
     * network changes.
     */
    private boolean loginFail = false;
    /**
     * Volatile because the polling thread reads it while onDestroy writes it on the main thread;
     * setting it ends that thread's loop.
     */
    private volatile boolean destroyed = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("DTQ0077", "NotifyService onCreate");
        NotificationManager notificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a started service must promote itself to the foreground with a
        // notification on a registered channel; below that no channel or notification is created.
        // The notification id is 2.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID_STRING, "智能互联", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification=new Notification.Builder(getApplicationContext(),CHANNEL_ID_STRING).setSmallIcon(getApplicationInfo().icon).build();
            startForeground(2,notification);
        }

        // Registration also delivers any sticky IMLoginEvent posted earlier straight to IMLogin.
        // onDestroy unregisters, and each register must be paired with that unregister.
        EventBus.getDefault().register(this);
        Logger.e("NotifyServiceonCreate");
        // Background loop that wakes once a second and exits within about a second after onDestroy
        // sets destroyed.
        new Thread() {
            public void run() {
                while (!destroyed) {
                    SystemClock.sleep(1000);
                    if (TActivityManager.getInstance().getTopActivity() != null) {
                        if (TActivityManager.getInstance().getTopActivity().isDestroyed()) {

                        }
                    }
                }
            }
        }.start();
        // Keyed by the simple class name, so a later registration under the same key replaces this
        // one; onDestroy removes it by the same key.
        NetBroadcastReceiver.events.put(NotifyService.class.getSimpleName(), this);

        // The listener only copies the signal level into the static StatusView.signal for the
        // status display; the data-connection arguments are ignored.
        mobilePhoneState = new MobilePhoneState(this);
        mobilePhoneState.setMobilePhoneStateChangeListener(new MobilePhoneState.MobilePhoneStateChangeListener() {
            @Override
            public void onMobilePhoneStateChange(int signal, boolean isDataConnect, int dataNetType) {
                StatusView.signal = signal;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("NotifyServiceonDestroy");
        // Set first so the polling thread stops even if a later teardown call throws.
        destroyed = true;
        NetBroadcastReceiver.events.remove(NotifyService.class.getSimpleName());
        EventBus.getDefault().unregister(this);
        // Tears down what onCreate and the login flow set up: the chat socket, the fixed mic, and
        // the phone-state listener.
        TManager.getInstance().DisConnectSocketServer();
        FixedMicManager.getInstance().stopRecording();
        FixedMicManager.getInstance().hideMic();
        mobilePhoneState.unregister();
    }

    /**
     * Turns journey results from TManager into role changes and dialogs. Every role change wraps
     * the current user object in a new role class through changeUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneyEvent(JourneyEvent event) {
        switch (event.getEvent()) {
            case CREATE_JOURNEY_OK:
                // After creating a journey the user becomes Captain at once. The full status query
                // then decides the role again in QUERY_JOURNEY_ALL_STATUS_OK.
                TManager.getInstance().getUserManager().changeUser(new Captain(TManager.getInstance().getUserManager().getUser()));
                TManager.getInstance().queryJourneyAllStatus();
                break;
            case QUERY_JOURNEY_ALL_STATUS_OK:
                com.google.android.exoplayer2.util.Log.e("DTQ", "userID = " + PersonalInfoUtil.getInstance().getUserId() + "   " + "JourneyCreatorId = " + event.getJourney().getJourneyCreatorId());

                // Role rule: not in a team gives OutTeamMember. In a team, a creator id equal to
                // the own id gives Captain, otherwise Member. For example, own id "42" with
                // creator 42 gives Captain, and creator 7 gives Member.
                if(!TManager.getInstance().isInTeam()) {
                    com.google.android.exoplayer2.util.Log.e("DTQ","OutTeamMember");
                    TManager.getInstance().getUserManager().changeUser(new OutTeamMember(TManager.getInstance().getUserManager().getUser()));
                } else {
                    // The stored user id string must parse as a decimal int; Integer.parseInt
                    // throws NumberFormatException otherwise.
                    if (Integer.parseInt(PersonalInfoUtil.getInstance().getUserId()) == (event.getJourney().getJourneyCreatorId())) {
                        TManager.getInstance().getUserManager().changeUser(new Captain(TManager.getInstance().getUserManager().getUser()));
                    } else {
                        com.google.android.exoplayer2.util.Log.e("DTQ","Member");
                        TManager.getInstance().getUserManager().changeUser(new Member(TManager.getInstance().getUserManager().getUser()));
                    }
                }

                break;
            // Own journey destroyed: drop to OutTeamMember and stop and hide the mic.
            case DESTROY_JOURNEY_OK:
                TManager.getInstance().getUserManager().changeUser(new OutTeamMember(TManager.getInstance().getUserManager().getUser()));
                Logcat.e("202AudioTest","NotifyService DESTROY_JOURNEY_OK");
                MicManagerControl.getInstance().stopRecording();
                MicManagerControl.getInstance().hideMic();
                break;
            case QUERY_BY_KEY_OK:
                // Branches on the style of the key that queryKey last sent to reqJourneyByKey,
                // which KeyManager keeps as the current key bean.
                switch (KeyManager.getInstance().getCurKeyBean().getKeyStyle()) {
                    case COPY:
                        // A copied key only produces the invite dialog if the journey returned for
                        // it carries the same invite key. If not, nothing is shown and queryKey is
                        // not called, so remaining keys wait for the next KeyAddedEvent.
                        if (KeyManager.getInstance().getCurKeyBean().getKey().equals(TManager.getInstance().getJourney().getJourneyInviteKey())) {
                            keyDialog = new InviteDialog(TActivityManager.getInstance().getTopActivity(), TManager.getInstance().getJourney().getJourneyInviteName(), TManager.getInstance().getJourney().getJourneyInviteDestination());
                            keyDialog.show();
                        }
                        break;
                    case ACTIVE:
                        // Compares the journey's inviting user with the current user. The inviter
                        // gets an info dialog and a status refresh; anyone else must accept or
                        // refuse.
                        if (TManager.getInstance().getJourney().getJourneyInviteUserId() == TManager.getInstance().getUserManager().getUser().getUserId()) {
                            // This info dialog is not stored in keyDialog, so handlerKey can still
                            // poll keys while it is shown.
                            CustomDialog.Builder builder = new CustomDialog.Builder(TActivityManager.getInstance().getActivity(MainActivity.class)).setTitle("活动已开启").setPositiveButton("我知道了", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                            TManager.getInstance().queryJourneyAllStatus();
                        } else {
                            CustomDialog.Builder builder = new CustomDialog.Builder(TActivityManager.getInstance().getTopActivity()).setTitle("您报名的活动已开启" + "\n" + "请进入活动队伍，和伙伴们一起出游吧").setNegativeButton("取消活动", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Refusing sends a REFUSE join for the invite id, then
                                    // queryKey moves on to the next queued key.
                                    TManager.getInstance().joinJourney(TManager.getInstance().getJourney().getJourneyInviteId(), IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_REFUSE);
                                    NotifyService.this.queryKey();
                                }
                            }).setPositiveButton("进入队伍", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Joining sends a BYKEY join for the invite id;
                                    // JOIN_JOURNEY_OK in inviteNotify then refreshes status and
                                    // navigation.
                                    TManager.getInstance().joinJourney(TManager.getInstance().getJourney().getJourneyInviteId(), IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_BYKEY);
                                    NotifyService.this.queryKey();
                                }
                            });

                            keyDialog = builder.create();

                            // Not cancelable, so the dialog can only close through a button, and
                            // each button calls queryKey to keep the key queue moving.
                            keyDialog.setCancelable(false);
                            keyDialog.show();
                        }
                        break;
                    // Input keys need no dialog here.
                    case INPUT:
                        break;
                }
                break;
            // Team dissolved by the server. On the first screen the handler returns to
            // GPSGuideActivity if it exists, else to MainActivity. Otherwise it clears
            // presentations above the base and shows a dialog on the top one.
            case JOURNEY_DESTROY_NOTIFY:
                if (TUtil.getInstance().isFirstScreen()) {
                    if (TActivityManager.getInstance().isActivityExist(GPSGuideActivity.class)) {
                        Intent intent = new Intent(TActivityManager.getInstance().getTopActivity(), GPSGuideActivity.class);
                        // CLEAR_TOP drops the activities above an existing GPSGuideActivity, and
                        // NEW_TASK is needed because the start comes from a service context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        TActivityManager.getInstance().removeTAcitivity();
                        // The Captain check must run before changeUser near the end of this case
                        // replaces the user with OutTeamMember. Captains get no dialog; other
                        // roles see a notice with one dismiss button.
                        if (TManager.getInstance().getUserManager().getUser() instanceof Captain) {

                        } else {
                            // The dialog is attached to the GPSGuideActivity instance that the
                            // manager tracks, not to the top activity.
                            CustomDialog.Builder builder = new CustomDialog.Builder(TActivityManager.getInstance().getActivity(GPSGuideActivity.class)).setTitle("队伍已解散").setPositiveButton("我知道了", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }

                    } else {
                        Intent intent = new Intent(TActivityManager.getInstance().getTopActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        if (TManager.getInstance().getUserManager().getUser() instanceof Captain) {

                        } else {
                            CustomDialog.Builder builder = new CustomDialog.Builder(TActivityManager.getInstance().getActivity(MainActivity.class)).setTitle("队伍已解散").setPositiveButton("我知道了", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }
                } else {
                    // Not the first screen: only presentations are involved. The notice appears
                    // only if a top presentation remains after removing those above the base.
                    TPresentationManager.getInstance().removeAllPresentationAbove();
                    if(PresentationManager.getInstance().getTopPresentation() != null){
                        SpannableString sp=new SpannableString("队伍已解散");
                        PresentationManager.getInstance().getTopPresentation().showTDialog(sp, "我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PresentationManager.getInstance().getTopPresentation().hideTDialog();
                            }
                        }, "", null);
                    }

                }
                Logcat.e("202AudioTest","NotifyService JOURNEY_DESTROY_NOTIFY");
                // Runs in both screen branches: stop and hide the mic, then leave the team role.
                MicManagerControl.getInstance().stopRecording();
                MicManagerControl.getInstance().hideMic();
                TManager.getInstance().getUserManager().changeUser(new OutTeamMember(TManager.getInstance().getUserManager().getUser()));
                break;
            default:
                break;
        }
    }

    /**
     * Priority 1 makes EventBus deliver this before default-priority subscribers on the same
     * thread mode. Any member change triggers a fresh journey info query.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void updateUser(MemberInfoEvent event) {
        switch (event.getEvent()) {
            case JOURNEY_CHANGE_MEMBER_NOTIFY:
                TManager.getInstance().journeyInfoQuery();
                break;
            default:
                break;
        }
    }

    /**
     * After a successful join, the status query settles the new role. Recording stops, but the mic
     * is not hidden. The UI then returns to GPSGuideActivity or MainActivity, or clears
     * presentations when not on the first screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteNotify(InviteEvent event) {
        switch (event.getEvent()) {
            case JOIN_JOURNEY_OK:
                TManager.getInstance().queryJourneyAllStatus();
                Logcat.e("202AudioTest","NotifyService JOIN_JOURNEY_OK");
                MicManagerControl.getInstance().stopRecording();
                if (TUtil.getInstance().isFirstScreen()) {
                    if (TActivityManager.getInstance().isActivityExist(GPSGuideActivity.class)) {
                        Intent intent = new Intent(TActivityManager.getInstance().getTopActivity(), GPSGuideActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(TActivityManager.getInstance().getTopActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else {
                    TPresentationManager.getInstance().removeAllPresentationAbove();
                }
                break;
        }
    }

    /**
     * Decides which client shows team content. If another client type is already showing, this one
     * becomes HideUser with notifications off; otherwise it asks the server to switch showing to
     * Android, which comes back as SWITCH_SHOW_OK.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void handlerDevicesEvent(ShowStatusEvent event) {
        switch (event.getEvent()) {
            case QUERY_SHOW_STATUS_OK:
                if (event.getShowStatusEvent().isHaseShow() && event.getShowStatusEvent().getClientType() != IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID) {
                    TManager.getInstance().getUserManager().changeUser(new HideUser(TManager.getInstance().getUserManager().getUser()));
                    TManager.getInstance().setNotifyEnable(false);
                } else {

                    TManager.getInstance().switchShow(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID, IMBaseDefine.SwitchType.SWITCH_TYPE_SHOW);

                }
                break;
            case SWITCH_SHOW_OK:
                if (event.getShowStatusEvent().getSwitchType() == IMBaseDefine.SwitchType.SWITCH_TYPE_SHOW) {
                    TManager.getInstance().setNotifyEnable(true);
                    // Once this client shows, notifications are enabled and TManager loads its
                    // data. Then any invite text saved in MyApplication.CLIPDATA is consumed.
                    TManager.getInstance().initData(this);
                    if (MyApplication.CLIPDATA.startsWith("#CarAuto")) {
                        // The key is the text between the two bracket markers. The inviter name
                        // runs from after "@" to the fixed suffix searched for on the next line.
                        // For example, "#CarAuto…【abc】…@Tom" followed by that suffix gives key
                        // "abc" and name "Tom". Both marker pairs must be present in order.
                        String key = MyApplication.CLIPDATA.substring(MyApplication.CLIPDATA.indexOf("【") + 1, MyApplication.CLIPDATA.indexOf("】"));
                        String masterName = MyApplication.CLIPDATA.substring(MyApplication.CLIPDATA.indexOf("@") + 1, MyApplication.CLIPDATA.indexOf("在等你哦"));
                        TManager.getInstance().getJourney().setJourneyInviteName(masterName);
                        KeyManager.getInstance().addKey(new KeyBean(key, KeyBean.KeyStyle.COPY));
                        // Clearing the field stops the same invite from being queued again on the
                        // next SWITCH_SHOW_OK.
                        MyApplication.CLIPDATA = "";
                    }
                }
                break;
            // Another client type took over showing: disable notifications, return to
            // GPSGuideActivity or MainActivity, stop the mic, become HideUser and reset the
            // journey. Unlike the journey handlers, this case does not check isFirstScreen.
            case SWITCH_SHOW_NOTIFY:
                if (event.getShowStatusEvent().isHaseShow() && event.getShowStatusEvent().getClientType() != IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID) {
                    TManager.getInstance().setNotifyEnable(false);
                    if (TActivityManager.getInstance().isActivityExist(GPSGuideActivity.class)) {
                        Intent intent = new Intent(TActivityManager.getInstance().getTopActivity(), GPSGuideActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        TActivityManager.getInstance().removeTAcitivity();
                    } else {
                        Intent intent = new Intent(TActivityManager.getInstance().getTopActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    Logcat.e("202AudioTest","NotifyService SWITCH_SHOW_NOTIFY");
                    MicManagerControl.getInstance().stopRecording();
                    MicManagerControl.getInstance().hideMic();
                    TManager.getInstance().getUserManager().changeUser(new HideUser(TManager.getInstance().getUserManager().getUser()));
                    TManager.getInstance().resetJourney();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sticky, so the last posted IMLoginEvent is delivered even if it was posted before this
     * service registered. The method calls itself again on each retry path.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void IMLogin(final IMLoginEvent event) {
        // At five failures, login stops and loginFail is set. onNetChange resets the count and
        // posts a new event when the network changes.
        if (loginFailCount >= 5) {
            loginFail = true;
            return;
        }
        Logger.e("loginFailCount :" + loginFailCount);
        Logger.e(UserManager.getInstance().getUserID() + "/***");
        // Without a local user id no login starts. With one, the role becomes LoggingUser built
        // from the UserManager id, avatar url and nickname.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserID())) {
            return;
        }
        TManager.getInstance().getUserManager().changeUser(new LoggingUser(Integer.parseInt("" + UserManager.getInstance().getUserID()), UserManager.getInstance().getUrl(), UserManager.getInstance().getNickName()));
        final String userID = event.getUserID();
        // The id used for the IM login comes from the event, not from UserManager. An empty one
        // shows a toast and ends the attempt without counting a failure.
        if (TextUtils.isEmpty(userID)) {
            Toast.makeText(this, "IM登录异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // Persists the id under "loginUserID" before the network call, so it is stored even if the
        // login fails.
        MSharePreferenceUtil.getInstance().putString(this, "loginUserID", userID);

        IMAction.getInstance(this).IMLogin(Long.parseLong(userID), UserManager.getInstance().getToken(), new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.d("IM登录 success = " + s);
                try {
                    JSONObject object = new JSONObject(s);
                    Gson gson = new Gson();
                    IMUserBean imUserBean = gson.fromJson(object.toString(), new TypeToken<IMUserBean>() {
                    }.getType());
                    // Status 200 resets the failure state and opens the socket. 5002 or 400216
                    // triggers a token refresh. Any other status counts a failure and retries
                    // after 200 ms.
                    if (imUserBean.getStatusCode() == 200) {
                        loginFailCount = 0;
                        loginFail = false;
                        IMSocketConnect(imUserBean);
                    } else if (imUserBean.getStatusCode() == 5002 || imUserBean.getStatusCode() == 400216) {
                        // Token rejected: refresh it and retry the login
                        Map<String, Object> params = new HashMap<>();
                        params.put("userID", userID);
                        // A network failure on the refresh counts a failure and retries. Status
                        // 200 stores the new token and retries without counting. Any other refresh
                        // status ends this chain with no retry.
                        RequestManager.getInstance().sendPostRequest("https://cloud.example/rcg/account/user/refreshToken", params, new RequestManager.RequestCallback() {
                            @Override
                            public void onFail(IOException error) {
                                SystemClock.sleep(200);
                                loginFailCount++;
                                IMLogin(event);

                            }

                            @Override
                            public void onSuccess(Response response) {
                                try {
                                    // The response body can be read only once; a read error is
                                    // treated like a parse error and counts a failure.
                                    JSONObject object = new JSONObject(response.body().string());
                                    int statusCode = object.optInt("statusCode");
                                    if (statusCode == 200) {
                                        JSONObject data = object.optJSONObject("data");
                                        String token = data.optString("token");
                                        UserManager.getInstance().setToken(token);
                                        SystemClock.sleep(200);
                                        IMLogin(event);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    SystemClock.sleep(200);
                                    loginFailCount++;
                                    IMLogin(event);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    SystemClock.sleep(200);
                                    loginFailCount++;
                                    IMLogin(event);
                                }
                            }
                        });
                    } else {
                        Logger.e("LOGIN_FAILED");
                        SystemClock.sleep(200);
                        loginFailCount++;
                        IMLogin(event);
                    }

                } catch (JSONException e) {
                    Logger.e(e.getMessage());
                    e.printStackTrace();
                    SystemClock.sleep(200);
                    loginFailCount++;
                    IMLogin(event);
                }
            }

            @Override
            public void onError(String error) {
                Logger.e(error);
                // The retry runs before the counter increments, so the cap check inside that call
                // sees the count from before this failure.
                IMLogin(event);
                loginFailCount++;
            }
        });
    }

    private void IMSocketConnect(IMUserBean bean) {
        // Passes this service as the context for the socket connection. A successful connection is
        // reported back as a LoginEvent handled by onUserEvent.
        TManager.getInstance().connectSocketServer(bean, this);
    }

    /**
     * Logout closes the socket and stops and hides the mic; the user role is changed by the
     * LOGIN_OUT case below, not here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IMLogout(LogoutEvent event) {
        TManager.getInstance().DisConnectSocketServer();
        Logcat.e("202AudioTest","NotifyService IMLogout");
        MicManagerControl.getInstance().stopRecording();
        MicManagerControl.getInstance().hideMic();
    }

    /**
     * LOGIN_OK and LOCAL_LOGIN_MSG_SERVICE store isLogin and query show status, which continues in
     * handlerDevicesEvent. LOGIN_OUT resets the journey and becomes Visitor. The three failure
     * cases become Visitor without resetting the journey. Other values are ignored.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onUserEvent(LoginEvent event) {
        Logger.e("" + event);
        switch (event) {
            case LOGIN_OK:
            case LOCAL_LOGIN_MSG_SERVICE:
                MSharePreferenceUtil.getInstance().putBoolean(this, "isLogin", true);
                TManager.getInstance().checkDevicesShowStatus();
                break;
            case LOGIN_OUT:
                TManager.getInstance().resetJourney();
                TManager.getInstance().getUserManager().changeUser(new Visitor());
                break;
            case LOGIN_AUTH_FAILED:
            case LOGIN_FAILED:
            case LOGIN_INNER_FAILED:
                TManager.getInstance().getUserManager().changeUser(new Visitor());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SocketEvent event) {
        switch (event) {
            case MSG_SERVER_DISCONNECTED:
                // Only a logged-in user is wrapped as DisconnectUser, so a visitor keeps its role
                // when the socket drops.
                if (UserManager.getInstance().isLogin())
                    TManager.getInstance().getUserManager().changeUser(new DisconnectUser(TManager.getInstance().getUserManager().getUser()));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerKey(KeyAddedEvent event) {
        // While a key dialog is visible the new key stays queued; that dialog's buttons call
        // queryKey to pick it up.
        if (keyDialog == null || !keyDialog.isShowing()) {
            queryKey();
        }
    }

    /**
     * Takes one key from KeyManager; an empty queue returns null and nothing happens. ACTIVE and
     * INPUT keys always trigger a lookup. A COPY key equal to the current journey's key is dropped
     * with no lookup, and the next key is not polled until another trigger.
     */
    public void queryKey() {
        KeyBean keyBean = KeyManager.getInstance().pollKey();
        if (keyBean != null) {
            switch (keyBean.getKeyStyle()) {
                case ACTIVE:
                case INPUT:
                    TManager.getInstance().reqJourneyByKey(keyBean.getKey());
                    break;
                case COPY:
                    if (!keyBean.getKey().equals(TManager.getInstance().getJourney().getKey())) {
                        TManager.getInstance().reqJourneyByKey(keyBean.getKey());
                    }
                    break;
            }
        }
    }

    /**
     * Invite card shown for a matching copied key. Its buttons join or refuse through TManager and
     * then call the outer queryKey.
     */
    class InviteDialog extends Dialog {
        private String inviteName;
        private String destination;
        private Context context;

        private InviteDialog(Context context, String inviteName, String destination) {
            super(context, R.style.ListDialogTheme);
            this.context = context;
            this.inviteName = inviteName;
            this.destination = destination;

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflated with no parent, so sizing comes from the window attributes set in show.
            View mView = LayoutInflater.from(context).inflate(R.layout.dialog_invite, null);
            setContentView(mView);

            TextView inviteNameTV = (TextView) mView.findViewById(R.id.inviteNameTV);
            inviteNameTV.setText(inviteName);
            TextView destinationTV = (TextView) mView.findViewById(R.id.destinationTV);
            // The raw destination string is passed through ParseUtil.parseLocatonName before
            // display.
            destinationTV.setText("目的地：" + ParseUtil.parseLocatonName(destination));
            mView.findViewById(R.id.closeIV).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    // Closing counts as refusing the invite, so the server gets a REFUSE for the
                    // same invite id.
                    TManager.getInstance().joinJourney(TManager.getInstance().getJourney().getJourneyInviteId(), IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_REFUSE);
                    queryKey();
                }
            });
            mView.findViewById(R.id.joinBtn).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The join request goes out before the dialog closes; both buttons then poll
                    // the next key.
                    TManager.getInstance().joinJourney(TManager.getInstance().getJourney().getJourneyInviteId(), IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_BYKEY);
                    dismiss();
                    queryKey();
                }
            });
        }

        @Override
        public void show() {
            super.show();
            // Applied after super.show so the dialog window fills the screen width, wraps its
            // content height, and has no decor padding.
            final WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
    }

    /**
     * Set in onCreate and unregistered in onDestroy.
     */
    private MobilePhoneState mobilePhoneState;

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Clearing the app's task stops the service and then ends the whole process with
        // System.exit(0), so all in-memory state, including the singletons and the login counters,
        // is lost.
        stopSelf();
        com.google.android.exoplayer2.util.Log.e("NotifyTask","onTaskRemoved");
        System.exit(0);
    }

    @Override
    public void onNetChange(int netMobile) {
        // Any value other than -1 counts as connected. Login restarts only if it gave up earlier
        // and the user is still logged in; the posted event reaches IMLogin through this service's
        // subscription.
        if (netMobile != -1) {
            if (loginFail && UserManager.getInstance().isLogin()) {
                loginFailCount = 0;
                EventBus.getDefault().post(new IMLoginEvent(UserManager.getInstance().getUserID()));
            }
        }
    }
}
