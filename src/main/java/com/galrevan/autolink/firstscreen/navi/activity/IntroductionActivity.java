/*
 * Shows an introduction text passed in by SearchActivity under a title bar labelled "概况", and
 * closes when the title bar's back control is tapped. The text arrives in a bundle that
 * BaseActivity.skipActivity stores under the caller's class name.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

public class IntroductionActivity extends BaseActivity {

    @BindView(R2.id.titlebar)
    TitleBar titlebar;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_introduction);
        ButterKnife.bind(this);
        titlebar.setCenterTxt("概况");

        // The key is SearchActivity's class name, so the bundle is found only when SearchActivity
        // started this screen with skipActivity(Class, Bundle). A missing bundle or a missing
        // "introduce" string throws NullPointerException here.
        Bundle bundle = getIntent().getBundleExtra(SearchActivity.class.getName());
        // Turns each two-character backslash-n sequence into a real line break. For example, the
        // characters a, backslash, n, b display as "a" and "b" on two lines.
        String introduce = bundle.getString("introduce").replace("\\n", "\n");
        tvIntroduce.setText(introduce);
        titlebar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            @Override
            public void clickBack() {
                finish();
            }
        });

    }

}
