/*
 * Implements UserFeedbackRepository by handing each call to an APIService instance made with
 * createService, using the base URL from NetworkController. Only uploadImageWallpaper does any
 * local work: it wraps the file as a multipart part before making the call.
 */
package com.obmevia.module_user_feedback.net.repository.impl;

import com.obmevia.framework.clean.base.BaseReqParameter;
import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.framework.controller.NetworkController;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_user_feedback.net.APIService;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;
import com.obmevia.module_user_feedback.net.request.SaveUserFeedbackParam;
import com.obmevia.module_user_feedback.net.request.UploadImageWallpaperParam;
import com.obmevia.module_user_feedback.net.request.UploadRequestParam;
import com.obmevia.module_user_feedback.net.response.UploadImageResponse;
import com.obmevia.module_user_feedback.net.response.UploadImageWallpaperEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserFeedbackRepositoryImpl extends DataRepositoryImpl implements UserFeedbackRepository {

    /**
     * Returns NetworkController's base URL, unlike the null baseUrl of the generic
     * DataRepositoryImpl registered in NetAppProvider.
     */
    @Override
    public String baseUrl() {
        return NetworkController.getBaseUrl();
    }

    @Override
    public Observable<UploadImageResponse<List<UploadImageWallpaperEntity>>> uploadImageWallpaper(UploadImageWallpaperParam param) {
        // 创建 RequestBody，用于封装构建RequestBody
        File file = param.getFile();
        // The body is tagged image/png whatever the file's real format. OkHttp reads the file when
        // the request is written, so the file must still exist when the Observable is subscribed.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        // MultipartBody.Part 的 partName 使用 file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return createService(APIService.class).uploadImageWallpaper(body, param.getBizType());
    }

    @Override
    public Observable<BaseResponse<Object>> saveUserFeedback(SaveUserFeedbackParam param) {
        return createService(APIService.class).saveUserFeedback(param);
    }

    @Override
    public Observable<BaseResponse<Object>> queryFirstOrNot(BaseReqParameter parameter) {
        return createService(APIService.class).queryFirstOrNot();
    }

    @Override
    public Observable<BaseResponse<Object>> uploadRequest(UploadRequestParam parameter) {
        // Only the vin from the parameter is forwarded.
        return createService(APIService.class).uploadRequest(parameter.getVin());
    }

}
