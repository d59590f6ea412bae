/*
 * Decides whether a click may run by checking the account state held in the global
 * Constants.cache, and hands it to the subclass's onViewClick only when every check passes. The
 * checks run in a fixed order: experience mode, then no login, then no bound vehicle, then
 * real-name status other than 1. The first check that fails returns at once and calls its own
 * overridable handler: a toast, the login screen, the bind-car screen or a real-name dialog. For
 * statuses 3 and 4 the dialog can fetch a verification link over the network and open it in
 * WebViewActivity with the car's VIN added.
 */
package com.lorrirex.egtev.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;
import com.lorrirex.egtev.ui.bindcar.ShowVinActivity;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseOnclickListener implements View.OnClickListener {
    boolean isLogin;
    boolean isExperice;
    boolean isBindCar;
    boolean isVari;

    /**
     * Copies the four flags from a built ClickBuilder; the tag argument is not stored.
     */
    public BaseOnclickListener(ClickBuilder clickBuilder, int tag) {
        this.isLogin = clickBuilder.isLogin;
        this.isExperice = clickBuilder.isExperice;
        this.isBindCar = clickBuilder.isBindCar;
        this.isVari = clickBuilder.isVari;
    }

    /**
     * Leaves all four flags at their default of false and ignores the tag.
     */
    public BaseOnclickListener(int tag) {

    }

    @Override
    public void onClick(View v) {
        // Experience mode is checked before loginResponse is read, so this branch never touches
        // the login data.
        if (Constants.cache.isExperience != 0) {
            doExperience(v);
            return;
        }
        if (Constants.cache.loginResponse == null) {
            doLogin(v);
            return;
        }
        // This dereference of loginResponse.user is reached only after the null check above has
        // passed.
        if (!Constants.cache.loginResponse.user.bindVehicle) {
            doBind(v);
            return;
        }
        // Any status other than 1 is treated as unverified. A status with no case in
        // showRealNameStatusDialog, such as 5, blocks the click and shows nothing.
        if (Constants.cache.loginResponse.user.verifyStatus != 1) {
            doCertification(v);
            return;
        }
        onViewClick(v);
    }

    public abstract void onViewClick(View v);

    protected void doExperience(View v) {
        Toast.makeText(v.getContext(), "体验模式下不可用，请先登录", Toast.LENGTH_SHORT).show();
    }

    protected void doLogin(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
    }

    protected void doCertification(View view) {
        showRealNameStatusDialog(Constants.cache.loginResponse.user.verifyStatus, view.getContext());
    }

    protected void doBind(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), BindCarActivity.class));
    }

    /**
     * Picks the dialog by status. 0 means review is pending and only offers an acknowledgement. 2
     * shows the failure reason with a re-verify button that opens ShowVinActivity. 3 and 4 share
     * one prompt whose right button fetches the verification link.
     */
    private void showRealNameStatusDialog(int status, Context context) {
        switch (status) {
            case 0:
                new TansDialog.Builder(context)
                        .setContent("您的实名认证信息正在审核,审核通过后可远程控制车辆,请耐心等待。")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("知道了")
                        .show();
                break;
            case 2:
                new TansDialog.Builder(context)
                        .setTitle("实名认证失败，账号已停用")
                        .setContent(Constants.cache.loginResponse.user.verifyFailedReason + "")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("重新认证")
                        .setLeftOnClickListener(() -> {
                            Intent intent = new Intent(context, ShowVinActivity.class);
                            Bundle bundle = new Bundle();
                            // carInfo is serialised to JSON so it can travel as a single string
                            // extra.
                            bundle.putString("**carInfo**", new Gson().toJson(Constants.cache.loginResponse.carInfo));
                            intent.putExtras(bundle);

                            context.startActivity(intent);
                        })
                        .show();
                break;
            case 3:
            case 4:
                new TansDialog.Builder(context)
                        .setTitle("实名认证")
                        .setContent("根据国家相关法律规定，车联网账号均需要实名认证才能使用")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("取消")
                        .setTextRight("立即实名认证")
                        .setRightOnClickListener(() -> {
                            realNameUrl(context);
                        })
                        .show();
                break;
        }
    }

    private void realNameUrl(Context context) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // startActivity in onSuccess runs on the UI thread.
        RetrofitManager.createApi(NetworkService.class)
                .request(H5Api.getLink("1"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DialogObserver<GetLinkResponse>() {
                    @Override
                    protected void onSuccess(GetLinkResponse result) {
                        // A null or empty row list opens nothing. When there are several rows,
                        // only the first row's URL is used.
                        if (result.getRows() != null && !result.getRows().isEmpty()) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            // The URL is the first row's url, then whatever
                            // BaseApi.appendUrlArgument() returns, then the VIN as a final vin
                            // parameter.
                            bundle.putString("**url**", result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.vin);
                            bundle.putString("**title**", "实名认证");
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                });
    }

}
