/*
 * A topic's detail: the topic page with its comments and replies (the web page of the topic,
 * which calls the app through WebCallBack) above a bar with the comment field and the like,
 * collect and share counts. The page says when the comment field shows ("comment") and whose
 * comment is answered ("showReplyName", "reply"); a comment typed in the field is handed to the
 * page's commitComment(text, replyId), which posts it. Likes and collects are told to the lists
 * on the bus (DZ, UNDZ, SC, UNSC). Opened with the topic's "id".
 */
package com.callania.module.main.discover.view;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.zenvitra.utils.WebCallBack;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityInformationDetailBinding;
import com.callania.module.main.discover.viewmodel.InformationdetailViewModel;
import com.callania.module.main.discover.viewmodel.SpecialViewModel;
import com.callania.module.main.util.ToolKit;
import com.garlador.commonlib.bean.TopicDetail;
import com.susc.libcommon.ApiConstants;

import org.json.JSONObject;

import java.util.SortedMap;
import java.util.TreeMap;

public class InformationDetailActivity extends MVVMActivity<ActivityInformationDetailBinding> {

    private InformationdetailViewModel viewModel;
    /** Collects and uncollects the topic (the same calls as the special topic's rows). */
    private SpecialViewModel collectModel;
    private String id;
    private TopicDetail detail;
    private WebView webView;
    /** The comment being answered, as the page named it; empty for a comment on the topic. */
    private String replyId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        id = getIntent().getStringExtra("id");
        viewModel = modelProvider.get(InformationdetailViewModel.class);
        collectModel = modelProvider.get(SpecialViewModel.class);
        initWeb();
        initView();
        viewModel.topicDetail(params());
    }

    private SortedMap<String, Object> params() {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("id", "" + id);
        params.put("objectId", "" + id);
        params.put("type", "1");
        params.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
        return params;
    }

    private void initWeb() {
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new WebCallBack(this), "android");
        webView.setWebViewClient(new WebViewClient());
        dataBinding.ll.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        String token = BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getToken() : "";
        webView.loadUrl(ApiConstants.getHost() + "app-h5/#/topicDetail?id=" + id + "&token=" + token);
    }

    private void initView() {
        dataBinding.back.setOnClickListener(v -> finish());
        dataBinding.etCommit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                commit();
                return true;
            }
            return false;
        });
        dataBinding.tvDz.setOnClickListener(v -> {
            if (loggedIn()) viewModel.thumb(params());
        });
        dataBinding.tvSc.setOnClickListener(v -> {
            if (!loggedIn() || detail == null) return;
            if (detail.getIsCo() == 0) collectModel.sc(params()); else collectModel.unsc(params());
        });
        dataBinding.tvShare.setOnClickListener(v -> {
            if (!loggedIn() || detail == null) return;
            viewModel.shareAdd(params());
            detail.setShareCount(detail.getShareCount() + 1);
            show();
        });

        viewModel.getInfoLiveData().observe(this, topicDetail -> {
            detail = topicDetail;
            show();
        });
        // The answer of thumb is the topic's new like state: "1" liked, "0" not.
        viewModel.getThumbLiveData().observe(this, state -> {
            if (detail == null) return;
            int dig = "1".equals(state) ? 1 : 0;
            if (dig != detail.getIsDig()) {
                detail.setIsDig(dig);
                detail.setDigCount(detail.getDigCount() + (dig == 1 ? 1 : -1));
                LiveDataBus.get(dig == 1 ? "DZ" : "UNDZ").post("" + id);
            }
            show();
        });
        collectModel.getScLiveData().observe(this, s -> collected(1));
        collectModel.getUnscLiveData().observe(this, s -> collected(0));

        LiveDataBus.get("comment", String.class).observe(this, show ->
                dataBinding.etCommit.setVisibility("0".equals(show) || "false".equals(show) ? View.GONE : View.VISIBLE));
        LiveDataBus.get("showReplyName", String.class).observe(this, name ->
                dataBinding.etCommit.setHint(Tools.isNull(name) ? "说点什么..." : "回复 " + name));
        LiveDataBus.get("reply", String.class).observe(this, commentId -> {
            replyId = commentId;
            dataBinding.etCommit.setVisibility(View.VISIBLE);
            dataBinding.etCommit.requestFocus();
        });
    }

    private boolean loggedIn() {
        if (!BaseApplication.isLogin) {
            ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
        }
        return BaseApplication.isLogin;
    }

    /** Hands the typed comment (or reply) to the page, which posts it and shows it. */
    private void commit() {
        String text = Tools.getText(dataBinding.etCommit);
        if (Tools.isNull(text)) {
            showToastMsg("请输入评论内容");
            return;
        }
        if (!loggedIn()) return;
        webView.evaluateJavascript("commitComment(" + JSONObject.quote(text) + "," + JSONObject.quote(replyId) + ")", null);
        dataBinding.etCommit.setText("");
        dataBinding.etCommit.setHint("说点什么...");
        replyId = "";
    }

    private void collected(int state) {
        if (detail == null) return;
        if (state != detail.getIsCo()) {
            detail.setIsCo(state);
            detail.setCoCount(detail.getCoCount() + (state == 1 ? 1 : -1));
            LiveDataBus.get(state == 1 ? "SC" : "UNSC").post("" + id);
        }
        show();
    }

    private void show() {
        if (detail == null) return;
        icon(dataBinding.tvDz, detail.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan, detail.getDigCount());
        icon(dataBinding.tvSc, detail.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang, detail.getCoCount());
        dataBinding.tvShare.setText("分享 " + ToolKit.getNumber(detail.getShareCount()));
    }

    private void icon(TextView view, int icon, int count) {
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        view.setText(ToolKit.getNumber(count));
    }
}
