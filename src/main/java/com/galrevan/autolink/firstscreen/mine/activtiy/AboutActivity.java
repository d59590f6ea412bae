/*
 * Runs the About screen, which shows the app version, links to the terms and privacy pages, an
 * upgrade entry and a function-introduction panel. When PhoneUpgrade reports an upgrade, onCreate
 * replaces the web version label with the new-version label and a red dot. onViewClicked
 * dispatches on view id, and the version label feeds a rapid-tap counter that toggles the stored
 * isNeedNavi flag. The introduction and HTML pages are added as fragments over the content
 * container. back, also used for the hardware back key, removes the top such fragment before
 * leaving the activity.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.WebViewActivity;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.MPhoneUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.update.phone.PhoneUpgrade;
import com.galrevan.carauto.fragment.link.html.HtmlFragment;
import com.galrevan.carauto.fragment.link.introduce.IntroduceFragment;
import com.google.android.exoplayer2.util.Log;

import java.util.List;

public class AboutActivity extends BaseActivity{

    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_eywxwx)
    TextView tvEywxwx;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.newVersionTV)
    TextView newVersionTV;
    @BindView(R.id.webVersionTV)
    TextView webVersionTV;
    @BindView(R.id.redPoint)
    View redPoint;
    @BindView(R.id.funLayout)
    ConstraintLayout funLayout;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Sliding window of the last 20 tap times from SystemClock.uptimeMillis, with the oldest at
     * index 0; its length sets how many taps the toggle needs.
     */
    long[] mHits = new long[20];          // 数组里面放置的是按钮点击的时间
    static final int COUNTS = 20;        // 这里表示在DURATION内，点击次数为该值若在该时间内达到点击次数则触发事件
    static final long DURATION = 1000 * 10;  // 这里表示判断的时间为10s

    /**
     * Holds the instance that the funLayout click added most recently.
     */
    IntroduceFragment introduceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setTitleText("关于CarAuto");
        setFitsSystemWindows(true);
        tvVersion.setText("当前版本 v" + MPhoneUtil.getVerName(this));
        //判断更新版本
        if (PhoneUpgrade.getInstance().hasUpgrade){
            webVersionTV.setVisibility(View.GONE);
            newVersionTV.setVisibility(View.VISIBLE);
            redPoint.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_fw, R.id.tv_yinsi, R.id.tv_version, R.id.newVersionTV, R.id.funLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fw://服务条款
                Intent intent = new Intent(this, WebViewActivity.class);
                // webStyle selects which page WebViewActivity shows: 1 here, 2 for the privacy
                // link below.
                intent.putExtra("webStyle",1);
                startActivity(intent);
                break;
            case R.id.tv_yinsi://隐私政策
                Intent intent_ys = new Intent(this, WebViewActivity.class);
                intent_ys.putExtra("webStyle",2);
                startActivity(intent_ys);
                break;
            case R.id.tv_version://连点此按钮切换车机导航

                continuousClick(COUNTS,DURATION);

                break;
            case R.id.newVersionTV://有新版本
                // A state of -1 from NetUtil is treated as offline. Because setCancelable is
                // false, the dialog closes only through its button.
                if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
                    Dialog dialog = new CustomDialog.Builder(this).setTitle("当前无可用网络，请稍后再试")
                            .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                } else{

                    // Any exception while reading the upgrade URL or starting the viewer is only
                    // logged, so a tap with no usable URL leaves the screen unchanged.
                    try {
                        Intent upgradeIntent = new Intent();
                        upgradeIntent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(PhoneUpgrade.getInstance().getUpgradeResultBean().getUrl());
                        upgradeIntent.setData(content_url);
                        startActivity(upgradeIntent);
                    } catch (Exception e) {
                        Log.e("devlog","upgradeIntent = "+e.getMessage());
                    }
                }
                break;
            case R.id.funLayout:
                // The title is hidden while the introduction fragment covers the content, and back
                // shows it again.
                setTitltVisible(false);
                introduceFragment= IntroduceFragment.newInstance("功能介绍",true);
                // The fragment is added rather than replaced, so the About views stay underneath
                // and reappear when back removes it.
                getSupportFragmentManager().beginTransaction().add(R.id.content,introduceFragment).commit();
                break;
        }
    }


    /**
     * Each call shifts the window left one slot and records the current time in the last slot. The
     * toggle fires when the oldest of the 20 recorded taps falls within DURATION of now. Example:
     * taps 0.5 s apart from 0 s to 9.5 s make 20 taps; on the twentieth, mHits[0] is 0 s, which is
     * not earlier than 9.5 s minus 10 s, so the flag flips.
     */
    private void continuousClick(int count, long time) {
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // The reset keeps the same burst from flipping the flag again on the very next tap, so
            // another flip needs 20 fresh taps.
            mHits = new long[COUNTS];//重新初始化数组
            // isNeedNavi reads as false when never stored, so the first completed burst turns it
            // on.
            boolean isNeedNavi = MSharePreferenceUtil.getInstance().getBoolean(this,
                    "isNeedNavi", false);
            if (isNeedNavi) {
                Toast.makeText(AboutActivity.this,"关闭车机导航",Toast.LENGTH_SHORT).show();
                MSharePreferenceUtil.getInstance().putBoolean(this, "isNeedNavi", false);
            } else {
                Toast.makeText(AboutActivity.this,"打开车机导航",Toast.LENGTH_SHORT).show();
                MSharePreferenceUtil.getInstance().putBoolean(this, "isNeedNavi", true);
            }
        }
    }

    @Override
    public void back() {
        // Only the top fragment is checked, so stacked pages close one per back press.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        int len=fragments.size();
        if (len>0 && fragments.get(len-1) instanceof IntroduceFragment){
            setTitltVisible(true);
            // commitAllowingStateLoss lets the removal proceed even when it runs after the
            // activity's state has been saved.
            getSupportFragmentManager().beginTransaction().remove(fragments.get(len-1)).commitAllowingStateLoss();
        }else if (len>0 && (fragments.get(len-1) instanceof HtmlFragment)){
            getSupportFragmentManager().beginTransaction().remove(fragments.get(len-1)).commitAllowingStateLoss();
        }else{
            // With neither fragment type on top, BaseActivity's own back handling runs.
            super.back();
        }

    }

    public void showHtml(Fragment fragment){
        // back removes only an IntroduceFragment or HtmlFragment on top; with any other fragment
        // type on top it defers to BaseActivity's back.
        getSupportFragmentManager().beginTransaction().add(R.id.content,fragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through back so open fragments close before the activity
        // does.
        back();
    }
}
