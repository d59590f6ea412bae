/*
 * Shows the agreement screen, where two links inside the consent text fetch the user agreement
 * (link type "8") or privacy policy (link type "38") address and open it in WebViewActivity.
 * Tapping agree first reports to the AMap SDK that the privacy policy was shown and accepted, then
 * hands control to the view model's onclickAgree. The back key is swallowed, so the screen can
 * only be left through the agree button.
 */
package com.lorrirex.egtev.ui.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.amap.api.maps.MapsInitializer;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityAgreementBinding;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.guide.viewmodel.AgreementViewModel;
import com.lorrirex.egtev.utils.SpannableStringUtils;

public class AgreementActivity extends BaseActivity<AgreementViewModel, LyActivityAgreementBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SpannableStringUtils("《用户协议》和《隐私政策》")
                .setSpanTarget("《用户协议》", Color.parseColor("#248EF7"), false, () -> {
                    // Repeated taps within the fast-click window are dropped so only one link
                    // request and one web page start.
                    if (isFastClick()) {
                        return;
                    }
                    viewModel.request(H5Api.getLink("8"), new DialogObserver<GetLinkResponse>() {
                        @Override
                        protected void onSuccess(GetLinkResponse result) {
                            // Only the first row of the reply is used; with no rows nothing opens.
                            if (result.getRows() != null && !result.getRows().isEmpty()) {
                                Bundle bundle = new Bundle();
                                String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                                bundle.putString("**title**", "用户协议");
                                bundle.putString("**url**", url);
                                startActivity(WebViewActivity.class, bundle);
                            }
                        }
                    });
                })
                .setSpanTarget("《隐私政策》", Color.parseColor("#248EF7"), false, () -> {
                    if (isFastClick()) {
                        return;
                    }
                    viewModel.request(H5Api.getLink("38"), new DialogObserver<GetLinkResponse>() {
                        @Override
                        protected void onSuccess(GetLinkResponse result) {
                            if (result.getRows() != null && !result.getRows().isEmpty()) {
                                Bundle bundle = new Bundle();
                                String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                                bundle.putString("**title**", "隐私政策");
                                bundle.putString("**url**", url);
                                startActivity(WebViewActivity.class, bundle);
                            }
                        }
                    });
                })
                .buildTextView(binding.textviewAgreement);
        binding.tvAgree.setOnClickListener(v -> {
            // Consent is recorded with AMap before onclickAgree runs, so it is already in place
            // for whatever the view model starts next.
            init();
            viewModel.onclickAgree();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key release, which is where the default back handling
        // would otherwise finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //屏蔽返回键
            return true;
        }

        return super.onKeyUp(keyCode, event);

    }

    private void init() {
        initOnNewThread();
        // 高德地图隐私合规：已展示隐私政策
        MapsInitializer.updatePrivacyShow(AgreementActivity.this, true, true);
        // 高德地图隐私合规：已同意隐私政策
        MapsInitializer.updatePrivacyAgree(AgreementActivity.this, true);
    }

    private void initOnNewThread() {

    }
}
