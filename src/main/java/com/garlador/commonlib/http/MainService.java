/*
 * Declares the Retrofit contract for the app's backend: each method maps one relative endpoint
 * path to a call that returns an RxJava Flowable of a BaseResponse envelope around a typed
 * payload. Retrofit builds the implementation at runtime and resolves every path against the base
 * URL of the Retrofit instance that creates it. None of the paths start with a slash, because a
 * leading slash would replace the base URL's own path. Most calls take a caller-built RequestBody
 * that is sent unchanged, so the content type and field names are the caller's job. A few calls
 * read values into the URL path or send multipart data, and nothing is sent until a returned
 * Flowable is subscribed to.
 */
package com.garlador.commonlib.http;

import com.garlador.commonlib.bean.Adamantine;
import com.garlador.commonlib.bean.AddressMagList;
import com.garlador.commonlib.bean.Banner;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.BigInfoBean;
import com.garlador.commonlib.bean.BigListBean;
import com.garlador.commonlib.bean.BigOrderBuys;
import com.garlador.commonlib.bean.BigOrderCoin;
import com.garlador.commonlib.bean.BigOrderInfo;
import com.garlador.commonlib.bean.BigOrderList;
import com.garlador.commonlib.bean.BigOrderOlds;
import com.garlador.commonlib.bean.BigOrderPays;
import com.garlador.commonlib.bean.BigOrderTips;
import com.garlador.commonlib.bean.BigOrderType;
import com.garlador.commonlib.bean.CarCarefreeList;
import com.garlador.commonlib.bean.CarguideBean;
import com.garlador.commonlib.bean.CollectionList;
import com.garlador.commonlib.bean.DealerInfoList;
import com.garlador.commonlib.bean.EmgcontentList;
import com.garlador.commonlib.bean.HotSearch;
import com.garlador.commonlib.bean.HotSearchData;
import com.garlador.commonlib.bean.Information;
import com.garlador.commonlib.bean.InformationTime;
import com.garlador.commonlib.bean.LabelTreeBean;
import com.garlador.commonlib.bean.LikeList;
import com.garlador.commonlib.bean.LoadMore;
import com.garlador.commonlib.bean.MessageNumber;
import com.garlador.commonlib.bean.OfficialNotice;
import com.garlador.commonlib.bean.PersinalBean;
import com.garlador.commonlib.bean.QueryDriver;
import com.garlador.commonlib.bean.QueryPublish;
import com.garlador.commonlib.bean.ReasonList;
import com.garlador.commonlib.bean.RecordList;
import com.garlador.commonlib.bean.SmallInfoBean;
import com.garlador.commonlib.bean.SmallListBean;
import com.garlador.commonlib.bean.SmallOrderBean;
import com.garlador.commonlib.bean.Special;
import com.garlador.commonlib.bean.SpecialDetail;
import com.garlador.commonlib.bean.ThirdPartLogin;
import com.garlador.commonlib.bean.TopicDetail;
import com.garlador.commonlib.bean.User;
import com.garlador.commonlib.bean.UserDefaultVehicle;
import com.garlador.commonlib.bean.VehicleBean;
import com.garlador.commonlib.bean.VehicleServiceBean;
import com.garlador.commonlib.bean.VersionModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Every return type here needs an RxJava 2 call adapter registered with Retrofit; without one,
 * Retrofit cannot build any of these calls.
 */
public interface MainService {

    /**
     * Object as the data type means callers only get the envelope's status, with the payload left
     * untyped.
     */
    @POST("app-user/loginSmsCode")
    Flowable<BaseResponse<Object>> loginSmsCode(@Body RequestBody Body);

    @POST("app-user/login")
    Flowable<BaseResponse<User>> login(@Body RequestBody Body);

    /**
     * Returns ThirdPartLogin rather than User, so callers cannot parse both login responses with
     * the same code.
     */
    @POST("app-user/thirdPartLogin")
    Flowable<BaseResponse<ThirdPartLogin>> thirdPartLogin(@Body RequestBody Body);

    @POST("app-user/bindClientId")
    Flowable<BaseResponse<Object>> bindClientId(@Body RequestBody Body);

    @POST("message/countUserMessageNum")
    Flowable<BaseResponse<MessageNumber>> countUserMessageNum(@Body RequestBody Body);

    @POST("message/pageMessageForUser")
    Flowable<BaseResponse<OfficialNotice>> pageMessageForUser(@Body RequestBody Body);

    @POST("message/read")
    Flowable<BaseResponse<Object>> messageRead(@Body RequestBody Body);

    @POST("message/readAll")
    Flowable<BaseResponse<Object>> messageReadAll(@Body RequestBody Body);

