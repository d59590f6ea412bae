/*
 * Shows the app's version and runs the in-app update flow: it offers a found update, downloads the
 * APK through DownLoadService, lets the user pause or resume, checks the file's MD5 and installs
 * it. The view model's integer curStatus is the shared state: 2 after a new version is offered or
 * a download fails, 3 while downloading, 5 when paused, 4 once finished, and 1 is drawn in black.
 * Each change to curStatus relabels the status text, and each change to isShowDownloadDialog shows
 * or hides the progress dialog. Progress and completion come back only through the Callback
 * installed in onServiceConnected, so the service must be bound before the dialog can move.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityAboutBinding;
import com.lorrirex.egtev.dialog.AppUpdateDialog;
import com.lorrirex.egtev.dialog.DownLoadDialog;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.bean.DownLoadBean;
import com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel;
import com.lorrirex.egtev.ui.service.DownLoadService;
import com.lorrirex.egtev.utils.AndroidUtil;
import com.lorrirex.egtev.utils.FileUtil;
import com.lorrirex.egtev.utils.InstallApkUtils;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.NetWorkUtil;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ServiceUtils;
import com.lorrirex.egtev.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

/**
 * 关于页面
 */

public class AboutActivity extends BaseActivity<AboutViewModel, LyActivityAboutBinding> {

    /**
     * Sent to DownLoadService as the "DOWNLOADSTATE" extra by controlDownLoad; STOP comes from the
     * pause button, UPDATE from starting or resuming.
     */
    public final String ACTION_STOP = "STOP";
    public final String ACTION_UPDATE = "UPDATE";
    /**
     * dialog
     */
    private AppUpdateDialog mAppUpdateDialog;
    /**
     * Built lazily on the first showDownloadDialog call and reused after that; callbacks check it
     * for null because it may not exist yet.
     */
    DownLoadDialog downLoadDialog;

    /**
     * service
     */
    private DownLoadService mDownLoadService;
    /**
     * Filled in onServiceConnected; isBind lets onDestroy unbind only when a connection was
     * actually made.
     */
    private DownLoadService.DownLoadBinder mDownLoadBinder;
    private boolean isBind = false;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        //显示当前应用版本
        viewModel.tipsVersion.set(getString(R.string.app_name) + AndroidUtil.getVersionName());

