/*
 * The car screen's sign-in page of the WeChat/account part: shows this car's QR code (issued by the
 * backend's deviceAuth, kept as "myQRCode") with a hint to sign in on the phone. When the phone signs
 * in, onLoginSuccess replaces it with the signed-in user's page.
 */
package com.galrevan.autolink.wechat;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.navi.util.QRCodeUtil;
import com.galrevan.autolink.skinmanager.PluginManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WechatLoginPresentation extends BasePresentation {

    private ImageView ivQrcode;
    private TextView tvTip;

    public WechatLoginPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_wechat_login);
        ivQrcode = contentView.findViewById(PluginManager.getInstance().transform(R.id.iv_wechat_qrcode));
        tvTip = contentView.findViewById(PluginManager.getInstance().transform(R.id.tv_wechat_login_tip));
        showQRCode();
    }

    @Override
    public void show() {
        super.show();
        showQRCode();
    }

    /**
     * Shows the car's QR code, read from the preferences when NaviConfig has none yet; without one
     * only the hint is shown.
     */
    private void showQRCode() {
        if (ivQrcode == null) {
            return;
        }
        String qrCode = NaviConfig.myQRCode;
        if (TextUtils.isEmpty(qrCode)) {
            qrCode = MSharePreferenceUtil.getInstance().getString(context, "myQRCode");
        }
        if (TextUtils.isEmpty(qrCode)) {
            ivQrcode.setVisibility(View.GONE);
            tvTip.setText("请在手机上登录");
        } else {
            ivQrcode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrCode, 300, 300));
            ivQrcode.setVisibility(View.VISIBLE);
            tvTip.setText("请在手机上登录，或用微信扫码绑定车机");
        }
    }

    /**
     * The phone signed in: the signed-in user's page is shown first and this one is dismissed 200 ms
     * later on the main thread.
     */
    public void onLoginSuccess() {
        showPresentation(WechatMainNoNaviPresentation.class);
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        SystemClock.sleep(200);
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        dismiss();
                    }
                });
    }
}
