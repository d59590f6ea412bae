/*
 * Shows a splash screen and then decides where the app goes next. The splash is either a cached ad
 * image shown for a stored number of seconds or the bundled logo GIF shown for its own play
 * length; a one-shot timer then calls doNext. On create, initUser restores the saved login into
 * UserManager and Constants. A logged-in user also has collected home and company places fetched
 * and saved, home-list covers pre-cached, an upgrade check registered and the launch reported.
 * doNext sends a logged-out user to LoginActivity, shows the upgrade panel when an upgrade is
 * pending, and otherwise opens MainActivity. A LoginEvent repeats the user setup and routing, and
 * an ExitEvent closes the screen.
 */
package com.galrevan.carauto.welcome;

import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.mine.LoginActivity;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.bean.CollectBean;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.manager.CompanyManager;
import com.galrevan.autolink.firstscreen.navi.manager.HomeManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.HomeAndCompanySave;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.navi.presentation.NaviPresentationManager;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.galrevan.autolink.update.phone.PhoneUpgrade;
import com.galrevan.autolink.update.phone.UpgradeResultBean;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WechatLoginPresentation;
import com.galrevan.autolink.wechat.event.LoginEvent;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.fragment.link.main.bean.LinkMainBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.welcome.event.ExitEvent;
import com.galrevan.yueting.utils.SystemUtil;
import com.helper.utils.AppUtils;
import com.t.manager.TManager;
import com.t.user.Visitor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Splash and routing screen; the static instance, the timer disposable and the login and upgrade
 * flags are the state shared between the timer, the buttons and the event handlers.
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.ll_cache)
    LinearLayout ll_cache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.logoIV)
    ImageView logoIV;
    @BindView(R.id.ivVersionTop)
    ImageView ivVersionTop;
    @BindView(R.id.versionTV)
    TextView versionTV;
    @BindView(R.id.laterBtn)
    Button laterBtn;
    @BindView(R.id.upgradeBtn)
    Button upgradeBtn;
    @BindView(R.id.upgradeLayout)
    ConstraintLayout upgradeLayout;
    @BindView(R.id.adView)
    ImageView adView;
    @BindView(R.id.adLayout)
    ConstraintLayout adLayout;
    @BindView(R.id.fl_splash)
    FrameLayout flSplash;
    @BindView(R.id.tv_version2)
    TextView tvVersion2;
    @BindView(R.id.bannerAdLayout)
    FrameLayout bannerAdLayout;

    /**
     * Holds the splash timer so onDestroy can cancel it; it stays null when has3Ad is true,
     * because then no timer is started.
     */
    private Disposable disposable;

    /**
     * Read from preferences in initUser and read again in onActivityResult and updateLogin; doNext
     * branches on this value.
     */
    private boolean isLogin;

    /**
     * Set only by the upgrade listener; the upgrade button reads its URL, so that button is only
     * usable once a result has arrived.
     */
    private UpgradeResultBean upgradeResult;
    /**
     * Set to true by a successful upgrade check and cleared by either upgrade-panel button; doNext
     * shows the panel instead of MainActivity while it is true.
     */
    private boolean needUpgrade;
    /**
     * Points at the live screen from the end of onCreate until onDestroy clears it.
     */
    public static WelcomeActivity instance = null;

    // 开屏广告ID
    private static final String SPLASH_AD_ID = "0000000759";
    // 横幅广告ID
    private static final String BANNER_AD_ID = "0000000789";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher starts this activity again while its task already exists, this extra
        // copy finishes so the existing task comes forward instead.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                Log.e("linan123","finish");
                finish();
                return;
            }
        }

        // The layout must be set and bound before init and initUser, because both write into the
        // bound views.
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        init();
        initUser();
        instance = this;
    }

    private void loadAd(String id) {
    }

    public void init() {
        tvVersion.setText("Version:" + AppUtils.getAppVersionName());//获取本地app的版本并显示在屏幕上
        tvVersion2.setText("Version:" + AppUtils.getAppVersionName());//获取本地app的版本并显示在屏幕上
        // Both flags default to false when never stored, which selects the logo GIF path below.
        boolean hasAd = MSharePreferenceUtil.getInstance().getBoolean(WelcomeActivity.this, "hasAd", false);//此句意思是读取有无数据，有则为true，此值默认为false
        boolean has3Ad = MSharePreferenceUtil.getInstance().getBoolean(WelcomeActivity.this, "has3Ad", false);//此句意思是读取有无数据，有则为true，此值默认为false
        Log.e("linan","hasAd = " + hasAd);
        Log.e("linan","has3Ad = " + has3Ad);
        // With has3Ad set, neither splash content nor a timer is started, so doNext is not reached
        // from this method.
        if (!has3Ad) {
            // Default splash length in milliseconds; it stays in effect if reading the GIF fails.
            int time = 4500;
            if (hasAd) {
                adLayout.setVisibility(View.VISIBLE);
                // The stored duration is in seconds: a stored 3 gives 3000 ms, and a missing value
                // gives 1 × 1000 = 1000 ms.
                time = 1000 * MSharePreferenceUtil.getInstance().getInt(WelcomeActivity.this, "adDuration", 1);
                String adPath = MSharePreferenceUtil.getInstance().getString(WelcomeActivity.this, "adPath");
                Glide.with(getApplicationContext()).load(new File(adPath)).into(adView);
            } else {
                // The whole GIF is read into memory so Movie can decode it and report its
                // duration in milliseconds; the timer then lasts exactly one play of the
                // animation.
                try (InputStream is = getAssets().open("logo.gif")) {
                    byte[] bytes = new byte[is.available()];
                    is.read(bytes);
                    Movie movie = Movie.decodeByteArray(bytes, 0, bytes.length);
                    time = movie.duration();
                    Log.e("linan","time = " + time);
                } catch (IOException e) {
                    Log.e("linan","e = " + e.getMessage());
                    e.printStackTrace();
                }
                // Glide animates the same asset in logoIV, independently of the Movie object that
                // was only used to measure its length.
                Glide.with(getApplicationContext())
                        .asGif()
                        .load("file:///android_asset/logo.gif")
                        .into(logoIV);
            }
            // Observable.timer emits once after the delay on RxJava's computation scheduler, not
            // the main thread, which is why doNext posts its work with runOnUiThread.
            disposable = Observable.timer(time, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Detaches the listener that checkUpgrade registered before routing, so
                    // needUpgrade reflects only a result that arrived within the splash time.
                    PhoneUpgrade.getInstance().removeUpgradeListener();
                    doNext();
                }
            });
        }
    }

    private void initUser() {
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(WelcomeActivity.this, "isLogin", false);
        // The TManager user is switched to a new Visitor on every start, whether or not a login
        // was saved.
        TManager.getInstance().getUserManager().changeUser(new Visitor());
        if (isLogin) {
            String myUrl = MSharePreferenceUtil.getInstance().getString(WelcomeActivity.this, "myURL");
            String userID = MSharePreferenceUtil.getInstance().getString(WelcomeActivity.this, "userId");
            String nickName = MSharePreferenceUtil.getInstance().getString(WelcomeActivity.this, "myNickName");


            String token = MSharePreferenceUtil.getInstance().getString(WelcomeActivity.this, "mytoken");
            String phoneNum = MSharePreferenceUtil.getInstance().getString(WelcomeActivity.this, "phoneNum");


            // Copies the saved login into UserManager and the static Constants; Constants.token
            // and userID are then read back from UserManager.
            UserManager.getInstance().setLogin(true);
            UserManager.getInstance().setNickName(nickName);
            UserManager.getInstance().setUrl(myUrl);
            UserManager.getInstance().setToken(token);
            UserManager.getInstance().setUserID(userID);
            UserManager.getInstance().setPhoneNum(phoneNum);
            Constants.HEADURL = myUrl;
            Constants.ISLOGIN = true;
            Constants.token = UserManager.getInstance().getToken();
            Constants.userID = UserManager.getInstance().getUserID();
            // In the callback, an entry of poiType 1 fills the home list and poiType 2 fills the
            // company list, each from the poiList of its first poiTypeList entry only; a later
            // entry of the same type overwrites an earlier one, and empty data returns before
            // anything is saved.
            CollectManager.getInstance().getCollectList(5, new CollectManager.GetCollectCallback() {
                @Override
                public void getCollectList(CollectBean collectBean) {
                    List<CollectBean.DataBean> collectBeanData = collectBean.getData();
                    if (collectBeanData == null || collectBeanData.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < collectBeanData.size(); i++) {
                        int poiType = collectBeanData.get(i).getPoiType();
                        if (poiType == 1) {
                            if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                                List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> homeList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                                HomeManager.getInstance().setHomeList(homeList);
                            }
                        } else if (poiType == 2) {
                            if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                                List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> companyList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                                CompanyManager.getInstance().setCompanyList(companyList);
                            }
                        }
                    }
                    getServerHomeAndCompany();
                }
            });

            // These calls must follow the Constants assignments, because getHomeList sends
            // Constants.userID.
            handleCache();
            checkUpgrade();
            uploadAppLaunch();
        } else {
            // A logged-out start resets every UserManager field to an empty string instead of
            // leaving values from an earlier session.
            UserManager.getInstance().setLogin(false);
            UserManager.getInstance().setNickName("");
            UserManager.getInstance().setToken("");
            UserManager.getInstance().setUserID("");
            UserManager.getInstance().setPhoneNum("");
            UserManager.getInstance().setUrl("");
        }
    }

    /**
     * Reports the launch with the device id; both outcomes are ignored, so a failure does not
     * affect routing.
     */
    private void uploadAppLaunch() {
        HttpRequestManager.getInstance().appLaunch(SystemUtil.getDeviceId(this), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Persists only the first entry of each list through HomeAndCompanySave; coordinates become
     * strings by concatenation, for example 31.2 becomes "31.2".
     */
    private void getServerHomeAndCompany() {

        if (HomeManager.getInstance().getHomeList() != null && HomeManager.getInstance().getHomeList().size() > 0) {
            String homeName = HomeManager.getInstance().getHomeList().get(0).getName();
            String homeAddress = HomeManager.getInstance().getHomeList().get(0).getAddress();
            double latitude = HomeManager.getInstance().getHomeList().get(0).getLatitude();
            double longitude = HomeManager.getInstance().getHomeList().get(0).getLongitude();
            String poiId = HomeManager.getInstance().getHomeList().get(0).getPoiId();
            String province = HomeManager.getInstance().getHomeList().get(0).getProvince();
            String city = HomeManager.getInstance().getHomeList().get(0).getCity();
            String district = HomeManager.getInstance().getHomeList().get(0).getDistrict();
            HomeAndCompanySave.save_home(WelcomeActivity.this, homeName, homeAddress, "" + latitude, "" + longitude, poiId, province, city, district);
        }

        if (CompanyManager.getInstance().getCompanyList() != null && CompanyManager.getInstance().getCompanyList().size() > 0) {
            String companyName = CompanyManager.getInstance().getCompanyList().get(0).getName();
            String companyAddress = CompanyManager.getInstance().getCompanyList().get(0).getAddress();
            double latitude = CompanyManager.getInstance().getCompanyList().get(0).getLatitude();
            double longitude = CompanyManager.getInstance().getCompanyList().get(0).getLongitude();
            String poiId = CompanyManager.getInstance().getCompanyList().get(0).getPoiId();
            String province = CompanyManager.getInstance().getCompanyList().get(0).getProvince();
            String city = CompanyManager.getInstance().getCompanyList().get(0).getCity();
            String district = CompanyManager.getInstance().getCompanyList().get(0).getDistrict();
            HomeAndCompanySave.save_company(WelcomeActivity.this, companyName, companyAddress, "" + latitude, "" + longitude, poiId, province, city, district);
        }
    }

    /**
     * Disposing the timer here keeps doNext from running after the screen is gone; clearing
     * instance stops other code from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (flSplash != null) {
            flSplash.removeAllViews();
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Opens MainActivity and closes this screen, so going back from MainActivity does not return
     * to the splash.
     */
    private void checkPermission() {
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        Log.e("linan123","finish");
        finish();
    }

    /**
     * The listener is registered before the check is triggered so that the result cannot be
     * missed; a result code of 2 hides the later button, leaving upgrading as the only choice.
     */
    private void checkUpgrade() {
        PhoneUpgrade.getInstance().addUpgradeListener(this, new PhoneUpgrade.CheckUpgradeListener() {
            @Override
            public void onSuccess(UpgradeResultBean upgradeResultBean) {
                upgradeResult = upgradeResultBean;
                versionTV.setText("Version:" + upgradeResultBean.getVersion());
                if (upgradeResultBean.getResult() == 2) {
                    laterBtn.setVisibility(View.GONE);
                }
                needUpgrade = true;
            }
        });
        PhoneUpgrade.getInstance().checkUpgrade();
    }

    /**
     * Refreshes only the login flag after a started activity returns; routing still waits for the
     * timer or a LoginEvent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(WelcomeActivity.this, "isLogin", false);
    }

    /**
     * The later button clears the pending upgrade and routes again, which opens MainActivity for a
     * logged-in user. The upgrade button opens the download URL in a viewer app and clears the
     * flag, but it does not navigate, so the panel stays up.
     */
    @OnClick({R.id.laterBtn, R.id.upgradeBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.laterBtn:
                needUpgrade = false;
                doNext();
                break;
            case R.id.upgradeBtn:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(upgradeResult.getUrl());
                intent.setData(content_url);
                startActivity(intent);
                needUpgrade = false;
                break;
            default:
                break;
        }
    }

    /**
     * Posted to the UI thread because the timer callback arrives on a background thread. Logged
     * out leads to LoginActivity, which is started without finishing this screen. Logged in with
     * an upgrade pending shows the panel and waits for a button; otherwise MainActivity opens.
     */
    private void doNext() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLogin) {
                    if (needUpgrade) {
                        upgradeLayout.setVisibility(View.VISIBLE);
                    } else {
                        checkPermission();
                    }
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Runs on the main thread. isLogin comes from preferences rather than from the event, so the
     * routing at the end depends on the login having been stored there first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogin(LoginEvent loginEvent) {
        Log.e("DTQ", "登录成功");
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(WelcomeActivity.this, "isLogin", false);
        Log.e("DTQ", "token = " + loginEvent.getToken());
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setNickName(loginEvent.getNickName());
        UserManager.getInstance().setUrl(loginEvent.getUrl());
        UserManager.getInstance().setToken(loginEvent.getToken());
        UserManager.getInstance().setUserID(loginEvent.getUserID());
        UserManager.getInstance().setPhoneNum(loginEvent.getPhoneNum());

        // Same home and company handling as in initUser, plus a refresh of an open
        // SearchPresentation's home and company entry once the places are saved.
        CollectManager.getInstance().getCollectList(5, new CollectManager.GetCollectCallback() {
            @Override
            public void getCollectList(CollectBean collectBean) {
                List<CollectBean.DataBean> collectBeanData = collectBean.getData();
                if (collectBeanData == null || collectBeanData.size() == 0) {
                    return;
                }
                for (int i = 0; i < collectBeanData.size(); i++) {
                    int poiType = collectBeanData.get(i).getPoiType();
                    if (poiType == 1) {
                        if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                            List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> homeList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                            HomeManager.getInstance().setHomeList(homeList);
                        }
                    } else if (poiType == 2) {
                        if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                            List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> companyList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                            CompanyManager.getInstance().setCompanyList(companyList);
                        }
                    }
                }
                getServerHomeAndCompany();
                if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
                    ((SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)).getHomeOrCompany(false, 0);
                }
            }
        });

        String userID = loginEvent.getUserID();
        Constants.HEADURL = loginEvent.getUrl();
        Constants.ISLOGIN = true;
        Constants.token = loginEvent.getToken();
        Constants.userID = loginEvent.getUserID();

        // No upgrade check or launch report runs on this path, so needUpgrade keeps whatever value
        // it had before.
        handleCache();
        // The top presentation is matched by its simple class name before the cast, so only a
        // WechatLoginPresentation is told that the login succeeded.
        if (PresentationManager.getInstance().getTopPresentation() != null
                && PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName().equals("WechatLoginPresentation")) {
            WechatLoginPresentation wechatLoginPresentation = (WechatLoginPresentation) PresentationManager.getInstance().getTopPresentation();
            wechatLoginPresentation.onLoginSuccess();
        }
        if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
            SearchPresentation searchPresentation = (SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class);
            searchPresentation.startQueryHistory();
        }
        // Closes screens stacked above this one, such as the login screen it started, before
        // doNext routes again.
        ActivityManager.getInstance().finishActivityAboveThis("WelcomeActivity");
        doNext();
    }

    /**
     * Closes every screen above this one and then this screen too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleExit(ExitEvent exitEvent) {
        ActivityManager.getInstance().finishActivityAboveThis("WelcomeActivity");
        Log.e("linan123","finish");
        finish();
    }

    //缓存图片
    private void handleCache() {
        getHomeList();
    }

    /**
     * Each cover is loaded by Glide into an off-screen ImageView added to ll_cache, which makes
     * the image be fetched and cached on disk under the AUTOMATIC strategy; null or empty data
     * adds nothing.
     */
    private void getHomeList() {
        HttpRequestManager.getInstance().getHomeList(Constants.userID, new HttpRequestManager.HttpCallBack<LinkMainBean>() {
            @Override
            public void onSuccess(LinkMainBean result) {
                List<LinkMainBean.DataBean> dataBeans = result.getData();
                if (dataBeans == null || dataBeans.isEmpty()) {
                    return;
                }
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                for (int i = 0; i < dataBeans.size(); i++) {
                    ImageView iv = new ImageView(getApplicationContext());
                    Glide.with(getApplicationContext()).load(dataBeans.get(i).getCover()).centerInside().apply(requestOptions)
                            .into(iv);
                    ll_cache.addView(iv);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 means the first press always
     * shows it.
     */
    private long mExitTime = 0;
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, "再按一次返回到桌面", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }
}
