/*
 * Drives a feedback submission as a chain of asynchronous callbacks. uploadUserFeedback stores the
 * form in fields. For a fault report it then uploads each picture in turn, may zip and upload the
 * log cache, and finally saves a feedback record that refers to the uploaded images and log. Each
 * use case is built with this presenter as its callback, so every step resumes in one of the
 * overriding methods below, which read the shared fields set at the start. Any failed step ends
 * the chain with uploadUserFeedbackFail. A successful save reports success and, for fault reports,
 * may trigger a further upload request keyed by the VIN.
 */
package com.obmevia.module_user_feedback.ui.home;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.obmevia.framework.clean.base.BaseReqParameter;
import com.obmevia.framework.controller.FilePathController;
import com.obmevia.framework.controller.VehicleInfoController;
import com.obmevia.framework.log.TLog;
import com.obmevia.framework.mvp.BasePresenter;
import com.obmevia.framework.util.utilcode.util.ZipUtils;
import com.obmevia.module_user_feedback.controller.FeedbackFileController;
import com.obmevia.module_user_feedback.entity.UploadPictureBean;
import com.obmevia.module_user_feedback.net.request.SaveUserFeedbackParam;
import com.obmevia.module_user_feedback.net.request.UploadImageWallpaperParam;
import com.obmevia.module_user_feedback.net.request.UploadRequestParam;
import com.obmevia.module_user_feedback.net.response.UploadImageWallpaperEntity;
import com.obmevia.module_user_feedback.net.response.UploadResponse;
import com.obmevia.module_user_feedback.net.usecase.QueryFirstOrNotUseCase;
import com.obmevia.module_user_feedback.net.usecase.SaveUserFeedbackUseCase;
import com.obmevia.module_user_feedback.net.usecase.UploadImageWallpaperUseCase;
import com.obmevia.module_user_feedback.net.usecase.UploadRequestUseCase;
import com.obmevia.module_user_feedback.net.usecase.UploadUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserFeedbackPresenter extends BasePresenter<UserFeedbackView>
        implements UploadUseCase.Callback,
        UploadImageWallpaperUseCase.Callback,
        SaveUserFeedbackUseCase.Callback,
        QueryFirstOrNotUseCase.CallBack,
        UploadRequestUseCase.Callback {

    /**
     * Pictures chosen for the current submission, in upload order; uploadUserFeedback replaces
     * this list, and it is indexed by the number of uploads already finished.
     */
    private List<UploadPictureBean> mUploadPictureBeans = new ArrayList<>();
    /**
     * Feedback type codes compared against mFeedbackType; mUploadType reuses OPTIMIZATION as its
     * default "1", so by default no log is attached.
     */
    public static final String DYSFUNCTION = "0";
    public static final String OPTIMIZATION = "1";
    // 1--不上传,0--上传
    private String mUploadType = OPTIMIZATION;
    // 反馈内容
    private String mContent = "";
    // 0--功能故障，1--优化意见
    private String mFeedbackType = "";

    private final UploadUseCase uploadUseCase;
    private final UploadImageWallpaperUseCase uploadImageWallpaperUseCase;
    private final SaveUserFeedbackUseCase saveUserFeedbackUseCase;
    private final QueryFirstOrNotUseCase queryFirstOrNotUseCase;
    private final UploadRequestUseCase uploadRequestUseCase;
    /**
     * Server entries for pictures already uploaded; its size is the index of the next picture to
     * send, and it is compared with mUploadPictureBeans to detect the last one.
     */
    private List<UploadImageWallpaperEntity> mFeedbackImages = new ArrayList<>();
    /**
     * Log file location and id from the last successful log upload, copied into the saved feedback
     * only when the upload type is "0".
     */
    private String mAppLogUri = "";
    private Long mAppLogSid = 0L;

    /**
     * Each use case receives this presenter as its callback, which is why the class implements all
     * five Callback interfaces.
     */
    public UserFeedbackPresenter(Lifecycle lifecycle, UserFeedbackView baseView) {
        super(lifecycle, baseView);
        uploadUseCase = new UploadUseCase(this);
        uploadImageWallpaperUseCase = new UploadImageWallpaperUseCase(this);
        saveUserFeedbackUseCase = new SaveUserFeedbackUseCase(this);
        queryFirstOrNotUseCase = new QueryFirstOrNotUseCase(this);
        uploadRequestUseCase = new UploadRequestUseCase(this);
    }

    /**
     * Zips the log cache file to the temporary zip path on an IO thread, then on the main thread
     * starts the upload of that zip; the result arrives in uploadSuccess or uploadFailed. A failed
     * zip ends the submission with uploadUserFeedbackFail.
     */
    public void uploadUserLog() {
        final String inputUrl = FilePathController.getLogCacheFile(mView.getContext());
        String zipUrl = FeedbackFileController.getTempLogZipPath(mView.getContext());
        Disposable disposable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
            boolean isSuccess = ZipUtils.zipFile(inputUrl, zipUrl);
            emitter.onNext(isSuccess);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
                if (isSuccess) {
                    TLog.i("uploadUserLog log zip success");
                    uploadUseCase.start(zipUrl, "", UserFeedbackPresenter.this, null);
                } else {
                    mView.uploadUserFeedbackFail();
                }
            }
        }, throwable -> mView.uploadUserFeedbackFail());
        // The subscription is handed to the base presenter through controlDisposable.
        controlDisposable(disposable);
    }

    /**
     * Removes the temporary log zip on an IO thread; it emits false when the file is absent or
     * cannot be deleted, which only suppresses the log line.
     */
    public void deleteTempLogZipFile() {
        Disposable disposable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
            String zipUrl = FeedbackFileController.getTempLogZipPath(mView.getContext());
            File zipFile = new File(zipUrl);
            boolean isSuccess = false;
            if (zipFile.exists()) {
                isSuccess = zipFile.delete();
            }
            emitter.onNext(isSuccess);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
                if (isSuccess) {
                    TLog.i("delete temp zip log success");
                }
            }
        });
        controlDisposable(disposable);
    }

    /**
     * 上传用户反馈
     * 1.先上传图片
     * 2.上传日志
     * 3.创建反馈内容,关联日志id和日志地址
     */
    public void uploadUserFeedback(final String feedbackType,
                                   final String uploadType, final String content,
                                   final List<UploadPictureBean> UploadPictureBeans) {
        this.mFeedbackType = feedbackType;
        this.mUploadType = uploadType;
        this.mContent = content;
        this.mUploadPictureBeans = UploadPictureBeans;
        // Cleared because its size decides which picture is sent next; entries left from an
        // earlier submission would skip pictures or end the chain early.
        this.mFeedbackImages.clear();

        // Fault reports: with pictures, only the first is sent here and
        // uploadImageWallpaperSuccess sends the rest one by one; without pictures, go straight to
        // the log upload when uploadType is "0", otherwise straight to saving.
        if (DYSFUNCTION.equals(this.mFeedbackType)) {
            if (this.mUploadPictureBeans != null && this.mUploadPictureBeans.size() > 0) {
                UploadImageWallpaperParam uploadImageWallpaperParam = new UploadImageWallpaperParam();
                uploadImageWallpaperParam.setFile(new File(this.mUploadPictureBeans.get(0).getPhotoPath()));
                uploadImageWallpaperUseCase.execute(uploadImageWallpaperParam, this, false);
            } else {
                if (Objects.equals(uploadType, "0")) {
                    uploadUserLog();
                } else {
                    saveUserFeedBack();
                }
            }
            return;
        }

        // Optimization suggestions skip pictures and log entirely; any other type code fails at
        // once.
        if (Objects.equals(this.mFeedbackType, OPTIMIZATION)) {
            saveUserFeedBack();
            return;
        }
        // 默认
        mView.uploadUserFeedbackFail();
    }

    /**
     * 保存用户反馈
     */
    private void saveUserFeedBack() {
        Log.e("feedback_debug", "saveUserFeedBack");
        SaveUserFeedbackParam param = new SaveUserFeedbackParam();
        param.setVin(VehicleInfoController.getVin());
        param.setFeedbackType(mFeedbackType);
        param.setUploadType(mUploadType);
        param.setContent(mContent);
        param.setMobileType(Build.MODEL);
        // Images are set only when at least one picture upload succeeded; the log sid and URI only
        // when a log was requested and an upload has produced a non-empty URI.
        if (mFeedbackImages != null && mFeedbackImages.size() > 0) {
            param.setImages(mFeedbackImages);
        }
        if (Objects.equals(mUploadType, "0") && !TextUtils.isEmpty(mAppLogUri)) {
            param.setAppLogSid(mAppLogSid.toString());
            param.setAppLogUri(mAppLogUri);
        }
        saveUserFeedbackUseCase.execute(param, this, false);
    }

    /**
     * Log upload finished: stores the returned sid and file URI so saveUserFeedBack can attach
     * them; a null response counts as failure.
     */
    @Override
    public void uploadSuccess(String path, UploadResponse response, String selectedDate) {
        Log.e("feedback_debug", "uploadSuccess path = " + path + " ,response = " + response);
        if (response != null) {
            this.mAppLogSid = response.getSid();
            this.mAppLogUri = response.getFileUri();
            saveUserFeedBack();
        } else {
            mView.uploadUserFeedbackFail();
        }
    }

    @Override
    public void uploadFailed(String path, boolean canRetry, String selectedDate, Integer statusCode) {
        mView.uploadUserFeedbackFail();
    }

    /**
     * Called after each picture upload. Example with three pictures: the first success makes
     * mFeedbackImages size 1, so picture 1 is sent, then picture 2; when the size reaches 3 the
     * chain moves on to the log upload or the save. Only the first returned entry is kept per
     * picture, and an empty result fails the submission.
     */
    @Override
    public void uploadImageWallpaperSuccess(UploadImageWallpaperParam param, List<UploadImageWallpaperEntity> data) {
        Log.e("feedback_debug", "uploadImageWallpaperSuccess param = " + param.getFile().getAbsolutePath());
        if (data != null && data.size() > 0) {
            mFeedbackImages.add(data.get(0));
            if (mUploadPictureBeans == null) {
                mView.uploadUserFeedbackFail();
            } else if (mUploadPictureBeans.size() == mFeedbackImages.size()) {
                if (Objects.equals(mUploadType, "0")) {
                    uploadUserLog();
                } else {
                    saveUserFeedBack();
                }
            } else {
                UploadImageWallpaperParam uploadImageWallpaperParam = new UploadImageWallpaperParam();
                uploadImageWallpaperParam.setFile(new File(mUploadPictureBeans.get(mFeedbackImages.size()).getPhotoPath()));
                uploadImageWallpaperUseCase.execute(uploadImageWallpaperParam, this, false);
            }
        } else {
            mView.uploadUserFeedbackFail();
        }
    }

    @Override
    public void uploadImageWallpaperFail(UploadImageWallpaperParam param) {
        mView.uploadUserFeedbackFail();
    }

    /**
     * Success is reported to the view before the follow-up query, so the query's outcome never
     * changes what the user sees; only fault reports run the query.
     */
    @Override
    public void saveUserFeedbackSuccess(SaveUserFeedbackParam param) {
        mView.uploadUserFeedbackSuccess();
        if (Objects.equals(param.getFeedbackType(), DYSFUNCTION)) {
            BaseReqParameter baseReqParameter = new BaseReqParameter();
            queryFirstOrNotUseCase.execute(baseReqParameter, this, false);
        }
    }

    @Override
    public void saveUserFeedbackFail() {
        mView.uploadUserFeedbackFail();
    }

    /**
     * Sends the upload request with the VIN only when the query returns Boolean true; any other
     * value, including null, does nothing.
     */
    @Override
    public void queryFirstOrNotSuccess(Object data) {
        if (data instanceof Boolean) {
            Boolean aBoolean = (Boolean) data;
            if (aBoolean) {
                UploadRequestParam uploadRequestParam = new UploadRequestParam(VehicleInfoController.getVin());
                uploadRequestUseCase.execute(uploadRequestParam, this, false);
            }
        }
    }

    /**
     * Failures of the follow-up query and request are not passed on to the view.
     */
    @Override
    public void queryFirstOrNotFail() {

    }

    @Override
    public void uploadRequestSuccess() {

    }

    @Override
    public void uploadRequestFail() {

    }
}
