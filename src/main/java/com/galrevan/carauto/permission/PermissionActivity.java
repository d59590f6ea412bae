/*
 * Walks the user through an ordered series of permission steps, one screen at a time.
 * requestPermission builds a list of platform permission names plus the pseudo-steps bluetooth,
 * mirror and complete, and feeds it into a Flowable whose Subscription is stored in a field and
 * pulled one item per request(1). onNext skips a step that is already granted, or else clicks the
 * next button and shows that step's icon and texts. Every grant path advances the stream the same
 * way: the runtime callbacks in onClick, onActivityResult, onNewIntent and next(). When the stream
 * completes, the activity sets its result, finishes and raises the static requestPermissionOk
 * flag; onCreate also preloads home-list cover images into a hidden container.
 */
package com.galrevan.carauto.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.manager.PermissionManager;
import com.galrevan.autolink.link.mirror.window.SettingUtil;
import com.galrevan.autolink.link.mirror.window.WindowUtil;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.carauto.fragment.link.main.bean.LinkMainBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class PermissionActivity extends BaseActivity {

    @BindView(R.id.permission_layout)
    ConstraintLayout permissionLayout;
    @BindView(R.id.permission_title_tv)
    TextView permissionTitleTV;
    @BindView(R.id.permission_icon)
    ImageView permissionIcon;
    @BindView(R.id.connectTv)
    TextView connectTV;
    @BindView(R.id.permission_tv)
    TextView permissionTV;
    @BindView(R.id.permission_tv2)
    TextView permissionTV2;
    @BindView(R.id.permission_next_btn)
    Button permissionNextBtn;
    @BindView(R.id.connectIv)
    ImageView connectIV;

    /**
     * Static so other classes can poll it; it is reset to false on every onCreate and becomes true
     * only in onComplete.
     */
    public static boolean requestPermissionOk = false;
    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy, so it is null
     * whenever no instance exists.
     */
    public static PermissionActivity instance;

    /**
     * The creation timestamp, used only to pair the create and destroy log lines of one instance.
     */
    private long id;
    /**
     * The step being shown; onClick dispatches on it, and onNewIntent checks it.
     */
    private String curPermission = "";
    /**
     * Comes from the isConnect extra; it adds the extra steps, moves the widgets, makes denials
     * stop the flow instead of skipping and sets result 8888.
     */
    private boolean isConnect = false;
    /**
     * The one backpressure handle for the stream; each request(1) releases exactly one more step
     * to onNext.
     */
    private Subscription subscription;
    /**
     * Pseudo-permission names mixed into the list alongside real permission strings; hasPermission
     * and onClick treat them specially.
     */
    private final String BLUETOOTH = "bluetooth";
    private final String MIRROR = "mirror";
    /**
     * Set as a side effect inside requestPermission's condition; it decides whether a location
     * grant also sends the openAp broadcast.
     */
    private boolean needLocation = false;

    @OnClick(R.id.permission_next_btn)
    public void onClick() {
        if (curPermission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
            if (hasPermission("android.permission.SYSTEM_ALERT_WINDOW")) {
                // Already granted, for example on returning from settings, so the click just moves
                // on; otherwise the overlay screen opens, and its result arrives in
                // onActivityResult with code 1001.
                if (subscription != null) subscription.request(1);
            } else {
                PermissionManager.getInstance().requestSystemAlertWindow(this, 1001);
            }
        } else if (curPermission.equals("android.permission.WRITE_SETTINGS")) {
            // The result comes back through onActivityResult with code 1002, which decides whether
            // to advance.
            PermissionManager.getInstance().requestSystemWritting(this, 1002);
        } else if (curPermission.equals(BLUETOOTH)) {
            PermissionManager.getInstance().requestBlueTooth(this, new PermissionManager.PermissionListener() {
                @Override
                public void permissionGranted() {
                    // Advances only when the manager reports a grant; otherwise the flow stays on
                    // this step.
                    subscription.request(1);
                }
            });
        } else if (curPermission.equals(MIRROR)) {
            // Nothing here calls request(1), so the mirror step waits until something else
            // advances the stream, such as next().
            if (LinkApi.getLinkApi() != null)
                LinkApi.getLinkApi().startCaptureIntent();
        } else if (curPermission.equals("complete")) {
            //不做处理
        } else {
            Log.e("DTQ6633", "curPermission = " + curPermission);
            // Requests only the single current permission; each callback decides whether the flow
            // continues.
            PermissionsUtil.requestPermission(PermissionActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    Log.e("DTQ6633", "permissionGranted " + permissions[0]);
                    // Only in the location-only flow (needLocation) does a fine-location grant
                    // also broadcast openAp before advancing.
                    if (needLocation && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION))
                        sendBroadcast(new Intent("openAp"));
                    subscription.request(1);
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    Log.e("DTQ6633", "permissionDenied " + permissions[0]);
                    // In connect mode a denial sends the user to the app's settings page and does
                    // not advance; outside it, isFirstLaunch is stored as false and the flow skips
                    // to the next step.
                    if (isConnect) {
                        PermissionsUtil.gotoSetting(PermissionActivity.this);
                    } else {
                        MSharePreferenceUtil.getInstance().putBoolean(PermissionActivity.this, "isFirstLaunch", false);
                        subscription.request(1);
                    }
                }
            }, new String[]{curPermission}, false, null);
        }
    }

    /**
     * Reports whether a step needs no action. Bluetooth always reports granted, so onNext skips
     * it; mirror always reports missing, so that step is always presented.
     */
    private boolean hasPermission(String permission) {
        if (permission.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
            // 悬浮窗权限
            Log.e("DTQ6633", "hasPermission canOverDraw");
            return WindowUtil.canOverDraw(this);
        } else if (permission.equals("android.permission.WRITE_SETTINGS")) {
            // 系统设置修改权限
            return SettingUtil.canWrite(this);
        } else if (permission.equals(BLUETOOTH)) {
            // 蓝牙
            return true;
        } else if (permission.equals(MIRROR)) {
            // 投屏权限
            return false;
        } else {
            return PermissionsUtil.hasPermission(PermissionActivity.this, permission);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission);
        // Binding must come before init, because resetUI and onNext touch the bound views.
        ButterKnife.bind(PermissionActivity.this);
        //缓存
        handleCache();
        instance = this;
        requestPermissionOk = false;

        init();
        id = System.currentTimeMillis();
        Logcat.w(String.format(Locale.CHINA, "PermissionActivity onCreate %d", id));
    }

    private void init() {
        if (getIntent() != null && getIntent().getBooleanExtra("isConnect", false)) {
            isConnect = true;
        }
        // The connect layout shows the connect widgets and re-anchors the title and icon beneath
        // them.
        if (isConnect) {// 调整控件位置
            resetUI();
        }
        requestPermission();

    }

    /**
     * 调整控件位置
     */
    private void resetUI() {
        connectIV.setVisibility(View.VISIBLE);
        connectTV.setVisibility(View.VISIBLE);

        // Re-anchors the title to sit below connectTV and above the next button with biases
        // 0.5/0.1. topToTop is unset because the view cannot keep two top constraints.
        ConstraintLayout.LayoutParams permissionTitleTVLayoutParams = (ConstraintLayout.LayoutParams) permissionTitleTV.getLayoutParams();
        permissionTitleTVLayoutParams.horizontalBias = 0.5f;
        permissionTitleTVLayoutParams.verticalBias = 0.1f;
        permissionTitleTVLayoutParams.topToBottom = connectTV.getId();
        permissionTitleTVLayoutParams.topToTop = ConstraintSet.UNSET;
        permissionTitleTVLayoutParams.bottomToBottom = permissionNextBtn.getId();

        ConstraintLayout.LayoutParams permissionIconLayoutParams = (ConstraintLayout.LayoutParams) permissionIcon.getLayoutParams();
        permissionIconLayoutParams.topToBottom = connectTV.getId();
        permissionIconLayoutParams.topToTop = ConstraintSet.UNSET;
        permissionIconLayoutParams.verticalBias = 0.5f;
        permissionIconLayoutParams.bottomToBottom = permissionNextBtn.getId();

        // The params are mutated in place, so a layout pass is needed for the change to show.
        permissionLayout.requestLayout();
    }

    // 权限检查
    public void requestPermission() {
        List<String> permissons = new ArrayList<>();

        // Connect mode order: the manager's permissions, then overlay, then bluetooth, then mirror
        // only if the needMirror extra is true.
        if (isConnect) {
            String[] permissions = PermissionManager.getInstance().getPermissions();
            permissons.addAll(Arrays.asList(permissions));
            permissons.add("android.permission.SYSTEM_ALERT_WINDOW");
            permissons.add(BLUETOOTH);
            Intent intent = getIntent();
            if (null != intent) {
                boolean needMirror = intent.getBooleanExtra("needMirror", false);
                if (needMirror) {
                    permissons.add(MIRROR);
                }
            }
        } else {
            //定位权限
            Intent intent = getIntent();
            // The assignment inside the condition records needLocation for onClick. For example,
            // needLocation true gives [ACCESS_FINE_LOCATION, complete]; false gives just
            // [complete].
            if (null != intent && (needLocation = intent.getBooleanExtra("needLocation", false))) {
                permissons.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        //完成
        permissons.add("complete");
        // Emission runs on an io thread but is observed on the main thread, so onNext can update
        // views and start dialogs directly.
        Flowable.fromIterable(permissons).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onSubscribe(Subscription s) {
                subscription = s;
                // Pulls only the first step; nothing more is emitted until some grant path calls
                // request(1) again.
                subscription.request(1);
            }

            @Override
            public void onNext(String permission) {
                curPermission = permission;
                if (hasPermission(permission)) {
                    subscription.request(1);
                } else {
                    // The click starts the request for the current step; the icon and texts set
                    // below then describe the step behind that dialog or screen.
                    permissionNextBtn.callOnClick();
                    // A permission without a case here, for example one returned by the manager
                    // that is not listed, leaves the previous step's icon and texts on screen.
                    switch (permission) {
                        case "android.permission.ACCESS_FINE_LOCATION":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_location);
                            permissionTV.setText("位置");
                            permissionTV2.setText("准确定位您的当前位置，为您呈现完整的地图信息,\n并提供更精准路况及导航服务");
                            break;
                        case "android.permission.READ_PHONE_STATE":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_phone_information);
                            permissionTV.setText("获取手机信息");
                            permissionTV2.setText("获取您的手机信号、电量等相关信息");
                            break;
                        case "android.permission.READ_CONTACTS":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_address_book);
                            permissionTV.setText("通讯录");
                            permissionTV2.setText("读取联系人信息，为您提供电话功能");
                            break;
                        case "android.permission.CALL_PHONE":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_phone);
                            permissionTV.setText("电话");
                            permissionTV2.setText("允许访问您的电话");
                            break;
                        case "android.permission.WRITE_EXTERNAL_STORAGE":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_memory_u);
                            permissionTV.setText("存储");
                            permissionTV2.setText("将您的用户数据以最安全的方式保存在手机内，\n并同步获取手机信息，保证您的资料统一");
                            break;
                        case "android.permission.RECORD_AUDIO":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_voice);
                            permissionTV.setText("麦克风");
                            permissionTV2.setText("开启麦克风才能使用电话与语音相关功能");
                            break;
                        case "android.permission.SYSTEM_ALERT_WINDOW":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_floating_window);
                            permissionTV.setText("悬浮窗");
                            permissionTV2.setText("开启悬浮窗权限，可使用【屏幕旋转】功能");
                            break;
                        case "android.permission.WRITE_SETTINGS":
                            permissionIcon.setBackgroundResource(R.mipmap.icon_setup);
                            permissionTV.setText("系统设置修改");
                            permissionTV2.setText("可跳转系统设置，以保证所有功能可使用畅通");
                            break;
                        case BLUETOOTH:
                            permissionIcon.setBackgroundResource(R.mipmap.icon_bluetooth);
                            permissionTV.setText("蓝牙");
                            permissionTV2.setText("推荐您在驾驶前将车机与手机进行蓝牙连接，\n使用音乐播放、电话等功能时体验更佳");
                            break;
                        case MIRROR:
                            permissionIcon.setBackgroundResource(R.mipmap.icon_recording);
                            permissionTV.setText("录制");
                            permissionTV2.setText("手机投屏需要开启此权限，用户手机界面投射至\n车机屏幕显示");
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
                Log.e("DTQ6633", "onComplete");
                // 结果需在finish()之前设置才会返回给调用方
                if (isConnect) setResult(8888);
                // The check avoids calling finish a second time if the activity is already
                // finishing.
                if (!PermissionActivity.this.isFinishing()) {
                    Log.e("DTQ6633", "finish");
                    PermissionActivity.this.finish();
                }
                requestPermissionOk = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("DTQ6633", "permission onDestroy1111");
        // Releases the manager's observable whenever the activity is destroyed, whether or not the
        // flow finished.
        PermissionManager.getInstance().releaseObservable();
        instance = null;
        Logcat.w(String.format(Locale.CHINA, "PermissionActivity onDestroy %d", id));
        Log.e("DTQ6633", "permission onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Return from the overlay settings screen. In connect mode a missing grant releases the
        // manager's observable and halts the flow; otherwise it advances either way.
        if (requestCode == 1001) {
            if (!WindowUtil.canOverDraw(this)) {
                if (isConnect) {
                    PermissionManager.getInstance().releaseObservable();
                } else {
                    Log.e("DTQ6633", "onActivityResult ");
                    subscription.request(1);
                }
            } else {
                Log.e("DTQ6633", "onActivityResult ");
                subscription.request(1);
            }
        }

        // Same rule for the write-settings screen, using request code 1002.
        if (requestCode == 1002) {
            if (!SettingUtil.canWrite(this)) {
                if (isConnect) {
                    PermissionManager.getInstance().releaseObservable();
                } else {
                    subscription.request(1);
                }
            } else {
                subscription.request(1);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers the case where the activity is brought back with a new intent after the overlay
        // was granted outside onActivityResult. The null check guards the time before onSubscribe
        // has run.
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(curPermission)
                && hasPermission("android.permission.SYSTEM_ALERT_WINDOW")) {
            if (subscription != null) subscription.request(1);
        }
    }

    long mExitTime;

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms go to the home screen without finishing the activity. For
        // example, a press at t shows the toast and stores t; a press at t+1500 gives 1500, which
        // is not over 2000, so home launches.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, "再按一次返回到桌面", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            //返回到桌面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    //缓存图片
    private void handleCache() {
        getHomeList();
    }

    /**
     * Fetches the home list for Constants.userID and starts a Glide load of each entry's cover;
     * nothing happens on failure.
     */
    private void getHomeList() {
        HttpRequestManager.getInstance().getHomeList(Constants.userID, new HttpRequestManager.HttpCallBack<LinkMainBean>() {
            @Override
            public void onSuccess(LinkMainBean result) {
                List<LinkMainBean.DataBean> homeList = result.getData();
                if (null != homeList && !homeList.isEmpty()) {
                    // Each cover loads into a new ImageView in ll_cache so Glide fetches it and
                    // keeps it in its disk cache under the AUTOMATIC strategy. The application
                    // context ties the loads to the app rather than to this activity.
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    int size = homeList.size();
                    for (int i = 0; i < size; i++) {
                        ImageView imageView = new ImageView(getApplicationContext());
                        Glide.with(getApplicationContext()).load(homeList.get(i).getCover()).centerInside().apply(options).into(imageView);
                        ll_cache.addView(imageView);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The hidden container that holds the preload image views.
     */
    @BindView(R.id.ll_cache)
    LinearLayout ll_cache;

    /**
     * Public entry for other classes to move the flow on. It hops to the UI thread and requests the
     * next step; onNext clicks the button for that step once it arrives.
     */
    public void next() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subscription.request(1);
            }
        });
    }

    /**
     * The remaining lifecycle overrides only add logging around the superclass calls.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("DTQ6633", "Permission onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("DTQ6633", "Permission onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("DTQ6633", "Permission onResume");
    }

}
