/*
 * Base fragment of the helper screens: reads its arguments (initData), inflates bindLayout,
 * binds views (initView), starts its work (doBusiness), and gets the back key first while it is
 * shown: onBackClick returns true when it handled it, else the activity goes back as usual.
 */
package com.helper.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragmentImplBackListener extends Fragment {

    protected Activity mActivity;
    protected View mContentView;
    /** True once the fragment left its activity (until it is attached again). */
    protected boolean isDetached;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (!isHidden() && onBackClick()) {
                return;
            }
            // not handled here: let the next callback or the activity take it
            setEnabled(false);
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        isDetached = false;
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(bindLayout(), container, false);
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState, view);
        doBusiness();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetached = true;
    }

    /** A view of the inflated layout by its id. */
    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    /** Back key while this fragment is shown: true when handled here. */
    public boolean onBackClick() {
        return false;
    }

    public abstract void initData(@Nullable Bundle bundle);

    public abstract int bindLayout();

    public abstract void initView(@Nullable Bundle savedInstanceState, View contentView);

    public abstract void doBusiness();
}
