/*
 * Runs the emergency-contact screen: it loads the saved contacts and owner flag from the server,
 * lets the user add up to three contacts, switch delete mode, remove entries and tick the owner's
 * own number, then uploads the whole set as one multipart request. init is the entry point; it
 * masks the owner's phone and starts the load. Every change to contactList or carPhoneIsChoose is
 * followed by reflashAll or updateNotityNum, which flip updateList and recompute mNum, selectNum
 * and isEmptyContact for the bound view. save joins the list into comma-separated strings and
 * passes them, with picture paths from the caller, to uploadEmergency.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.PersonalCenterApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.ContactResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.mine.GetEmergencyContactActivity;
import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class EmergencyContactViewModel extends BaseViewModel {
    //车主号码
    public ObservableField<String> ownerPhone = new ObservableField<>("");
    //选择联系人的请求码
    public final int REQUEST_CODE_GET_CONTACT = 1;
    /**
     * Holds at most three entries, each with an edit status of 0 (delete hidden) or 1 (delete
     * shown); list order decides each contact's picture slot and its position in the joined
     * strings.
     */
    public ArrayList<ContactListItemBean> contactList;
    //车主号码复选框
    public ObservableField<Integer> carPhoneIsChoose;
    //无通知人
    public ObservableField<Boolean> isEmptyContact;
    //显示的通知人数量
    public ObservableField<String> selectNum;
    //刷新联系人列表标记
    public ObservableField<Boolean> updateList;
    //是否保存成功，用于返回到上一个界面
    public ObservableField<Boolean> saveSucces;
    /**
     * Cached result of getNotifyNum, refreshed only by updateNotityNum.
     */
    public int mNum;
    //联系人删除标记
    private boolean isEdit;

    /**
     * Starts with the owner's number ticked (1), so a fresh screen counts one notified person
     * before anything loads.
     */
    public EmergencyContactViewModel() {
        contactList = new ArrayList<>();
        //车主默认加1
        carPhoneIsChoose = new ObservableField<>(1);
        isEmptyContact = new ObservableField<>(false);
        selectNum = new ObservableField<>("");
        updateList = new ObservableField<>(false);
        saveSucces = new ObservableField<>(false);
        isEdit = false;
    }
    public void init(){
        if(Constants.cache.loginResponse.user.userPhone!=null) {
            String myPhone = Constants.cache.loginResponse.user.userPhone;
            // Keeps the first three and last three characters around five asterisks, e.g.
            // "13812345678" becomes "138*****678"; a number shorter than three characters makes
            // substring throw.
            myPhone = myPhone.substring(0, 3)+"*****"+myPhone.substring(myPhone.length()-3,myPhone.length());
            ownerPhone.set(myPhone);
        }
        // The load is asynchronous, so the count computed next reflects the current list; each row
        // added from the response recounts later through reflashAll.
        getContactInfo();
        updateNotityNum();
    }
    private void getContactInfo() {
      request(PersonalCenterApi.getEmergencyContact(),new BaseObserver<ContactResponse>() {
            @Override
            protected void onSuccess(ContactResponse result) {
               // The server's owner flag replaces the local tick; it is expected to be the same
               // 0/1 integer that getNotifyNum adds to the list size.
               carPhoneIsChoose.set(result.getOwner().getOWnerIsEmer());
                List<ContactResponse.RowsBean> contactBeans = result.getRows();
                contactList.clear();
                for(int i = 0;i< contactBeans.size();i++){
                    ContactListItemBean bean = new ContactListItemBean();
                    bean.setEditStatus(0);
                    // A picture is copied only when present and not the literal text "null";
                    // otherwise the bean's picture stays unset.
                    if(contactBeans.get(i).getContactPicture() != null && !"null".equals(contactBeans.get(i).getContactPicture()) ) {
                        bean.setPicture(contactBeans.get(i).getContactPicture().toString());
                    }
                    bean.setContactName(contactBeans.get(i).getContactName());
                    bean.setContactTel(contactBeans.get(i).getContactPhone());
                    // Loaded rows are tagged category "2", while picks made in addContact get "0";
                    // all start with delete hidden.
                    bean.setCategory("2");
                    contactList.add(bean);
                    reflashAll();
                }
                reflashAll();

            }

            @Override
            protected void onFailure(ContactResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
        updateNotityNum();
    }

    /**
     * Flips the owner tick between 1 and 0 and recounts; any value other than 1 becomes 1.
     */
    public void chooseCarPhone(){
        if(1 == carPhoneIsChoose.get()){
            carPhoneIsChoose.set(0);
        } else {
            carPhoneIsChoose.set(1);
        }
        updateNotityNum();
    }

    public void addPerson(){
        // The cap of three matches the three picture parts in Server.upImageE.
        if(contactList.size()>=3){
            ToastUtil.show("最多仅能添加3人");
            return;
        }
        // Delete mode is switched off before leaving, so the list comes back without delete
        // buttons.
        hideDelete();
        startActivityForResult(GetEmergencyContactActivity.class,new Bundle(),REQUEST_CODE_GET_CONTACT);
    }

    /**
     * Toggles delete mode; showDelete and hideDelete also set isEdit themselves, and flipping
     * updateList afterwards makes the bound list redraw with the new edit status.
     */
    public void deletePerson() {
        isEdit = !isEdit;
        if(isEdit){
            showDelete();
        } else {
            hideDelete();
        }
        //刷新列表
        updateList.set(!updateList.get());
    }

    //通过下标移除一个联系人
    public void deleteContact(int pos) {
        // pos must be a valid index into contactList, or List.remove throws.
        contactList.remove(pos);
        reflashAll();
    }

    //刷新联系人列表
    public void reflashAll() {
        // ObservableField only notifies when its value changes, so inverting the flag guarantees a
        // notification on every refresh.
        updateList.set(!updateList.get());
        updateNotityNum();
    }

    //显示联系人删除按钮
    private void showDelete() {
        isEdit = true;
        for(ContactListItemBean bean : contactList){
            bean.setEditStatus(1);
        }
    }
    //隐藏联系人删除按钮
    private void hideDelete() {
        isEdit = false;
        for(ContactListItemBean bean: contactList){
            bean.setEditStatus(0);
        }
    }
    //添加联系人
    public void addContact(String contactName,String contactPhone,Bitmap bitmap) {
        ContactListItemBean bean = new ContactListItemBean();
        bean.setContactName(contactName);
        bean.setContactTel(contactPhone);
        bean.setBitmap(bitmap);
        // Picks made on the phone carry their photo as a Bitmap and are tagged "1" in
        // PicFromNetwrok and category "0", unlike rows loaded from the server.
        bean.setPicFromNetwrok("1");
        bean.setCategory("0");
        bean.setEditStatus(0);
        // A duplicate is rejected with a toast before the list changes, so the count stays as it
        // was.
        if(isContains(contactList,bean)){
            ToastUtil.show("该联系人已添加");
            return;
        }
        contactList.add(bean);
        reflashAll();
    }

    /**
     * 用户是否存在于通知名单
     * @return
     */
    private boolean isContains(List<ContactListItemBean> list,ContactListItemBean bean){
        for(ContactListItemBean userInner:list){
            // Two contacts count as the same when either the name or the phone matches exactly;
            // each stored entry's name and phone must be non-null, or equals throws.
            if(userInner.getContactName().equals(bean.getContactName())
                    || userInner.getContactTel().equals(bean.getContactTel())){
                return true;
            }
        }
        return false;
    }

    /**
     * 更新通知人数及无通知人标记
     */
    private void updateNotityNum() {
        mNum=getNotifyNum();
        // With the owner ticked and two contacts, mNum is 1 + 2 = 3 and selectNum reads "共通知3人";
        // with nothing ticked and no contacts, mNum is 0 and isEmptyContact turns true.
        if (mNum==0) {
            isEmptyContact.set(true);
        } else if(1 == carPhoneIsChoose.get()  && contactList.size()==0){
            isEmptyContact.set(true);
        } else {
            isEmptyContact.set(false);
        }
        selectNum.set(String.format("共通知%d人", mNum));
    }


    /**
     * 获取通知人数
     */
    public int getNotifyNum() {
        // Works because carPhoneIsChoose holds 0 or 1, making the owner one extra person.
        return carPhoneIsChoose.get() + contactList.size();
    }

    public void onAddressClick(){
        ToastUtil.show("跳转地址选择");
    }

    /**
     * path must have at least three elements, one per list position; a null element sends no
     * picture for that slot.
     */
    public void save(String [] path){
        if(getNotifyNum()==0){
            ToastUtil.show("至少选择1位联系人");
        } else {
            String tel = "";
            String names = "";
            // Joins in list order without a trailing comma, e.g. contacts A/111 and B/222 give
            // names "A,B" and tel "111,222"; an empty list yields two empty strings, which passes
            // the check when only the owner is ticked.
            for (int i = 0; i < contactList.size(); i++) {
                if (i == 0) {
                    names = names + contactList.get(i).getContactName();
                    tel = tel + contactList.get(i).getContactTel();
                } else {
                    names = names + "," + contactList.get(i).getContactName();
                    tel = tel + "," + contactList.get(i).getContactTel();
                }
            }
            uploadEmergency(tel,names,path);
        }
    }

    /**
     * Retrofit description of the save call: all form fields and up to three pictures travel in
     * one multipart POST, and Retrofit leaves a null Part argument out of the body.
     */
    public interface Server{
        @Multipart
        @POST("iov_gw/api")
        Observable<BaseResponse> upImageE(@Part MultipartBody.Part firstContactPicture,
                                          @Part MultipartBody.Part secondContactPicture,
                                          @Part MultipartBody.Part thirdContactPicture,
                                          @Part("userId") RequestBody userId,
                                          @Part("api") RequestBody api,
                                          @Part("token") RequestBody token,
                                          @Part("contactNames")RequestBody contactNames,
                                          @Part("contactPhones") RequestBody contactPhones,
                                          @Part("oWnerIsEmer") RequestBody oWnerIsEmer,
                                          @Part("appCode") RequestBody appCode,
                                          @Part("sign") RequestBody sign,
                                          @Part("timestamp")RequestBody timestamp);
    }

    /**
     * Reads user id and token from the cached login, so a completed login is required; the loading
     * dialog opened here is closed in onNext or onError.
     */
    public void uploadEmergency(String tels,String names, String[] path) {
        // 获取本地存储userId
        showLoadingDialog.set(true);
        String userId = String.valueOf(Constants.cache.loginResponse.user.userId);
        String token = Constants.cache.loginResponse.token;
        // Seconds since the epoch; the same string is sent as timestamp and fed into the
        // signature, so both must come from this one variable.
        final String time = String.valueOf(System.currentTimeMillis() / 1000L);
        String api = BaseApi.getApiPre() + ".app.addAllEmerContact";
        // Built from the same three strings sent in userIdBody, tokenBody and timeBody,
        // concatenated in that order.
        String sign = BaseApi.encodeMd5(userId + token + time);
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody contactNames= RequestBody.create(MediaType.parse("text/plain"), names);
        RequestBody contactPhones=RequestBody.create(MediaType.parse("text/plain"), tels);
        RequestBody apiBody = RequestBody.create(MediaType.parse("text/plain"), api);
        // The owner tick is sent as the text "0" or "1".
        RequestBody oWnerIsEmer=RequestBody.create(MediaType.parse("text/plain"),""+String.valueOf(carPhoneIsChoose.get()));
        RequestBody appCodeBody = RequestBody.create(MediaType.parse("text/plain"), "egt");
        RequestBody signBody = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody timeBody = RequestBody.create(MediaType.parse("text/plain"), time);
        MultipartBody.Part imgS1 = null;
        MultipartBody.Part imgS2 = null;
        MultipartBody.Part imgS3= null;
        if (path[0] != null) {
            File file1 = new File(path[0]);
            // Only the first picture is size-checked: a file of 10 MiB (10,485,760 bytes) or more
            // is left out without notice, while the second and third are sent at any size.
            if (file1.length() < 1024 * 1024 * 10) {
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), file1);
                imgS1 = MultipartBody.Part.createFormData("firstContactPicture", file1.getName(), requestBody1);
            }
        }
        if (path[1] != null ) {
            File file2 = new File(path[1]);
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), file2);
            imgS2 = MultipartBody.Part.createFormData("secondContactPicture", file2.getName(), requestBody2);
        }
        if (path[2] != null) {
            File file3 = new File(path[2]);
            RequestBody requestBody3 = RequestBody.create(MediaType.parse("image/*"), file3);
            imgS3 = MultipartBody.Part.createFormData("thirdContactPicture", file3.getName(), requestBody3);
        }
        // RetrofitManager builds this interface; the request runs on the io scheduler and its
        // result is handled on the main thread, where the ObservableFields are updated.
        Server service = RetrofitManager.createApi(Server.class);
        service.upImageE(imgS1, imgS2, imgS3, userIdBody, apiBody, tokenBody, contactNames, contactPhones, oWnerIsEmer, appCodeBody, signBody, timeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        showLoadingDialog.set(false);
                        // The dialog is closed before the null check, so it never stays open on an
                        // empty reply.
                        if (result == null) {
                            return;
                        }
                        if ("1".equals(result.result) ) {
                            ToastUtil.show("保存成功");
                            // Toggled rather than set to true, so every successful save notifies
                            // the view even after an earlier one.
                            saveSucces.set(!saveSucces.get());
                        } else {
                            ToastUtil.show(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors close the dialog and show a toast; the list is
                        // kept for another try.
                        showLoadingDialog.set(false);
                        ToastUtil.show("保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
