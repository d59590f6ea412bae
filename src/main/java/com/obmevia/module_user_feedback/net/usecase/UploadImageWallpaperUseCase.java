/*
 * Uploads one image file through UserFeedbackRepository.uploadImageWallpaper and reports the
 * outcome for that file. buildObservable starts the multipart upload. buildSubscriber captures the
 * same parameter, so both the success and failure callbacks say which upload they belong to, even
 * when several uploads share one Callback.
 */
package com.obmevia.module_user_feedback.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;
import com.obmevia.module_user_feedback.net.request.UploadImageWallpaperParam;
import com.obmevia.module_user_feedback.net.response.UploadImageResponse;
import com.obmevia.module_user_feedback.net.response.UploadImageWallpaperEntity;

import io.reactivex.Observable;

import java.util.List;

public class UploadImageWallpaperUseCase extends BaseUseCase<UserFeedbackRepository, UploadImageWallpaperParam,
        UploadImageWallpaperUseCase.Callback, UploadImageResponse<List<UploadImageWallpaperEntity>>> {

    public UploadImageWallpaperUseCase(ResControlOwner<Object> owner) {
        super(owner);
    }

    @Override
    public Observable<UploadImageResponse<List<UploadImageWallpaperEntity>>> buildObservable(UploadImageWallpaperParam parameter, Callback controller) {
        return dataRepository.uploadImageWallpaper(parameter);
    }

    @Override
    public SimpleSubscriber<UploadImageResponse<List<UploadImageWallpaperEntity>>> buildSubscriber(UploadImageWallpaperParam parameter, Callback controller) {
        return new CommonSubscriber<UploadImageResponse<List<UploadImageWallpaperEntity>>>() {
            @Override
            public void onSafeNext(UploadImageResponse<List<UploadImageWallpaperEntity>> objectBaseResponse, int mCode) {
                // Success needs both a non-null response and a non-null fileRecordList. Otherwise
                // no callback runs at all, so neither success nor failure is reported for that
                // upload. An empty list still counts as success.
                if (objectBaseResponse != null && objectBaseResponse.fileRecordList != null) {
                    controller.uploadImageWallpaperSuccess(parameter, objectBaseResponse.fileRecordList);
                }
            }

            @Override
            public void onSafeError(UploadImageResponse<List<UploadImageWallpaperEntity>> objectBaseResponse, int mCode) {
                // Error details are dropped; only the original parameter, with its file, is passed
                // back.
                controller.uploadImageWallpaperFail(parameter);
            }
        };
    }

    public interface Callback extends BaseCallback {
        /**
         * fileRecordList is the entity list for this upload, taken from the response.
         */
        void uploadImageWallpaperSuccess(UploadImageWallpaperParam param, List<UploadImageWallpaperEntity> fileRecordList);
        void uploadImageWallpaperFail(UploadImageWallpaperParam param);
    }

}
