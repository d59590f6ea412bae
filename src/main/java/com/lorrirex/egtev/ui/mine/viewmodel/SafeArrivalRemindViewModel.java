/*
 * Loads the current car's safe-arrival reminders from the server and rebuilds the shared dataList
 * that the adapter displays. It also deletes a reminder or switches one on or off by list
 * position. The car is identified by the VIN in the cached login response. A successful delete
 * refreshes the whole list by calling getArrivalRemindInfo again. A successful switch flips only
 * the local checked flag. The list callback calls both lisener and adapter, so both must be
 * assigned before a load succeeds.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.SafeArrivalApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.SafeArrivalBean;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.SafeArrivalListResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.mine.AddSafeArrivedRemindActivity;
import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;
import com.lorrirex.egtev.ui.mine.set.SafeArrivalRemindAdapter;
import com.lorrirex.egtev.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SafeArrivalRemindViewModel extends BaseViewModel {
    public ObservableBoolean showEmptyView = new ObservableBoolean(true);
    /**
     * Backing list for the adapter; the position arguments of deleteItem and setArrivedSafety
     * index into it, so they must match what the adapter currently shows.
     */
    public ArrayList<SafeArrivalBean> dataList = new ArrayList<>();
    public SafeArrivalRemindAdapter adapter;
    /**
     * Toggled rather than set to true on each refresh, because an ObservableField notifies
     * observers only when the stored value changes.
     */
    public ObservableField<Boolean> updateList = new ObservableField<>(false);    //更新列表数据
    /**
     * Request code passed when opening the add screen, so the returned result can be matched to
     * this request.
     */
    public final int REQUEST_CODE_FOR_ADD_ARA = 10010;  //添加安全抵达的请求码
    public onGetArrivalRemindInfoListener lisener;
    /**
     * Cleared on every successful reload and set when a footer item is appended.
     */
    public boolean isAdd = false;

    public void setLisener(onGetArrivalRemindInfoListener lisener) {
        this.lisener = lisener;
    }

    //初始化获取安全抵达信息
    public void getArrivalRemindInfo() {
        // Always requests page 1 with a page size of 10, so at most ten reminders are loaded and
        // shown.
        String pageIndex = "1";
        String pageSize = "10";
        String dcmNo = Constants.cache.loginResponse.carInfo.vin;
        request(SafeArrivalApi.getSafeArrivalList(pageIndex, pageSize, dcmNo), new DialogObserver<SafeArrivalListResponse>() {
            @Override
            protected void onSuccess(SafeArrivalListResponse t) {
                // Clearing before rebuilding keeps repeated loads, such as the reload after a
                // delete, from duplicating rows.
                isAdd = false;
                dataList.clear();
                List<SafeArrivalListResponse.RowsBean> list = t.getRows();
                for (int i = 0, size = list.size(); i < size; i++) {
                    SafeArrivalBean safeArrivalBean = new SafeArrivalBean();
                    safeArrivalBean.setSafeAddrId(list.get(i).getSafeAddrId() + "");
                    safeArrivalBean.setSafeAddrName(list.get(i).getSafeAddrName());
                    safeArrivalBean.setAddrInfo(list.get(i).getAddrInfo());
                    // An arrivedSafety value of 1 means checked; any other value, for example 0,
                    // leaves it unchecked.
                    safeArrivalBean.setCheck(list.get(i).getArrivedSafety() == 1 ? true : false);
                    safeArrivalBean.setLat(list.get(i).getLat() + "");
                    safeArrivalBean.setLng(list.get(i).getLng() + "");
                    // Type 0 marks an ordinary reminder row, while the footer item added by
                    // addFoot uses type 1.
                    safeArrivalBean.setType(0);
                    // A null contacts field leaves the bean's contacts unset. An empty list also
                    // ends with setContacts(null), because contactList is created only inside the
                    // loop.
                    if(list.get(i).getContacts() != null){
                        List<SafeArrivalListResponse.RowsBean.ContactsBean> contactsBeanList = list.get(i).getContacts();
                        ArrayList<ContactListItemBean> contactList = null;
                        for(int j = 0; j<contactsBeanList.size();j++){
                            if (contactList == null) {
                                contactList = new ArrayList<>();
                            }
                            ContactListItemBean contactListItemBean = new ContactListItemBean();
                            // The picture is copied only when present, using its toString form.
                            if(contactsBeanList.get(j).getPicture() != null){
                                contactListItemBean.setPicture(contactsBeanList.get(j).getPicture().toString());
                            }
                            contactListItemBean.setCategory(contactsBeanList.get(j).getCategory()+"");
                            contactListItemBean.setContactTel(contactsBeanList.get(j).getContactTel());
                            contactListItemBean.setContactName(contactsBeanList.get(j).getContactName());
                            contactList.add(contactListItemBean);
                        }
                        safeArrivalBean.setContacts(contactList);
                    }
                    dataList.add(safeArrivalBean);
                }
                // Reports the number of server rows, which is the same as the number of items just
                // added to dataList.
                lisener.onSuccess(list.size());
                showLoadingDialog.set(false);
                updateList.set(!updateList.get());
                adapter.notifyDataSetChanged();
            }

        });
    }

    //添加底部项
    private void addFoot() {
        isAdd = true;
        SafeArrivalBean sa = new SafeArrivalBean();
        sa.setType(1);
        dataList.add(sa);
    }

    /**
     * 跳转到添加安全抵达
     */
    public void toAddArrived() {
        Bundle b = new Bundle();
        b.putBoolean("isNew", true);
        startActivityForResult(AddSafeArrivedRemindActivity.class, b, REQUEST_CODE_FOR_ADD_ARA);
    }

    //删除item
    public void deleteItem(final int position) {
        showLoadingDialog.set(true);
        // The id is read at call time from the given position, before the request is sent.
        String safeAddrId = dataList.get(position).getSafeAddrId();
        String dcmNo = Constants.cache.loginResponse.carInfo.vin;
        request(SafeArrivalApi.deleteSafeArrivalItem(safeAddrId, dcmNo), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse t) {
                // A result of "1" means success. The list is then reloaded from the server instead
                // of removing the item locally. Any other result shows the server's message.
                if ("1".equals(t.result)) {
                    getArrivalRemindInfo();
                } else {
                    ToastUtil.show(t.msg);
                }
            }

            @Override
            protected void onFailure(BaseResponse result, JsonObject value) {
                // Any other result comes here: the loading dialog is closed and the server's
                // message shown.
                showLoadingDialog.set(false);
                super.onFailure(result, value);
            }
        });
    }

    //设置安全抵达
    public void setArrivedSafety(final int position) {
        SafeArrivalBean safeArrivalBean = dataList.get(position);
        String params;
        // params holds the requested new state: an unchecked item sends "1" to turn it on, and a
        // checked item sends "0".
        if (safeArrivalBean.isCheck() == false) {
            params = "1";
        } else {
            params = "0";
        }
        String safeAddrId = safeArrivalBean.getSafeAddrId();
        String dcmNo = Constants.cache.loginResponse.carInfo.vin;
        request(SafeArrivalApi.updateSafeArrivalItem(safeAddrId, dcmNo, params), new BaseObserver<BaseResponse>() {

            @Override
            protected void onSuccess(BaseResponse t) {
                // The local flag is inverted only when the server returns "1". On any other result
                // the row keeps its old state and no message is shown.
                if ("1".equals(t.result)) {
                    SafeArrivalBean safeArrivalBean = dataList.get(position);
                    safeArrivalBean.setCheck(!safeArrivalBean.isCheck());
                }

            }
        });
    }

    public interface onGetArrivalRemindInfoListener {
        void onSuccess(int size);
    }

}
