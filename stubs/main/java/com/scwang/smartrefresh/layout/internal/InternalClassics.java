/*
 * Stand-in for SmartRefreshLayout 1.x's classic header/footer look (the 1.x artifact is not served):
 * a centred progress spinner and a status text, built in code.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class InternalClassics extends LinearLayout {

    protected final ProgressBar progress;
    protected final TextView title;

    protected InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        title = new TextView(context);
        title.setPadding(padding / 2, 0, 0, 0);
        addView(progress);
        addView(title);
    }

    public View getView() {
        return this;
    }

    protected void show(String text, boolean busy) {
        title.setText(text);
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
    }
}
