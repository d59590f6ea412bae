/*
 * Shows one of several fixed agreement or policy pages in a WebView, chosen by the "webStyle" int
 * extra. Style 0 is the consent screen: the back bar is hidden and a bar with the agree and think
 * buttons is shown. Agreeing stores 1 under "cishu" and returns WEBCALLBACKCODE to the caller. All
 * other styles show only the back bar. The WebView clients copy the page title into the top text
 * view and reveal an error layout when the device has no network.
 */
package com.galrevan.autolink.firstscreen;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.helper.utils.ThreadUtils;

public class WebViewActivity extends BaseActivity {


    /**
     * Result code set when the user agrees; a caller that used startActivityForResult compares
     * resultCode against this value.
     */
    public static final int WEBCALLBACKCODE =201;

    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.btn_think)
    Button btnThink;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.rl_agree)
    ConstraintLayout rlAgree;
    @BindView(R.id.webview_ecard)
    WebView webviewEcard;

    @BindView(R.id.error_layout)
    ConstraintLayout errorLayout;
    private CustomDialog dialog;
    @BindView(R.id.rl_back)
    ConstraintLayout rlBack;
    /**
     * Because the flag is static, it lasts for the whole process. Only the first WebViewActivity
     * created clears the WebView cache, and later instances reuse the cache until the process
     * restarts.
     */
    public static boolean clearCache=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        if (clearCache) {
            clearCache=false;
            webviewEcard.clearCache(true);
        }
        // The clients are installed before any loadUrl below, so the first page load already
        // reports its title and errors.
        setWebView();

        webviewEcard.getSettings().setJavaScriptEnabled(true); //启用js
        // A missing extra yields -1, which matches no branch, so the WebView stays blank and both
        // bars keep the visibility set in the layout.
        int webStyle = getIntent().getIntExtra("webStyle", -1);
        // Style 0 is the only case that shows rlAgree, so it is the only path that can reach the
        // agree button and its result code.
        if (webStyle==0){
            //用户使用协议和隐私政策网页
            rlBack.setVisibility(View.GONE);
            rlAgree.setVisibility(View.VISIBLE);
            webviewEcard.loadUrl(System.getProperty("app.server", "https://web.vendor.example/") + "agreement/user-v2/service.html");
        }else if (webStyle==1){
            //用户使用协议和隐私政策网页
            rlBack.setVisibility(View.VISIBLE);
            rlAgree.setVisibility(View.GONE);
            webviewEcard.loadUrl(System.getProperty("app.server", "https://web.vendor.example/") + "agreement/user-v2/service.html");
        }else if (webStyle==2){
            //用户使用协议和隐私政策网页
            rlBack.setVisibility(View.VISIBLE);
            rlAgree.setVisibility(View.GONE);
            webviewEcard.loadUrl(System.getProperty("app.server", "https://web.vendor.example/") + "agreement/user-v2/privacy.html");
        }else if (webStyle==3){
            //用户使用协议和隐私政策网页
            rlBack.setVisibility(View.VISIBLE);
            rlAgree.setVisibility(View.GONE);
            webviewEcard.loadUrl("http://m.kugou.com/html/service.html");
        }else if (webStyle==4){
            //用户使用协议和隐私政策网页
            rlBack.setVisibility(View.VISIBLE);
            rlAgree.setVisibility(View.GONE);
            webviewEcard.loadUrl("http://m.kugou.com/html/privacy.html");
        }

    }

    private void setWebView() {
        webviewEcard.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    webviewEcard.loadUrl(url);
                    return true;
                }
                return false;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // Only a description containing ERR_INTERNET_DISCONNECTED shows the error layout;
                // other load errors leave the page as it is. runOnUiThread keeps the visibility
                // change on the main thread.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (description.contains("ERR_INTERNET_DISCONNECTED")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is set both when the page finishes and when a title arrives, so the
                // header follows the latest title the WebView reports.
                ThreadUtils.runOnUiThread(() -> tvTop.setText(view.getTitle()));
            }
        });
        webviewEcard.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                ThreadUtils.runOnUiThread(() -> tvTop.setText(view.getTitle()));
            }
        });
    }
    @OnClick({R.id.rl_back, R.id.btn_think, R.id.btn_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.btn_think) {
            showMyDialog();
        } else if (id == R.id.btn_agree) {
            // The "cishu" value is stored before finishing, and setResult comes before finish so
            // that the caller receives WEBCALLBACKCODE.
            MSharePreferenceUtil.getInstance().putInt(this,"cishu",1);
            setResult(WEBCALLBACKCODE);
            finish();
        }
    }
    private void showMyDialog() {
        // The dialog is only a notice: its single negative button just dismisses it, and the user
        // stays on the agreement page.
        dialog = new CustomDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("CarAuto将全力保障您的隐私和信息安全，请仔细阅读服务协议后点击 同意并使用 ")
                .setNegativeButton( "知道了",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }
}
