/*
 * The car-link backend's Retrofit service for the car-link app's own screens (paths under the
 * base address of GalrevanHttpHelper): the car's desktop theme, wake word and app list, the
 * profile and its avatar, the phone number and the WeChat binding. Each answer comes as one
 * Observable in the backend's {statusCode, errorMsg, data} envelope.
 */
package com.galrevan.carauto.http;

import com.galrevan.carauto.fragment.link.main.bean.CarThemeBean;
import com.galrevan.carauto.fragment.link.set.app.bean.AppListBean;
import com.galrevan.carauto.mine.bean.MineResultBean;
import com.galrevan.carauto.mine.bean.PersonalInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface GalrevanApiService {

    @POST("carauto/car/theme")
    Observable<CarThemeBean> getCarTheme(@Body RequestBody body);

    @POST("carauto/wakeup/word/modify")
    Observable<NoDataBean> modifyWakeupWord(@Body RequestBody body);

    @POST("carauto/app/list")
    Observable<AppListBean> getAppList(@Body RequestBody body);

    @POST("carauto/app/modify")
    Observable<NoDataBean> modifyAppList(@Body RequestBody body);

    @POST("carauto/app/order")
    Observable<NoDataBean> orderAppList(@Body RequestBody body);

    @POST("account/user/detail")
    Observable<PersonalInfo> getDetailInfo(@Body RequestBody body);

    /** The profile fields as form parts; the avatar part is left out when null. */
    @Multipart
    @POST("account/user/modify")
    Observable<MineResultBean> modifyInfo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part avatar);

    @POST("account/user/phone/bind")
    Observable<MineResultBean> bindPhone(@Body RequestBody body);

    /** Asks for a code to the new phone number. */
    @POST("account/user/phone/replace")
    Observable<MineResultBean> replacePhone(@Body RequestBody body);

    /** Changes the phone number with the code sent to it. */
    @POST("account/user/phone/change")
    Observable<MineResultBean> doChangePhone(@Body RequestBody body);

    @POST("account/user/wechat/bind")
    Observable<MineResultBean> bandWX(@Body RequestBody body);

    @POST("account/user/wechat/unbind")
    Observable<MineResultBean> unbandWX(@Body RequestBody body);
}
