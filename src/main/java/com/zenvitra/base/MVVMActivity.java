/*
 * Base of the full-screen screens without a title bar: sets the screen's data-binding layout as
 * the content, gives it a ViewModelProvider, toasts and the loading dialog, and hides the keyboard
 * on a touch outside the edit fields the screen names.
 */
package com.zenvitra.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;

public abstract class MVVMActivity<B extends ViewDataBinding> extends AppCompatActivity implements IView {

    protected B dataBinding;
    protected AppCompatActivity mcontext;
    protected ViewModelProvider modelProvider;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        modelProvider = new ViewModelProvider(this);
    }

    @Override
    public void showToastMsg(String msg) {
        MyToast.INSTANCE.showToast(msg);
    }

    public void showToastMsg(int stringId) {
        MyToast.INSTANCE.showToast(stringId);
    }

    public void showLoading() {
        CustomDialogUtils.startCustomProgressDialog(this, "");
    }

    @Override
    public void hideLoading() {
        CustomDialogUtils.stopCustomProgressDialog();
    }

    /** Ids of the edit fields whose keyboard closes on a touch outside them; none by default. */
    public int[] hideSoftByEditViewIds() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            BaseMVVMActivity.BaseKeyboard.hideOutside(this, hideSoftByEditViewIds(), ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