        // Every change to curStatus re-renders the status line; values that getStatusText does not
        // list leave it unchanged.
        viewModel.curStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getStatusText(viewModel.curStatus.get());
            }
        });

        // Runs on changes in either direction; showDownloadDialog reads the flag itself to decide
        // show or dismiss. Progress comes from the persisted DownLoadBean, or 0 when none is
        // saved.
        viewModel.isShowDownloadDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                DownLoadBean mMDownInfo = SPHelper.getInstance().getTarget(DownLoadBean.class);
                if (mMDownInfo != null) {
                    showDownloadDialog(mMDownInfo.progress);
                } else {
                    showDownloadDialog(0);
                }
            }
        });

        //显示更新对话框
        viewModel.showUpdateDialog.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                //判断当前是否是下载状态，如果不是，则将其重置为有新版本可更新的状态
                if (!ServiceUtils.isServiceRunning("com.lorrirex.egtev.ui.service.DownLoadService") && viewModel.mDownInfo.downLoadState != AboutViewModel.INSTALLING_STATUS) {
                    viewModel.curStatus.set(AboutViewModel.HAS_UPDATE_STATUS);
                    DownLoadBean downInfo = SPHelper.getInstance().getTarget(DownLoadBean.class);
                    downInfo.downLoadState = AboutViewModel.HAS_UPDATE_STATUS;
                    SPHelper.getInstance().setTarget(downInfo);
                } else {
                    // A saved state of 3 means a download is in progress, so the activity only
                    // rebinds to get progress callbacks again and skips the update dialog.
                    if (viewModel.mDownInfo.downLoadState == AboutViewModel.DOWNLOADING_STATUS) {  //等于3时是正在下载状态，重新绑定服务
                        Intent startIntent = new Intent(AboutActivity.this, DownLoadService.class);
                        bindService(startIntent, connection, BIND_AUTO_CREATE);
                        return;
                    }
                }
                // With a null intent the status is still reset above, but no dialog is shown.
                if (intent == null) return;
                createUpdateDialog(intent.getStringExtra(viewModel.UPDATE_VERSION), intent.getStringExtra(viewModel.UPDATE_SIZE),
                        intent.getStringExtra(viewModel.UPDATE_CONTENT_TITLE), intent.getStringExtra(viewModel.UPDATE_CONTENT));
            }
        });
    }

    /**
     * Click handler for the update row: 2 asks for the latest version, 3 and 5 reopen the progress
     * dialog, 4 installs; 1 and any other value do nothing.
     */
    public void startUpdate(View view) {
        switch (viewModel.curStatus.get()) {
            case AboutViewModel.HAS_UPDATE_STATUS:
                viewModel.getLatestVersion();
                break;
            case AboutViewModel.DOWNLOADING_STATUS:
                viewModel.isShowDownloadDialog.set(true);
                break;
            case AboutViewModel.INSTALLING_STATUS:
                installApk();
                break;
            case AboutViewModel.PAUSE_STATUS:
                viewModel.isShowDownloadDialog.set(true);
                break;
        }
    }

    //安装apk
    private void installApk() {
        // Compares FileUtil.encode of the downloaded file with the saved MD5; on a mismatch it
        // rewrites the saved download record with zeroed counters and the server MD5, returns to
        // status 2 and hides the dialog.
        if (!FileUtil.encode(viewModel.mFile).equals(viewModel.mDownInfo.MD5)) {
            viewModel.saveDownInfo(0L, 0L, viewModel.versionInt, 0, AboutViewModel.HAS_UPDATE_STATUS, viewModel.PACKAGE_URL, viewModel.mServiceMD5);
            viewModel.curStatus.set(AboutViewModel.HAS_UPDATE_STATUS);
            ToastUtil.show("版本更新失败，请重新下载");
            viewModel.isShowDownloadDialog.set(false);
            return;
        }
        // When apkNeedInstall is true the file is installed at once; otherwise the permission
        // settings screen opens with request code STALLAPK, and onActivityResult resumes the
        // install.
        if (InstallApkUtils.apkNeedInstall(this)) {
            InstallApkUtils.installApk(this, viewModel.mFile);
        } else {
            InstallApkUtils.toInstallPermissionSettingIntent(this, STALLAPK);
        }
    }

    /**
     * Request code 110, matched in onActivityResult to tell a return from the install-permission
     * settings apart from other results.
     */
    private int STALLAPK = 110;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from that settings screen continues the install; any other
        // result does nothing, and the user has to tap again.
        if (resultCode == RESULT_OK && requestCode == STALLAPK) {
            InstallApkUtils.installApk(this, viewModel.mFile);
        }
    }

    private void createUpdateDialog(String vesion, String size, String updateTitle, String updateContent) {
        String textRight;
        // Progress of 100 or more means the file is already on disk, so the confirm button is
        // labelled for installing instead of downloading.
        if (viewModel.mDownInfo.progress >= 100) {
            textRight = getString(R.string.about_cur_is_intalling);
        } else {
            textRight = getString(R.string.about_download_now);
        }
        mAppUpdateDialog = new AppUpdateDialog.Builder(this)
                .setNewVersionTitle("EV智联" + vesion)
                //设置新版本发行的大小
                .setSize(size)
                //设置新版本标题
                .setUpdateTitle(updateTitle)
                //设置版本新特性介绍内容
                .setUpdateContent(updateContent)
                //设置确认升级文字
                .setTextRight(textRight)
                //设置取消升级文字
                .setTextLeft(getString(R.string.about_cancel))
                //确定升级点击事件
                .setRightOnClickListener(new AppUpdateDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        //已下载完成则直接安装
                        if (viewModel.mDownInfo.progress >= 100) {
                            installApk();
                        } else {
                            if (NetWorkUtil.isNetworkAvailable(AboutActivity.this)) {
                                if (NetWorkUtil.isWifi(AboutActivity.this)) {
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
        //是否能点击外部取消
        mAppUpdateDialog.setCancelable(false);
    }

    /**
     * Asks for storage write permission; if it is denied, only a toast appears and the status is
     * left unchanged.
     */
    private void getPermissions() {
        AndPermission.with(this).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(data -> {
                    // Starts or resumes the download before the status changes, so the service is
                    // already bound and started when the dialog opens.
                    controlDownLoad(ACTION_UPDATE, connection);
                    // Status must be 3 before the dialog flag is set, because showDownloadDialog
                    // picks the pause labels from curStatus when it first builds the dialog.
                    viewModel.curStatus.set(AboutViewModel.DOWNLOADING_STATUS);
                    if (viewModel.mDownInfo.progress < 100) {
                        viewModel.isShowDownloadDialog.set(true);
                    }
                })
                .onDenied(data -> ToastUtil.show("读写手机@存储权限未开启，请前往系统设置中打开读写手机存储权限开关"))
                .start();

    }

    /**
     * Labels picked on each showDownloadDialog call, but only applied when the dialog is first
     * built.
     */
    private String mTextRight;
    private String mTitle;

    //显示下载对话框
    public void showDownloadDialog(final int progrees) {
        // Status 3 gets the pause button and downloading title; any other status gets the continue
        // button and paused title.
        if (viewModel.curStatus.get() == AboutViewModel.DOWNLOADING_STATUS) {
            mTextRight = getString(R.string.about_pause);
            mTitle = getString(R.string.about_downloading);
        } else {
            mTextRight = getString(R.string.about_download_continu);
            mTitle = getString(R.string.about_download_pauseing);
        }
        // The progress passed here matters only for the first build; later progress reaches the
        // existing dialog through setProgrees in the service callback.
        if (downLoadDialog == null) {
            downLoadDialog = new DownLoadDialog.Builder(this)
                    .setTextLeft(getString(R.string.about_cancel))
                    .setTextRight(mTextRight)
                    .setTitle(mTitle)
                    .setProgress(progrees)
                    //点击外部是否能取消下载对话框
                    .setCanBeCancledOutside(false)
                    //取消下载事件
                    .setLeftOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            // Cancel only hides the dialog through the flag; it sends nothing to
                            // the service, so the download keeps going.
                            viewModel.isShowDownloadDialog.set(false);//dismiss
                        }
                    })
                    //暂停或继续下载事件
                    .setRightOnClickListener(new DownLoadDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            // Acts as a toggle: at 3 it sends STOP and moves to 5; otherwise, if a
                            // network is available, it sends UPDATE and moves to 3 while
                            // relabelling the dialog to match.
                            if (viewModel.curStatus.get() == AboutViewModel.DOWNLOADING_STATUS) {
                                downLoadDialog.setTitle(getString(R.string.about_download_pauseing));
                                downLoadDialog.setTextRight(getString(R.string.about_download_continu));
                                controlDownLoad(ACTION_STOP, connection);
                                viewModel.curStatus.set(AboutViewModel.PAUSE_STATUS);
                            } else {
                                if (NetWorkUtil.isNetworkAvailable(AboutActivity.this)) {
                                    downLoadDialog.setTitle(getString(R.string.about_downloading));
                                    downLoadDialog.setTextRight(getString(R.string.about_pause));
                                    controlDownLoad(ACTION_UPDATE, connection);
                                    viewModel.curStatus.set(AboutViewModel.DOWNLOADING_STATUS);
                                } else {
                                    ToastUtil.showThread("更新失败，请检查你的网络连接");
                                    LogUtils.e("更新", "downLoadDialog");
                                }
                            }
                        }
                    })
                    .show();
            //是否能点击外部取消
            downLoadDialog.setCancelable(false);
        }
        // Runs on every call, including each progress tick, so visibility always follows the
        // current flag value.
        if (viewModel.isShowDownloadDialog.get()) {
            downLoadDialog.show();
        } else {
            downLoadDialog.dismiss();
        }
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to DownLoadBinder, and the callback is installed again on each
            // new connection.
            mDownLoadBinder = (DownLoadService.DownLoadBinder) service;
            mDownLoadService = mDownLoadBinder.getService();
            isBind = true;
            mDownLoadService.setCallback(new DownLoadService.Callback() {
                @Override
                public void getProgrees(int num) {
                    // Each tick updates the bar, then calls showDownloadDialog again to apply the
                    // flag, for example hiding the dialog if the user cancelled it.
                    if (downLoadDialog != null) {
                        downLoadDialog.setProgrees(num);
                    }
                    showDownloadDialog(num);
                }

                @Override
                public void accomplish(boolean isSuccess) {
                    // On success the status becomes 4 and the dialog is hidden, then the same
                    // install-or-permission branch as installApk runs.
                    if (isSuccess) {
                        viewModel.curStatus.set(AboutViewModel.INSTALLING_STATUS);
                        viewModel.isShowDownloadDialog.set(false);
                        if (InstallApkUtils.apkNeedInstall(AboutActivity.this)) {
                            InstallApkUtils.installApk(AboutActivity.this, viewModel.mFile);
                        } else {
                            InstallApkUtils.toInstallPermissionSettingIntent(AboutActivity.this, STALLAPK);
                        }
                    } else {
                        // On failure the status returns to 2, so the next click on the row checks
                        // for the latest version again.
                        viewModel.curStatus.set(AboutViewModel.HAS_UPDATE_STATUS);
                        ToastUtil.show("版本更新失败，请重新下载");
                        viewModel.isShowDownloadDialog.set(false);
                    }
                }

                @Override
                public void onFailure() {
                    // Only shows a toast; the status and the dialog stay as they were.
                    ToastUtil.show("下载失败");
                }
            });
        }
    };

    /**
     * Binds so the progress callback can be set, and also starts the service, which passes the
     * intent with the action extra to onStartCommand; a started service keeps running after the
     * activity unbinds.
     */
    private void controlDownLoad(String action, ServiceConnection connection) {
        Intent startIntent = new Intent(AboutActivity.this, DownLoadService.class);
        startIntent.putExtra("DOWNLOADSTATE", action);
        bindService(startIntent, connection, BIND_AUTO_CREATE);
        startService(startIntent);
    }

    /**
     * Shown when the network is not Wi-Fi; continuing rechecks connectivity before asking for
     * permission, and the dialog cannot be cancelled from outside.
     */
    public void showNetWorkReminderDialog() {
        new TansDialog.Builder(this)
                .setTitle(getString(R.string.about_download_notify))
                .setContent(getString(R.string.about_net_type_notify))
                .setTextLeft(getString(R.string.about_cancel))
                .setTextRight(getString(R.string.about_download_continu))
                .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        if (NetWorkUtil.isNetworkAvailable(AboutActivity.this)) {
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
     * Every status except 1 uses the same blue, rgb(18, 136, 243); 2 shows the view model's
     * version text, and values not listed change neither color nor text.
     */
    public void getStatusText(int status) {
        switch (status) {
            case AboutViewModel.HAS_UPDATE_STATUS:
                binding.tvUpdate.setTextColor(Color.rgb(18, 136, 243));
                viewModel.showStatus.set(viewModel.getVersionText());
                break;
            case AboutViewModel.INSTALLING_STATUS:
                binding.tvUpdate.setTextColor(Color.rgb(18, 136, 243));
                viewModel.showStatus.set(getString(R.string.about_cur_is_intalling));
                break;
            case AboutViewModel.PAUSE_STATUS:
                binding.tvUpdate.setTextColor(Color.rgb(18, 136, 243));
                viewModel.showStatus.set(getString(R.string.about_cur_is_pause));
                break;
            case AboutViewModel.DOWNLOADING_STATUS:
                binding.tvUpdate.setTextColor(Color.rgb(18, 136, 243));
                viewModel.showStatus.set(getString(R.string.about_cur_is_loading));
                break;
            case AboutViewModel.NO_UPDATE_STATUS:
                binding.tvUpdate.setTextColor(Color.BLACK);
                viewModel.showStatus.set(getString(R.string.about_cur_is_new));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if a connection was made; the service itself was also started, so unbinding
        // alone does not stop it.
        if (mDownLoadService != null) {
            mDownLoadService.setCallback(new DownLoadService.Callback() {
                @Override
                public void getProgrees(int num) {
                }

                @Override
                public void accomplish(boolean isSuccess) {
                }

                @Override
                public void onFailure() {
                }
            });
        }
        if (isBind) {
            unbindService(connection);
            isBind = false;
        }
    }
}
