/*
 * Runs the emergency-contact network calls and exposes their results as LiveData. Each method
 * packs fields into a TreeMap, turns it into a JSON body with ParameterUtils, sends it through the
 * inherited model, applies RxUtils result handling and scheduling, and registers the subscription
 * with addCompositeDisposable. The list call posts the returned EmgcontentList. Add and update
 * share one LiveData and post "1" or "2" so an observer can tell them apart, and every failure is
 * passed to errorMsg.
 */
package com.callania.module.main.emergencycontact.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.EmgContentBean;
import com.garlador.commonlib.bean.EmgcontentList;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

public class EmergencyContactModel extends BaseViewModel {

    public EmergencyContactModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<EmgcontentList> emergencyContactLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> addemergencyContactLiveData = new MutableLiveData<>();

    public MutableLiveData<EmgcontentList> getEmergencyContactLiveData() {
        return emergencyContactLiveData;
    }

    /**
     * Swapping in a new LiveData only reaches observers that attach afterwards; observers already
     * attached stay on the old instance.
     */
    public void setEmergencyContactLiveData(MutableLiveData<EmgcontentList> emergencyContactLiveData) {
        this.emergencyContactLiveData = emergencyContactLiveData;
    }

    public MutableLiveData<Object> getAddemergencyContactLiveData() {
        return addemergencyContactLiveData;
    }

    public void setAddemergencyContactLiveData(MutableLiveData<Object> addemergencyContactLiveData) {
        this.addemergencyContactLiveData = addemergencyContactLiveData;
    }

    /**
     * The page value is sent under the pageNum key as a string, unchanged.
     */
    public void getEmgcontent(String page) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.put("pageNum", page);
        addCompositeDisposable(model.getEmgcontent(
                ParameterUtils.getJsonBody(sortedMap)
        ).compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<EmgcontentList>() {
                    @Override
                    public void onSuccess(EmgcontentList emgcontentList) {
                        emergencyContactLiveData.postValue(emgcontentList);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // setValue has to run on the main thread, unlike the postValue used for
                        // errors in the other two calls.
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    /*为了处理联系人是没有关系的 */
    public void addEmgcontent(EmgContentBean emgContentBean) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.put("name", emgContentBean.getName());
        sortedMap.put("phone", emgContentBean.getPhone());
        // A relation of a single space stands for no relation and is put as null; TreeMap accepts
        // null values, so the key stays in the map. Any other value, null included, is sent as it
        // is.
        sortedMap.put("relation", !" ".equals(emgContentBean.getRelation()) ? emgContentBean.getRelation(): null);
        addCompositeDisposable(model.addEmgcontent(
                ParameterUtils.getJsonBody(sortedMap)
        ).compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object goods) {
                        // "1" marks a successful add on the LiveData that updateEmgcontent also
                        // fills.
                        addemergencyContactLiveData.postValue("1");
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }


    /**
     * Sends id and status with the contact fields, so this one call serves both edits and the
     * adapter's delete, which sets status "0"; relation is passed unchanged, without the
     * single-space mapping used when adding.
     */
    public void updateEmgcontent(EmgContentBean emgContentBean) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.put("name", emgContentBean.getName());
        sortedMap.put("phone", emgContentBean.getPhone());
        sortedMap.put("relation", emgContentBean.getRelation());
        sortedMap.put("id", emgContentBean.getId());
        sortedMap.put("status", emgContentBean.getStatus());

        addCompositeDisposable(model.updateEmgcontent(
                ParameterUtils.getJsonBody(sortedMap)
        ).compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object goods) {
                        // "2" marks a successful update, letting observers of the shared LiveData
                        // tell it from an add.
                        addemergencyContactLiveData.postValue("2");
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
}
