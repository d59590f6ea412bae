/*
 * Wraps the network service in one plain object that view models call for every remote operation.
 * The constructor gets a service from NetInstance, keyed by the running app version. Every method
 * after that forwards its arguments unchanged to the matching service call and returns the
 * resulting Flowable. No threading, caching, error handling or request building happens here, so
 * callers build the RequestBody, subscribe, choose schedulers and hold the Disposable.
 * BaseViewModel creates one instance per view model, so the service lookup runs once per view
 * model.
 */
package com.zenvitra.base;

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
import com.garlador.commonlib.http.MainService;
import com.garlador.commonlib.http.NetInstance;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no per-call state. Its only field is the service reference set in the constructor, so the
 * methods differ only in which service call they forward to.
 */
public class Model {

    /**
     * This field is package-private and non-final, so other classes in com.zenvitra.base can read or
     * replace it. Every method reads it at call time, so a replacement takes effect on the next
     * call.
     */
    MainService mainService;

    public Model() {
        // BaseApplication.getInstance() must already be available when a Model is built. The app
        // version is read only once here, so a Model keeps the service it got even if that version
        // value changes later.
        mainService = NetInstance.getEventsService(BaseApplication.getInstance().getAppVersion());
    }


    /**
     * Returns the service Flowable without wrapping it. A subclass of BaseViewModel that
     * subscribes should pass the Disposable to addCompositeDisposable, so that onCleared disposes
     * it along with the view model.
     */
    public Flowable<BaseResponse<User>> login(RequestBody requestBody) {
        return mainService.login(requestBody);
    }

    public Flowable<BaseResponse<Object>> loginSmsCode(RequestBody requestBody) {
        return mainService.loginSmsCode(requestBody);
    }


    /**
     * dz, sc, undz and unsc share one shape: a caller-built body goes in, and a BaseResponse
     * carrying a String comes out. The body is not checked here.
     */
    public Flowable<BaseResponse<String>> dz(RequestBody requestBody) {
        return mainService.dz(requestBody);
    }

    public Flowable<BaseResponse<String>> sc(RequestBody requestBody) {
        return mainService.sc(requestBody);
    }

    public Flowable<BaseResponse<String>> undz(RequestBody requestBody) {
        return mainService.undz(requestBody);
    }

    public Flowable<BaseResponse<String>> unsc(RequestBody requestBody) {
        return mainService.unsc(requestBody);
    }

    /**
     * Takes no arguments, so no body is passed to the service. hotSearch, queryPublish,
     * bannerData, getAllCarGuide, getCarGuide, getUserJob, getUserLabelTree, bigOrderList,
     * getReasonList and adamantine all follow this same form.
     */
    public Flowable<BaseResponse<List<HotSearch>>> hotSearch() {
        return mainService.hotSearch();
    }

    /**
     * getUserAddress, addUserAddress and updateUserAddress are separate calls. Model does not
     * refresh the address list after an add or update, so a caller that shows the list must
     * request it again.
     */
    public Flowable<BaseResponse<AddressMagList>> getUserAddress(RequestBody requestBody) {
        return mainService.getUserAddress(requestBody);
    }

    public Flowable<BaseResponse<Object>> addUserAddress(RequestBody requestBody) {
        return mainService.addUserAddress(requestBody);
    }

    public Flowable<BaseResponse<Object>> updateUserAddress(RequestBody requestBody) {
        return mainService.updateUserAddress(requestBody);
    }


    public Flowable<BaseResponse<HotSearchData>> hotSearchResult(RequestBody requestBody) {
        return mainService.hotSearchResult(requestBody);
    }

    public Flowable<BaseResponse<Special>> hotSpecial(RequestBody requestBody) {
        return mainService.hotSpecial(requestBody);
    }

    public Flowable<BaseResponse<Information>> information(RequestBody requestBody) {
        return mainService.information(requestBody);
    }

