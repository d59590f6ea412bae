/*
 * Lets the user pick a reminder time and hands it back to the caller. onClickRemindTime stores the
 * choice, puts it in a remindTime extra with result code AddMarchViewModel.TAG_REMIND_TIME and
 * closes the screen.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.content.Intent;

import androidx.databinding.ObservableInt;

import com.lorrirex.egtev.base.BaseViewModel;

public class RemindTimeViewModel extends BaseViewModel {
    public final ObservableInt remindtime = new ObservableInt();
    int time = 0;

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void onClickRemindTime(int t) {
        remindtime.set(t);
        Intent intent = new Intent();
        intent.putExtra("remindTime",remindtime.get());
        setResult(AddMarchViewModel.TAG_REMIND_TIME, intent);
        finish();
    }
}
