/*
 * Shows the personal-center screen: it reads the stored login flag, nickname and avatar URL
 * through MSharePreferenceUtil and draws either a logged-in header with an exit row or a "点击登录"
 * prompt. Login state reaches it three ways: LoginSecond and LogoutSecond EventBus events rewrite
 * the preferences and redraw, a broadcast receiver handles a login result bundle, and onResume
 * re-reads the preferences every time the screen returns. Row clicks go through onViewClicked or
 * setlistener and open other screens, toggle two preference-backed switches, or confirm a logout
 * that posts LogoutEvent. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.myInfo.ConnectHelpActivity;
import com.galrevan.autolink.firstscreen.navi.activity.NaviBaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.MPhoneUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.interf.NoDoubleClickListener;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WechatLoginPresentation;
import com.galrevan.autolink.wechat.event.LoginEvent;
import com.galrevan.autolink.wechat.event.LoginSecond;
import com.galrevan.autolink.wechat.event.LogoutEvent;
import com.galrevan.autolink.wechat.event.LogoutSecond;
import com.galrevan.autolink.wechat.util.SecondRequestUtil;
import com.galrevan.carauto.wxapi.MyInfoBean;
import com.galrevan.carauto.wxapi.view.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 个人中心
 **/
public class MineActivity extends NaviBaseActivity {


    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_mypic)
    CircleImageView ivMypic;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    @BindView(R.id.rl_connhelp)
    RelativeLayout rlConnHelp;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;


    @BindView(R.id.rl_offlineMap)
    RelativeLayout rlOfflineMap;
    @BindView(R.id.iv_neednavi)
    ImageView ivNeednavi;
    @BindView(R.id.rl_chajian)
    RelativeLayout rlChajian;

    @BindView(R.id.rl_qqgroup)
    RelativeLayout rlQqgroup;
    @BindView(R.id.tv_groupNumber)
    TextView tvGroupNumber;
    @BindView(R.id.rl_test)
    RelativeLayout rlTest;
    @BindView(R.id.gameLayout)
    RelativeLayout gameLayout;
    @BindView(R.id.mainstyle)
    ImageView mainstyle;
    @BindView(R.id.sb_bitrate)
    SeekBar sbBitrate;
    /**
     * nickname, myPicURL and isLogin are overwritten from preferences on every initMyinfo call, so
     * they mirror storage rather than hold state of their own.
     */
    private String nickname;
    private String myPicURL;
    private boolean isLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusTextColor(false, this);
        setContentView(R.layout.activity_mine);
        // ButterKnife.bind must follow setContentView so that the @BindView fields are filled
        // before the text and selection calls below use them.
        ButterKnife.bind(this);

        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice; the matching unregister in onDestroy stops events reaching a destroyed
        // screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tvVersion.setText("版本 V" + MPhoneUtil.getVerName(this));
        // Falls back to the fixed group number both when getQq is empty or null and when it
        // returns the literal text "null"; e.g. a stored "null" still shows the default rather
        // than "群号:null".
        if (TextUtils.isEmpty(MyApplication.getInstance().getQq()) || "null".equals(MyApplication.getInstance().getQq())) {
            tvGroupNumber.setText("群号:123456789");
        } else {
            tvGroupNumber.setText("群号:" + MyApplication.getInstance().getQq());
        }

        setlistener();
        // Restores the mainstyle toggle from the "mainstyle" preference, default false; the same
        // key is written in onViewClicked whenever the toggle is tapped.
        if (MSharePreferenceUtil.getInstance().getBoolean(this, "mainstyle", false)) {
            mainstyle.setSelected(true);
        } else {
            mainstyle.setSelected(false);
        }
        // gameLayout is only made visible here and never hidden in this class, so with
        // showGameCard false it keeps whatever visibility the layout gives it.
        if (MyApplication.showGameCard) {
            gameLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initClipBoard() {
    }


    private void setlistener() {
        rlChajian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
            }
        });

        rlAbout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent1 = new Intent(MineActivity.this, AboutActivity.class);
                startActivity(intent1);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Login state is re-read on every resume rather than once in onCreate, so a login or
        // logout finished on another screen shows up when the user comes back here.
        initMyinfo();
        boolean isNeedNavi = MSharePreferenceUtil.getInstance().getBoolean(this, "isNeedNavi", false);
        if (isNeedNavi) {
            ivNeednavi.setSelected(true);
        } else {
            ivNeednavi.setSelected(false);
        }

    }

    /**
     * Redraws the header from stored values: with isLogin true it loads myURL into ivMypic, shows
     * the nickname and reveals the exit row; otherwise it shows the not-logged-in icon, hides the
     * exit row and resets the text.
     */
    private void initMyinfo() {
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(this, "isLogin", false);
        nickname = MSharePreferenceUtil.getInstance().getString(this, "myNickName");
        myPicURL = MSharePreferenceUtil.getInstance().getString(this, "myURL");
        Log.e("DTQ", "isLogin = " + isLogin);
        if (isLogin) {
            Glide.with(this).load(myPicURL).into(ivMypic);
            tvLogin.setText(nickname);
            rlExit.setVisibility(View.VISIBLE);


        } else {
            ivMypic.setImageResource(R.mipmap.icon_nologin_big);
            rlExit.setVisibility(View.GONE);
            tvLogin.setText("点击登录");
            // This branch runs on every onResume while logged out, and from both event handlers,
            // so LogoutEvent is posted each time it runs, not only once per actual logout.
            Constants.ISLOGIN = false;
            EventBus.getDefault().post(new LogoutEvent());
        }

    }


    /**
     * Listens for two actions: "loginInfo", a successful login carrying a bundle, and
     * "loginInfoError", which only shows a failure toast.
     */
    private void registLoginBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("loginInfo");
        intentFilter.addAction("loginInfoError");
        registerReceiver(loginBroadcastReceiver, intentFilter);
    }

    /**
     * On "loginInfo" it reads the MyInfoBean stored under "myInfoBean" inside the "loginBundle"
     * extra, saves user id, avatar and token to Constants and preferences, sets Constants.ISLOGIN,
     * posts LoginEvent, binds the device and reloads the avatar; every other registered action is
     * treated as a failed login.
     */
    BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("loginInfo".equals(intent.getAction())) {
                Toast.makeText(MineActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                Bundle loginBundle = intent.getBundleExtra("loginBundle");//将Bundle对象从intent中取出
                // Expects the intent to carry both the bundle and the bean; the cast requires the
                // stored Serializable to be a MyInfoBean.
                MyInfoBean myInfoBean = (MyInfoBean) loginBundle.getSerializable("myInfoBean");
                String myURL = myInfoBean.getAvatar();
                ivMypic.setBackgroundResource(R.mipmap.icon_login01_big);
                Log.e("DTQ", "nickname = " + myInfoBean.getUserName() + "url = " + myURL);

                tvLogin.setText(myInfoBean.getUserName());
                // Constants.userID has to be set before loginshebei runs below, because that
                // method sends nothing while userID is empty.
                Constants.userID = myInfoBean.getUserID();
                Constants.HEADURL = myInfoBean.getAvatar();
                MSharePreferenceUtil.getInstance().putString(context, "userId", myInfoBean.getUserID());
                MSharePreferenceUtil.getInstance().putString(context, "headUrl", myInfoBean.getAvatar());
                MSharePreferenceUtil.getInstance().putString(context, "mytoken", myInfoBean.getToken());
                Constants.ISLOGIN = true;
                EventBus.getDefault().post(new LoginEvent());
                loginshebei();

                // The top presentation is matched by its simple class name before the cast, so
                // only a WechatLoginPresentation on top is told about the success and any other
                // top presentation is left alone.
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    String s = PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName();
                    if (s.equals("WechatLoginPresentation")) {
                        ((WechatLoginPresentation) PresentationManager.getInstance().getTopPresentation()).onLoginSuccess();
                    }

                }


                // Disk caching is off so the avatar is fetched again on each login instead of
                // served from an older cached copy, and dontAnimate skips Glide's transition when
                // the image is set into the CircleImageView.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(MineActivity.this)
                        .load(myURL)
                        .apply(options.dontAnimate())
                        .into(ivMypic);

            } else {
                Toast.makeText(MineActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * One handler serves all ten listed ids and branches on view.getId().
     */
    @OnClick({R.id.rl_offlineMap, R.id.rl_back, R.id.tv_login, R.id.rl_exit, R.id.iv_neednavi,
            R.id.rl_qqgroup, R.id.rl_test, R.id.rl_connhelp, R.id.gameLayout, R.id.mainstyle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_offlineMap:
                Toast.makeText(this, "暂未开放,敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_back:
                finish();
                break;
            // The exit row asks for confirmation first: cancel only dismisses, and the positive
            // button calls exitWXFrist before dismissing.
            case R.id.rl_exit:
                new CustomDialog.Builder(this)
                        .setTitle("确定退出账户")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exitWXFrist();
                                dialog.dismiss();
                            }
                        }).create().show();

                break;
            case R.id.iv_neednavi:
            case R.id.rl_qqgroup:
                break;

            case R.id.rl_test:
                // FLAG_ACTIVITY_SINGLE_TOP reuses the target activity when it is already at the
                // top of the task instead of stacking a second copy; the connect-help row below
                // does the same.
                Intent intent = new Intent(this, TestActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.rl_connhelp:
                Intent intent1 = new Intent(this, ConnectHelpActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                break;
            case R.id.gameLayout:
                startActivity(new Intent(this, GameActivity.class));
                break;
            case R.id.mainstyle:
                // Flips the toggle, saves the new state under "mainstyle" for onCreate to restore,
                // and pushes it to MainPresentation only when PresentationManager currently holds
                // one; e.g. selecting it with no MainPresentation open just stores true.
                mainstyle.setSelected(!mainstyle.isSelected());
                MSharePreferenceUtil.getInstance().putBoolean(this, "mainstyle", mainstyle.isSelected());
                if (PresentationManager.getInstance().getPresentation(MainPresentation.class) != null) {
                    PresentationManager.getInstance().getPresentation(MainPresentation.class).showSmallCard(mainstyle.isSelected());
                }
                break;
        }

    }


    //退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutSecond event) {
        // ThreadMode.MAIN delivers this on the main thread so views can be touched; it clears
        // isLogin and the nickname but leaves myURL, then initMyinfo draws the logged-out header
        // and posts LogoutEvent.
        Log.e("DTQ", "车机退出微信");
        NaviConfig.isWXLogin = false;
        MSharePreferenceUtil.getInstance().putBoolean(this, "isLogin", false);
        MSharePreferenceUtil.getInstance().putString(this, "myNickName", "");
        initMyinfo();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginSecond event) {
        // The event's name and head URL are written to preferences first because initMyinfo reads
        // them back from storage, not from the event.
        NaviConfig.isWXLogin = true;
        MSharePreferenceUtil.getInstance().putBoolean(this, "isLogin", true);
        MSharePreferenceUtil.getInstance().putString(this, "myNickName", event.getUserName());
        MSharePreferenceUtil.getInstance().putString(this, "myURL", event.getHeadUrl());
        initMyinfo();

    }

    /**
     * Resets only the visible header and posts LogoutEvent; it writes no preferences itself, so
     * the stored login flag and nickname are left as they were.
     */
    private void exitWXFrist() {

        ivMypic.setImageResource(R.mipmap.icon_nologin_big);
        rlExit.setVisibility(View.GONE);
        EventBus.getDefault().post(new LogoutEvent());
        //干掉当前页面以上的
        ActivityManager.getInstance().finishActivityAboveThis("MainActivity");
    }

    /**
     * Binds this car to the logged-in user: the request goes out only when NaviConfig.myUUID,
     * NaviConfig.myDeviceID and Constants.userID are all non-empty, carrying them as carID,
     * deviceID and userID; e.g. an empty myDeviceID means nothing is sent and nothing is reported.
     */
    private void loginshebei() {
        if (!TextUtils.isEmpty(NaviConfig.myUUID) && !TextUtils.isEmpty(NaviConfig.myDeviceID) && !TextUtils.isEmpty(Constants.userID)) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("carID", NaviConfig.myUUID);
            parameters.put("userID", Constants.userID);
            parameters.put("deviceID", NaviConfig.myDeviceID);
            SecondRequestUtil.getInstance().postExitWXCode(System.getProperty("app.server", "https://api.example/") + "rcg/account/wxdevice/deviceBindUser", parameters);
        }
    }

    /**
     * Same three-field guard and parameters as loginshebei, posted to the unbind endpoint instead
     * of the bind endpoint.
     */
    private void logoutshebei() {
        if (!TextUtils.isEmpty(NaviConfig.myUUID) && !TextUtils.isEmpty(NaviConfig.myDeviceID) && !TextUtils.isEmpty(Constants.userID)) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("carID", NaviConfig.myUUID);
            parameters.put("userID", Constants.userID);
            parameters.put("deviceID", NaviConfig.myDeviceID);
            SecondRequestUtil.getInstance().postExitWXCode(System.getProperty("app.server", "https://api.example/") + "rcg/account/wxdevice/deviceUnbindUser", parameters);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
