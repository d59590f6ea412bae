/*
 * Holds the main screen's app-update state: status codes, download details and a LiveData used to
 * ask the UI to show an update dialog. Its one piece of logic, saveDownInfo, copies a download's
 * breakpoint, size, version, progress, state, URL and MD5 into a single reused DownLoadBean. It
 * then hands that bean to the SPHelper singleton, so the download can be resumed later.
 */
package com.lorrirex.egtev.ui;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.api.PersonalCenterApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.DownLoadBean;
import com.lorrirex.egtev.model.response.APKInfoResponse;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.utils.AndroidUtil;
import com.lorrirex.egtev.utils.FileUtil;
import com.lorrirex.egtev.utils.SPHelper;

import java.io.File;

public class MainViewModel extends BaseViewModel {
    /**
     * These key strings are public and not final, so they are instance fields that any caller can
     * reassign, not constants.
     */
    public String UPDATE_VERSION = "version";
    public String UPDATE_SIZE = "size";
    public String UPDATE_CONTENT_TITLE = "contentTitle";
    public String UPDATE_CONTENT = "updateContent";
    public String UPDATE_STATE = "state";
    private int FILETYPE = 3;                           //文件类型，默认为3
    private int ADAPTATIONTYPE = 782;                    //平台类型
    private int versionCode;                //请求下载用的当前应用程序版本
    private String APPCODE = "egt";                          //企业代码，默认为egt
    public String PACKAGE_URL;                         //下载apk的URL
    public final ObservableInt curStatus = new ObservableInt();

    /**
     * Update status codes 1 to 5 are plain mutable ints, so compare against these fields instead
     * of copying the numbers.
     */
    public int NO_UPDATE_STATUS = 1;    //没有更新
    public int HAS_UPDATE_STATUS = 2;   //有未下载
    public int DOWNLOADING_STATUS = 3;  //下载中
    public int INSTALLING_STATUS = 4;       //安装中
    public int PAUSE_STATUS = 5;       //暂停下载
    private APKInfoResponse mApkInfoResponse;
    public int versionInt;
    public ObservableBoolean isShowDownloadDialog = new ObservableBoolean(false);
    public File mFile;
    public DownLoadBean mDownInfo;
    public String mServiceMD5, mEncode;
    //更新版本提示窗
    public MutableLiveData<Intent> showUpdateDialog = new MutableLiveData<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        // 检查更新：服务端版本高于本机时，记录下载信息并弹出更新提示
        versionCode = AndroidUtil.getVersionCode();
        mFile = new File(Environment.getExternalStorageDirectory(), "egtev.apk");
        mDownInfo = SPHelper.getInstance().getTarget(DownLoadBean.class);
        request(PersonalCenterApi.getAPKInfo(FILETYPE, ADAPTATIONTYPE, APPCODE), new NoToastObserver<APKInfoResponse>() {
            @Override
            protected void onSuccess(APKInfoResponse apkInfoResponse) {
                mApkInfoResponse = apkInfoResponse;
                if (apkInfoResponse.getRows() == null || TextUtils.isEmpty(apkInfoResponse.getRows().getVersion())
                        || (versionInt = Integer.parseInt(apkInfoResponse.getRows().getVersion())) <= versionCode) {
                    curStatus.set(NO_UPDATE_STATUS);
                    return;
                }
                PACKAGE_URL = apkInfoResponse.getRows().getFilePath();
                mServiceMD5 = apkInfoResponse.getRows().getMD5() == null ? "" : apkInfoResponse.getRows().getMD5();
                if (mDownInfo.versions != versionInt) {
                    saveDownInfo(0, 0, versionInt, 0, HAS_UPDATE_STATUS, PACKAGE_URL, mServiceMD5);
                    FileUtil.delete(mFile);
                }
                Intent intent = new Intent();
                intent.putExtra(UPDATE_VERSION, apkInfoResponse.getRows().getShowVersion());
                intent.putExtra(UPDATE_SIZE, FileUtil.bytes2kb(Long.parseLong(apkInfoResponse.getRows().getFileSize())));
                intent.putExtra(UPDATE_CONTENT_TITLE, apkInfoResponse.getRows().getRemark());
                intent.putExtra(UPDATE_CONTENT, apkInfoResponse.getRows().getDetail());
                showUpdateDialog.setValue(intent);
            }
        });
    }

    /*
     * 保存下载信息
     */
    public void saveDownInfo(long mBreakPoints, long contentLength, int mServerVersion, int progress, int downloadStatus, String mPackageUrl, String mServiceMD5) {

        //记录下载进度
        if (mDownInfo == null)
            mDownInfo = new DownLoadBean();
        // mDownInfo is created on the first call and reused after that, so each call overwrites
        // every field. For example, a call with breakpoint 1024, length 4096 and progress 25
        // replaces the previous values in the same object before it is cached.
        mDownInfo.breakPoints = mBreakPoints;
        mDownInfo.fileSize = contentLength;
        mDownInfo.versions = mServerVersion;
        mDownInfo.progress = progress;
        // The saved state is whatever the caller passes in downloadStatus, not necessarily 3.
        mDownInfo.downLoadState = downloadStatus;
        mDownInfo.url = mPackageUrl;
        mDownInfo.MD5 = mServiceMD5;
        //更新断点到缓存
        SPHelper.getInstance().setTarget(mDownInfo);
    }
}
