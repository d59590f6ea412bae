/*
 * Checks the server for a newer app version, shows an update dialog, downloads the APK while
 * reporting progress in the dialog and a notification, and then opens the system installer. One
 * notification builder and one manager are captured by all the download callbacks, so each
 * callback updates the same notification. On automatic checks, the last dismissed version is read
 * back from MMKV under the key "version". This decides whether the dialog is suppressed, and the
 * quit button writes that entry.
 */
package com.callania.module.main.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import cn.aigestudio.downloader.bizs.DLManager;
import cn.aigestudio.downloader.interfaces.SimpleDListener;

import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.Model;
import com.zenvitra.utils.DateUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MMKVManager;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.zenvitra.utils.UIUtils;
import com.zenvitra.view.MaxHeightNestedScrollView;
import com.callania.module.main.R;
import com.callania.module.main.view.HorizontalProgressBarWithNumber;
import com.google.gson.Gson;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.VersionModel;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.SortedMap;
import java.util.TreeMap;

public class UpdateUtils {

    private static NotificationManager notificationManager;
    /**
     * A single fixed id makes each progress notify replace the previous notification, and lets
     * onFinish cancel exactly that one.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * When isClickUpdate is true, the "don't remind again" check is bypassed, so a manual check
     * always shows the dialog if the server version is newer.
     */
    @Intercept(2)
    public static void update(Activity context, FragmentManager fm, boolean isClickUpdate) {
        LogUtil.i("VersCode", "update");
        // The same id is used to create the channel and to build the notification, so download
        // notifications post to that channel.
        String CHANNEL_ONE_ID = "your channel id";
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. On older releases no channel is created,
        // and the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android8.0以上
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, "name", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The title and text set here are replaced in onStart before the first notify. onProgress
        // then adds a determinate progress bar to this same builder.
        NotificationCompat.Builder builder = new
                NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle("your title")
                .setContentText("your message")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        // The download target is deleted both before the download starts and in onPrepare, so an
        // older file at this path is not mistaken for the new APK.
        String newApkName = BaseApplication.basePath + "Dna/apk";//新的Apk文件路径

        // A SortedMap keeps the request parameters in key order when they are turned into the JSON
        // body.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("versCode", BaseApplication.getVersionCode() + "");
        paramsMap.put("osType", "00");
        new CompositeDisposable().add(new Model().checkNewVersion(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<VersionModel>() {

                    @Override
                    public void onSuccess(VersionModel result) {
                        // The server's version code is recorded globally before the comparison, so
                        // it is stored even when no update is needed.
                        BaseApplication.resultCode = result.getVersCode();
                        LogUtil.i("VersCode", "getVersCode" + result.getVersCode());
                        // If the installed version is already at or above the server's, nothing is
                        // shown. For example, installed 12 and server 12 returns here.
                        if (BaseApplication.getVersionCode() >= result.getVersCode()) {
                            return;
                        }

                        if (!isClickUpdate) {//不是点击的手动更新
                            String version = MMKVManager.getInstance().getString("version");
                            // The stored JSON is the full VersionModel that the quit button saved
                            // last time.
                            if (!Tools.isNull(version)) {//非空
                                Gson gson = new Gson();
                                VersionModel versionModel = gson.fromJson(version, VersionModel.class);
                                // Suppression needs all four fields to be equal, and tailMode must
                                // be 0. The saved time field is not compared. With tailMode 1, the
                                // dialog reappears on every automatic check even after dismissal.
                                if (versionModel.isForceFlag() == result.isForceFlag() && versionModel.getMiniCompatibleVersion() == result.getMiniCompatibleVersion() && versionModel.getTailMode() == result.getTailMode() && versionModel.getVersCode() == result.getVersCode()) {//完全匹配
                                    if (result.getTailMode() == 0) {
                                        return;//下次不在提醒的不提醒
                                    }
                                }
                            }
                        }

                        // The response arrives asynchronously, so the activity or fragment manager
                        // may already be gone. Showing a dialog then would fail, so it is skipped.
                        if (context.isFinishing() || context.isDestroyed() || fm.isDestroyed()) {
                            return;
                        }
                        NiceDialog.init().setLayoutId(R.layout.layout_down_dialog)//布局
                                //设置dialog布局资源
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        MaxHeightNestedScrollView maxscroll = holder.getView(R.id.maxscroll);
                                        // Limits the release notes area to 150dp, converted to
                                        // pixels, so long text scrolls instead of growing the
                                        // dialog.
                                        maxscroll.setMaxHeight(UIUtils.dip2px(150));
                                        // With tailMode 1 the quit button is relabelled "later".
                                        // Otherwise it keeps the layout's own text.
                                        if (result.getTailMode() == 1) {
                                            holder.setText(R.id.quit_bt, "下次再说");
                                        }
                                        // The progress bar becomes visible in onPrepare and is
                                        // filled as a percentage in onProgress.
                                        HorizontalProgressBarWithNumber mProgress = (HorizontalProgressBarWithNumber) holder.getView(R.id.progress);

                                        holder.setText(R.id.content_text, result.getVersDes() + "");
                                        TextView submit_bt = holder.getView(R.id.submit_bt);
                                        // Each tap deletes any existing file at the target path
                                        // and then starts a new download of result.getUrl() to
                                        // that path.
                                        holder.setOnClickListener(R.id.submit_bt, view -> {
                                            FileUtils.deleteFile(newApkName);
                                            //下载apk
                                            DLManager.getInstance(context).dlStart(result.getUrl(), newApkName, new SimpleDListener() {
                                                // Holds the total length reported in onStart, so
                                                // that onProgress can turn byte counts into
                                                // percentages.
                                                final int[] length = new int[1];

                                                @Override
                                                public void onPrepare() {
                                                    super.onPrepare();
                                                    FileUtils.deleteFile(newApkName);
                                                    MyToast.INSTANCE.showToast("正在下载新版本");
                                                    mProgress.setVisibility(View.VISIBLE);
                                                    // Disabling the button prevents a second download
                                                    // while one is running. Only onError enables it
                                                    // again.
                                                    submit_bt.setEnabled(false);
                                                }

                                                @Override
                                                public void onStart(String fileName, String realUrl, int fileLength) {
                                                    builder.setContentTitle(context.getResources().getString(R.string.app_name));
                                                    builder.setContentText("准备下载");
                                                    builder.setSmallIcon(R.mipmap.app_icon);
                                                    // Posts the first notification. Later notify calls
                                                    // with the same id update it in place.
                                                    notificationManager.notify(NOTIFICATION_ID, builder.build());
                                                    length[0] = fileLength;
                                                }

                                                @Override
                                                public void onError(int status, String error) {
                                                    super.onError(status, error);
                                                    LogUtil.i("test", "status = [" + status + "], error = [" + error + "]");
                                                    System.out.println("status = [" + status + "], error = [" + error + "]");
                                                    MyToast.INSTANCE.showToast("下载失败");
                                                    submit_bt.setEnabled(true);
                                                }

                                                @Override
                                                public void onProgress(int progress) {
                                                    // Uses the total length as the maximum and the bytes
                                                    // received as the current value, which gives a
                                                    // determinate bar.
                                                    builder.setProgress(length[0], progress, false);
                                                    // The division is done in float before the int cast.
                                                    // For example, progress 2500 of length 10000 gives
                                                    // 0.25 × 100 = 25, shown as "已下载25%".
                                                    builder.setContentText("已下载" + (int) (progress * 1.0f / length[0] * 100) + "%");
                                                    notificationManager.notify(NOTIFICATION_ID, builder.build());

                                                    // Recomputes the same percentage for the dialog's
                                                    // own progress bar.
                                                    int i = (int) (progress * 1.0f / length[0] * 100);
                                                    LogUtil.i("test", i + "");
                                                    mProgress.setProgress(i);
                                                }

                                                @Override
                                                public void onFinish(File file) {
                                                    // The dialog is closed and the notification removed
                                                    // before the installer starts. On success, the
                                                    // button stays disabled because the dialog is gone.
                                                    dialog.dismiss();

                                                    notificationManager.cancel(NOTIFICATION_ID);

                                                    if (file.exists()) {
                                                        try {
                                                            //安装apk
                                                            String authority = context.getApplicationContext().getPackageName() + ".fileprovider";
                                                            Uri apkUri = FileProvider.getUriForFile(context, authority, file);
                                                            Intent i = new Intent(Intent.ACTION_VIEW);
                                                            // Starting the installer from a possibly
                                                            // non-activity flow needs a new task.
                                                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                                i.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                                            } else {
                                                                i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                                            }
                                                            LogUtil.i("test", "安装");
                                                            context.startActivity(i);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            });
                                        });

                                        // Hides the quit button for forced updates, or when the
                                        // installed version is below the minimum compatible
                                        // version. For example, installed 10 with minimum 11
                                        // leaves no way to close the dialog. setOutCancel(false)
                                        // also blocks outside taps.
                                        if (result.isForceFlag() || result.getMiniCompatibleVersion() > BaseApplication.getVersionCode()) {
                                            View view = holder.getView(R.id.quit_bt);
                                            view.setVisibility(View.GONE);
                                        }
                                        // Dismissing saves the whole server result with the
                                        // current date under "version". The next automatic check
                                        // compares against this entry.
                                        holder.setOnClickListener(R.id.quit_bt, view -> {
                                            dialog.dismiss();
                                            result.setTime(DateUtils.getDate());
                                            MMKVManager.getInstance().put("version", new Gson().toJson(result));
                                        });

                                    }
                                })
                                .setDimAmount(0.3f)
                                .setWidth(247)//宽度
                                .setGravity(Gravity.CENTER)
                                .setOutCancel(false)//点击dialog外面不关闭
                                .show(fm);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        LogUtil.i("VersCode", "onError");
                    }
                }));
    }
}
