/*
 * Works out whether a newer app package exists and how far any earlier download of it got, then
 * exposes the result for the About screen. onCreate reads the installed version code, loads the
 * saved DownLoadBean, hashes the APK file on external storage, and then requests package info from
 * the server. The success callback compares versions and checks the saved record and the file
 * against each other. It then sets curStatus to one of the *_STATUS constants, resetting the
 * record and deleting the file when they don't match. Whenever the server version is newer, it
 * also posts an Intent describing the update through showUpdateDialog.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.api.PersonalCenterApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.DownLoadBean;
import com.lorrirex.egtev.model.response.APKInfoResponse;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.utils.AndroidUtil;
import com.lorrirex.egtev.utils.FileUtil;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ServiceUtils;

import java.io.File;

public class AboutViewModel extends BaseViewModel {
    /**
     * Set only on the update path in onCreate, from the server's file path, and null until then.
     */
    public String PACKAGE_URL;
    /**
     * Installed version code read in onCreate; the server version must be strictly greater for an
     * update to be offered.
     */
    private int versionCode;
    public ObservableField<String> tipsVersion = new ObservableField<>("手机应用");
    /**
     * Extra keys used by getLatestVersion for the Intent posted to showUpdateDialog; whoever
     * observes it must read the same keys.
     */
    public String UPDATE_VERSION = "version";
    public String UPDATE_SIZE = "size";
    public String UPDATE_CONTENT_TITLE = "contentTitle";
    public String UPDATE_CONTENT = "updateContent";
    public String UPDATE_STATE = "state";
    private int FILETYPE = 3;
    private int ADAPTATIONTYPE = 782;
    private String APPCODE = "egt";
    /**
     * Server version parsed as an int and compared against versionCode and the saved record's
     * versions.
     */
    public int versionInt;
    public ObservableBoolean isShowDownloadDialog = new ObservableBoolean(false);
    private APKInfoResponse mApkInfoResponse;
    public String mServiceMD5;
    /**
     * Result of FileUtil.encode on mFile, taken once in onCreate before the request, and compared
     * against the saved MD5 to accept a finished download.
     */
    public String mEncode;
    public File mFile;
    /**
     * Persisted download record; initDownInfo makes it non-null before the request is sent.
     */
    public DownLoadBean mDownInfo;
    /**
     * Holds one of the *_STATUS constants, and stays 0 until the server request succeeds or fails.
     */
    public final ObservableInt curStatus = new ObservableInt();
    public ObservableField<String> updateVersion=new ObservableField<>("");
    public ObservableField<String> showStatus=new ObservableField<>("");
    /**
     * These values are also stored in DownLoadBean.downLoadState, so the saved record and
     * curStatus share one set of codes.
     */
    public static final int NO_UPDATE_STATUS = 1;//没有更新
    public static final int HAS_UPDATE_STATUS = 2;//有更新
    public static final int DOWNLOADING_STATUS = 3;//更新中
    public static final int INSTALLING_STATUS = 4;//安装中
    public static final int PAUSE_STATUS = 5;//暂停中
    public MutableLiveData<Intent> showUpdateDialog=new MutableLiveData<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        versionCode = AndroidUtil.getVersionCode();
        initDownInfo();
        // Fixed file at the root of external storage, deleted every time the saved record is reset
        // below.
        mFile = new File(Environment.getExternalStorageDirectory(), "egtev.apk");
        mEncode = FileUtil.encode(mFile);
        request(PersonalCenterApi.getAPKInfo(FILETYPE, ADAPTATIONTYPE, APPCODE), new DialogObserver<APKInfoResponse>() {
            @Override
            protected void onSuccess(APKInfoResponse apkInfoResponse) {
                mApkInfoResponse = apkInfoResponse;
                // A missing response or missing rows counts as no update rather than an error.
                if (mApkInfoResponse == null || mApkInfoResponse.getRows() == null) {
                    curStatus.set(NO_UPDATE_STATUS);
                } else {
                    if(TextUtils.isEmpty(mApkInfoResponse.getRows().getVersion())){
                        curStatus.set(NO_UPDATE_STATUS);
                    }else{
                        // A version string that is not a whole number makes parseInt throw inside
                        // this callback.
                        versionInt = Integer.parseInt(mApkInfoResponse.getRows().getVersion());
                        // Defaults to an empty string so that reset records never store a null
                        // server MD5.
                        mServiceMD5 = "";
                        if (mApkInfoResponse.getRows().getMD5() != null) {
                            mServiceMD5 = mApkInfoResponse.getRows().getMD5();
                        }
                        // For example, installed 120 and server 121 takes this branch, while
                        // server 120 or lower gives NO_UPDATE_STATUS.
                        if (versionInt > versionCode) {
                            if (mApkInfoResponse.getRows().getShowVersion() != null) {
                                updateVersion.set(mApkInfoResponse.getRows().getShowVersion());
                            }
                            PACKAGE_URL = apkInfoResponse.getRows().getFilePath();
                            if (mDownInfo != null) {
                                // The saved record belongs to another version, so it is reset
                                // unless a download is marked as running.
                                if (mDownInfo.versions != versionInt) {
                                    if (mDownInfo.downLoadState != DOWNLOADING_STATUS) {
                                        saveDownInfo(0, 0, versionInt, 0, HAS_UPDATE_STATUS, PACKAGE_URL, mServiceMD5);
                                        FileUtil.delete(mFile);
                                        curStatus.set(HAS_UPDATE_STATUS);
                                    } else {
                                        // The record says downloading but the download service is
                                        // not running, so the record is stale and is reset. If the
                                        // service is running, curStatus is left as it is.
                                        if (!ServiceUtils.isServiceRunning("com.lorrirex.egtev.ui.service.DownLoadService")) {
                                            saveDownInfo(0, 0, versionInt, 0, HAS_UPDATE_STATUS, PACKAGE_URL, mServiceMD5);
                                            curStatus.set(HAS_UPDATE_STATUS);
                                            FileUtil.delete(mFile);
                                        }
                                    }
                                } else {
                                    // Same version: a finished download is accepted only if the
                                    // file exists, its length equals the saved fileSize, progress
                                    // is 100 and the saved MD5 equals mEncode. Any failed check
                                    // resets the record and deletes the file.
                                    if (mFile.exists()) {
                                        if (mFile.length() == mDownInfo.fileSize) {
                                            if (mDownInfo.progress >= 100) {
                                                if (mDownInfo.MD5.equals(mEncode)) {
                                                    curStatus.set(INSTALLING_STATUS);
                                                } else {
                                                    saveDownInfo(0, 0, versionInt, 0, HAS_UPDATE_STATUS, PACKAGE_URL, mServiceMD5);
                                                    curStatus.set(HAS_UPDATE_STATUS);
                                                    FileUtil.delete(mFile);
                                                }
                                            } else {
                                                // The file length matches but the download is not
                                                // finished, for example at progress 60, so the saved
                                                // state such as PAUSE_STATUS is restored.
                                                curStatus.set(mDownInfo.downLoadState);
                                            }
                                        } else {
                                            saveDownInfo(0, 0, versionInt, 0, HAS_UPDATE_STATUS, PACKAGE_URL, mServiceMD5);
                                            curStatus.set(HAS_UPDATE_STATUS);
                                            FileUtil.delete(mFile);
                                        }
                                    } else {
                                        saveDownInfo(0, 0, versionInt, 0, HAS_UPDATE_STATUS, PACKAGE_URL, mServiceMD5);
                                        curStatus.set(HAS_UPDATE_STATUS);
                                        FileUtil.delete(mFile);
                                    }
                                }
                            } else {
                                curStatus.set(HAS_UPDATE_STATUS);
                                saveDownInfo(0, 0, versionInt, 0, HAS_UPDATE_STATUS, PACKAGE_URL, mServiceMD5);
                                FileUtil.delete(mFile);
                            }
                            // Runs on every branch where the server version is newer, so the
                            // update dialog is posted no matter what state was restored.
                            getLatestVersion();
                        } else {
                            curStatus.set(NO_UPDATE_STATUS);
                        }
                    }

                }
            }
            @Override
            protected void onFailure(APKInfoResponse result, JsonObject value) {
                super.onFailure(result, value);
                curStatus.set(NO_UPDATE_STATUS);
            }
        });
    }

    /**
     * On first run no record is stored, so a zeroed one with HAS_UPDATE_STATUS is saved. Its
     * versions value of 0 differs from any positive server version, so onCreate then takes the
     * reset path.
     */
    private void initDownInfo() {
        mDownInfo = SPHelper.getInstance().getTarget(DownLoadBean.class);
        if (mDownInfo == null) {
            mDownInfo = new DownLoadBean();
            mDownInfo.breakPoints = 0;
            mDownInfo.fileSize = 0;
            mDownInfo.versions = 0;
            mDownInfo.progress = 0;
            mDownInfo.downLoadState = HAS_UPDATE_STATUS;
            SPHelper.getInstance().setTarget(mDownInfo);
        }
    }

    /**
     * Needs mApkInfoResponse and its rows to be non-null; it is called only from the update
     * branch. The server's fileSize string is parsed as a long and passed through
     * FileUtil.bytes2kb, and the state extra is always 1. LiveData.setValue must run on the main
     * thread.
     */
    public void getLatestVersion() {
        Intent intent=new Intent();
        intent.putExtra(UPDATE_VERSION,updateVersion.get());
        intent.putExtra(UPDATE_SIZE,FileUtil.bytes2kb(Long.parseLong(mApkInfoResponse.getRows().getFileSize())));
        intent.putExtra(UPDATE_CONTENT_TITLE,mApkInfoResponse.getRows().getRemark());
        intent.putExtra(UPDATE_CONTENT,mApkInfoResponse.getRows().getDetail());
        intent.putExtra(UPDATE_STATE,1);
        DownLoadBean target = SPHelper.getInstance().getTarget(DownLoadBean.class);
        showUpdateDialog.setValue(intent);
    }

    /**
     * Prefix followed by the server's show version, which stays empty until an update is found.
     */
    public String getVersionText() {
        return "可用版本" + updateVersion.get();
    }

    /**
     * isFastClick drops repeated taps. The first returned row's URL, with BaseApi's extra
     * arguments appended, opens in WebViewActivity under the agreement title.
     */
    public void toServiceProtol() {
        //服务协议
        if (isFastClick()) {return;}
        request(H5Api.getLink("8"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String urlStr = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "用户协议");
                    bundle.putString("**url**", urlStr);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Works like toServiceProtol but with link id "38" and the privacy-policy title.
     */
    public void toPrivacyPolicy() {
        //隐私政策
        if (isFastClick()) {return;}
        request(H5Api.getLink("38"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String urlStr = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "隐私政策");
                    bundle.putString("**url**", urlStr);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Overwrites every field and saves the whole bean. Within this class it is used only to reset:
     * breakpoint, size and progress are zero, the state is HAS_UPDATE_STATUS, and the current
     * server version, URL and MD5 are stored.
     */
    public void saveDownInfo(long breakPoints, long contentLength, int mServerVersion, int progress, int downloadStatus, String url, String MD5) {
        if (mDownInfo == null) {
            mDownInfo = new DownLoadBean();
        }
        mDownInfo.breakPoints = breakPoints;
        mDownInfo.fileSize = contentLength;
        mDownInfo.versions = mServerVersion;
        mDownInfo.progress = progress;
        mDownInfo.downLoadState = downloadStatus;
        mDownInfo.url = url;
        mDownInfo.MD5 = MD5;
        SPHelper.getInstance().setTarget(mDownInfo);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
