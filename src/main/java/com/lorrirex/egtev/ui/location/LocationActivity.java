/*
 * Hosts a single LocationFragment. On creation it sets dark status-bar text, then gives the
 * launching Intent's extras to a new fragment as its arguments and adds it into fragment_container
 * in one committed transaction.
 */
package com.lorrirex.egtev.ui.location;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.databinding.LyActivityLocationLayoutBinding;

public class LocationActivity extends BaseActivity<BaseViewModel, LyActivityLocationLayoutBinding> {


    LocationFragment locationFragment;
    FragmentManager fragmentManager;

    FragmentTransaction fragmentTransaction;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_location_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBarUtil.initBlackFontImmersionBar();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        locationFragment = new LocationFragment();
        // The extras are passed on unchanged, so whatever the caller put in the Intent reaches the
        // fragment. getExtras returns null when the Intent carries none.
        locationFragment.setArguments(extras);
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragmentTransaction.add(R.id.fragment_container, locationFragment);
            fragmentTransaction.commit();
        }
    }
}
