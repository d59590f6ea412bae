/*
 * Lets the user pick how long before a planned trip to be reminded; opens on the current choice
 * (bundle key remindTime, minutes) and returns the new one.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityRemindtimeBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel;

public class RemindTimeActivity extends BaseActivity<RemindTimeViewModel, LyActivityRemindtimeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_remindtime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.remindtime.set(getIntent().getIntExtra("remindTime", 15));
    }
}