    /**
     * Retrofit URL-encodes the id into the path segment, so a slash in it cannot add segments, and
     * a null id makes Retrofit throw when the call is built.
     */
    @GET("message/detail/{id}")
    Flowable<BaseResponse<OfficialNotice.Message>> getMessageDetail(@Path("id") String id);


    /**
     * Reading and editing share PersinalBean as the payload type, so one handler can process both
     * responses.
     */
    @POST("app-user-info/userInfoDetail")
    Flowable<BaseResponse<PersinalBean>> getUserInfo(@Body RequestBody Body);


    @POST("app-user-info/userInfoEdit")
    Flowable<BaseResponse<PersinalBean>> updateUserInfo(@Body RequestBody Body);

    @POST("app-user-info/updatePlateNumber")
    Flowable<BaseResponse<Object>> updatePlateNumber(@Body RequestBody Body);

    @POST("app-user-info/validPhoneExist")
    Flowable<BaseResponse<Object>> validPhoneExist(@Body RequestBody Body);

    /**
     * These phone-change calls are independent requests, and nothing in this interface ties them
     * together, so any ordering between them rests with the caller.
     */
    @POST("app-user-info/updatePhoneSendSmsCode")
    Flowable<BaseResponse<Object>> updatePhoneSendSmsCode(@Body RequestBody Body);

    @POST("app-user-info/updatePhoneValidSmsCode")
    Flowable<BaseResponse<Object>> updatePhoneValidSmsCode(@Body RequestBody Body);

    @POST("app-user-info/updatePhone")
    Flowable<BaseResponse<Object>> updatePhone(@Body RequestBody Body);

    /**
     * Declares a String payload, unlike Logoff below, which leaves its data untyped.
     */
    @POST("app-settings/loginExit")
    Flowable<BaseResponse<String>> loginExit(@Body RequestBody Body);


    @POST("app-settings/submitLogout")
    Flowable<BaseResponse<Object>> Logoff(@Body RequestBody Body);

    @POST("backstage/file/thumb")
    Flowable<BaseResponse<String>> thumb(@Body RequestBody Body);

    @POST("feedback/submit")
    Flowable<BaseResponse<String>> feedbackSubmit(@Body RequestBody Body);


    /**
     * A GET cannot take a Body parameter in Retrofit, so this call carries no request data at all.
     */
    @GET("app-settings/getReasonList")
    Flowable<BaseResponse<List<ReasonList>>> getReasonList();

    @POST("app-settings/validSmsCode")
    Flowable<BaseResponse<Object>> validSmsCode(@Body RequestBody Body);


    @POST("app-settings/modifyPassword")
    Flowable<BaseResponse<Object>> modifyPassword(@Body RequestBody Body);

    /**
     * Unlike the settings SMS calls, which use Object, this one declares a String payload.
     */
    @POST("app-user/forgotPwdSmsCode")
    Flowable<BaseResponse<String>> forgotPwdSmsCode(@Body RequestBody Body);


    @POST("app-settings/modifyPasswordSendSmsCode")
    Flowable<BaseResponse<Object>> modifyPasswordSendSmsCode(@Body RequestBody Body);

    @POST("app-settings/checkNewVersion")
    Flowable<BaseResponse<VersionModel>> checkNewVersion(@Body RequestBody Body);

    @POST("app-user/findPassword")
    Flowable<BaseResponse<Object>> updataPassword(@Body RequestBody Body);


    /**
     * The topic-special calls below all take a caller-built body and differ only in path and
     * payload type.
     */
    @POST("topic-special/specialPage")
    Flowable<BaseResponse<Special>> hotSpecial(@Body RequestBody Body);

    @POST("topic-special/home-search")
    Flowable<BaseResponse<HotSearchData>> hotSearchResult(@Body RequestBody Body);

    @POST("topic-special/appBrandTopics")
    Flowable<BaseResponse<InformationTime>> appBrandTopics(@Body RequestBody Body);

    @POST("topic-special/specialDetail")
    Flowable<BaseResponse<SpecialDetail>> specialDetail(@Body RequestBody Body);

    @POST("topic-special/specialDetailList")
    Flowable<BaseResponse<CarCarefreeList>> getCarCarefree(@Body RequestBody Body);

    @POST("topic-special/index")
    Flowable<BaseResponse<Information>> information(@Body RequestBody Body);

    @POST("topic-special/topicDetail")
    Flowable<BaseResponse<TopicDetail>> topicDetail(@Body RequestBody Body);

    /**
     * The add and remove endpoints for both chowder groups return String payloads, and their page
     * queries return CollectionList and LikeList respectively.
     */
    @POST("chowder/coPage")
    Flowable<BaseResponse<CollectionList>> collection(@Body RequestBody Body);

    @POST("chowder/coRemove")
    Flowable<BaseResponse<String>> unsc(@Body RequestBody Body);