    /**
     * getUserInfo and updateUserInfo both return a PersinalBean payload, so a caller can treat the
     * update result the same way as a fresh read.
     */
    public Flowable<BaseResponse<PersinalBean>> getUserInfo(RequestBody requestBody) {
        return mainService.getUserInfo(requestBody);
    }

    public Flowable<BaseResponse<PersinalBean>> updateUserInfo(RequestBody requestBody) {
        return mainService.updateUserInfo(requestBody);
    }

    /**
     * Takes a single multipart part instead of a RequestBody. The caller builds the whole part,
     * including its form name and media type, before calling.
     */
    public Flowable<BaseResponse<String>> uploadImage(MultipartBody.Part body) {
        return mainService.uploadImage(body);
    }


    public Flowable<BaseResponse<Object>> updataPassword(RequestBody requestBody) {
        return mainService.updataPassword(requestBody);
    }

    public Flowable<BaseResponse<String>> forgotPwdSmsCode(RequestBody requestBody) {
        return mainService.forgotPwdSmsCode(requestBody);
    }

    public Flowable<BaseResponse<SpecialDetail>> specialDetail(RequestBody requestBody) {
        return mainService.specialDetail(requestBody);
    }

    /**
     * The three emergency-content calls mirror the address calls: one read that returns an
     * EmgcontentList and two writes that return a bare Object payload.
     */
    public Flowable<BaseResponse<EmgcontentList>> getEmgcontent(RequestBody requestBody) {
        return mainService.getEmgcontent(requestBody);
    }

    public Flowable<BaseResponse<Object>> addEmgcontent(RequestBody requestBody) {
        return mainService.addEmgcontent(requestBody);
    }

    public Flowable<BaseResponse<Object>> updateEmgcontent(RequestBody requestBody) {
        return mainService.updateEmgcontent(requestBody);
    }

    /**
     * The public name differs in letter case from the service method it calls,
     * getDealerInfoBylocation. Renaming either side must keep this mapping; getDealerInfoByName
     * maps to getDealerInfoByname in the same way.
     */
    public Flowable<BaseResponse<DealerInfoList>> getDealerInfoByLocation(RequestBody requestBody) {
        return mainService.getDealerInfoBylocation(requestBody);
    }

    public Flowable<BaseResponse<DealerInfoList>> getDealerInfoByName(RequestBody requestBody) {
        return mainService.getDealerInfoByname(requestBody);
    }

    public Flowable<BaseResponse<Object>> add(RequestBody requestBody) {
        return mainService.add(requestBody);
    }

    /**
     * Returns the same BigOrderPays payload type as bigOrderPays, so callers handle both payment
     * flows with one result type.
     */
    public Flowable<BaseResponse<BigOrderPays>> smallOrderPay(RequestBody requestBody) {
        return mainService.smallOrderPay(requestBody);
    }

    public Flowable<BaseResponse<String>> feedbackSubmit(RequestBody requestBody) {
        return mainService.feedbackSubmit(requestBody);
    }

    public Flowable<BaseResponse<TopicDetail>> topicDetail(RequestBody requestBody) {
        return mainService.topicDetail(requestBody);
    }

    /**
     * The public name differs from the service method it forwards to, pageMessageForUser. The
     * result arrives as an OfficialNotice payload.
     */
    public Flowable<BaseResponse<OfficialNotice>> getOfficialNotice(RequestBody requestBody) {
        return mainService.pageMessageForUser(requestBody);
    }

    /**
     * smallList, bigList, smallInfo and bigInfo each take a body and return their own bean type.
     * The list and info pairs are separate service calls.
     */
    public Flowable<BaseResponse<SmallListBean>> smallList(RequestBody requestBody) {
        return mainService.smallList(requestBody);
    }

    public Flowable<BaseResponse<BigListBean>> bigList(RequestBody requestBody) {
        return mainService.bigList(requestBody);
    }

    public Flowable<BaseResponse<SmallInfoBean>> smallInfo(RequestBody requestBody) {
        return mainService.smallInfo(requestBody);
    }

