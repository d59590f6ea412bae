/*
 * View model of the screen shown after the user bound a car: its button goes back to the main screen.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.ui.MainActivity;

public class BindCarSuccessViewModel extends BaseViewModel {

    public void onClickGoHome() {
        if (isFastClick()) return;
        startActivity(MainActivity.class);
        finish();
    }
}
