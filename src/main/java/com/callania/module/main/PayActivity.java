/*
 * Screen that starts a payment through either the Alipay SDK or the WeChat SDK and reports the
 * result with a toast. Alipay's blocking payV2 call runs on a worker thread. Its result map is
 * posted back through mHandler, tagged with SDK_PAY_FLAG, so the toast is shown on the thread that
 * created the handler. The WeChat path first creates and registers mIWXApi, then checks that the
 * client is installed before starting its own worker.
 */
package com.callania.module.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.MyToast;
import com.callania.module.main.util.bean.PayResultBean;
import com.callania.module.main.util.bean.WXPayResultBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class PayActivity extends BaseMVVMActivity {

    private IWXAPI mIWXApi;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler is created with the no-looper constructor while the activity is built, so it
     * binds to the main thread's looper and its callback may touch the UI.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResultBean payResult = new PayResultBean((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    MyToast.INSTANCE.showToast("支付成功");
                } else {
                    MyToast.INSTANCE.showToast("支付失败");
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Alipay order string of the payment to start.
        String payInfo = getIntent().getStringExtra("payInfo");
        if (payInfo != null) {
            getAliPay(payInfo);
        }
    }

    /**
     * 微信支付请求
     */
    private void getWXPay(WXPayResultBean wxPayResultBean) {
        // mIWXApi must be assigned here before getIsInstallWX runs, because that method
        // dereferences it.
        mIWXApi = WXAPIFactory.createWXAPI(this, null);
        mIWXApi.registerApp(wxPayResultBean.getAppid());
        if (getIsInstallWX()) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            showToastMsg("请安装微信客户端后使用微信支付，谢谢合作~");
        }

    }

    /**
     * 支付宝支付请求
     */
    private void getAliPay(String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //实例化支付宝 参数为上下文对象
                PayTask alipay = new PayTask(mcontext);
                //根据参数，调起订单并支付
                Map<String, String> result = alipay.payV2(payInfo, false);
                // payV2 blocks until the payment flow returns. Its map is handed to mHandler
                // instead of being used here, because this code runs on the worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 检查微信是否已经安装
     *
     * @return true 为已经安装
     */
    private boolean getIsInstallWX() {
        // Asks the SDK first. If the SDK says no, it scans every installed package for the WeChat
        // package name, compared case-insensitively. It returns false when nothing matches or the
        // package list is null.
        if (mIWXApi.isWXAppInstalled())
            return true;
        final PackageManager packageManager = mcontext.getPackageManager();//获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }

        }
        return false;
    }


}
