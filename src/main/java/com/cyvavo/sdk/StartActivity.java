/*
 * Launch screen. On the first run it shows a consent dialog with two tappable links to agreement
 * pages; otherwise it goes straight on. The MMKV boolean isFirst decides whether the dialog
 * appears, and only the agree button sets it to true, while the quit button ends the process
 * instead. Both the agree button and the non-first path end in checkLogin, which routes to
 * /main/MainActivity and finishes this activity. startLocalService runs on every launch, whichever
 * path is taken.
 */
package com.cyvavo.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MMKVManager;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.service.GetLocalInfoService;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.susc.libcommon.ApiConstants;

public class StartActivity extends AppCompatActivity {

    private final static long startTime = 20l;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);

        // The dialog is shown whenever this reads false. Quitting never writes the flag, so the
        // dialog returns on the next launch.
        boolean isFirst = MMKVManager.getInstance().getBoolean("isFirst");
        if (!isFirst){
            // convertView fills the layout's title, content_text, submit_bt and quit_bt views.
            // setOutCancel(false) means the user must pick one of the two buttons.
            NiceDialog.init()
                    .setLayoutId(R.layout.layout_ysxy_dialog)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            holder.setText(R.id.title,"协议与政策");

                            // The span offsets below are hard-coded against this exact text, so
                            // any edit before or inside the titles shifts them.
                            String content = "欢迎来到示例品牌！\n\n在您使用示例品牌APP前，请仔细阅读 《示例品牌汽车用户协议》和《示例品牌汽车隐私政策》，以了解您的权利义务及个人信息处理规则。\n\n当您点击同意后，即表示您理解并同意上述条款内容。";

                            SpannableString spannableString = new SpannableString(content);
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Opens the web view through ARouter. The URL is the
                                    // ApiConstants host plus the agreement page with code=01,
                                    // paired with the service-agreement title; the second link
                                    // uses code=02.
                                    ARouter.getInstance().build("/main/view/WebViewActivity")
                                            .withString("title", "用户服务协议")
                                            .withString("url", ApiConstants.getHost()+"agreement/index.html?code=01")
                                            .navigation();
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Turns off the default link underline; the link colour comes
                                    // from the separate ForegroundColorSpan.
                                    ds.setUnderlineText(false);
                                }
                            };
                            // Indices 29 to 41 cover the space before the first 《 through its
                            // closing 》, the user-agreement title.
                            spannableString.setSpan(clickableSpan,29, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_title)), 29, 42, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            ClickableSpan clickableSpan1 = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    ARouter.getInstance().build("/main/view/WebViewActivity")
                                            .withString("title", "用户隐私协议")
                                            .withString("url", ApiConstants.getHost()+"agreement/index.html?code=02")
                                            .navigation();
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setUnderlineText(false);
                                }
                            };
                            // Indices 43 to 54 cover the second title, from its 《 to its 》. The 和
                            // at index 42 stays unlinked between the two spans.
                            spannableString.setSpan(clickableSpan1,43, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_title)), 43, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            TextView bodyText = holder.getView(R.id.content_text);
                            bodyText.setText(spannableString);
                            // A transparent highlight hides the background a ClickableSpan shows
                            // while pressed.
                            bodyText.setHighlightColor(getResources().getColor(android.R.color.transparent));
                            // LinkMovementMethod is what lets the ClickableSpans receive taps;
                            // without it the titles are only coloured.
                            bodyText.setMovementMethod(LinkMovementMethod.getInstance());

                            // On agree, the flag is saved before navigating, so later launches
                            // skip the dialog.
                            holder.setOnClickListener(R.id.submit_bt, v -> {
                                dialog.dismiss();
                                MMKVManager.getInstance().put("isFirst",true);
                                checkLogin();
                            });

                            // On quit, the activity is finished and then System.exit(0) ends the
                            // whole process, not just this screen.
                            holder.setOnClickListener(R.id.quit_bt, v -> {
                                dialog.dismiss();
                                finish();
                                System.exit(0);
                            });
                        }
                    })
                    .setDimAmount(0.3f)
                    .setMargin(25)
                    .setGravity(Gravity.CENTER)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        }else {
            checkLogin();
        }

        // This runs on both paths, even after checkLogin has already called finish, because finish
        // does not stop onCreate from completing.
        startLocalService();

    }

    /**
     * Logs the static login flag but never branches on it. It always routes to MainActivity with
     * key1 set to 666, then finishes so the back button does not return here.
     */
    private void checkLogin() {
        LogUtil.i("test","BaseApplication.isLogin"+ BaseApplication.isLogin);
        ARouter.getInstance().build("/main/MainActivity").withLong("key1",666).navigation();
        finish();
    }


    /**
     * 启动获取本地信息Server
     */
    private void startLocalService(){
        // An explicit intent for GetLocalInfoService; startService is called on every onCreate.
        Intent intent = new Intent(this, GetLocalInfoService.class);
        startService(intent);
    }

}
