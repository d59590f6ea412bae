/*
 * Stand-in for MultipleStatusView (com.classic.common, published only on JCenter, which is gone): a
 * RelativeLayout whose own children are its content; showEmpty() hides them behind the empty view
 * (the app:emptyView layout, or a plain "no data" text) and showContent() brings them back.
 */
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvavo.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    private final int emptyViewResId;
    private final List<View> contentViews = new ArrayList<>();
    private View emptyView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        emptyViewResId = a.getResourceId(R.styleable.MultipleStatusView_emptyView, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    public final void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != emptyView && !contentViews.contains(child)) {
                contentViews.add(child);
            }
        }
        for (View view : contentViews) {
            view.setVisibility(VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * Only the empty state is imitated here. The library's view also has loading, error and
     * no-network states, which its showContent hides as well.
     */
    public final void showEmpty() {
        if (emptyView == null) {
            showContent();
            if (emptyViewResId != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyViewResId, this, false);
            } else {
                TextView text = new TextView(getContext());
                text.setText("暂无数据");
                text.setGravity(Gravity.CENTER);
                emptyView = text;
            }
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (View view : contentViews) {
            view.setVisibility(GONE);
        }
        emptyView.setVisibility(VISIBLE);
    }
}
