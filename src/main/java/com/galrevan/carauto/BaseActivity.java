/*
 * Supplies a shared screen frame for activities: setContentView(int) wraps the caller's layout
 * inside activity_base_new, binds the frame's title, centre, right and divider views through
 * ButterKnife, and wires the back area to backPress, which finishes the activity. The title and
 * bar helpers use those bound fields, so they only work after setContentView(int) has run. It also
 * answers BindWechatBean events by opening the personal information screen when no account is
 * bound.
 */
package com.galrevan.carauto;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.wechat.event.BindWechatBean;
import com.galrevan.carauto.mine.activity.PersonalInformationActivity;
import com.galrevan.carauto.utils.DisplayUtil;
import com.helper.utils.BarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends com.galrevan.autolink.firstscreen.navi.activity.BaseActivity {

    @BindView(R.id.backLayout)
    ConstraintLayout backLayout;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.layout_center)
    public ConstraintLayout layoutCenter;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.rightLayout)
    public ConstraintLayout rightLayout;
    @BindView(R.id.titleLayout)
    ConstraintLayout titleLayout;
    @BindView(R.id.line)
    View line;

    @Override
    public void setTitleText(String text, boolean isFitSystem) {
        titleLayout.setVisibility(View.VISIBLE);
        titleTV.setText(text);
        setFitsSystemWindows(this, isFitSystem);
    }

    @Override
    public void setCenterView(View centerView) {
        frameLayout.addView(centerView);
    }

    /**
     * Centres the view vertically against the right edge of rightLayout with a 22 dp margin, sized
     * to its content; every call adds another child with the same constraints, so several views
     * overlap.
     */
    public void addRightView(View rightView) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightMargin = DisplayUtil.dp2px(22.0F);
        rightLayout.addView(rightView, params);
    }

    /**
     * 设置内容根布局是否适应状态栏
     */
    public void setFitsSystemWindows(Activity context, boolean fitsSystemWindows) {
        // Only the first child of the window's content frame changes; if that frame has no child,
        // nothing happens.
        ViewGroup mContentView = (ViewGroup) context.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            if (Build.VERSION.SDK_INT >= 14) {
                mChildView.setFitsSystemWindows(fitsSystemWindows);
            }
        }

    }

    public void backPress(){
        finish();
    }

    @Override
    public void hideTitleLine() {
        titleLayout.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the divider's space in the layout, so the title bar's height stays the
        // same.
        line.setVisibility(View.INVISIBLE);
    }

    public void setBar(boolean light, int color, boolean decor) {
        BarUtils.setStatusBarLightMode(this, light);
        // Needs a view with id statusBarCustomFakeStatusBar in the current layout; it is painted
        // with color and then handed to BarUtils.
        View statusBarView = findViewById(R.id.statusBarCustomFakeStatusBar);
        statusBarView.setBackgroundColor(color);
        BarUtils.setStatusBarCustom(statusBarView, decor);
    }

    @Override
    public void setContentView(int layoutResID) {
        View decorView = LayoutInflater.from(this).inflate(R.layout.activity_base_new, null);
        FrameLayout contentLayout = (FrameLayout) decorView.findViewById(R.id.contentLayout);
        View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        contentLayout.addView(contentView);
        // Calls the View overload, so the whole wrapper becomes the window content;
        // ButterKnife.bind has to come after this because the bound views live in the wrapper.
        setContentView(decorView);

        ButterKnife.bind(this);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPress();
            }
        });
    }
    /**
     * Runs on the main thread for each BindWechatBean event and opens PersonalInformationActivity
     * only when the event reports no bound account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skinPersonActivity(BindWechatBean bindWechatBean) {
        if (!bindWechatBean.isBindWx()) {
            Intent intent = new Intent(this, PersonalInformationActivity.class);
            startActivity(intent);
        }

    }
}
