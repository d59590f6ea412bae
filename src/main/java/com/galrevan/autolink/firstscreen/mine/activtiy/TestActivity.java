/*
 * Shows a settings screen with one toggle button and a help link. The toggle's state is stored as
 * a boolean under "isAndroidWifi" in the "LinkParam" preferences. onCreate must inflate the layout
 * and bind the views before it restores the button's selected state from that preference. Each tap
 * on the toggle flips it, writes the new value back and shows a notice dialog. The back row
 * finishes the activity, the help row opens ConnectHelpActivity, and the navi button does nothing.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.myInfo.ConnectHelpActivity;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.link.util.SharePreferenceUtil;

public class TestActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_android_wifi)
    ImageButton btnAndroidWifi;
    @BindView(R.id.btn_open_navi)
    ImageButton btnOpenNavi;
    @BindView(R.id.rl_wifi_help)
    RelativeLayout rlWifiHelp;

    private boolean isOpenCarNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor2(this,R.color.white);
        setContentView(R.layout.activity_car_test);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // inflated layout; btnAndroidWifi is null until this line runs.
        ButterKnife.bind(this);
        // With the default of false, a fresh install shows the toggle unselected.
        btnAndroidWifi.setSelected(SharePreferenceUtil.getInstance().getBoolean(this, "LinkParam", "isAndroidWifi", false));
    }

    @OnClick({R.id.rl_back, R.id.btn_android_wifi, R.id.rl_wifi_help, R.id.btn_open_navi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_android_wifi:
                // The new state is saved right after the flip, so the stored value always matches
                // what the button shows.
                btnAndroidWifi.setSelected(!btnAndroidWifi.isSelected());
                SharePreferenceUtil.getInstance().putBoolean(this,"LinkParam","isAndroidWifi",btnAndroidWifi.isSelected());
                // The dialog only informs the user; it changes no state.
                dialog();
                break;
            case R.id.rl_wifi_help:
                Intent intent = new Intent(this, ConnectHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_open_navi:
                break;
        }
    }

    private void dialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("注意")
                .setMessage("此项设置会在下次启动时生效")
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
        // getButton returns the button only once show() has built the dialog's views, which is why
        // the colour is set after show.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
    }

}
