/*
 * Base of the module's fragments: inflates the fragment's layout, runs initView and initData, and
 * shows a loading dialog while a request runs.
 */
package com.obmevia.framework.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obmevia.framework.mvp.base.MvpView;
import com.obmevia.pack.R;

/**
 * Unlike MvpActivity there is no base frame, retry view or bus subscription here; loading is
 * driven only by showLoading and hideLoading.
 */
public abstract class MvpFragment extends Fragment implements MvpView {

    private Dialog loadingDialog;

    protected abstract int getLayout();

    protected void initView(View view) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void onReload() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned view itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView and initData run only after the view exists, in that order.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData(savedInstanceState);
    }

    @Override
    public void showLoading() {
        // A detached fragment has no context to build the dialog with, so the call is skipped.
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext(), R.style.SDKFrameworkMyDialogStyle);
            loadingDialog.setContentView(R.layout.sdk_framework_view_loading);
            // The message line is hidden once at creation, so this dialog never shows text.
            loadingDialog.findViewById(R.id.textMsg).setVisibility(View.GONE);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away so the dialog does not outlive it.
        hideLoading();
        super.onDestroyView();
    }
}