    public Flowable<BaseResponse<BigInfoBean>> bigInfo(RequestBody requestBody) {
        return mainService.bigInfo(requestBody);
    }

    /**
     * bigTuis and bigCancel return only a String payload, so callers get no updated order object
     * and must query again to see the new state.
     */
    public Flowable<BaseResponse<String>> bigTuis(RequestBody requestBody) {
        return mainService.bigTuis(requestBody);
    }

    public Flowable<BaseResponse<String>> bigCancel(RequestBody requestBody) {
        return mainService.bigCancel(requestBody);
    }

    public Flowable<BaseResponse<List<QueryPublish>>> queryPublish() {
        return mainService.queryPublish();
    }

    public Flowable<BaseResponse<SmallOrderBean>> smallOrder(RequestBody requestBody) {
        return mainService.smallOrder(requestBody);
    }


    public Flowable<BaseResponse<List<Banner>>> bannerData() {
        return mainService.bannerData();
    }

    public Flowable<BaseResponse<List<VehicleBean>>> getMyVehicle(RequestBody requestBody) {
        return mainService.getMyVehicle();
    }

    /**
     * addMyVehicle, delMyVehicle, setDefaultVehicle and updatePlateNumber are independent writes
     * with an Object payload. Model does not reload the vehicle list after any of them.
     */
    public Flowable<BaseResponse<Object>> addMyVehicle(RequestBody requestBody) {
        return mainService.addMyVehicle(requestBody);
    }

    public Flowable<BaseResponse<Object>> delMyVehicle(RequestBody requestBody) {
        return mainService.delMyVehicle(requestBody);
    }

    public Flowable<BaseResponse<Object>> setDefaultVehicle(RequestBody requestBody) {
        return mainService.setDefaultVehicle(requestBody);
    }

    public Flowable<BaseResponse<Object>> updatePlateNumber(RequestBody requestBody) {
        return mainService.updatePlateNumber(requestBody);
    }

    public Flowable<BaseResponse<List<CarguideBean>>> getAllCarGuide() {
        return mainService.getAllCarGuide();
    }

    public Flowable<BaseResponse<List<CarguideBean>>> getCarGuide() {
        return mainService.getCarGuide();
    }

    /**
     * carGuideBind and carGuideunBind both take a body and return an Object payload. Neither one
     * reloads the guide lists fetched by getAllCarGuide or getCarGuide.
     */
    public Flowable<BaseResponse<Object>> carGuideBind(RequestBody requestBody) {
        return mainService.carGuideBind(requestBody);
    }

    public Flowable<BaseResponse<Object>> carGuideunBind(RequestBody requestBody) {
        return mainService.carGuideunBind(requestBody);
    }

    public Flowable<BaseResponse<VersionModel>> checkNewVersion(RequestBody requestBody) {
        return mainService.checkNewVersion(requestBody);
    }

    //获取未读消息条数
    public Flowable<BaseResponse<MessageNumber>> countUserMessageNum(RequestBody requestBody) {
        // Each call goes to the service again. Nothing here caches the MessageNumber count, so it
        // is refreshed only when the caller asks for it.
        return mainService.countUserMessageNum(requestBody);
    }

    /**
     * messageRead and messageReadAll are separate service calls. Neither one updates the count
     * from countUserMessageNum; the caller must request the count again.
     */
    public Flowable<BaseResponse<Object>> messageRead(RequestBody requestBody) {
        return mainService.messageRead(requestBody);
    }

    public Flowable<BaseResponse<Object>> messageReadAll(RequestBody requestBody) {
        return mainService.messageReadAll(requestBody);
    }

    /**
     * Sending the SMS code and changing the password are separate calls with no link between them
     * here. The caller must keep the order and carry any needed values from one body to the next.
     */
    public Flowable<BaseResponse<Object>> modifyPasswordSendSmsCode(RequestBody requestBody) {
        return mainService.modifyPasswordSendSmsCode(requestBody);
    }

