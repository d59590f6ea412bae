/*
 * Frame that shows one of its states: the content (its own children), or a loading, empty,
 * error, no-network, time-out or login view inflated from the layouts named in XML.
 */
package com.helper.widgets.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.helper.widgets.R;

import java.util.ArrayList;
import java.util.List;

public class StateLayout extends FrameLayout {

    /**
     * Layout resource ids read from XML; 0 when the attribute is absent, which makes the matching
     * state a blank View.
     */
    private int loadingLayout;
    private int emptyLayout;
    private int errorLayout;
    private int noNetworkLayout;
    private int timeOutLayout;
    private int loginLayout;

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private View timeOutView;
    private View loginView;
    /**
     * Every state view added by inflateState, so show can tell state children apart from the
     * caller's content children.
     */
    private final List<View> stateViews = new ArrayList<>();

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes absent from attrs, or attrs null from the one-argument constructor, read as
        // resource id 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout);
        loadingLayout = a.getResourceId(R.styleable.StateLayout_loadingLayout, 0);
        emptyLayout = a.getResourceId(R.styleable.StateLayout_emptyLayout, 0);
        errorLayout = a.getResourceId(R.styleable.StateLayout_errorLayout, 0);
        noNetworkLayout = a.getResourceId(R.styleable.StateLayout_noNetworkLayout, 0);
        timeOutLayout = a.getResourceId(R.styleable.StateLayout_timeOutLayout, 0);
        loginLayout = a.getResourceId(R.styleable.StateLayout_loginLayout, 0);
        // Returns the TypedArray to the system pool; it must not be read after this.
        a.recycle();
    }

    private View inflateState(int layout) {
        // Inflating with this frame as parent but attach false gives the view FrameLayout params
        // from its XML; addView below then attaches it exactly once.
        View view = layout == 0 ? new View(getContext()) : LayoutInflater.from(getContext()).inflate(layout, this, false);
        // Starts hidden, so creating a state never covers the content until a show method picks
        // that state.
        view.setVisibility(GONE);
        addView(view);
        stateViews.add(view);
        return view;
    }

    public View getLoadingView() {
        // Inflated on first use and reused afterwards, the same in every getter below, so each
        // state view is added to the frame at most once.
        if (loadingView == null) {
            loadingView = inflateState(loadingLayout);
        }
        return loadingView;
    }

    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = inflateState(emptyLayout);
        }
        return emptyView;
    }

    public View getErrorView() {
        if (errorView == null) {
            errorView = inflateState(errorLayout);
        }
        return errorView;
    }

    public View getNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = inflateState(noNetworkLayout);
        }
        return noNetworkView;
    }

    public View getTimeOutView() {
        if (timeOutView == null) {
            timeOutView = inflateState(timeOutLayout);
        }
        return timeOutView;
    }

    public View getLoginView() {
        if (loginView == null) {
            loginView = inflateState(loginLayout);
        }
        return loginView;
    }

    /** Shows only the given state view (null: the content). */
    private void show(View state) {
        // Example: content child A and loading view L. showLoadingView sets A GONE and L VISIBLE;
        // showContentView then sets A VISIBLE and L GONE. Any content child the caller had hidden
        // also becomes VISIBLE here.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = stateViews.contains(child);
            if (state == null) {
                child.setVisibility(isState ? GONE : VISIBLE);
            } else {
                // With a state chosen, content children are hidden too; state views not yet
                // created are not children, so the loop never reaches them.
                child.setVisibility(child == state ? VISIBLE : GONE);
            }
        }
    }

    public void showContentView() {
        show(null);
    }

    public void showLoadingView() {
        show(getLoadingView());
    }

    public void showEmptyView() {
        show(getEmptyView());
    }

    public void showErrorView() {
        show(getErrorView());
    }

    public void showNoNetworkView() {
        show(getNoNetworkView());
    }

    public void showTimeoutView() {
        show(getTimeOutView());
    }

    public void showLoginView() {
        show(getLoginView());
    }
}