    @POST("chowder/digPage")
    Flowable<BaseResponse<LikeList>> like(@Body RequestBody Body);

    @POST("chowder/digRemove")
    Flowable<BaseResponse<String>> undz(@Body RequestBody Body);

    /**
     * This is a GET, but getUserLabelTree below is a POST even though it also takes no arguments.
     */
    @GET("app-user-info/getUserJob")
    Flowable<BaseResponse<List<String>>> getUserJob();

    /**
     * This POST has no Body parameter, so Retrofit sends an empty request body.
     */
    @POST("app-user-info/getUserLabelTree")
    Flowable<BaseResponse<List<LabelTreeBean>>> getUserLabelTree();

    @GET("topic-special/hotSearch")
    Flowable<BaseResponse<List<HotSearch>>> hotSearch();

    /**
     * Shares the test-drive-apply prefix with add and querySeriesByCode below, but each uses its
     * own request body.
     */
    @POST("test-drive-apply/query")
    Flowable<BaseResponse<RecordList>> record(@Body RequestBody Body);

    @POST("chowder/coAdd")
    Flowable<BaseResponse<String>> sc(@Body RequestBody Body);

    @POST("chowder/digAdd")
    Flowable<BaseResponse<String>> dz(@Body RequestBody Body);

    @POST("chowder/shareAdd")
    Flowable<BaseResponse<String>> shareAdd(@Body RequestBody Body);

    @POST("topic-special/topicPageNew")
    Flowable<BaseResponse<LoadMore>> loadMoreData(@Body RequestBody Body);


    /** 紧急联系人 */
    @POST("emergency-contact-person/query")
    Flowable<BaseResponse<EmgcontentList>> getEmgcontent(@Body RequestBody Body);

    /**
     * Add and edit return untyped data, so a caller that needs the stored list calls getEmgcontent
     * again.
     */
    @POST("emergency-contact-person/add")
    Flowable<BaseResponse<Object>> addEmgcontent(@Body RequestBody Body);

    @POST("emergency-contact-person/edit")
    Flowable<BaseResponse<Object>> updateEmgcontent(@Body RequestBody Body);

    @POST("app-user-info/getUserDefaultVehicle")
    Flowable<BaseResponse<UserDefaultVehicle>> getUserDefaultVehicle(@Body RequestBody Body);

    /**
     * Lookup by name and lookup by location both yield DealerInfoList, so one adapter can display
     * either result.
     */
    @POST("dealer-site/query-by-name")
    Flowable<BaseResponse<DealerInfoList>> getDealerInfoByname(@Body RequestBody Body);

    @POST("dealer-site/query-by-location")
    Flowable<BaseResponse<DealerInfoList>> getDealerInfoBylocation(@Body RequestBody Body);


    /**
     * The Part annotation gives no name here, so the MultipartBody.Part must carry its own form
     * field name in its headers. Multipart makes Retrofit send the part as multipart/form-data.
     */
    @Multipart
    @POST("file/upload-file")
    Flowable<BaseResponse<String>> uploadImage(@Part MultipartBody.Part part);


    /**
     * The last path segment is fixed, so callers cannot choose it, and with no parameters the POST
     * goes out with an empty body.
     */
    @POST("banner/list/1")
    Flowable<BaseResponse<List<Banner>>> bannerData();

    @POST("user-address/add")
    Flowable<BaseResponse<Object>> addUserAddress(@Body RequestBody Body);

    @POST("user-address/edit")
    Flowable<BaseResponse<Object>> updateUserAddress(@Body RequestBody Body);

    @POST("user-address/query")
    Flowable<BaseResponse<AddressMagList>> getUserAddress(@Body RequestBody Body);

    @POST("service/index")
    Flowable<BaseResponse<VehicleServiceBean>> getServiceInfo(@Body RequestBody Body);

    /**
     * Returns the whole list in one response, with no paging parameters.
     */
    @GET("app-user-info/listVehicle")
    Flowable<BaseResponse<List<VehicleBean>>> getMyVehicle();

    @POST("app-user-info/setDefaultVehicle")
    Flowable<BaseResponse<Object>> setDefaultVehicle(@Body RequestBody Body);

    @POST("app-user-info/unbindVehicle")
    Flowable<BaseResponse<Object>> delMyVehicle(@Body RequestBody Body);

    @POST("app-user-info/bindVehicle")
    Flowable<BaseResponse<Object>> addMyVehicle(@Body RequestBody Body);

    /**
     * Bind and unbind use the same pattern: a caller-built body in, untyped data out.
     */
    @POST("car-guide/bind")
    Flowable<BaseResponse<Object>> carGuideBind(@Body RequestBody Body);

    @POST("car-guide/unbind")
    Flowable<BaseResponse<Object>> carGuideunBind(@Body RequestBody Body);
    /**
     * 专属客户经理
     */