    public Flowable<BaseResponse<Object>> modifyPassword(RequestBody requestBody) {
        return mainService.modifyPassword(requestBody);
    }

    public Flowable<BaseResponse<Object>> bindClientId(RequestBody requestBody) {
        return mainService.bindClientId(requestBody);
    }

    //我的收藏
    public Flowable<BaseResponse<CollectionList>> collection(RequestBody requestBody) {
        return mainService.collection(requestBody);
    }

    //我的点赞
    public Flowable<BaseResponse<LikeList>> like(RequestBody requestBody) {
        return mainService.like(requestBody);
    }

    //getUserJob
    public Flowable<BaseResponse<List<String>>> getUserJob() {
        // Yields a plain list of strings instead of a bean, so callers use the values exactly as
        // they arrive.
        return mainService.getUserJob();
    }
    //getUserLabelTree
    public Flowable<BaseResponse<List<LabelTreeBean>>> getUserLabelTree() {
        return mainService.getUserLabelTree();
    }

    //record
    public Flowable<BaseResponse<RecordList>> record(RequestBody requestBody) {
        return mainService.record(requestBody);
    }

    //bigOrderList
    public Flowable<BaseResponse<List<BigOrderList>>> bigOrderList() {
        return mainService.bigOrderList();
    }

    //bigOrderType
    public Flowable<BaseResponse<List<BigOrderType>>> bigOrderType(String code) {
        // Unlike most methods, this one takes a raw String code instead of a RequestBody and
        // passes it on unchanged. bigOrderInfo does the same, and MainService decides how the code
        // is placed in the request.
        return mainService.bigOrderType(code);
    }

    //bigOrderInfo
    public Flowable<BaseResponse<BigOrderInfo>> bigOrderInfo(String code) {
        return mainService.bigOrderInfo(code);
    }

    //bigOrderCoin
    public Flowable<BaseResponse<BigOrderCoin>> bigOrderCoin(RequestBody requestBody) {
        // bigOrderCoin, bigOrderOlds, bigOrderBuys, bigOrderPays and bigOrderTips each return
        // their own payload bean from a caller-built body.
        return mainService.bigOrderCoin(requestBody);
    }

    //bigOrderOlds
    public Flowable<BaseResponse<BigOrderOlds>> bigOrderOlds(RequestBody requestBody) {
        return mainService.bigOrderOlds(requestBody);
    }

    //bigOrderBuys
    public Flowable<BaseResponse<BigOrderBuys>> bigOrderBuys(RequestBody requestBody) {
        return mainService.bigOrderBuys(requestBody);
    }

    //bigOrderPays
    public Flowable<BaseResponse<BigOrderPays>> bigOrderPays(RequestBody requestBody) {
        return mainService.bigOrderPays(requestBody);
    }

    //bigOrderTips
    public Flowable<BaseResponse<BigOrderTips>> bigOrderTips(RequestBody requestBody) {
        return mainService.bigOrderTips(requestBody);
    }

    //getReasonList
    public Flowable<BaseResponse<List<ReasonList>>> getReasonList() {
        return mainService.getReasonList();
    }

    //Logoff
    public Flowable<BaseResponse<Object>> Logoff(RequestBody requestBody) {
        // The capitalised name is kept as it is. This call is separate from loginExit, and the two
        // forward to different service methods.
        return mainService.Logoff(requestBody);
    }

    //updatePhoneSendSmsCode
    public Flowable<BaseResponse<Object>> updatePhoneSendSmsCode(RequestBody requestBody) {
        // The phone-change calls are independent here. Model enforces no order between sending a
        // code, checking the phone, validating the code and updating, so the caller must keep any
        // sequence.
        return mainService.updatePhoneSendSmsCode(requestBody);
    }


    //validPhoneExist
    public Flowable<BaseResponse<Object>> validPhoneExist(RequestBody requestBody) {
        return mainService.validPhoneExist(requestBody);
    }


