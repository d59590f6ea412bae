/*
 * Hosts the app's four bottom-bar tab fragments and switches between them by hiding the current
 * one and adding or showing the target, keeping the chosen tab across recreation through the
 * saved-instance bundle and fragment tags. It also runs an in-app update flow: the view model's
 * showUpdateDialog LiveData raises an update prompt, the user's choice is checked against network
 * and storage permission, and then DownLoadService is bound and started. The service's callbacks
 * drive a progress dialog and end in an APK install. Intents received at creation and through
 * onNewIntent are parsed as push payloads and routed to a tab, an activity or a web page. A static
 * observable command string lets other code close this activity or switch tabs.
 */
package com.lorrirex.egtev.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.api.MineApi;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityMainBinding;
import com.lorrirex.egtev.dialog.AppUpdateDialog;
import com.lorrirex.egtev.dialog.DownLoadDialog;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.bean.DownLoadBean;
import com.lorrirex.egtev.model.bean.LastKMBean;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.model.response.RemindInfoResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.push.PushInfo;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.home.HomeFragment;
import com.lorrirex.egtev.ui.home.MessageListActivity;
import com.lorrirex.egtev.ui.location.LocationFragment;
import com.lorrirex.egtev.ui.location.model.ChildPage;
import com.lorrirex.egtev.ui.mine.MarchUpdataActivity;
import com.lorrirex.egtev.ui.mine.MineFragment;
import com.lorrirex.egtev.ui.service.DownLoadService;
import com.lorrirex.egtev.ui.service.ServiceFragment;
import com.lorrirex.egtev.utils.FileUtil;
import com.lorrirex.egtev.utils.ImmersionBarUtil;
import com.lorrirex.egtev.utils.InstallApkUtils;
import com.lorrirex.egtev.utils.LiveDataBus;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.NetWorkUtil;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ServiceUtils;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.TansObservableField;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.BottomBar;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<MainViewModel, LyActivityMainBinding> {

    /**
     * Tags under which each tab fragment is added to the FragmentManager; recycleFragment finds
     * fragments again by these tags after recreation, so they must match the tags passed to ft.add
     * in changeFragment.
     */
    private static final String TAG_FRAGMENT_HOME = "home";
    private static final String TAG_FRAGMENT_LOCATION = "location";
    private static final String TAG_FRAGMENT_SERVICE = "service";
    private static final String TAG_FRAGMENT_MINE = "mine";
    private static final String TAG = "MainActivity";
    /**
     * True only between onResume and onPause; onKeyUp consumes every key release while it is
     * false, so a back release arriving outside the foreground never raises the exit dialog.
     */
    public boolean isResumed = false;
    /**
     * Static target tab read by the order callback; changePager writes it before publishing the
     * command, so the callback always sees the new value.
     */
    private static int pagerWillChange = BottomBar.TYPE_HOME;
    /**
     * Static command channel shared by all MainActivity instances; the callback registered in
     * initOrder finishes the activity on Order_Finish or selects pagerWillChange on
     * Order_Change_Pager.
     */
    public final static TansObservableField<String> stringOrder = new TansObservableField<>();
    public final static String Order_Finish = "Order_Finish";
    public final static String Order_Change_Pager = "Order_Change_Pager";
    private static final String SAVE_INSTANCE_PAGER = "save";
    private FragmentManager fm;

    private Fragment homeFragment;
    private Fragment locationFragment;
    private Fragment serviceFragment;
    private Fragment mineFragment;

    //更新
    private int STALLAPK = 110;
    private AppUpdateDialog mAppUpdateDialog;
    private DownLoadService.DownLoadBinder mDownLoadBinder;
    private DownLoadService mDownLoadService;
    /**
     * Values sent to DownLoadService under the DOWNLOADSTATE extra by controlDownLoad, to pause or
     * start the download.
     */
    public final String ACTION_STOP = "STOP";
    public final String ACTION_UPDATE = "UPDATE";
    private String mTitle;
    private String mTextRight;
    private DownLoadDialog downLoadDialog;

    /**
     * Currently selected tab; written to the bundle in onSaveInstanceState and read back in
     * onCreate so that initEvent reselects the same tab after recreation.
     */
    private int mPager = BottomBar.TYPE_HOME;
    /**
     * Set only in onServiceConnected, so onDestroy unbinds only once a connection was really made.
     */
    private boolean isBind = false;
    /**
     * Kept so onDestroy can detach it from the static stringOrder; without that the static field
     * would hold this destroyed activity and keep sending it commands.
     */
    private Observable.OnPropertyChangedCallback orderCallback;

    /**
     * Sets the target tab first and then the command, because setting the command fires the
     * callback that reads pagerWillChange right away.
     */
    public static void changePager(int pagerType) {
        MainActivity.pagerWillChange = pagerType;
        MainActivity.stringOrder.set(Order_Change_Pager);
    }

    // 传递dialog参数
    public ObservableField<RemindInfoResponse> remindInfoResponse = new ObservableField<RemindInfoResponse>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mPager is restored before initEvent uses it to select the initial tab.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            mPager = savedInstanceState.getInt(SAVE_INSTANCE_PAGER);
        fm = getSupportFragmentManager();
        LogUtils.i(TAG, "onCreate: ");
        // Needs fm, so it runs after fm is set; it also runs before initEvent so the fragment
        // fields point at the instances the FragmentManager restored, and changeFragment then
        // shows those instead of adding second copies under the same tag.
        recycleFragment();//用于屏幕旋转或者app长时间后台后重绘时回收Fragment
        initEvent();
        initOrder();
        onGetPushMessage(getIntent());
        BaseViewModel.isShowPushLogout = false;
        initUpDown();
    }

    @Override
    protected void onDestroy() {
        // Cleans up both links this activity holds: the static command callback and the download
        // service binding.
        super.onDestroy();
        if (orderCallback != null) {
            stringOrder.removeOnPropertyChangedCallback(orderCallback);
        }
        if (isBind) {
            unbindService(connection);
            isBind = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_main;
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    public MainViewModel createModel() {
        return super.createModel();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the key while the activity is not resumed, so nothing happens.
        if (!isResumed) {
            return true;
        }
        // Back asks for confirmation; only the right button finishes the activity, and returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new TansDialog.Builder(this)
                    .setContent("确定要退出应用?")
                    .setTextLeft("否")
                    .setTextRight("是")
                    .setRightOnClickListener(() -> finish())
                    .show();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void initUpDown() {
        // Each value from showUpdateDialog passes through three cases. If the download service is
        // not running and no install is in progress, the state is marked HAS_UPDATE both in the
        // view model and in the stored DownLoadBean. If the state is DOWNLOADING, the service is
        // rebound so its callbacks reach this activity again, and no prompt is shown. Any other
        // case, for example a running service with a paused state, falls through to the prompt.
        viewModel.showUpdateDialog.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent updateIntent) {
                if (!ServiceUtils.isServiceRunning(com.lorrirex.egtev.ui.service.DownLoadService.class.getName())
                        && viewModel.mDownInfo.downLoadState != viewModel.INSTALLING_STATUS) { //服务没在运行且不在安装中
                    //标记为有新版本
                    viewModel.curStatus.set(viewModel.HAS_UPDATE_STATUS);
                    // The stored bean is read, changed and written back so the HAS_UPDATE state
                    // survives a restart.
                    DownLoadBean mDownLoadBean = SPHelper.getInstance().getTarget(DownLoadBean.class);
                    mDownLoadBean.downLoadState = viewModel.HAS_UPDATE_STATUS;
                    SPHelper.getInstance().setTarget(mDownLoadBean);
                } else if (viewModel.mDownInfo.downLoadState == viewModel.DOWNLOADING_STATUS) { //正在下载，重新绑定下载服务
                    bindService(new Intent(MainActivity.this, DownLoadService.class), connection, BIND_AUTO_CREATE);
                    return;
                }

                // A null intent only updates the state; there is no version data to build a prompt
                // from.
                if (updateIntent == null) {
                    return;
                }
                createUpdateDialog(updateIntent.getStringExtra(viewModel.UPDATE_VERSION)
                        , updateIntent.getStringExtra(viewModel.UPDATE_SIZE)
                        , updateIntent.getStringExtra(viewModel.UPDATE_CONTENT_TITLE)
                        , updateIntent.getStringExtra(viewModel.UPDATE_CONTENT));
            }
        });
    }

    /**
     * 新版本升级提示框
     */
    private void createUpdateDialog(String vesion, String size, String updateTitle, String updateContent) {
        // A progress of 100 or more means the file is already fully downloaded, so the right
        // button is labelled as installing and calls installApk instead of starting a download.
        String textRight = "";
        if (viewModel.mDownInfo.progress >= 100) { //下载任务完成
            textRight = getString(R.string.about_cur_is_intalling);
        } else {
            textRight = getString(R.string.about_download_now);
        }
        mAppUpdateDialog = new AppUpdateDialog.Builder(this)
                .setNewVersionTitle("EV智联" + vesion)
                .setSize(size)
                .setUpdateTitle(updateTitle)
                .setUpdateContent(updateContent)
                .setTextRight(textRight)
                .setTextLeft(getString(R.string.about_cancel))
                .setRightOnClickListener(new AppUpdateDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        // Download path: without a network only a toast is shown; on Wi-Fi the
                        // storage permission is requested at once; on any other network the
                        // data-usage reminder is shown first.
                        if (viewModel.mDownInfo.progress >= 100) { //下载任务完成
                            installApk();
                        } else {
                            if (NetWorkUtil.isNetworkAvailable(MainActivity.this)) {
                                //根据网络状态判断是否弹出流量提醒弹框
                                if (NetWorkUtil.isWifi(MainActivity.this)) {
                                    getPermissions();
                                } else {
                                    showNetWorkReminderDialog();
                                }
                            } else {
                                ToastUtil.showThread("更新失败，请检查你的网络连接");
                                LogUtils.e("更新", "mAppUpdateDialog");
                            }
                        }
                    }
                })
                .show();
        // The prompt cannot be dismissed with back or an outside tap; only its buttons close it.
        mAppUpdateDialog.setCancelable(false);
    }

    private void installApk() {
        // The hash of the downloaded file is compared with the MD5 stored in mDownInfo. On a
        // mismatch the saved info is reset to zero progress with the HAS_UPDATE state, so the next
        // attempt downloads again from the start.
        if (!FileUtil.encode(viewModel.mFile).equals(viewModel.mDownInfo.MD5)) {
            viewModel.saveDownInfo(0L, 0L, viewModel.versionInt, 0, viewModel.HAS_UPDATE_STATUS, viewModel.PACKAGE_URL, viewModel.mServiceMD5);
            viewModel.curStatus.set(viewModel.HAS_UPDATE_STATUS);
            ToastUtil.show("版本更新失败，请重新下载");
            viewModel.isShowDownloadDialog.set(false);
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        } else {
            // Installs at once when apkNeedInstall allows it; otherwise it opens the
            // install-permission settings, and onActivityResult finishes the install.
            if (InstallApkUtils.apkNeedInstall(this)) {
                InstallApkUtils.installApk(this, viewModel.mFile);
            } else {
                InstallApkUtils.toInstallPermissionSettingIntent(this, STALLAPK);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled settings screen, is ignored, so nothing is
        // installed.
        if (resultCode == RESULT_OK && requestCode == STALLAPK) {
            // 从安装权限设置页返回后安装
            InstallApkUtils.installApk(this, viewModel.mFile);
        }
    }

    //获取读取手机@存储权限
    private void getPermissions() {
        // On grant it tells the service to start or resume and marks the state as downloading; the
        // progress dialog is flagged visible only while progress is below 100. On denial only a
        // toast is shown and the state stays unchanged.
        AndPermission.with(this).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE").onGranted(data -> {
            controlDownLoad(ACTION_UPDATE, connection);
            viewModel.curStatus.set(viewModel.DOWNLOADING_STATUS);
            if (viewModel.mDownInfo.progress < 100) { //下载任务未完成
                viewModel.isShowDownloadDialog.set(true);
            }
        }).onDenied(data -> {
            ToastUtil.show("读写手机@存储权限未开启，请前往系统设置中打开读写手机存储权限开关");
        }).start();
    }

    /**
     * Called for each progress report from the service. The title and right label are chosen from
     * curStatus, but they reach the dialog only when it is first built; after that the
     * right-button handler changes them, and this method only shows or hides the dialog according
     * to isShowDownloadDialog.
     */
    public void showDownloadDialog(int progrees) {
        if (viewModel.curStatus.get() == viewModel.DOWNLOADING_STATUS) { //正在下载
            mTextRight = getString(R.string.about_pause);
            mTitle = getString(R.string.about_downloading);
        } else {
            mTextRight = getString(R.string.about_download_continu);
            mTitle = getString(R.string.about_download_pauseing);
        }

        if (downLoadDialog == null) {
            downLoadDialog = new DownLoadDialog.Builder(this)
                    .setTextLeft(getString(R.string.about_cancel))
                    .setTextRight(mTextRight)
                    .setTitle(mTitle)
                    .setProgress(progrees)
                    .setCanBeCancledOutside(false) /*点击dialog以外的区域不可取消*/
                    .setLeftOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            // Cancel only clears the show flag and sends nothing to the service;
                            // the visibility check at the end of showDownloadDialog hides the
                            // dialog on the next progress report.
                            viewModel.isShowDownloadDialog.set(false);
                        }
                    })
                    .setRightOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            // Toggles between pause and resume. Pausing sends STOP and sets
                            // PAUSE_STATUS. Resuming checks the network first, so with no
                            // connection the state stays paused.
                            if (viewModel.curStatus.get() == viewModel.DOWNLOADING_STATUS) { //正在下载
                                downLoadDialog.setTitle(getString(R.string.about_download_pauseing));
                                downLoadDialog.setTextRight(getString(R.string.about_download_continu));
                                controlDownLoad(ACTION_STOP, connection);
                                viewModel.curStatus.set(viewModel.PAUSE_STATUS);
                            } else {
                                if (NetWorkUtil.isNetworkAvailable(MainActivity.this)) {
                                    downLoadDialog.setTitle(getString(R.string.about_downloading));
                                    downLoadDialog.setTextRight(getString(R.string.about_pause));
                                    controlDownLoad(ACTION_UPDATE, connection);
                                    viewModel.curStatus.set(viewModel.DOWNLOADING_STATUS);
                                } else {
                                    ToastUtil.showThread("更新失败，请检查你的网络连接");
                                    LogUtils.e("更新", "downLoadDialog");
                                }
                            }
                        }
                    })
                    .show();
            downLoadDialog.setCancelable(false);
        }

        if (viewModel.isShowDownloadDialog.get()) {
            downLoadDialog.show();
        } else {
            downLoadDialog.dismiss();
        }
    }

    /**
     * 控制下载服务
     */
    private void controlDownLoad(String zhuangtai, ServiceConnection connection) {
        // Binding makes sure the connection sets the progress callback; starting keeps the service
        // alive on its own after the activity unbinds. The action is passed under the
        // DOWNLOADSTATE extra.
        Intent intent = new Intent(this, DownLoadService.class);
        intent.putExtra("DOWNLOADSTATE", zhuangtai);
        bindService(intent, connection, BIND_AUTO_CREATE);
        startService(intent);
    }

    /**
     * 下载服务连接
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownLoadBinder = (DownLoadService.DownLoadBinder) service;
            mDownLoadService = mDownLoadBinder.getService();
            isBind = true;
            mDownLoadService.setCallback(new DownLoadService.Callback() {
                @Override
                public void getProgrees(int progrees) {
                    if (downLoadDialog != null) {
                        // The bar is updated first; showDownloadDialog then builds the dialog if
                        // needed and applies the visibility flag.
                        downLoadDialog.setProgrees(progrees);
                    }
                    showDownloadDialog(progrees);
                }

                @Override
                public void accomplish(boolean isFinish) {
                    // Success moves the state to INSTALLING, hides the dialog and installs, or
                    // opens the install-permission settings. This path does not run the MD5 check
                    // that installApk does.
                    if (isFinish) { //下载成功
                        viewModel.curStatus.set(viewModel.INSTALLING_STATUS);
                        viewModel.isShowDownloadDialog.set(false);
                        if (downLoadDialog != null && downLoadDialog.isShowing()) {
                            downLoadDialog.dismiss();
                        }
                        if (InstallApkUtils.apkNeedInstall(MainActivity.this)) {
                            InstallApkUtils.installApk(MainActivity.this, viewModel.mFile);
                        } else {
                            InstallApkUtils.toInstallPermissionSettingIntent(MainActivity.this, STALLAPK);
                        }
                    } else {
                        // An unfinished result goes back to HAS_UPDATE so the next prompt offers
                        // the download again.
                        viewModel.curStatus.set(viewModel.HAS_UPDATE_STATUS);
                        ToastUtil.show("版本更新失败，请重新下载");
                        viewModel.isShowDownloadDialog.set(false);
                        if (downLoadDialog != null && downLoadDialog.isShowing()) {
                            downLoadDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtil.show("下载失败");
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * 显示网络变化提醒弹框
     */
    public void showNetWorkReminderDialog() {
        // Shown before downloading on a network other than Wi-Fi. Continue checks the network
        // again, because it may have dropped while the dialog was open, before asking for the
        // permission.
        new TansDialog.Builder(this)
                .setTitle(getString(R.string.about_download_notify))
                .setContent(getString(R.string.about_net_type_notify))
                .setTextLeft(getString(R.string.about_cancel))
                .setTextRight(getString(R.string.about_download_continu))
                .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        if (NetWorkUtil.isNetworkAvailable(MainActivity.this)) {
                            getPermissions();
                        } else {
                            ToastUtil.showThread("更新失败，请检查你的网络连接");
                            LogUtils.e("更新", "showNetWorkReminderDialog");
                        }
                    }
                })
                .show()
                .setCancelable(false);
    }


    /**
     * 异常回收后恢复FragmentManager中的Fragment对象
     */
    private void recycleFragment() {
        // After a rotation or a reclaim, the FragmentManager has already restored the tab
        // fragments; they are mapped back to their fields by tag. On a fresh start the list is
        // empty and all four fields stay null.
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.getTag().equals(TAG_FRAGMENT_HOME)) {
                homeFragment = fm.findFragmentByTag(TAG_FRAGMENT_HOME);
            } else if (fragment.getTag().equals(TAG_FRAGMENT_LOCATION)) {
                locationFragment = fm.findFragmentByTag(TAG_FRAGMENT_LOCATION);
            } else if (fragment.getTag().equals(TAG_FRAGMENT_SERVICE)) {
                serviceFragment = fm.findFragmentByTag(TAG_FRAGMENT_SERVICE);
            } else if (fragment.getTag().equals(TAG_FRAGMENT_MINE)) {
                mineFragment = fm.findFragmentByTag(TAG_FRAGMENT_MINE);
            }
        }
    }

    private void initOrder() {
        // Reads the current command value on each change; values other than the two known commands
        // are ignored.
        orderCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (Order_Finish.equals(stringOrder.get())) {
                    finish();
                } else if (Order_Change_Pager.equals(stringOrder.get())) {
                    binding.bottomBar.setCurrentSelectItem(pagerWillChange);
                }
            }
        };
        stringOrder.addOnPropertyChangedCallback(orderCallback);
    }

    private void initEvent() {
        // changeFragment gets the old mPager as its source, so mPager is updated only after the
        // switch.
        binding.bottomBar.setOnItemClickListener(position -> {
            changeFragment(mPager, position);
            mPager = position;
        });
        binding.bottomBar.setCurrentSelectItem(mPager);
        // Handles page requests posted to the location channel: it selects the location tab,
        // stores the page in ChildPage, and passes it on through the page channel. For example, a
        // 1011 push posts 10 here.
        LiveDataBus.get().with("location", Integer.class).observe(this, integer -> {
            binding.bottomBar.setCurrentSelectItem(BottomBar.TYPE_LOCATION);
            ChildPage.getInstance().setPage(integer);
            LiveDataBus.get().with("page", Integer.class).setValue(integer);
        });
    }

    /**
     * Switches tabs in one transaction: it hides the source, then creates the target if needed,
     * adds it under its tag the first time, and only shows it later. The status-bar font is white
     * for home and mine and black for location and service. For example, going from home to mine
     * for the first time hides home, creates MineFragment and adds it under "mine".
     */
    private void changeFragment(int from, int to) {
        FragmentTransaction ft = fm.beginTransaction();
        if (from == BottomBar.TYPE_HOME) {
            if (homeFragment != null) {
                ft.hide(homeFragment);
            }
        } else if (from == BottomBar.TYPE_LOCATION) {
            ft.hide(locationFragment);
        } else if (from == BottomBar.TYPE_SERVICE) {
            ft.hide(serviceFragment);
        } else if (from == BottomBar.TYPE_MINE) {
            ft.hide(mineFragment);
        }

        if (to == BottomBar.TYPE_HOME) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            if (!homeFragment.isAdded()) {
                ft.add(R.id.frame, homeFragment, TAG_FRAGMENT_HOME);
            } else {
                ft.show(homeFragment);
            }
            immersionBarUtil = new ImmersionBarUtil(this).closeAdjustResize().initWhiteFontImmersionBar();
        } else if (to == BottomBar.TYPE_LOCATION) {
            if (locationFragment == null) {
                locationFragment = new LocationFragment();
            }
            if (!locationFragment.isAdded()) {
                ft.add(R.id.frame, locationFragment, TAG_FRAGMENT_LOCATION);
            } else {
                ft.show(locationFragment);
            }
            immersionBarUtil = new ImmersionBarUtil(this).closeAdjustResize().initBlackFontImmersionBar();
        } else if (to == BottomBar.TYPE_SERVICE) {
            if (serviceFragment == null) {
                serviceFragment = new ServiceFragment();
            }
            if (!serviceFragment.isAdded()) {
                ft.add(R.id.frame, serviceFragment, TAG_FRAGMENT_SERVICE);
            } else {
                ft.show(serviceFragment);
            }
            immersionBarUtil = new ImmersionBarUtil(this).closeAdjustResize().initBlackFontImmersionBar();
        } else if (to == BottomBar.TYPE_MINE) {
            if (mineFragment == null) {
                mineFragment = new MineFragment();
            }
            if (!mineFragment.isAdded()) {
                ft.add(R.id.frame, mineFragment, TAG_FRAGMENT_MINE);
            } else {
                ft.show(mineFragment);
            }
            immersionBarUtil = new ImmersionBarUtil(this).closeAdjustResize().initWhiteFontImmersionBar();
        }
        // Allowing state loss means a switch made after onSaveInstanceState, such as one caused by
        // a push or a stringOrder command, does not throw; such a change may not survive
        // restoration.
        ft.commitAllowingStateLoss();
    }

    public MainActivity() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate under the same key.
        outState.putInt(SAVE_INSTANCE_PAGER, mPager);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this push intent, then
        // handles it the same way onCreate does.
        setIntent(intent);
        LogUtils.e("TEST", PushInfo.LOG_PUSH_TAG  + " ");
        onGetPushMessage(intent);
    }

    private void onGetPushMessage(Intent intentParam) {
        Bundle bundle = intentParam.getExtras();
        if (bundle != null) {
            // The payload is a JSON string in the extras; a blank or missing value is ignored.
            String objStr = bundle.getString("lanyouMessageContent");
            if (!StringUtil.isNotBlank(objStr)) return;
            try {
                JSONObject jsonObject = new JSONObject(objStr);
                String type = jsonObject.optString("type"); // 消息的类型
                LogUtils.e("TEST", PushInfo.LOG_PUSH_TAG + " 启动了onNewIntent type = " + type);
                if (type == null) {
                    return;
                }
                String userIds = jsonObject.optString("userIds"); // 用户id列表
                // If the push names recipients, it is handled only for a logged-in user whose id
                // appears as a whole number. For user 12, "3,12,40" matches but "123" does not,
                // because the id must sit between non-digits or the ends of the string;
                // Pattern.quote makes the id match literally.
                if (!TextUtils.isEmpty(userIds)) {
                    // 不包含自身用户id时不处理
                    if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null) {
                        return;
                    }
                    if (!Pattern.compile("(^|\\D)" + Pattern.quote("" + Constants.cache.loginResponse.user.userId) + "(\\D|$)").matcher(userIds).find()) {
                        return;
                    }
                }
                // Routing: 110, 111 and 112 update the cached verify status, 1011 goes to the
                // location page, 11 opens the march update screen, 14 goes to the service tab, and
                // 3 and 301 go to the home tab. Any other type goes to the url, id or message-list
                // fallback below.
                if ("110".equals(type) || "111".equals(type) || "112".equals(type)) {
                    // 认证状态推送
                    handleVerifyStatus(type);
                } else if (PushInfo.PUSH_TYPE_1011.equals(type)) {
                    // The whole payload is parsed into LastKMBean and kept in ChildPage before the
                    // location channel is posted, so the location page can read it when it opens.
                    LastKMBean lastKMBean = new Gson().fromJson(objStr, LastKMBean.class);
                    ChildPage.getInstance().setLastKMBean(lastKMBean);
                    LiveDataBus.get().with("location").setValue(10);
                } else if (PushInfo.PUSH_TYPE_11.equals(type)) {
                    Bundle b = new Bundle();
                    String routeID = jsonObject.optString("id");
                    b.putString("routeID", routeID);
                    startActivity(MarchUpdataActivity.class, b);
                } else if (PushInfo.PUSH_TYPE_14.equals(type)) {
                    // 维修保养服务
                    LogUtils.e("TEST", PushInfo.LOG_PUSH_TAG + ", 维修保养推送");
                    changePager(BottomBar.TYPE_SERVICE);
                } else if (PushInfo.PUSH_TYPE_3.equals(type)) {
                    changePager(BottomBar.TYPE_HOME);
                } else if (PushInfo.PUSH_TYPE_301.equals(type)) {
                    changePager(BottomBar.TYPE_HOME);
                } else {
                    // A url has priority and opens the web view; otherwise a numeric id fetches
                    // the page link; otherwise types 1 and 2 open the message list with Type 0 and
                    // 1. Other types are dropped.
                    String url = jsonObject.optString("url"); // 若url值不为空, 打开webview加载url. 否则处理id
                    String routeID = jsonObject.optString("id"); // 需要获取对应的URL
                    if (StringUtil.isNotBlank(url)) {
                        Bundle b = new Bundle();
                        b.putString("**title**", "消息详情");
                        b.putString("**url**", url);
                        startActivity(WebViewActivity.class, b);
                    } else if (StringUtil.isNotBlank(routeID)) {
                        fuckNullUrl(Integer.parseInt(routeID));
                    } else if (PushInfo.PUSH_TYPE_1.equals(type)) {
                        Bundle b2 = new Bundle();
                        b2.putInt("Type", 0);
                        startActivity(MessageListActivity.class, b2);
                    } else if (PushInfo.PUSH_TYPE_2.equals(type)) {
                        Bundle b2 = new Bundle();
                        b2.putInt("Type", 1);
                        startActivity(MessageListActivity.class, b2);
                    }
                }
            } catch (JSONException e) {
                // A malformed payload is only logged, and the push is dropped.
                e.printStackTrace();
            }
        }
    }

    private void fuckNullUrl(int id) {
        // Fetches the link list and opens the web view only when at least one row comes back. The
        // first row's url gets a query built from BaseApi.sign("") without "api", plus the push id
        // and type 1.
        viewModel.request(H5Api.getLink("10"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if(result.getRows()!=null && !result.getRows().isEmpty()){
                    Bundle bundle = new Bundle();
                    Map<String, Object> params = BaseApi.sign("");
                    params.remove("api");
                    params.put("id", id);
                    params.put("type", 1);
                    bundle.putString("**url**", result.getRows().get(0).getUrl() + "?" + BaseApi.map2UrlBody(params));
                    bundle.putString("**title**", "消息详情");
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    private void handleVerifyStatus(String type) {
        // Maps 110 to 1, 111 to 2 and 112, the waiting case, to 0. Only the in-memory cache
        // changes here; refreshRemindInfo is the one that saves it.
        boolean isSuccess = "110".equals(type);
        boolean isWaiting = "112".equals(type);
        boolean isFailed = "111".equals(type);

        if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null) {
            return;
        }
        // 将认证状态更新到缓存
        Constants.cache.loginResponse.user.verifyStatus = isSuccess ? 1 : isFailed ? 2 : 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reminder info is reloaded on every return to the foreground, so the cached verify
        // and authorisation status stay current.
        isResumed = true;
        refreshRemindInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Ensures showDcDialog(null) runs at most once per activity instance, on the first successful
     * reminder response.
     */
    boolean isShowDialog = false;

    private void refreshRemindInfo() {
        // Does nothing unless a login response is cached. The status strings are parsed to ints,
        // written to the cached user and saved. The result is then published to this activity's
        // field and to MineFragment, which exists only once the mine tab has been opened or
        // restored.
        if (Constants.cache.loginResponse != null) {
            viewModel.request(MineApi.getRemindInfo(), new NoToastObserver<RemindInfoResponse>() {
                @Override
                protected void onSuccess(RemindInfoResponse result) {
                    int verifyStatus = Integer.valueOf(result.getRows().getVerifyStatus());
                    int impowerStatus = Integer.valueOf(result.getRows().getImpowerStatus());
                    Constants.cache.loginResponse.user.verifyStatus = verifyStatus;
                    Constants.cache.loginResponse.user.impowerStatus = impowerStatus;
                    Constants.cache.loginResponse.user.verifyFailedReason = result.getRows().getFailedReason();
                    Constants.cache.saveCache();
                    remindInfoResponse.set(result);
                    if (mineFragment != null) {
                        ((MineFragment) mineFragment).remindInfoResponse.set(result);
                    }
                    if (!isShowDialog) {
                        isShowDialog = true;
                        showDcDialog(null);
                    }
                }
            });
        }
    }
}
