/*
 * Hosts the logic behind the in-app web page: it fetches H5 link addresses, uploads a feedback
 * picture or video and runs WeChat and Alipay payment follow-ups. Upload progress is reported back
 * to the page by calling its JavaScript functions startUploadImgCB before the upload and
 * getAppImgCB with the result afterwards. The fields file, isImage and orderNo are set by the
 * caller before upImage or the payment callbacks run, because those methods read them instead of
 * taking them as arguments. Payment outcomes end in payResult, which publishes a result page
 * address through reloadUrl; the navigation methods instead start a new WebViewActivity with a
 * title and one or more URLs in its Bundle.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.api.PayApi;
import com.lorrirex.egtev.api.Server;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.WXPayBean;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.utils.WXPayUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewViewModel extends BaseViewModel {

    /**
     * File chosen for upload; upImage does nothing while it is null.
     */
    public File file;
    public boolean isImage;
    /**
     * Order number appended to the result page URL by the WeChat and Alipay success and failure
     * paths.
     */
    public String orderNo;

    /**
     * 重新加载的地址（微信/支付宝支付后重新加载）
     */
    public ObservableField<String> reloadUrl = new ObservableField<>("");

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * 查询客服链接
     */
    public void requestCustomerService() {
        // Link type "20" is requested, and only the first returned row is used.
        request(H5Api.getLink("20"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "客服");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    /**
     * The size limit is 10 * 1024 * 1024 = 10485760 bytes, so a 10485761-byte file shows a toast
     * and nothing is sent. startUploadImgCB runs only after that check passes, so the page is told
     * an upload began only when a request really follows.
     */
    public void upImage(WebView webView) {
        if (file == null) {
            return;
        }
        if (file.length() > 10 * 1024 * 1024) {
            LogUtils.i("String", "upImage: " + file.length());
            ToastUtil.show("文件大小不能超过10M");
            return;
        }
        start(webView);
        String source = "1";
        // Reads the logged-in user and token from the shared cache, so this must only run after
        // login has filled Constants.cache.loginResponse.
        String userId = String.valueOf(Constants.cache.loginResponse.user.userId);
        String token = Constants.cache.loginResponse.token;
        // The timestamp is in whole seconds, not milliseconds, and the same string goes both into
        // the signature and into its own form field.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String api = BaseApi.getApiPre() + ".app.saveFeedback";
        // The signature is the MD5 of userId, token and timestamp joined with no separator; for
        // example user 42, token "abc" and time 1700000000 hash "42abc1700000000".
        String signStr = userId + token + timestamp;

        String sign = BaseApi.encodeMd5(signStr);

        RequestBody rbSource = RequestBody.create(MediaType.parse("text/plain"), source);
        RequestBody rbUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody rbSign = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody rbApi = RequestBody.create(MediaType.parse("text/plain"), api);
        RequestBody rbTimestamp = RequestBody.create(MediaType.parse("text/plain"), timestamp);
        RequestBody rbAppcode = RequestBody.create(MediaType.parse("text/plain"), "egt");
        RequestBody rbProjectType = RequestBody.create(MediaType.parse("text/plain"), "egt");
        MultipartBody.Part body = null;
        if (isImage) {
            // 对文件RequestBody 添加MultipartBody.Part进行包装
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("pictures", file.getName(), requestBody);
        } else {
            // 对文件RequestBody 添加MultipartBody.Part进行包装
            RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
            body = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        }

        // The request runs on the IO scheduler and the callbacks run on the main thread, which end
        // needs because it calls into the WebView.
        RetrofitManager
                .createApi(Server.class)
                .upImage(body, rbSource, rbUserId, rbApi, rbSign, rbTimestamp, rbAppcode, rbProjectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject data) {
                        Gson gson = new Gson();
                        String t = gson.toJson(data);
                        // The JSON reply is turned back into a string so the page receives the raw
                        // server response as one argument.
                        end(webView, t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page receives the exception message instead of JSON; it
                        // may be null, which end turns into 'null'.
                        end(webView, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void start(WebView webView) {
        // evaluateJavascript exists only from API 19, so older devices run the script through
        // loadUrl with a javascript: URL instead.
        if (Build.VERSION.SDK_INT < 19) {
            webView.loadUrl("javascript:startUploadImgCB()");
        } else {
            webView.evaluateJavascript("javascript:startUploadImgCB()", s -> {
            });
        }
    }

    /**
     * Sends t to the page as a single-quoted JavaScript string literal. Backslashes are doubled
     * first so the backslashes added by the later replacements are not doubled again; for example
     * it's becomes it\'s and a line break becomes \n.
     */
    private void end(WebView webView, String t) {
        // 转义后放入 JS 单引号字符串中
        String escaped = t == null ? "null" : t.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        if (Build.VERSION.SDK_INT < 19) {
            webView.loadUrl("javascript:getAppImgCB('" + escaped + "')");
        } else {
            webView.evaluateJavascript("javascript:getAppImgCB('" + escaped + "')", s -> {
            });
        }
    }

    /**
     * Parses the payment parameters from JSON and hands them to WXPayUtils. Success opens the
     * result page with type "1"; error code 3 opens it with type "0"; codes 1 and 2 only show a
     * toast, any other code does nothing, and a cancel only shows a toast.
     */
    public void wxPay(String payDate) {
        Gson gson = new Gson();
        WXPayBean wxPayBean = gson.fromJson(payDate, WXPayBean.class);
        WXPayUtils.getInstance().pay(wxPayBean, new WXPayUtils.WXCPayCallBack() {
            @Override
            public void onSuccess() {
                payResult("1", orderNo);
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        ToastUtil.show("请先安装微信，再选择微信支付");
                        break;
                    case 2:
                        ToastUtil.show("参数错误");
                        break;
                    case 3:
                        payResult("0", orderNo);
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.show("支付已取消");
            }
        });
    }


    /**
     * Sends the Alipay client result string to the server for checking and opens the success
     * result page only after the server accepts it.
     */
    public void syncCheck(String payResult) {
        request(PayApi.alipaySync(payResult), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                payResult("1", orderNo);
            }
        });
    }


    /**
     * Fetches link type "12" and appends resultType and the order number as query arguments after
     * the shared URL arguments. Setting reloadUrl notifies its observers, but an ObservableField
     * does not notify when the new value equals the current one.
     */
    public void payResult(String resultType, String OrderNo) {
        //跳转支付结果页
        request(H5Api.getLink("12"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument()
                        + "&resultType=" + resultType + "&OrderNo=" + OrderNo;
                reloadUrl.set(url);
            }
        });
    }

    public void toHelpAndFeedBack() {
        request(H5Api.getLink("6"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "帮助与反馈");
                String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                // dcmType is appended only when the login response, its car info and a non-empty
                // dcmType all exist.
                if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.carInfo != null && !TextUtils.isEmpty(Constants.cache.loginResponse.carInfo.dcmType)) {
                    url += "&dcmType=" + Constants.cache.loginResponse.carInfo.dcmType;
                }
                bundle.putString("**url**", url);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }


    /**
     * 我的流量包
     */
    public void toFlowPackage() {
        // One request fetches four link types; server types 4, 11 and 15 become url, second_url
        // and third__url, while type 16 and any other type are ignored. A type missing from the
        // reply leaves its key holding null.
        request(H5Api.getLink("4,11,15,16"), new DialogObserver<GetLinkResponse>() {

            private String url;
            private String secondUrl;
            private String thirdUrl;

            @Override
            protected void onSuccess(GetLinkResponse result) {

                Bundle bundle = new Bundle();
                bundle.putString("**title**", "车联服务套餐");
                for (GetLinkResponse.RowsBean bean : result.getRows()) {
                    if (bean.getServerType() == 4) {
                        url = bean.getUrl() + BaseApi.appendUrlArgument();
                    } else if (bean.getServerType() == 11) {
                        secondUrl = bean.getUrl() + BaseApi.appendUrlArgument();
                    } else if (bean.getServerType() == 15) {
                        thirdUrl = bean.getUrl() + BaseApi.appendUrlArgument();
                    }
                }
                bundle.putString("**url**", url);
                bundle.putString("**second_url**", secondUrl);
                bundle.putString("**third__url**", thirdUrl);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }


    /**
     * 套餐信息
     */
    public void toPurchasePlan(String params) {
        // Builds the same three addresses as toFlowPackage, but each gets the params JSON appended
        // as query arguments instead of the shared URL arguments.
        request(H5Api.getLink("4,11,15,16"), new DialogObserver<GetLinkResponse>() {
            JSONObject jsonObject;
            StringBuilder sb = new StringBuilder();
            String url;
            String secondUrl;
            String thirdUrl;

            @Override
            protected void onSuccess(GetLinkResponse result) {
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "车联服务套餐");
                try {
                    // Each key/value pair of params becomes "&key=value"; for example
                    // {"a":"1","b":"2"} gives "&a=1&b=2". A null params string or malformed JSON
                    // leaves the suffix empty.
                    if (params != null) {
                        jsonObject = new JSONObject(params);
                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String value = jsonObject.optString(key);
                            sb.append("&").append(Uri.encode(key)).append("=").append(Uri.encode(value));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String append = sb.toString();

                for (GetLinkResponse.RowsBean bean : result.getRows()) {
                    if (bean.getServerType() == 4) {
                        url = bean.getUrl() + append;
                    } else if (bean.getServerType() == 11) {
                        secondUrl = bean.getUrl() + append;
                    } else if (bean.getServerType() == 15) {
                        thirdUrl = bean.getUrl() + append;
                    }
                }
                bundle.putString("**url**", url);
                bundle.putString("**second_url**", secondUrl);
                bundle.putString("**third__url**", thirdUrl);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }
}
