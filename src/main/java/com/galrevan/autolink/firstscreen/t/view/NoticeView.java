/*
 * Stacks team notices vertically, each as a styled TextView, and removes them by age and by space.
 * A background thread removes notices older than one minute. addNotice appends a new one and
 * evicts the oldest until the running totalHeight fits the view's height. The NoticeBean list and
 * the child views are kept in the same order, so index 0 of each refers to the same notice.
 * canHandler is a busy flag shared by the thread and addNotice; each waits or skips while the
 * other holds it.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.t.bean.NoticeBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public class NoticeView extends LinearLayout {

    /**
     * The expiry thread casts this to Activity to post removals to the UI thread, so the view must
     * be created with an Activity context.
     */
    private Context mContext;

    private ArrayList<NoticeBean> list = new ArrayList<>();
    /**
     * 60 × 1000 ms, one minute.
     */
    private final static int HOLDTIME = 60 * 1000;

    private boolean canHandler = true;

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);
    }

    private volatile Thread expiryThread;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startExpiryThread();
    }

    @Override
    protected void onDetachedFromWindow() {
        expiryThread = null;
        super.onDetachedFromWindow();
    }

    private void startExpiryThread() {
        // The loop runs while the view is attached and wakes once a second. It scans only when the
        // list is non-empty and addNotice is not holding the flag.
        expiryThread = new Thread() {
            @Override
            public void run() {
                while (expiryThread == this) {
                    synchronized (NoticeView.this) {
                    if (canHandler) {
                        if (list.size() != 0) {
                            canHandler = false;
                            Iterator<NoticeBean> iter = list.iterator();
                            while (iter.hasNext()) {
                                NoticeBean noticeBean = iter.next();
                                // getCreateTime is compared with System.currentTimeMillis, so it
                                // must be in epoch milliseconds.
                                long lastTime = System.currentTimeMillis() - noticeBean.getCreateTime();
                                if (lastTime > HOLDTIME) {
                                    iter.remove();
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each expired bean removes the top child, since the
                                            // oldest notice is shown first, and subtracts that
                                            // child's height and top margin from totalHeight.
                                            View view = getChildAt(0);
                                            if (view != null) {
                                                totalHeight -= view.getHeight() + 10;
                                            }
                                            removeView(view);
                                        }
                                    });
                                }
                            }
                            canHandler = true;
                            Logger.e("canhandler :"+canHandler);
                        }
                    }
                    }
                    SystemClock.sleep(1000);
                }
            }
        };
        expiryThread.start();
    }

    private int totalHeight;
    public synchronized void addNotice(NoticeBean noticeBean) {
        // Waits in 100 ms steps while the expiry thread holds the flag, then claims it.
        while (!canHandler){
            SystemClock.sleep(100);
        }
        canHandler = false;
        Logger.e("canhandler :"+canHandler);

        list.add(noticeBean);
        TextView textView = new TextView(mContext);
        textView.setMaxWidth(getWidth());
        textView.setBackground(getResources().getDrawable(R.drawable.btn_grey_r14, null));
        textView.setPadding(35, 20, 35, 20);
        textView.setLineSpacing(0, 1.1f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setTextSize(11);
        SpannableString spannableString = null;
        // Styles 0 and 1 append a fixed phrase and colour the content yellow. Styles 2 and 3
        // prefix four placeholder characters and two spaces, and cover the four with an icon span.
        // Any other style leaves the text null, which TextView shows as empty.
        switch (noticeBean.getStyle()) {
            case 0:
                spannableString = new SpannableString(noticeBean.getContent() + " 通过口令加入队伍");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F9FF51"));
                spannableString.setSpan(colorSpan, 0, noticeBean.getContent().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                spannableString = new SpannableString(noticeBean.getContent() + " 退出队伍");
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#F9FF51"));
                spannableString.setSpan(colorSpan1, 0, noticeBean.getContent().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                spannableString = new SpannableString("公告公告  " + noticeBean.getContent());
                VerticalImageSpan imageSpan = new VerticalImageSpan(mContext, R.drawable.icon_gonggao);
                spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                spannableString = new SpannableString("公告公告  " + noticeBean.getContent());
                VerticalImageSpan imageSpan2 = new VerticalImageSpan(mContext, R.drawable.icon_destination);
                spannableString.setSpan(imageSpan2, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
        }
        // Overrides the size of 11 set above.
        textView.setTextSize(14);
        textView.setText(spannableString);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 10;
        totalHeight+=10;
        // Measuring with 0,0 (unspecified) gives the natural height before layout; that height is
        // added to totalHeight along with the 10 px top margin.
        textView.measure(0,0);
        totalHeight += textView.getMeasuredHeight();
        Logger.e(totalHeight+"/"+getHeight() );
        // Example: the view is 300 high and the stack is at 280. A new 60 px notice plus its
        // margin makes 350. Removing a 90 px top notice takes off 100, leaving 250, which ends the
        // loop before the new view is added.
        if (totalHeight > getHeight() && getChildCount() > 0) {
            do {
                totalHeight -= (getChildAt(0).getHeight() + 10);
                removeViewAt(0);
                list.remove(0);
            } while (totalHeight >= getHeight() && getChildCount() > 0);
        }
        Logger.e(totalHeight+"/"+getHeight() );
        addView(textView, params);
        canHandler = true;
        Logger.e("canhandler :"+canHandler);
    }


    public synchronized void clean() {
        list.clear();
        removeAllViews();
        totalHeight = 0;
    }
}
