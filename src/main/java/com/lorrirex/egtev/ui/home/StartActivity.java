/*
 * Shows the start screen and closes itself at once when it is not the root of its task, so it only
 * runs as the first screen of a fresh task. It listens to the view model's hasAD property and
 * loads the ad image into the logo view, then starts the view model's data loading. The screen
 * hides the navigation bar and swallows the back key.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityStartBinding;
import com.lorrirex.egtev.ui.home.viewmodel.StartViewModel;
import com.lorrirex.egtev.utils.ImmersionBarUtil;

public class StartActivity extends BaseActivity<StartViewModel, LyActivityStartBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity opens inside a task that already has a root, it finishes before any
        // listener is registered or data is loaded.
        if (!isTaskRoot()){
            finish();
            return;
        }
        // Load the start-screen ad image once hasAD changes
        viewModel.hasAD.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Glide is bound to this activity, so the load follows the activity's lifecycle;
                // the image cross-fades in over the logo.
                Glide.with(StartActivity.this)
                        .load(viewModel.getScreenAdResponse.rows.adInfoAddr)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageviewLogo);
            }
        });
        viewModel.initData();
    }

    @Override
    protected void initImmersionBar() {
        immersionBarUtil = new ImmersionBarUtil(this).hideNavigation().initWhiteFontImmersionBar();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true on the back key's release consumes it, and every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 这里重写返回键
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
