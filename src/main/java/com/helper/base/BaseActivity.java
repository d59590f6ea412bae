/*
 * Base activity of the helper screens: reads its extras (initData), sets the layout
 * (bindLayout), binds views (initView) and then starts its work (doBusiness).
 */
package com.helper.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    protected View mContentView;
    protected BaseActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        initData(getIntent().getExtras());
        mContentView = LayoutInflater.from(this).inflate(bindLayout(), null);
        setContentView(mContentView);
        initView(savedInstanceState, mContentView);
        doBusiness();
    }

    public abstract void initData(@Nullable Bundle bundle);

    public abstract int bindLayout();

    public abstract void initView(@Nullable Bundle savedInstanceState, View contentView);

    public abstract void doBusiness();
}
