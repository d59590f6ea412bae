/*
 * Displays the static layout of the phone Wi-Fi connection help screen under a white status bar;
 * it holds no state and handles no input.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.os.Bundle;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;

/**
 * 手机连接wifi帮助
 */
public class WifiConnectHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor2(this,R.color.white);
        setContentView(R.layout.activity_wifi_connect_help);
    }
}
