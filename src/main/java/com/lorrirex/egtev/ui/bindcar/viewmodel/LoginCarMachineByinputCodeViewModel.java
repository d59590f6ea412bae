/*
 * Checks a typed head-unit code and, if it is accepted, passes its ids on to the confirm screen.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.lorrirex.egtev.api.BindCarApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.JudgeVinResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.LoginCarMachineAffirmActivity;

public class LoginCarMachineByinputCodeViewModel extends BaseViewModel {
    public ObservableField<String> et_text = new ObservableField<>();

    public void onClickLogin() {
        // The second argument is 1 here, while the bind flow passes 2.
        request(BindCarApi.judgeDACode(et_text.get(), 1), new DialogObserver<JudgeVinResponse>() {
            @Override
            protected void onSuccess(JudgeVinResponse result) {
                Bundle bundle = new Bundle();
                bundle.putString("**da_id**", result.getDAId());
                bundle.putString("**DAclientId**", result.getDAclientId());
                // The temp token and md5 travel as empty strings; only da_id and DAclientId come
                // from the response.
                bundle.putString("**DAtempToken**", "");
                bundle.putString("**expecialCodeMd5**", "");
                startActivity(LoginCarMachineAffirmActivity.class,bundle);
            }
        });
    }
}