    @GET("car-guide/query-exclusive")
    Flowable<BaseResponse<List<CarguideBean>>> getCarGuide();

    /**
     * 所有客户经理
     */

    @GET("car-guide/query-all")
    Flowable<BaseResponse<List<CarguideBean>>> getAllCarGuide();

    /***
     *
     * 订单支付
     */

    @POST("order/status")
    Flowable<BaseResponse<BigOrderTips>> bigOrderTips( @Body RequestBody Body);


    /**
     * This call and smallOrderPay both parse into BigOrderPays, even though they hit different
     * order endpoints.
     */
    @POST("order/bigBlind")
    Flowable<BaseResponse<BigOrderPays>> bigOrderPays(@Body RequestBody Body);

    @POST("order/hasBlind")
    Flowable<BaseResponse<BigOrderOlds>> bigOrderOlds(@Body RequestBody Body);

    @POST("order/checkBlind")
    Flowable<BaseResponse<BigOrderBuys>> bigOrderBuys(@Body RequestBody Body);

    @POST("order/blind")
    Flowable<BaseResponse<BigOrderPays>> smallOrderPay(@Body RequestBody Body);

    /**
     * A parameterless GET returning a list that callers may receive empty.
     */
    @GET("car-type-app-on-sale/selectCarSeriesOnSale")
    Flowable<BaseResponse<List<BigOrderList>>> bigOrderList();

    /**
     * carCode becomes a URL-encoded path segment, and a null value makes Retrofit throw before any
     * request is sent.
     */
    @GET("car-type-app-on-sale/select-on-sale-detail/{carCode}")
    Flowable<BaseResponse<BigOrderInfo>> bigOrderInfo(@Path("carCode") String carCode);

    /**
     * carSeriesCode follows the same path rules as carCode above, but this call yields a list of
     * BigOrderType instead of a single object.
     */
    @GET("car-type-app-on-sale/selectCarTypeInfoOnSale/{carSeriesCode}")
    Flowable<BaseResponse<List<BigOrderType>>> bigOrderType(@Path("carSeriesCode") String carSeriesCode);


    @POST("car-type-app-on-sale/statistics-on-sale-price")
    Flowable<BaseResponse<BigOrderCoin>> bigOrderCoin(@Body RequestBody Body);

    @POST("show-car-config/query-series-can-driver")
    Flowable<BaseResponse<QueryDriver>> querydriver(@Body RequestBody Body);



    /**
     * The name add alone does not say what it adds, but its path places it under test-drive-apply.
     */
    @POST("test-drive-apply/add")
    Flowable<BaseResponse<Object>> add(@Body RequestBody Body);

    /**
     * The path has a fixed final segment, and the call sends an empty POST body because it takes
     * no parameters.
     */
    @POST("quick-link/detail/1")
    Flowable<BaseResponse<Adamantine>> adamantine();


    /**
     * The big and small order queries use different endpoints and different payload types,
     * BigListBean and SmallListBean.
     */
    @POST("order/bigBlindQuery")
    Flowable<BaseResponse<BigListBean>> bigList(@Body RequestBody Body);


    @POST("order/blindQuery")
    Flowable<BaseResponse<SmallListBean>> smallList(@Body RequestBody Body);


    @POST("order/blindDetail")
    Flowable<BaseResponse<SmallInfoBean>> smallInfo(@Body RequestBody Body);


    @POST("order/bigBlindDetail")
    Flowable<BaseResponse<BigInfoBean>> bigInfo(@Body RequestBody Body);

    /**
     * Both the refund and refund-cancel calls return a String payload.
     */
    @POST("order/refundByOrder")
    Flowable<BaseResponse<String>> bigTuis(@Body RequestBody Body);

    @POST("order/refundCancel")
    Flowable<BaseResponse<String>> bigCancel(@Body RequestBody Body);


    /**
     * Shares its path with smallOrder below, but sends an empty body and reads the data as a list
     * of QueryPublish.
     */
    @POST("show-car-config/query-publish-test")
    Flowable<BaseResponse<List<QueryPublish>>> queryPublish();

    /**
     * Yields a single QueryDriver.ListDTO, the nested type, not a whole QueryDriver.
     */
    @POST("test-drive-apply/query-series-by-code")
    Flowable<BaseResponse<QueryDriver.ListDTO>> querySeriesByCode(@Body RequestBody Body);


    /**
     * Uses the same endpoint as queryPublish but sends a caller-built body and parses the data as
     * SmallOrderBean, so each response shape must match the type its method declares.
     */
    @POST("show-car-config/query-publish-test")
    Flowable<BaseResponse<SmallOrderBean>> smallOrder(@Body RequestBody Body);


}
