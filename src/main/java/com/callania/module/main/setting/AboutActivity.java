/*
 * Shows the About screen, reached through the ARouter path on the class. It labels the update row
 * by comparing BaseApplication.resultCode with the installed version code, and a click on that row
 * starts UpdateUtils.update. The two agreement rows open their pages in WebViewActivity.
 */
package com.callania.module.main.setting;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityAboutlayoutBinding;
import com.callania.module.main.util.UpdateUtils;
import com.susc.libcommon.ApiConstants;

@Route(path = "/main/setting/AboutActivity")
public class AboutActivity extends BaseMVVMActivity<ActivityAboutlayoutBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(AboutActivity.this, R.color.white);
        initView();
        setmTitle(getResources().getString(R.string.text_gy));
        setmHead_layout_color(R.color.white);
        LogUtil.i("test","localcode:" + BaseApplication.getVersionCode() + ",resultcode: " + BaseApplication.resultCode);
        // Only a strictly higher resultCode counts as a new version. A resultCode of 12 against a
        // local code of 11 shows the new-version text, while 11 against 11 shows the up-to-date
        // text.
        if (BaseApplication.resultCode > BaseApplication.getVersionCode()) {
            ((ActivityAboutlayoutBinding) dataBinding).yccsLayout.setRightString("有新版本可用");
        } else {
            ((ActivityAboutlayoutBinding) dataBinding).yccsLayout.setRightString("已是最新版本");
        }
        ((ActivityAboutlayoutBinding) dataBinding).yccsLayout.setOnClickListener(view -> UpdateUtils.update(mcontext, getSupportFragmentManager(), true));
        ((ActivityAboutlayoutBinding) dataBinding).yhfwxyLayout.setOnSuperTextViewClickListener(superTextView -> {
            // Both agreement rows open the same web page route. Only the title and the code query
            // parameter differ: 01 for the service agreement and 02 for the privacy agreement.
            ARouter.getInstance().build("/main/view/WebViewActivity")
                    .withString("title", "用户服务协议")
                    .withString("url", ApiConstants.getHost() + "agreement/index.html?code=01")
                    .navigation();
        });
        ((ActivityAboutlayoutBinding) dataBinding).yszcLayout.setOnSuperTextViewClickListener(superTextView -> {
            ARouter.getInstance().build("/main/view/WebViewActivity")
                    .withString("title", "用户隐私协议")
                    .withString("url", ApiConstants.getHost() + "agreement/index.html?code=02")
                    .navigation();
        });
    }

    private void initView() {

    }

    @Override
    protected int getLayoutId() {
        // Layout supplied to BaseMVVMActivity for this screen's binding.
        return R.layout.activity_aboutlayout;
    }
}
