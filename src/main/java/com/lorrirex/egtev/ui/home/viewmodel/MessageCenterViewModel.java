/*
 * Marks all messages read. After the server confirms, it zeroes every unread count in the cached
 * FirstlistResponse, saves the list back, and sets refreshItem so the list view can redraw.
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.FirstlistResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.TansObservableField;

public class MessageCenterViewModel extends BaseViewModel {
    public TansObservableField<Boolean> refreshItem = new TansObservableField<>();

    public void onclickAllRead() {
        // Nothing happens in experience mode.
        if (Constants.cache.isExperience != 0) {
            return;
        }
        request(HomeApi.setread(), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                // Updating the cache means HomeViewModel.onResume(), which reads it first, shows a
                // zero badge before its own refresh.
                FirstlistResponse firstlistResponse = SPHelper.getInstance().getTarget(FirstlistResponse.class);
                for (FirstlistResponse.RowsBean rowsBean : firstlistResponse.rows) {
                    rowsBean.unread = 0;
                }
                SPHelper.getInstance().setTarget(firstlistResponse);

                refreshItem.set(true);
            }
        });
    }
}
