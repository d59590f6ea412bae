/*
 * Base of the tab and page fragments: inflates the fragment's data-binding layout, gives it a
 * ViewModelProvider and its activity, and toasts.
 */
package com.zenvitra.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitra.utils.MyToast;

public abstract class BaseMVVMFragment<B extends ViewDataBinding> extends Fragment {

    protected B dataBinding;
    protected AppCompatActivity mcontext;
    protected ViewModelProvider modelProvider;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        modelProvider = new ViewModelProvider(this);
        return dataBinding.getRoot();
    }

    public void showToastMsg(String msg) {
        MyToast.INSTANCE.showToast(msg);
    }

    public void showToastMsg(int stringId) {
        MyToast.INSTANCE.showToast(stringId);
    }
}
