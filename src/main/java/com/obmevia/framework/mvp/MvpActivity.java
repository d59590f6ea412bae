/*
 * Base of the module's screens: puts the screen's layout into the base frame, runs initView,
 * initListener and initData in that order, shows a loading dialog (also on LoadingEvent from RxBus)
 * and a network-error view whose retry button calls onReload.
 */
package com.obmevia.framework.mvp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obmevia.framework.mvp.base.MvpView;
import com.obmevia.framework.util.eventBus.LoadingEvent;
import com.obmevia.framework.util.eventBus.RxBus;
import com.obmevia.pack.R;

import io.reactivex.disposables.Disposable;

public abstract class MvpActivity extends AppCompatActivity implements MvpView {

    private Dialog loadingDialog;
    private Disposable loadingEvents;

    protected abstract int getLayout();

    protected abstract void initView();

    protected void initListener() {
    }

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Called by the retry button of the network-error view.
     */
    protected void onReload() {
    }

    /**
     * The base frame is set before the screen's layout is inflated into baseFlContainer and
     * attached at once, so initView can already find the subclass's views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_framework_layout_base);
        ViewGroup container = findViewById(R.id.baseFlContainer);
        LayoutInflater.from(this).inflate(getLayout(), container, true);
        // The error view is hidden before onReload runs; a reload that fails again has to call
        // showError to bring it back.
        findViewById(R.id.btnRetry).setOnClickListener(v -> {
            findViewById(R.id.baseNetworkError).setVisibility(View.GONE);
            onReload();
        });
        // Subscribed before initView and initData, so a LoadingEvent posted during setup still
        // shows or hides the dialog; a null message becomes an empty one, which hides the text.
        loadingEvents = RxBus.getRxBus().toEventOnMain(LoadingEvent.class).subscribe(event -> {
            if (event.getShow()) {
                showLoading(event.getMsg() == null ? "" : event.getMsg());
            } else {
                hideLoading();
            }
        });
        initView();
        initListener();
        initData(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Without a flag the dialog can be cancelled with the back key.
     */
    public void showLoading(String msg) {
        showLoading(msg, true);
    }

    public void showLoading(String msg, boolean cancelable) {
        // Skipped while the activity is finishing, since a window can no longer be added to it.
        if (isFinishing()) {
            return;
        }
        // Built once and reused, so repeated calls update and reshow one dialog rather than
        // stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.SDKFrameworkMyDialogStyle);
            loadingDialog.setContentView(R.layout.sdk_framework_view_loading);
        }
        TextView text = loadingDialog.findViewById(R.id.textMsg);
        text.setText(msg);
        // An empty message hides the text line, e.g. showLoading() passes "" and shows only the
        // spinner layout.
        text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a showing dialog, so it may be called when nothing is shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError() {
        findViewById(R.id.baseNetworkError).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog window outlives the activity, and the bus
        // subscription is disposed so it stops referencing this screen.
        hideLoading();
        if (loadingEvents != null) {
            loadingEvents.dispose();
        }
        super.onDestroy();
    }
}
