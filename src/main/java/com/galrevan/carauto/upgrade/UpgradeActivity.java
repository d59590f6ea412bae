/*
 * Upgrade screen that only supplies its layout; the base activity's data, view and business hooks
 * are left empty.
 */
package com.galrevan.carauto.upgrade;

import android.os.Bundle;
import android.view.View;

import com.galrevan.autolink.R;
import com.helper.base.BaseActivity;

public class UpgradeActivity extends BaseActivity {

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_upgrade;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    @Override
    public void doBusiness() {

    }



}
