/*
 * Feeds a recommendation page from several sources. Banner and adamantine data load with no
 * parameters. An information page and further pages come through loadMoreData, and like and
 * favourite requests match those of the other view models. Banner, adamantine and load-more calls
 * show no progress dialog, while information and the four actions do. Every call turns its
 * parameters into a request body for the shared model, unwraps the reply with
 * RxUtils.handleResult, schedules it with rxSchedulerHelper and posts the payload to a dedicated
 * LiveData; each of the four actions instead sets the article id it was sent (objectId), so the
 * feed knows which row the reply is for. Failures go to errorMsg from BaseViewModel. A failed
 * information call also posts null to infoliveData.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.Adamantine;
import com.garlador.commonlib.bean.Banner;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.Information;
import com.garlador.commonlib.bean.LoadMore;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.List;
import java.util.SortedMap;

public class RecommendViewModel extends BaseViewModel {

    /**
     * Receives the whole banner list in one post, replacing the previous list rather than adding
     * to it.
     */
    private MutableLiveData<List<Banner>> bannerliveData = new MutableLiveData<List<Banner>>();

    /**
     * Holds the adamantine payload from a call that takes no parameters.
     */
    private MutableLiveData<Adamantine> adamantineliveData = new MutableLiveData<Adamantine>();

    /**
     * A successful information call posts an Information here. A failed one posts null, so
     * observers must accept a null value.
     */
    private MutableLiveData<Information> infoliveData = new MutableLiveData<Information>();
    /**
     * There is one String LiveData per action, so the view can tell which of like, favourite,
     * unlike or unfavourite finished.
     */
    private MutableLiveData<String> dzliveData = new MutableLiveData<String>();
    private MutableLiveData<String> scliveData = new MutableLiveData<String>();
    private MutableLiveData<String> undzliveData = new MutableLiveData<String>();
    private MutableLiveData<String> unscliveData = new MutableLiveData<String>();

    /**
     * Pages from loadMoreData arrive here rather than in infoliveData. The first page and later
     * pages reach the view through different observers, and appending is left to the view.
     */
    private MutableLiveData<LoadMore> loadliveData = new MutableLiveData<LoadMore>();

    public RecommendViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returned as MutableLiveData, so views can set values as well as observe them.
     */
    public MutableLiveData<List<Banner>> getBannerLiveData() {
        return bannerliveData;
    }

    public MutableLiveData<Adamantine> getAdamantineLiveData() {
        return adamantineliveData;
    }

    public MutableLiveData<Information> getInfoLiveData() {
        return infoliveData;
    }

    public MutableLiveData<String> getDzLiveData() {
        return dzliveData;
    }

    public MutableLiveData<String> getScLiveData() {
        return scliveData;
    }

    public MutableLiveData<String> getUndzLiveData() {
        return undzliveData;
    }

    public MutableLiveData<String> getUnscLiveData() {
        return unscliveData;
    }

    public MutableLiveData<LoadMore> getLoadLiveData() {
        return loadliveData;
    }

    /**
     * banner广告页
     */
    @Intercept(2)
    public void getbannerData() {
        // The @Intercept(2) annotation routes the call through the XAOP interceptor first. The
        // banner call takes no request body and shows no dialog, so it can run alongside other
        // loads without a spinner.
        addCompositeDisposable(model.bannerData()
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<Banner>>() {
                    @Override
                    public void onSuccess(List<Banner> banners) {
                        // postValue hands the list to the main thread. If two banner replies
                        // arrive before dispatch, observers see only the later one.
                        bannerliveData.postValue(banners);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 金刚位
     */
    @Intercept(2)
    public void getadamantineData() {
        // Same shape as getbannerData: no parameters, no dialog, reply unwrapped into Adamantine.
        addCompositeDisposable(model.adamantine()
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Adamantine>() {
                    @Override
                    public void onSuccess(Adamantine adamantine) {
                        adamantineliveData.postValue(adamantine);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Logs the failing response code under the tag "test" before forwarding
                        // it. This is the only error path in these view models that logs.
                        LogUtil.i("test", "金刚位" + baseResponse.getCode());
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 资讯
     */
    @Intercept(2)
    public void information(SortedMap<String, Object> params) {

        // Shows a dialog for the first page. params is a SortedMap, so iterating it yields keys in
        // ascending order whatever order they were added.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.information(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Information>() {
                    @Override
                    public void onSuccess(Information information) {
                        // Dismissal is requested before the value is posted, so the dialog is
                        // closing when the observer runs.
                        CustomDialogUtils.stopCustomProgressDialog();
                        infoliveData.postValue(information);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Posting null before errorMsg lets the information observer also react to
                        // the failure, not only the errorMsg observer.
                        infoliveData.postValue(null);
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }


    /**
     * 加载更多
     */
    @Intercept(2)
    public void loadMoreData(SortedMap<String, Object> params) {

        // Unlike information, no progress dialog is shown for further pages. The reply is
        // unwrapped into LoadMore.
        addCompositeDisposable(model.loadMoreData(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<LoadMore>() {
                    @Override
                    public void onSuccess(LoadMore information) {
                        // The parameter is named information but holds a LoadMore. It goes to
                        // loadliveData, not infoliveData.
                        loadliveData.postValue(information);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        loadliveData.postValue(null);
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 点赞
     */
    @Intercept(2)
    public void dz(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.dz(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        // A toast confirms the like before the article id is passed to
                        // dzliveData, set at once so that a second reply cannot replace it.
                        MyToast.INSTANCE.showToast("点赞成功");
                        dzliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 取消点赞
     */
    @Intercept(2)
    public void undz(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Counterpart of dz. The article id goes to undzliveData, so tracking like state needs
        // both observers.
        addCompositeDisposable(model.undz(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        MyToast.INSTANCE.showToast("取消点赞成功");
                        undzliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 收藏
     */
    @Intercept(2)
    public void sc(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Favourite request, with the same dialog, toast and post order as dz.
        addCompositeDisposable(model.sc(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        MyToast.INSTANCE.showToast("收藏成功");
                        scliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 取消收藏
     */
    @Intercept(2)
    public void unsc(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Counterpart of sc. The article id lands in unscliveData.
        addCompositeDisposable(model.unsc(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        MyToast.INSTANCE.showToast("取消收藏成功");
                        unscliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
}