    //updatePhoneValidSmsCode
    public Flowable<BaseResponse<Object>> updatePhoneValidSmsCode(RequestBody requestBody) {
        return mainService.updatePhoneValidSmsCode(requestBody);
    }


    //updatePhone
    public Flowable<BaseResponse<Object>> updatePhone(RequestBody requestBody) {
        return mainService.updatePhone(requestBody);
    }


    //validSmsCode
    public Flowable<BaseResponse<Object>> validSmsCode(RequestBody requestBody) {
        return mainService.validSmsCode(requestBody);
    }


    //thirdPartLogin
    public Flowable<BaseResponse<ThirdPartLogin>> thirdPartLogin(RequestBody requestBody) {
        // Returns a ThirdPartLogin payload instead of the User payload that login returns, so the
        // two login paths produce different result types.
        return mainService.thirdPartLogin(requestBody);
    }

    //adamantine
    public Flowable<BaseResponse<Adamantine>> adamantine() {
        return mainService.adamantine();
    }
    //获取服务信息
    public Flowable<BaseResponse<VehicleServiceBean>> getServiceInfo(RequestBody requestBody) {
        // getServiceInfo returns a VehicleServiceBean, and getCarCarefree returns a
        // CarCarefreeList. Both take a caller-built body.
        return mainService.getServiceInfo(requestBody);
    }

    public Flowable<BaseResponse<CarCarefreeList>> getCarCarefree(RequestBody requestBody) {
        return mainService.getCarCarefree(requestBody);
    }
    //列表加载更多
    public Flowable<BaseResponse<LoadMore>> loadMoreData(RequestBody requestBody) {
        // All paging state lives in the body the caller builds. Model keeps no page counter or
        // cursor, so repeating the same body repeats the same request.
        return mainService.loadMoreData(requestBody);
    }

    //指定品牌的文章
    public Flowable<BaseResponse<InformationTime>> appBrandTopics(RequestBody requestBody) {
        // Returns an InformationTime payload, a different type from the Information payload of
        // information, even though both take a body.
        return mainService.appBrandTopics(requestBody);
    }


    //querydriver
    public Flowable<BaseResponse<QueryDriver>> querydriver(RequestBody requestBody) {
        // querydriver returns a QueryDriver, and querySeriesByCode returns its nested ListDTO
        // type, so both results come from the same class.
        return mainService.querydriver(requestBody);
    }

    //获取用户消息详情
    public Flowable<BaseResponse<OfficialNotice.Message>> getMessageDetail(String id) {
        // Takes the id as a plain String instead of a body and passes it on unchanged. The payload
        // type is the nested OfficialNotice.Message class.
        return mainService.getMessageDetail(id);
    }


    //分享
    public Flowable<BaseResponse<String>> shareAdd(RequestBody requestBody) {
        // shareAdd and thumb both take a body and return only a String payload. Any counts shown
        // on screen must be updated by the caller.
        return mainService.shareAdd(requestBody);
    }

    //  追加点赞次数
    public Flowable<BaseResponse<String>> thumb(RequestBody requestBody) {
        return mainService.thumb(requestBody);
    }


    //获取用户默认车型
    public Flowable<BaseResponse<UserDefaultVehicle>> getUserDefaultVehicle(RequestBody requestBody) {
        // Returns a UserDefaultVehicle payload. This call is separate from getMyVehicle and
        // setDefaultVehicle, so changing the default does not refresh this value.
        return mainService.getUserDefaultVehicle(requestBody);
    }
    //退出登录
    public Flowable<BaseResponse<String>> loginExit(RequestBody requestBody) {
        // Only forwards the request. Local login state is not cleared here, unlike the code 10034
        // case in BaseViewModel, which calls BaseApplication.logoff.
        return mainService.loginExit(requestBody);
    }
    //根据车型代码查系列列表
    public Flowable<BaseResponse<QueryDriver.ListDTO>> querySeriesByCode(RequestBody requestBody) {
        return mainService.querySeriesByCode(requestBody);
    }

}
