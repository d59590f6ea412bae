/*
 * Shows a promotional image in a full-width dialog and, when the image is tapped, opens a web page
 * for it and closes. The image is a Drawable passed in and drawn through Glide with rounded
 * corners. A tap uses the link in the GetHomeAdResponse or, when that link is empty, first fetches
 * a base URL through the given view model. Before the page opens, the response is handed to
 * SPHelper.setTarget. Touches outside do not close the dialog; only the close image or opening the
 * page does.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.GetHomeAdResponse;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.utils.SPHelper;

public class HomeAdDialog extends AppCompatDialog{

    private ImageView imgClose;
    private ImageView imageView;

    private GetHomeAdResponse getHomeAdResponse;

    private BaseViewModel viewModel;

    public HomeAdDialog(Context context, BaseViewModel viewModel, GetHomeAdResponse getHomeAdResponse, Drawable drawable){
        super(context, R.style.TransparentBackgroundDialogStyle);
        this.viewModel = viewModel;
        this.getHomeAdResponse = getHomeAdResponse;

        // Clearing decor padding and setting width MATCH_PARENT makes the window span the screen
        // width while its height follows the content.
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        setCanceledOnTouchOutside(false);

        setContentView(R.layout.ly_dialog_home_ad);

        imageView = (ImageView)findViewById(R.id.imageview_ad);
        imgClose = (ImageView)findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickClose();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickAd();
            }
        });

        // RoundedCorners(50) draws the image with a 50-pixel corner radius.
        Glide.with(context).load(drawable).apply(RequestOptions.bitmapTransform(new RoundedCorners(50))).into(imageView);
    }

    public void onclickClose(){
        cancel();
    }

    /**
     * With an empty link, the request result decides the URL: the first row's url, then
     * BaseApi.appendUrlArgument(), then "&id=" and the ad's adInfoId. The page opens only on
     * success.
     */
    public void onclickAd(){
        if(TextUtils.isEmpty(getHomeAdResponse.rows.link)){
            viewModel.request(H5Api.getLink("9"), new DialogObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse result) {
                    if (result.getRows().isEmpty()) return;
                    toWebView(result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&id=" + getHomeAdResponse.rows.adInfoId);
                }
            });
        }else{
            toWebView(getHomeAdResponse.rows.link);
        }
    }

    /**
     * Stores the response with SPHelper, starts WebViewActivity with the link and the ad name as
     * extras, then cancels so the dialog does not stay over the new page.
     */
    private void toWebView(String link){
        SPHelper.getInstance().setTarget(getHomeAdResponse);

        Bundle bundle = new Bundle();
        bundle.putString("**url**", link);
        bundle.putString("**title**", getHomeAdResponse.rows.adInfoName);
        Intent intent = new Intent();
        intent.setClass(getContext(), WebViewActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        cancel();
    }

}
