/*
 * Loads the owner's authorization status for a screen to display. requestOwnerAuthorizationMsg
 * sends the query through request with a DialogObserver. On success it publishes result.rows into
 * the observable row so that bound views refresh. A null rows leaves the previous value unchanged.
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import androidx.databinding.ObservableField;

import com.lorrirex.egtev.api.PswApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.OwnerAuthorizationResponse;
import com.lorrirex.egtev.network.DialogObserver;

import java.util.ArrayList;
import java.util.List;

public class OwnerAuthorizationOverViewModel extends BaseViewModel {

    public List<OwnerAuthorizationResponse.RowsBean> rowsList = new ArrayList<>();
    public ObservableField<OwnerAuthorizationResponse.RowsBean> row = new ObservableField<>();

    public void requestOwnerAuthorizationMsg() {
        request(PswApi.queryImpowerStatus(), new DialogObserver<OwnerAuthorizationResponse>() {
            @Override
            protected void onSuccess(OwnerAuthorizationResponse result) {
                if (result.rows != null) {
                    row.set(result.rows);
                }
            }
        });
    }
}
