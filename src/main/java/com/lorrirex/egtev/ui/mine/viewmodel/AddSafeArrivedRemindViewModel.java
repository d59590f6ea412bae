/*
 * Drives the screen that adds or edits a safe-arrival reminder: a named address plus the contacts,
 * and optionally the car owner, to notify. getSafeArrivedInfo loads an existing entry into
 * address, contactList, carPhoneIsChoose, lat and lng. addContact, deleteContact and the
 * delete-mode toggle edit contactList, and each change ends in reflashAll, which redraws the list
 * and recounts the recipients. save refuses an empty recipient set, then addSafeAddr builds a
 * signed multipart form with up to three image files and posts it through Server, using the add or
 * update api according to isNew; uploadSucces is flipped when the server accepts it.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.SafeArrivalApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.SafeArrivalResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.mine.GetEmergencyContactActivity;
import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class AddSafeArrivedRemindViewModel extends BaseViewModel {

    /**
     * Request code handed to startActivityForResult when picking a contact, so the contact result
     * can be matched to this request.
     */
    public final int REQUEST_CODE_GET_CONTACT = 1;
    public final ObservableField<String> address = new ObservableField<>("");
    /**
     * Used as a redraw signal: it is always flipped to its opposite, so every set changes the
     * value and observers are notified; the true/false value itself carries no meaning.
     */
    public ObservableField<Boolean> updateList = new ObservableField<>(false);
    /**
     * Holds only non-owner contacts; an owner entry from the server is kept out and recorded in
     * carPhoneIsChoose instead, so the list size plus that flag gives the number of people
     * notified.
     */
    public ArrayList<ContactListItemBean> contactList = new ArrayList<>();
    /**
     * Added straight into getNotifyNum, so it must only ever hold 0 or 1.
     */
    public ObservableField<Integer> carPhoneIsChoose = new ObservableField<>(0);//车主电话是否被选中 0位未选中，1位选中
    /**
     * Recomputed by updateNotityNum whenever the recipients change.
     */
    public ObservableField<Boolean> isEmptyContact = new ObservableField<>(false);
    public ObservableField<String> selectNum = new ObservableField<>("");
    public ObservableField<String> ownerPhone = new ObservableField<>("");
    /**
     * Delete mode: deletePerson toggles it, while showDelete and hideDelete force it on or off and
     * update every item's edit status to match.
     */
    private boolean isEdit = false;
    /**
     * Chooses the api name sent by addSafeAddr: safeAddrAdd when true, safeAddrUpdateSafeAddr when
     * false.
     */
    public boolean isNew = true;
    /**
     * Id of the entry being edited; used to load it and sent as the safeAddrId form part.
     */
    public String safeAddressId;
    /**
     * Overwritten with the loaded entry's coordinates by getSafeArrivedInfo and sent as text in
     * the lng and lat form parts.
     */
    public String lng = "113.314969";
    public String lat = "23.186417";
    /**
     * Sent as the addrInfo part; stays empty unless set from outside this class.
     */
    public String detaileAddress = "";
    /**
     * Flipped rather than set to true, so each successful upload notifies observers even after an
     * earlier success.
     */
    public ObservableField<Boolean> uploadSucces = new ObservableField<>(false);

    /**
     * Recounts recipients and fills ownerPhone with a masked copy of the cached login phone,
     * skipping the mask when the phone is null.
     */
    public void init() {
        updateNotityNum();
        if (Constants.cache.loginResponse.user.userPhone != null) {
            String ownerPhone2B = Constants.cache.loginResponse.user.userPhone;
            // Keeps the first three and last three characters with five asterisks between, so an
            // 11-digit number shows 3 digits, *****, then 3 digits.
            ownerPhone2B = ownerPhone2B.substring(0, 3) + "*****" + ownerPhone2B.substring(ownerPhone2B.length() - 3, ownerPhone2B.length());
            ownerPhone.set(ownerPhone2B);
        }
    }


    public void getSafeArrivedInfo() {
        // Fetches the entry by safeAddressId and the cached vin; the observer then rebuilds
        // contactList from the response rather than merging into it.
        request(SafeArrivalApi.getSafeArrivalItem(safeAddressId, Constants.cache.loginResponse.carInfo.vin), new DialogObserver<SafeArrivalResponse>() {
            @Override
            protected void onSuccess(SafeArrivalResponse result) {
                address.set(result.getRows().getSafeAddrName());
                // Cleared before refilling so that a repeated load does not duplicate contacts.
                contactList.clear();


                ArrayList<ContactListItemBean> cacheList = new ArrayList<>();
                List<SafeArrivalResponse.RowsBean.ContactsBean> list = result.getRows().getContacts();
                boolean isCarOwnwer = false;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        ContactListItemBean cacheBean = new ContactListItemBean();
                        cacheBean.setContactName(list.get(i).getContactName());
                        cacheBean.setContactTel(list.get(i).getContactTel());
                        // "2" marks the picture as coming from the server, whereas addContact
                        // marks locally picked contacts with "1".
                        cacheBean.setPicFromNetwrok("2");
                        // Category 1 is the owner: it is never put in the list and only sets
                        // carPhoneIsChoose, which matches how addSafeAddr adds the owner back with
                        // category "1" when saving.
                        if (1 == list.get(i).getCategory()) {
                            isCarOwnwer = true;
                        } else {
                            cacheBean.setCategory(list.get(i).getCategory() + "");
                            if (list.get(i).getPicture() != null) {
                                cacheBean.setPicture(list.get(i).getPicture().toString());
                            }
                            cacheList.add(cacheBean);
                        }

                    }
                }
                if (isCarOwnwer) {
                    carPhoneIsChoose.set(1);
                } else {
                    carPhoneIsChoose.set(0);
                }
                contactList.addAll(cacheList);

                lat = result.getRows().getLat() + "";
                lng = result.getRows().getLng() + "";
                // This flip and the one in reflashAll each change the value, so both notify; the
                // net value ends where it started.
                updateList.set(!updateList.get());
                reflashAll();
            }
        });
    }


    public void toChooseAddress() {
    }

    public void addPerson() {
        // The limit of three counts only contactList; the owner is not included in it.
        if (contactList.size() >= 3) {
            ToastUtil.show("最多仅能添加3人");
        } else {
            // Leaves delete mode before opening the picker, so items are not still showing delete
            // controls when the picked contact is added.
            hideDelete();
            startActivityForResult(GetEmergencyContactActivity.class, new Bundle(), REQUEST_CODE_GET_CONTACT);
        }

    }

    public void deletePerson() {
        isEdit = !isEdit;
        if (isEdit) {
            showDelete();
        } else {
            hideDelete();
        }
        // Redraws the list so the items show their new edit status.
        updateList.set(!updateList.get());
    }

    public void deleteContact(int position) {
        // Position is an index into contactList; ArrayList throws IndexOutOfBoundsException when
        // it is out of range.
        contactList.remove(position);
        reflashAll();

    }


    /**
     * Every change to the recipients ends here, so the list redraws and isEmptyContact and
     * selectNum stay in step with contactList.
     */
    public void reflashAll() {
        updateList.set(!updateList.get());
        updateNotityNum();
    }

    private void showDelete() {
        isEdit = true;
        for (ContactListItemBean listItemBean : contactList) {
            listItemBean.setEditStatus(1);
        }
    }

    private void hideDelete() {
        isEdit = false;
        for (ContactListItemBean listItemBean : contactList) {
            listItemBean.setEditStatus(0);
        }
    }

    /**
     * Builds a locally picked contact with category "0" and picture source "1", outside delete
     * mode, and adds it only if neither its name nor its phone is already in the list.
     */
    public void addContact(String name, String phoneNum, Bitmap pic) {
        ContactListItemBean listItemBean = new ContactListItemBean();
        listItemBean.setContactName(name);
        listItemBean.setContactTel(phoneNum);
        listItemBean.setBitmap(pic);
        listItemBean.setPicFromNetwrok("1");
        listItemBean.setCategory("0");
        listItemBean.setEditStatus(0);
        if (isContains(contactList, listItemBean)) {
            ToastUtil.show("该联系人已添加");
        } else {
            contactList.add(listItemBean);
            reflashAll();
        }
    }


    private boolean isContains(List<ContactListItemBean> list, ContactListItemBean bean) {
        for (ContactListItemBean listBean : list) {
            // Either field matching counts as a duplicate, so the same phone under a different
            // name is still rejected.
            if (listBean.getContactName().equals(bean.getContactName()) || listBean.getContactTel().equals(bean.getContactTel())) {
                return true;
            }
        }
        return false;
    }

    public void updateNotityNum() {
        int num = getNotifyNum();
        LogUtils.e("TEST", "  num= " + num);
        // Marks the list as empty when nobody is chosen, and also when the owner is the only
        // recipient: with the owner selected and no contacts, num is 1 but the second branch still
        // sets true.
        if (num == 0) {
            isEmptyContact.set(true);
        } else if (1 == carPhoneIsChoose.get() && contactList.size() == 0) {
            isEmptyContact.set(true);
        } else {
            isEmptyContact.set(false);
        }
        selectNum.set(String.format("共通知%d人", num));
    }

    public int getNotifyNum() {
        // The owner flag plus the list size; the owner and two contacts give 3.
        return carPhoneIsChoose.get() + contactList.size();
    }


    /**
     * imagPath must hold at least three entries because addSafeAddr reads indexes 0 to 2; each
     * entry may be null to send no picture.
     */
    public void save(String[] imagPath) {
        if (getNotifyNum() == 0) {
            ToastUtil.show("至少选择1位联系人");
        } else {
            addSafeAddr(imagPath);
        }
    }

    public void onAddressClick(){
        isFastClick();
    }

    /**
     * 地址添加接口
     */
    private void addSafeAddr(String[] imagePATH) {
        // A blank address stops before anything is built or sent.
        if (address.get().isEmpty()) {
            ToastUtil.show("地址不能为空");
            return;
        }
        String userid;
        String token;
        String address0;
        String vin;
        String addressDetail = detaileAddress;
        userid = String.valueOf(Constants.cache.loginResponse.user.userId);
        token = Constants.cache.loginResponse.token;
        address0 = address.get();
        vin = Constants.cache.loginResponse.carInfo.vin;
        String picture1 = imagePATH[0];
        String picture2 = imagePATH[1];
        String picture3 = imagePATH[2];


        ArrayList<ContactListItemBean> dataList = new ArrayList<>();
        //车主联系人添加
        if(carPhoneIsChoose.get() == 1) {
            ContactListItemBean bean = new ContactListItemBean();
            bean.setContactName("车主");
            bean.setPicFromNetwrok("2");
            bean.setCategory("1");
            bean.setContactTel(Constants.cache.loginResponse.user.userPhone);
            bean.setPicture(Constants.cache.loginResponse.user.picUrl);
            dataList.add(bean);
        }
        dataList.addAll(contactList);

        // Each recipient becomes a map with contactName, contactTel and category, and Gson turns
        // the list into a JSON array string such as
        // [{"contactName":"…","contactTel":"…","category":"0"}].
        List<Map<String, String>> contacts = new ArrayList<Map<String, String>>();

        for (int i = 0; i < dataList.size(); i++) {
            ContactListItemBean bean = dataList.get(i);
            Map<String, String> map = new HashMap<String, String>();
            map.put("contactName", bean.getContactName());
            map.put("contactTel", bean.getContactTel());
            map.put("category", bean.getCategory());
            contacts.add(map);
        }

        Gson gson = new Gson();
        String gsonString = gson.toJson(contacts);

        // Unix time in seconds; the same string is signed and sent as the timestamp part, so both
        // must come from this one value.
        String times = String.valueOf(System.currentTimeMillis() / 1000);

        // The signature is the MD5 of userid, token and timestamp joined with no separator.
        String sign = BaseApi.encodeMd5(userid + token + times);
        LogUtils.e("TEST", "contacts gson=" + gsonString);


        MultipartBody.Part bodyPictureOne = null;
        MultipartBody.Part bodyPictureTwo = null;
        MultipartBody.Part bodyPictureThree = null;
        // A picture is attached only if its file is larger than 0 bytes and smaller than 10 MiB
        // (10,485,760 bytes); a missing file reports length 0, so it is skipped and its part stays
        // null.
        if (picture1 != null) {
            File imadeOne = new File(picture1);
            if (imadeOne.length() < 1024 * 1024 * 10 && imadeOne.length() > 0) {
                final RequestBody file = RequestBody.create(MediaType.parse("image/*"), imadeOne);

                LogUtils.i("String", "save: " + imadeOne.getName());
                bodyPictureOne = MultipartBody.Part.createFormData("pictureOne", imadeOne.getName(), file);
            }

        }

        if (picture2 != null) {
            File imadeTwo = new File(picture2);
            LogUtils.i("String", "save: " + imadeTwo.getName());
            if (imadeTwo.length() < 1024 * 1024 * 10 && imadeTwo.length() > 0) {
                final RequestBody file = RequestBody.create(MediaType.parse("image/*"), imadeTwo);
                bodyPictureTwo = MultipartBody.Part.createFormData("pictureTwo", imadeTwo.getName(), file);
            }
        }
        if (picture3 != null) {
            File imadThree = new File(picture3);
            LogUtils.i("String", "save: " + imadThree.getName());
            if (imadThree.length() < 1024 * 1024 * 10 && imadThree.length() > 0) {
                final RequestBody file = RequestBody.create(MediaType.parse("image/*"), imadThree);
                bodyPictureThree = MultipartBody.Part.createFormData("pictureThree", imadThree.getName(), file);
            }
        }


        // Every text field is sent as a plain-text form part; appCode and projectType both carry
        // "egt".
        RequestBody userIdPB = RequestBody.create(MediaType.parse("text/plain"), userid);
        RequestBody tokenPB = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody appCode = RequestBody.create(MediaType.parse("text/plain"), "egt");
        RequestBody projectTypePB = RequestBody.create(MediaType.parse("text/plain"), "egt");
        RequestBody signPB = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody timestampPB = RequestBody.create(MediaType.parse("text/plain"), times);
        RequestBody safeAddrIdPB = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(safeAddressId));
        RequestBody vinPB = RequestBody.create(MediaType.parse("text/plain"), vin);
        RequestBody safeAddrNamePB = RequestBody.create(MediaType.parse("text/plain"), address0);
        RequestBody addrInfoPB = RequestBody.create(MediaType.parse("text/plain"), addressDetail);
        RequestBody latPB = RequestBody.create(MediaType.parse("text/plain"), lat);
        RequestBody lngPB = RequestBody.create(MediaType.parse("text/plain"), lng);
        RequestBody contacts2B = RequestBody.create(MediaType.parse("text/plain"), gsonString);
        RequestBody apiPB = null;
        // The api part names the server operation, prefixed by BaseApi.getApiPre(), so one
        // endpoint serves both adding and updating.
        if (isNew) {
            apiPB = RequestBody.create(MediaType.parse("text/plain"), BaseApi.getApiPre() + ".app.safeAddrAdd");
        } else {
            apiPB = RequestBody.create(MediaType.parse("text/plain"), BaseApi.getApiPre() + ".app.safeAddrUpdateSafeAddr");
        }

        LogUtils.e("TEST", "contactsRb" + contacts2B.toString() + "  " + gsonString);
        LogUtils.e("TEST", "apiRb" + apiPB);

        // The upload runs on the io scheduler and its callbacks run on the main thread, so they
        // can update bound fields and show toasts.
        RetrofitManager.createApi(AddSafeArrivedRemindViewModel.Server.class)
                .uploadSafeArrive(bodyPictureOne, bodyPictureTwo, bodyPictureThree, userIdPB, safeAddrIdPB, vinPB, safeAddrNamePB, addrInfoPB,
                        latPB, lngPB, contacts2B, apiPB, tokenPB, projectTypePB, appCode, timestampPB, signPB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog.set(true);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        showLoadingDialog.set(false);
                        // Result "1" means accepted; the server's message is shown either way, and
                        // only success flips uploadSucces.
                        if (baseResponse.result.equals("1")) {
                            ToastUtil.show(baseResponse.msg);
                            uploadSucces.set(!uploadSucces.get());

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error hides the loading dialog and tells the user the save failed.
                        showLoadingDialog.set(false);
                        ToastUtil.show("保存失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDialog.set(false);
                    }
                });

    }


    /**
     * Retrofit interface: every part is posted to iov_gw/api as one multipart request, with the
     * api part choosing the operation and dcmNo carrying the vin.
     */
    public interface Server {

        @Multipart
        @POST("iov_gw/api")
        Observable<BaseResponse> uploadSafeArrive(@Part MultipartBody.Part pictureOne,
                                                  @Part MultipartBody.Part pictureTwo,
                                                  @Part MultipartBody.Part pictureThree,
                                                  @Part("userId") RequestBody userIdRb,
                                                  @Part("safeAddrId") RequestBody safeAddrId,
                                                  @Part("dcmNo") RequestBody dcmNoRb,
                                                  @Part("safeAddrName") RequestBody addressRb,
                                                  @Part("addrInfo") RequestBody addressDetailRb,
                                                  @Part("lat") RequestBody latRb,
                                                  @Part("lng") RequestBody lngRb,
                                                  @Part("contactInfo") RequestBody contactsRb,
                                                  @Part("api") RequestBody apiRb,
                                                  @Part("token") RequestBody tokenRb,
                                                  @Part("projectType") RequestBody projectType,
                                                  @Part("appCode") RequestBody appCode,
                                                  @Part("timestamp") RequestBody timestampRb,
                                                  @Part("sign") RequestBody signRb
        );

    }

}
