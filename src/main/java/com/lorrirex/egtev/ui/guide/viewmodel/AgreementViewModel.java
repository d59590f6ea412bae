/*
 * Handles the two answers on the agreement screen. Declining ends the process. Accepting records
 * the acceptance in the persisted cache, then opens the login or main screen according to a cached
 * flag.
 */
package com.lorrirex.egtev.ui.guide.viewmodel;

import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.login.LoginActivity;
import com.lorrirex.egtev.utils.SPHelper;

public class AgreementViewModel extends BaseViewModel {

    public AgreementViewModel() {

    }

    // 不同意
    public void onclickDisagree() {
        System.exit(0);
    }

    // 同意
    public void onclickAgree() {
        // A rapid repeat tap is dropped so the cache write and navigation run only once.
        if (isFastClick()) {
            return;
        }
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        longCacheBean.isAgreementActivity = true;
        SPHelper.getInstance().setTarget(longCacheBean);

        if (longCacheBean.isNeedGuide) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        finish();
    }

}
