/*
 * Base screen with a top bar (back button, title, right text) whose body comes from a subclass
 * layout inflated into a ViewStub. initView inflates that layout before binding views, then
 * applies the title that initData read from the arguments. setBar is a hook that runs in
 * doBusiness and again each time the fragment is shown, so the bar styling is reapplied after hide
 * and show. loading and showError inflate their overlay stubs on first use and afterwards only
 * toggle visibility.
 */
package com.galrevan.carauto.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.carauto.config.Config;
import com.helper.base.BaseFragmentImplBackListener;

public abstract class WithoutBottomFragment extends BaseFragmentImplBackListener {
    /**
     * Value captured when the fragment is constructed; later changes to Config.CAASSISTANT_APPID
     * do not reach this field.
     */
    protected String carId = Config.CAASSISTANT_APPID;

    private String title;
    private int layoutRes;

    /**
     * Optional binding: a layout without rl_sub_top leaves this null, so setBarColor and
     * setBarDrawableResource need a layout that has it.
     */
    @Nullable
    @BindView(R.id.rl_sub_top)
    public ConstraintLayout rlSubTop;

    @BindView(R.id.tv_sub)
    public TextView tv_sub;

    @BindView(R.id.tv_right)
    public TextView tv_right;


    @Override
    public void initData(Bundle bundle) {
        if (bundle == null)
            return;
        // A missing title becomes an empty string, which setTitle skips, so the layout's own text
        // stays.
        title = bundle.getString("title","");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sub;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        layoutRes = getLayoutRes();
        // The stub must be inflated before ButterKnife.bind, because a bound view that lives in
        // the subclass layout would not exist yet.
        ViewStub stub = contentView.findViewById(R.id.vs_sub);
        stub.setLayoutResource(layoutRes);
        stub.inflate();
        ButterKnife.bind(this,contentView);
        // setTitle writes to tv_sub, so it has to come after binding.
        setTitle(title);
    }

    /**
     * override this function if you call {@link #setBarColor(int)}
     * 重写此方法需要配合{@link #setBarColor(int)}调用，一般{@link #doBusiness()}中调用
     */
    protected void setBar(){}


    protected void setBarColor(int color){
        rlSubTop.setBackgroundColor(color);
    }
    protected void setBarDrawableResource(int color){
        rlSubTop.setBackgroundResource(color);
    }

    @Override
    public void doBusiness() {
        setBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The bar is reapplied only when the fragment becomes visible again; hiding it leaves the
        // bar untouched.
        if (!hidden){
            setBar();
        }
    }

    /**
     * 子类提供填充到 vs_sub 的内容布局
     */
    protected abstract int getLayoutRes();

    /**
     * Null or empty text is ignored, so callers can pass optional strings without clearing the
     * current label.
     */
    protected void setTitle(String title){
        if (!TextUtils.isEmpty(title)) {
            tv_sub.setText(title);
        }
    }
    protected void setRightText(String rightText){
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setText(rightText);
        }
    }
    protected void setRightTextVisibility(boolean isVisibility){
        tv_right.setVisibility(isVisibility?View.VISIBLE:View.GONE);
    }
    protected boolean isRightTextVisibility(){
        return tv_right.getVisibility() == View.VISIBLE;
    }

    @OnClick({R.id.iv_sub, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sub://返回键
                back();
                break;
            case R.id.tv_right:
                right();
                break;
        }
    }

    /**
     * Uses the host activity's back handling and does nothing while the fragment is detached.
     */
    protected void back(){
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
    /**
     * Empty hook for taps on the right text; subclasses override it to act.
     */
    protected void right(){
    }

    protected void loading(boolean isLoading) {

        // A ViewStub replaces itself when inflated, so after the first call findViewById returns
        // null here and the overlay is never inflated twice.
        ViewStub stub = mContentView.findViewById(R.id.vs_loading);
        if (stub != null) {
            stub.setLayoutResource(R.layout.container_without_bottom_loading);
            stub.inflate();
        }

        // Looked up again on every call, because the stub step above runs only once.
        View viewLoad = mContentView.findViewById(R.id.container_without_bottom_loading);

        if (isLoading) {
            viewLoad.setVisibility(View.VISIBLE);
        } else {
            viewLoad.setVisibility(View.GONE);
        }
    }

    protected void showError(boolean isError) {
        // Same one-time inflation as in loading, here for the network error overlay.
        ViewStub stub = mContentView.findViewById(R.id.vs_network_error);
        if (stub != null) {
            stub.setLayoutResource(R.layout.container_network_error);
            stub.inflate();
        }
        View viewError = mContentView.findViewById(R.id.container_network_error);
        if (isError) {
            viewError.setVisibility(View.VISIBLE);
        } else {
            viewError.setVisibility(View.GONE);
        }
    }
}
