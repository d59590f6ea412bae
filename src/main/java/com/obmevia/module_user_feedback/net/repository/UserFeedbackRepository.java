/*
 * Declares the feedback network operations: uploading an image, saving feedback, a first-time
 * query, and a request carrying the parameter's vin. Each one returns an RxJava Observable that a
 * matching use case subscribes to. Extending DataRepository lets NetAppProvider register an
 * implementation under this interface in RepositoryMgr.
 */
package com.obmevia.module_user_feedback.net.repository;

import com.obmevia.framework.clean.base.BaseReqParameter;
import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_user_feedback.net.request.SaveUserFeedbackParam;
import com.obmevia.module_user_feedback.net.request.UploadImageWallpaperParam;
import com.obmevia.module_user_feedback.net.request.UploadRequestParam;
import com.obmevia.module_user_feedback.net.response.UploadImageResponse;
import com.obmevia.module_user_feedback.net.response.UploadImageWallpaperEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserFeedbackRepository extends DataRepository {

    /**
     * 上传图片接口
     */
    Observable<UploadImageResponse<List<UploadImageWallpaperEntity>>> uploadImageWallpaper(UploadImageWallpaperParam param);

    /**
     * 上传用户反馈信息
     */
    Observable<BaseResponse<Object>> saveUserFeedback(SaveUserFeedbackParam param);

    /**
     * 查询是否是第一次
     */
    Observable<BaseResponse<Object>> queryFirstOrNot(BaseReqParameter parameter);

    /**
     * 上传车机请求
     */
    Observable<BaseResponse<Object>> uploadRequest(UploadRequestParam parameter);

}
