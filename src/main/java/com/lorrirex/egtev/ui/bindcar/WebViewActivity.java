/*
 * Hosts a web page in a WebView and bridges it to the native app. The page URL, the title and two
 * follow-up URLs arrive as intent extras, and the current title decides which right-hand title bar
 * action (share, history or invoice) is offered. Page scripts call the WebAppInterface registered
 * as "webkit", which mostly posts to the UI thread to open screens, show loading, share, locate or
 * start payment, and answers go back to the page through javascript: URLs. Page file uploads pass
 * through a picture popup, camera or gallery picker and a crop step, and the result goes to
 * whichever upload callback the chrome client stored.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.google.gson.Gson;
import com.lorrirex.egtev.EGTSDKManager;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityWebviewBinding;
import com.lorrirex.egtev.dialog.LoadingDialog;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.bean.UnionPayBean;
import com.lorrirex.egtev.model.response.CarCheckHistoryResponse;
import com.lorrirex.egtev.model.response.ShareUrlResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.bindcar.viewmodel.WebViewViewModel;
import com.lorrirex.egtev.ui.home.CarCheckHistoryActivity;
import com.lorrirex.egtev.ui.mine.AboutActivity;
import com.lorrirex.egtev.utils.BitmapUtil;
import com.lorrirex.egtev.utils.Glide4Engine;
import com.lorrirex.egtev.utils.ImmersionBarUtil;
import com.lorrirex.egtev.utils.LocateUtils;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.utils.umengshare.ShareBean;
import com.lorrirex.egtev.widget.BottomBar;
import com.lorrirex.egtev.widget.popupwindow.ChoosePicturePopUpWindow;
import com.lorrirex.iov.permissionutil.LyPermissionUtil;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity<WebViewViewModel, LyActivityWebviewBinding> implements ChoosePicturePopUpWindow.OnPopClickListener {
    /**
     * Read once when the activity object is constructed; the lifecycle methods read its
     * isAgreementActivity flag.
     */
    final LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);

    /**
     * Extra keys, used both when this activity reads its own extras and when it launches further
     * copies of itself for history, invoice and page jumps.
     */
    public static final String TITLE = "**title**";
    public static final String URL = "**url**";
    public static final String SECOND_URL = "**second_url**";
    public static final String THIRD_URL = "**third__url**";
    /**
     * The camera and gallery request codes are matched in onActivityResult next to
     * UCrop.REQUEST_CROP, so all three must stay distinct.
     */
    public static final int REQUEST_CODE_PHOTOGRAPH = 273;
    private static final int REQUEST_CODE_GET_GALLERY_IMAGE = 272;

    /**
     * Computed once when the class loads; cropRawPhoto creates the folder if it is missing and
     * writes each cropped JPEG into it.
     */
    private static final String EXTERNAL_STORAGE_DIRECTORY = Environment.getExternalStorageDirectory().getPath() + File.separator + "egtev";

    /**
     * Starts as the TITLE extra and is later replaced by the page's own title (onReceivedTitle,
     * setAppTitle); it picks the title bar action, the crop-result route and the verification
     * status written on success.
     */
    private String title;
    private String url;
    /**
     * The URLs shift down one step for each new screen: page A with url U1, second U2 and third U3
     * opens history with url U2 and second U3, and that history page's invoice action then loads
     * U3.
     */
    private String second_url;
    private String third_url;

    private LoadingDialog loadingDialog;

    //不同android版本上传图片回调不同需要分开处理
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Filled by onShowFileChooser on API 21 and later, while mUploadMessage is filled by the older
     * openFileChooser overloads. onActivityResult clears whichever one it answers, so a later
     * result cannot reach an old page request.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Set in openSysCamera before the camera starts; the camera writes the photo to this Uri, and
     * onActivityResult reads it back for cropping because the camera result intent carries no
     * image.
     */
    private Uri mSysImageUri1;
    /**
     * Holds the most recently shown picture popup so dispatchTouchEvent can tell whether it is
     * still on screen.
     */
    private ChoosePicturePopUpWindow popUpWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate. The binding, and with it the WebView, is only usable
        // after that call, and WebView requires whole-document drawing to be enabled before any
        // instance exists.
        checkSdkVersion();
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Extras are optional; without them all four strings stay null and setTitleRightText
        // matches no title.
        if (bundle != null) {
            title = bundle.getString(TITLE);
            binding.titlebar.setCenterText(title);
            url = bundle.getString(URL);
            second_url = bundle.getString(SECOND_URL);
            third_url = bundle.getString(THIRD_URL);
        }

        // Sets the initial right action from the extra title; the loaded page can change it later
        // through its own title.
        setTitleRightText();

        LogUtils.e("WebViewActivity", "url = " + url);

        binding.titlebar.setLeftOnClickListener(v -> backTo());

        // Chooses the action by the text currently shown on the right, not by the title, because
        // the page can switch that text with setNeedShare and setShareHidden. Share asks the
        // page's getShareUrl(), which is expected to answer through setShareUrl.
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("分享".equals(binding.titlebar.getRightText())) {
                    binding.webView.loadUrl("javascript:getShareUrl()");
                } else if ("历史".equals(binding.titlebar.getRightText())) {
                    openHistory();
                } else if ("开发票".equals(binding.titlebar.getRightText())) {
                    openInVoice();
                }
            }
        });

        initWeb();

        loadingDialog = new LoadingDialog(this);

        // reloadUrl is an observable field of the view model. Each change loads the new address
        // and retitles the screen as the payment result page.
        viewModel.reloadUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.webView.loadUrl(viewModel.reloadUrl.get());
                binding.titlebar.setCenterText("支付结果");
            }
        });

        // Replaces any immersion bar the base class set up with one for white status-bar text; the
        // old one is destroyed first so its settings are released before the new one applies.
        if (immersionBarUtil != null) {
            immersionBarUtil.destroy();
            immersionBarUtil = new ImmersionBarUtil(this).reset().initWhiteFontImmersionBar();
        } else {
            immersionBarUtil = new ImmersionBarUtil(this).reset().initWhiteFontImmersionBar();
        }
    }

    /**
     * Maps the title to the right action. The service package title gets History. The history
     * title gets Invoice, but the right view is hidden. Three information titles hide the right
     * view, and any other title leaves the bar unchanged. It runs at creation, after each page
     * finishes, on each received title and when the page sets a title.
     */
    private void setTitleRightText() {
        if ("车联服务套餐".equals(title)) {
            binding.titlebar.setRightText("历史");
        } else if ("历史".equals(title)) {
            binding.titlebar.setRightText("开发票");
            binding.titlebar.setViewRightVisibility(View.GONE);
        } else if ("汽车小知识".equals(title) || "套餐规则说明".equals(title) || "购买历史详情".equals(title)) {
            binding.titlebar.setViewRightVisibility(View.GONE);
        }
    }

    /**
     * Opens another instance on the invoice page. Because of the URL shift, second_url here is the
     * original page's third URL.
     */
    private void openInVoice() {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, "开发票");
        bundle.putString(URL, second_url);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Opens another instance on the history page, passing second_url as its page and third_url as
     * the address its invoice action will load.
     */
    private void openHistory() {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, "历史");
        bundle.putString(URL, second_url);
        bundle.putString(SECOND_URL, third_url);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Configures the WebView, starts loading url, then installs the navigation client, the chrome
     * client and the script bridge.
     */
    @SuppressLint(value = {"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void initWeb() {
        //设置水平滑动条不可用
        binding.webView.setHorizontalScrollBarEnabled(false);
        //设置垂直滑动条不可用
        binding.webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = binding.webView.getSettings();
        //设置WebView属性
        //1.允许访问文件
        webSettings.setAllowFileAccess(true);
        //2.允许javaScript
        webSettings.setJavaScriptEnabled(true);
        //3.支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(true);
        //4.设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        //5.设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //6.设置编码方式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //7.开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //8.开启数据库存储
        webSettings.setDatabaseEnabled(true);
        // 提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 支持viewport
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // Network images load at once. On API 21 and later the compatibility mixed-content mode
        // lets an HTTPS page load some HTTP resources.
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //加载url
        binding.webView.loadUrl(url);
        //设置WebViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links never navigate inside the WebView: returning true stops the load, and
                // the number is only opened if the phone permission is granted. Every other URL
                // returns false, so the WebView loads it itself.
                if (url != null && url.startsWith(("tel:"))) {
                    AndPermission.with(WebViewActivity.this).runtime().permission(Manifest.permission.CALL_PHONE).
                            onGranted((List<String> data) -> call(url)).
                            onDenied(data -> ToastUtil.show("拨打电话权限未开启，请前往系统设置中打开拨打电话权限开关")).
                            start();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                LogUtils.i("WebViewActivity", "onPageFinished: " + url);

                // A finished navigation may have brought a new title through onReceivedTitle, so
                // the right action is recomputed here.
                setTitleRightText();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Whatever the primary error is, handler.cancel() runs afterwards, so a page with
                // a certificate error is not shown.
                if (error.getPrimaryError() != SslError.SSL_DATE_INVALID
                        && error.getPrimaryError() != SslError.SSL_EXPIRED
                        && error.getPrimaryError() != SslError.SSL_INVALID) {
                    error.getPrimaryError();
                }
                handler.cancel();
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only the title field and the right action change here; the center text keeps its
                // earlier value until setAppTitle or a new screen sets it.
                WebViewActivity.this.title = title;
                setTitleRightText();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //当加载的网页进度大于等于80的时候进度条消失
                if (newProgress >= 80) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            // Older platform WebViews call these hidden overloads by name, so they carry no
            // @Override. Each one falls through to the three-argument form, which ignores the
            // accept type and capture hints.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType) {
                openFileChooser(uploadMsg, AcceptType, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Keeps the single-Uri callback for onActivityResult, then lets the user pick
                // camera or gallery in the popup.
                mUploadMessage = uploadMsg;

                popUpWindow = new ChoosePicturePopUpWindow(WebViewActivity.this, WebViewActivity.this);
                popUpWindow.showPopUpWindow(binding.getRoot());
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtils.e("WebViewActivity", "onShowFileChooser");
                mUploadCallbackAboveL = filePathCallback;

                popUpWindow = new ChoosePicturePopUpWindow(WebViewActivity.this, WebViewActivity.this);
                popUpWindow.showPopUpWindow(binding.getRoot());

                return true;
            }
        });
        // Page scripts reach the bridge as window.webkit. Only methods annotated
        // @JavascriptInterface are callable, and they run on a WebView background thread.
        binding.webView.addJavascriptInterface(new WebAppInterface(), "webkit");
    }

    /**
     * ACTION_VIEW with a tel: URI opens the dialer with the number filled in; it does not place
     * the call by itself.
     */
    private void call(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    private void checkSdkVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding the pause and resume lets the WebView suspend and restart page work together
        // with the activity.
        binding.webView.onResume();
        boolean isAgreementActivity = longCacheBean.isAgreementActivity;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        boolean isAgreementActivity = longCacheBean.isAgreementActivity;
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the layout before destroy() so a view still attached to the
        // hierarchy is never destroyed; the base class teardown runs last.
        binding.rootLayout.removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_webview;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on key-up and consumed, so it behaves exactly like the title
        // bar's left button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backTo();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Gives the page the first say. The page's backTo() is evaluated, and if it returns nothing
     * (an empty string or "null"), the WebView steps back in its history or, with no history, the
     * activity finishes. Any other return value means the page handled back itself. Below KitKat,
     * where evaluateJavascript does not exist, only native history is used.
     */
    private void backTo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.evaluateJavascript("javascript:backTo()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.e("WebViewActivity", "js返回值 = " + value);
                    if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            });
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPopClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choose_from_phone) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            LyPermissionUtil.with(this).apply(permissions)
                    .request(new ILyPermissionCallback() {
                        @Override
                        public void onSuccess(List<String> list) {
                            chooseFromPhone();
                        }

                        @Override
                        public void onFailure(List<String> list, List<String> list1) {
                            ToastUtil.show("读写手机@存储权限未开启，请前往系统设置中打开读写手机存储权限开关");
                        }
                    });
        } else if (id == R.id.tv_photograph) {
            openSysCamera();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, every touch sent to the activity window is dropped, so the
        // page underneath cannot react.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPopDismiss() {
        // When the popup closes, each stored upload callback is handed null so the page's file
        // input is told no file came from it.
        if (null != mUploadCallbackAboveL) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        if (null != mUploadMessage) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop error returns before anything else, so neither the upload callbacks nor the
        // payment result handling run.
        if (resultCode == UCrop.RESULT_ERROR) {
            return;
        }
        if (resultCode == AppCompatActivity.RESULT_OK) {
            switch (requestCode) {
                // The camera wrote straight to mSysImageUri1 through EXTRA_OUTPUT, so that Uri,
                // not data, is what gets cropped.
                case REQUEST_CODE_PHOTOGRAPH://拍照
                    cropRawPhoto(mSysImageUri1);
                    break;

                case REQUEST_CODE_GET_GALLERY_IMAGE://从相册选择图片
                    // The picker allows one item of any type. Paths with an image extension are
                    // cropped first. Anything else, such as a video, is uploaded directly by the
                    // view model as a File, and isImage tells that upload which kind it carries.
                    List<String> listString = Matisse.obtainPathResult(data);
                    boolean isImage = isImage(listString.get(0));
                    if (isImage) {
                        viewModel.isImage=true;
                        cropRawPhoto(Matisse.obtainResult(data).get(0));
                    } else {
                        viewModel.isImage=false;
                        viewModel.file = new File(listString.get(0));
                        viewModel.upImage(binding.webView);
                    }
                    break;

                case UCrop.REQUEST_CROP:   // 裁剪后
                    // On the customer service page the cropped file is turned into a path and
                    // uploaded by the view model instead of going to a WebView callback. The
                    // return also skips the payment check below.
                    Uri outUri = UCrop.getOutput(data);
                    if (title.equals("客服")) {
                        viewModel.file = new File(getFilePathsFromUri(this, outUri));
                        viewModel.isImage=true;
                        viewModel.upImage(binding.webView);
                        return;
                    }
                    // The cropped Uri goes to the multi-Uri callback if one is pending, otherwise
                    // to the single-Uri one, and that callback is then cleared. Content and file
                    // schemes are handled the same way; any other scheme is delivered nowhere.
                    if ("content".equals(outUri.getScheme())) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{outUri});
                            mUploadCallbackAboveL = null;
                        } else if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(outUri);
                            mUploadMessage = null;
                        }
                    }
                    if ("file".equals(outUri.getScheme())) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{outUri});
                            mUploadCallbackAboveL = null;
                        } else if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(outUri);
                            mUploadMessage = null;
                        }
                    }

                    break;

                default:
                    break;
            }
        } else {
            // A cancelled or failed pick answers the pending request with null and clears it,
            // preferring the multi-Uri callback as above.
            if (null != mUploadCallbackAboveL) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            } else {
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }

        // Runs for every request code once data is present: a pay_result extra reports the outcome
        // of a payment screen.
        if (data == null) return;

        String payResult = "";
        String msg = "";

        Bundle bundle = data.getExtras();
        if (bundle != null) {
            payResult = bundle.getString("pay_result");
        }

        if (TextUtils.isEmpty(payResult)) {
            return;
        }

        // The match ignores case. Success reports "1" and failure reports "0", each with the order
        // number that androidFlowBuyResult saved. Cancel only shows a toast, and any other value
        // does nothing.
        if (payResult.equalsIgnoreCase("success")) {
            msg = "支付成功";
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败";
        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "支付已取消";
        }

        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);

            if (msg.equals("支付成功")) {
                viewModel.payResult("1", viewModel.orderNo);
            } else if (msg.equals("支付失败")) {
                viewModel.payResult("0", viewModel.orderNo);
            }
        }
    }

    /**
     * 图片进行裁剪
     */
    public void cropRawPhoto(Uri uri) {
        // Opens the crop screen on the given Uri with a 1:1 starting ratio and free-style crop.
        // Output is at most 800 by 800, JPEG at quality 100, written to a file named with the
        // current milliseconds. The result comes back under UCrop.REQUEST_CROP.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(Color.parseColor("#0C1A34"));
        options.setToolbarTitle("裁剪");// 标题

        options.setStatusBarColor(Color.parseColor("#0C1A34"));
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);

        options.setHideBottomControls(true);// 隐藏底部工具
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);// 设置输出格式
        options.setCompressionQuality(100);// 设置质量
        options.setFreeStyleCropEnabled(true);// 自由缩放

        // The output folder is created when missing so the crop screen has somewhere to write.
        File file = new File(EXTERNAL_STORAGE_DIRECTORY);
        if (!file.exists()) file.mkdirs();
        UCrop.Options customOptions = options;
        UCrop.Options withOptions = customOptions;
        UCrop of = UCrop.of(uri, Uri.fromFile(new File(EXTERNAL_STORAGE_DIRECTORY,
                System.currentTimeMillis() + ".jpg")));
        of.withAspectRatio(1.0f, 1.0f)
                .withMaxResultSize(800, 800) //最大宽高
                .withOptions(withOptions)
                .start(this);
    }

    /**
     * 选择图片
     */
    private void chooseFromPhone() {
        // Opens the media picker for exactly one item of any MIME type, without a capture entry;
        // the pick comes back as REQUEST_CODE_GET_GALLERY_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(false)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .capture(false)
                .forResult(REQUEST_CODE_GET_GALLERY_IMAGE);
    }

    public String getFilePathsFromUri(Context context, Uri uri) {
        String path = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int pathIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (pathIndex >= 0) {
                    path = cursor.getString(pathIndex);
                } else {
                    cursor.close();
                    return null;
                }
                cursor.close();
                if (path != null) {
                    return path;
                }
            }
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            path = uri.toString().replace("file://", "");
        }
        return path;
    }

    private boolean isImage(String path) {
        // A case-sensitive suffix test: "a.jpg" and "a.jpeg" pass, while "a.JPG" and "clip.mp4" do
        // not.
        return path.endsWith("png") || path.endsWith("gif") || path.endsWith("jpg") || path.endsWith("jpeg") ||
                path.endsWith("bmp");
    }

    /**
     * 定位权限和定位相关
     */
    private static final int REQ_LOCATION_CODE = 100;

    /**
     * Called when the page asks for its location. If permission is already held, a fix starts at
     * once; otherwise the permission result decides, and a refusal sends nothing back to the page.
     */
    public void applyPermissionAndLocation() {
        if (hasNoLocationPermission()) {
            requestLocationPermission();
        } else {
            // 有定位权限的情况下启动定位
            startLocation();
        }
    }

    private boolean hasNoLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        // The second check makes a direct call harmless when permission is already granted.
        if (hasNoLocationPermission()) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQ_LOCATION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the live permission state instead of grantResults, so the fix starts only if the
        // permission is held now.
        if (requestCode == REQ_LOCATION_CODE && !hasNoLocationPermission()) {
            startLocation();
        }
    }

    public void startLocation() {
        // Asks for a single fix. A null location or a non-zero error code leaves all four values
        // as empty strings, but the page is still answered, so empty fields mean failure to it.
        new LocateUtils().locateOnce(this, aMapLocation -> {
            String province = "", city = "", longitude = "", latitude = "";
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    province = aMapLocation.getProvince();
                    city = aMapLocation.getCity();
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    latitude = String.valueOf(aMapLocation.getLatitude());
                }
            }
            locationSuccessAndCallbackJs(province, city, longitude, latitude);
        });
    }

    private void locationSuccessAndCallbackJs(String province, String city, String longitude, String latitude) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("city", city);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("province", province);
            // The JSON text is put inside a single-quoted JavaScript string, so
            // getLocationInfoResult receives a string such as {"city":"…","longitude":"120.1",…}
            // and must parse it itself.
            binding.webView.loadUrl("javascript:getLocationInfoResult('" + jsonObject.toString() + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 照相相关
     */
    public void openSysCamera() {
        // Storage and camera permissions are both required. If no app handles image capture, the
        // request stops silently. From Android N on, the output is a MediaStore content Uri,
        // because file Uris may not be passed to other apps there; earlier versions use a temp
        // file in the app's pictures folder.
        LyPermissionUtil.with(this)
                .apply(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request(new ILyPermissionCallback() {
                    @Override
                    public void onSuccess(List<String> list) {
                        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takePhotoIntent.resolveActivity(getPackageManager()) == null) return;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mSysImageUri1 = createImageUri(WebViewActivity.this, "image/jpeg");
                        } else {
                            File imageFile = createImageFile();
                            if (imageFile != null) {
                                mSysImageUri1 = Uri.fromFile(imageFile);
                            }
                        }

                        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mSysImageUri1);
                        startActivityForResult(takePhotoIntent, REQUEST_CODE_PHOTOGRAPH);
                    }

                    @Override
                    public void onFailure(List<String> list, List<String> list1) {
                        ToastUtil.show("需要使用摄像头权限，请在本地设置中打开");
                    }
                });
    }


    /**
     * 通过MediaStore创建拍照输出的Uri
     * @param context   上下文
     * @param mimeType  类型
     */
    private Uri createImageUri(Context context, String mimeType) {
        // Inserts a MediaStore image row for the camera to write into. The name comes from
        // createFileName, the date taken is set on Q and later, and the row goes to the external
        // volume when storage is mounted, otherwise to the internal volume. insert can return
        // null, which then becomes the camera's output extra.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        boolean hasSDCard = false;
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            hasSDCard = true;
        }
        String time = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, createFileName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        }
        // An empty or video MIME type falls back to JPEG, e.g. "video/mp4" becomes "image/jpeg".
        if (TextUtils.isEmpty(mimeType) || mimeType.startsWith("video")) {
            mimeType = "image/jpeg";
        }
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);

        Uri uri;
        if (hasSDCard) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // android10及以上存储在DCIM/Camera目录
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + "Camera");
            }
            uri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), values);
        } else {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri("internal"), values);
        }
        return uri;
    }

    private File createImageFile(){
        // createTempFile adds random characters between the prefix and ".jpg", so repeated calls
        // in the same moment still give distinct files. An IOException is logged and null is
        // returned.
        String imageFileName= createFileName();
        File storageDir =null;
        storageDir=this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile =null;
        try{
            imageFile= File.createTempFile(imageFileName,".jpg", storageDir);
        }catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    private String createFileName() {
        // Gives "IMG_" followed by the date, an underscore, the time, and the millisecond field
        // padded to at least two digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
        String time = sdf.format(System.currentTimeMillis());
        return "IMG_" + time;
    }




    /**
     * Each public annotated method is callable from the page as webkit.name(...). Calls arrive off
     * the UI thread, so those that touch views, dialogs or activities post their work with
     * runOnUiThread.
     */
    public class WebAppInterface {

        @JavascriptInterface
        public void unicombundBackToPage() {
            LogUtils.e("WebViewActivity", "回退一页");
        }

        @JavascriptInterface
        public void BackToToot() {
            // Opens the main screen while this activity stays on the back stack.
            runOnUiThread(() -> startActivity(MainActivity.class));
        }

        @JavascriptInterface
        public void setNeedShare() {
            // Shows the share label, which the right-click listener maps to getShareUrl();
            // setShareHidden clears the label, so a click then matches no branch.
            runOnUiThread(() -> binding.titlebar.setRightText("分享"));
        }

        @JavascriptInterface
        public void showLoading(String params) {
            // The params argument is unused. Both loading methods check that the activity is not
            // finishing and that the dialog is in the opposite state, so repeated calls do not
            // stack.
            runOnUiThread(() -> {
                if (!isFinishing() && loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void hideLoading() {
            runOnUiThread(() -> {
                if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            });
        }

        @JavascriptInterface
        public void setShareHidden() {
            runOnUiThread(() -> binding.titlebar.setRightText(""));
        }

        @JavascriptInterface
        public void loginOut() {
            runOnUiThread(() -> viewModel.handleLogout());
        }

        @JavascriptInterface
        public void setAppTitle(String title) {
            // Updates the title field, the center text and the right action together, so later
            // title checks such as the crop route and verification see the page's title.
            runOnUiThread(() -> {
                WebViewActivity.this.title = title;
                binding.titlebar.setCenterText(WebViewActivity.this.title);
                setTitleRightText();
            });
        }

        @JavascriptInterface
        public void getLocationInfo() {
            runOnUiThread(() -> applyPermissionAndLocation());
        }

        @JavascriptInterface
        public void toHelpAndFeedback() {
            runOnUiThread(() -> viewModel.toHelpAndFeedBack());
        }

        @JavascriptInterface
        public void flowPackage() {
            runOnUiThread(() -> viewModel.toFlowPackage());
        }

        @JavascriptInterface
        public void setShareUrl(String params) {
            // Answer to getShareUrl(): the JSON gives title, description, url and thumbnail, and
            // title, description (null becomes "") and url go to the app's share interface. Bad
            // input, such as an empty string that Gson turns into null, throws inside the try and
            // shows the share-failed toast.
            runOnUiThread(() -> {
                try {
                    ShareUrlResponse shareUrlResponse = new Gson().fromJson(params, ShareUrlResponse.class);
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(shareUrlResponse.title);
                    shareBean.setSummary(shareUrlResponse.description == null ? "" : shareUrlResponse.description);
                    if (!TextUtils.isEmpty(shareUrlResponse.thumbnail)) {
                        shareBean.setIcon_url(shareUrlResponse.thumbnail);
                    }
                    shareBean.setUrl(shareUrlResponse.url);
                    EGTSDKManager.getInstance().getEgtInterface().share(shareUrlResponse.title,
                            shareUrlResponse.description == null ? "" : shareUrlResponse.description, shareUrlResponse.url);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("分享失败");
                }
            });
        }

        @JavascriptInterface
        public void setSharePic() {
            runOnUiThread(() -> {
                // Captures the WebView as a bitmap, then waits two seconds before calling the
                // page's getShareScreenshot(). The timer fires on an RxJava scheduler thread,
                // hence the extra runOnUiThread.
                Bitmap bitmap = BitmapUtil.getScreenshotBitmap(binding.webView);
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(title);
                shareBean.setSummary("");
                shareBean.setUrl(url);
                shareBean.setIcon_bitmap(bitmap);
                shareBean.setBigPic(true);
                io.reactivex.Observable.timer(2L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        runOnUiThread(() -> binding.webView.loadUrl("javascript:getShareScreenshot()"));
                    }
                });
            });
        }

        @JavascriptInterface
        public void toQueryViolation(String params) {

        }

        @JavascriptInterface
        public void toPurchasePlan(String params) {
            // The params string is passed to the view model unchanged.
            runOnUiThread(() -> viewModel.toPurchasePlan(params));
        }

        @JavascriptInterface
        public void downLoadApp(String url) {
            runOnUiThread(() -> {
                LogUtils.i("url", "下载的app url:" + url);
                // ACTION_VIEW on the given URL lets the system pick an app, usually a browser, to
                // handle the download page.
                Uri uri = Uri.parse(url);
                //加载系统自带浏览器
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            });
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            runOnUiThread(() -> {
                // Prefixes tel: and opens the dialer; unlike tel: links, no phone permission is
                // asked because ACTION_VIEW does not place the call.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
                startActivity(intent);
            });
        }

        @JavascriptInterface
        public void WebViewPageJump(String params) {
            runOnUiThread(() -> {
                try {
                    // Opens another instance with only a URL taken from the JSON (optString gives
                    // "" when absent). With no title, no right action is chosen until the page
                    // reports one. Malformed JSON is only logged.
                    JSONObject jsonObject = new JSONObject(params);
                    String url = jsonObject.optString("url");

                    Bundle bundle = new Bundle();
                    bundle.putString(URL, url);
                    startActivity(WebViewActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void getAppUserInfo() {
            runOnUiThread(() -> {
                // With no login, no user or no bound vehicle, the page receives "{}". Otherwise it
                // gets the signed parameter map from BaseApi.sign("") without its "api" entry,
                // plus vin and dcmType, as a JSON string in setAppUserInfo.
                if (Constants.cache.loginResponse == null || Constants.cache.loginResponse.user == null || !Constants.cache.loginResponse.user.bindVehicle) {
                    binding.webView.loadUrl("javascript:setAppUserInfo('{}')");
                } else {
                    Map<String, Object> map = BaseApi.sign("");
                    map.remove("api");
                    map.put("vin", Constants.cache.loginResponse.carInfo.vin);
                    map.put("dcmType", Constants.cache.loginResponse.carInfo.dcmType);

                    String params = new Gson().toJson(map);

                    binding.webView.loadUrl("javascript:setAppUserInfo('" + params + "')");
                }
            });


        }

        @JavascriptInterface
        public void jumpAboutPage() {
            runOnUiThread(() -> {
                startActivity(AboutActivity.class);
            });
        }

        @JavascriptInterface
        public void jumpCarDetectHistory() {
            runOnUiThread(() -> {
                // Loads the detection history through the view model, with DialogObserver handling
                // the loading and failure side. On success the whole response is passed as a
                // serializable extra to the history screen.
                viewModel.request(HomeApi.detectHistory(1), new DialogObserver<CarCheckHistoryResponse>() {
                    @Override
                    protected void onSuccess(CarCheckHistoryResponse result) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CarCheckHistoryResponse", result);
                        startActivity(CarCheckHistoryActivity.class, bundle);
                    }
                });
            });
        }

        @JavascriptInterface
        public void toUntyingVehicles() {
            runOnUiThread(() -> {
                // Finishing after opening the unbind screen keeps back navigation from returning
                // here.
                startActivity(UnBindCarActivity.class);
                finish();
            });
        }

        //实名认证成功返回首页
        @JavascriptInterface
        public void unicombundSuccessBackToBottom() {
            runOnUiThread(() -> {
                // The title picks the status written: 1 for verification, 3 for removing it. Other
                // titles write nothing, but the cache is still saved before the main screen opens
                // on its home tab.
                if (title.equals("实名认证")) {
                    Constants.cache.loginResponse.user.verifyStatus = 1;
                } else if (title.equals("解除实名认证")) {
                    Constants.cache.loginResponse.user.verifyStatus = 3;
                }
                Constants.cache.saveCache();

                startActivity(MainActivity.class);
                MainActivity.changePager(BottomBar.TYPE_HOME);
            });

        }

        //确认后关闭当前页面
        @JavascriptInterface
        public void unicombundBackToBottom() {
            LogUtils.e("WebViewActivity", "退出app");
            runOnUiThread(() -> {
                // Only the confirm button finishes the activity; the dialog cannot be dismissed by
                // tapping outside it.
                new TansDialog.Builder(WebViewActivity.this)
                        .setContent("返回信息将被清理，确认返回？")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("取消")
                        .setTextRight("确定")
                        .setRightOnClickListener(() -> {
                            finish();
                        })
                        .show();
            });

        }

        @JavascriptInterface
        public void pushVc() {
            runOnUiThread(() -> {
                // The view model handles the customer service request.
                viewModel.requestCustomerService();
            });
        }

        @JavascriptInterface
        public void helpAndFeedBack(int type, String base64) {
            runOnUiThread(() -> {
                // Only type 2 opens the picture popup; base64 is not used. The picked picture then
                // follows the normal onActivityResult crop path.
                if (type == 2) {
                    popUpWindow = new ChoosePicturePopUpWindow(WebViewActivity.this, WebViewActivity.this);
                    popUpWindow.showPopUpWindow(binding.getRoot());
                }
            });
        }

        //流量包支付结果
        @JavascriptInterface
        public void androidFlowBuyResult(String[] data) {
            // Runs on the bridge thread without runOnUiThread. The JSON must be in the second
            // element, and fewer than two elements or a null second element ends the call
            // silently.
            if (data == null || data.length < 2) return;
            String jsonString = data[1];
            if (jsonString == null) return;
            try {
                JSONObject json = new JSONObject(jsonString);
                // Both keys are required: a missing one throws JSONException, which is only
                // logged. The order number is stored before any payment starts, so a later
                // pay_result report can use it.
                String payType = json.getString("payType");
                String orderNo = json.getString("OrderNo");
                viewModel.orderNo = orderNo;

                switch (payType) {
                    case "1":
                        break;
                    case "2":   //微信支付
                        // For type 2 the whole JSON string goes to the view model's payment call;
                        // types 1 and unknown do nothing.
                        viewModel.wxPay(jsonString);
                        break;
                    case "3":   //银联支付
                        Gson gson = new Gson();
                        UnionPayBean unionPayBean = gson.fromJson(jsonString, UnionPayBean.class);
                        // Type 3 continues only if respMsg contains the success text; otherwise a
                        // toast says this payment method is unavailable.
                        boolean isSuccess = unionPayBean.getRespMsg().contains("成功");
                        if (!isSuccess) {
                            ToastUtil.show("暂时不支持银联支付, 请选择其他支付方式");
                            return;
                        }

                        boolean num09 = unionPayBean.getPayNo().length() == 21;
                        if (num09) {
                            boolean digits = TextUtils.isDigitsOnly(unionPayBean.getPayNo());
                        }
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
