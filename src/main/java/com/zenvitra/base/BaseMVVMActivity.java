/*
 * Base of the screens with a title bar: lays the screen's data-binding layout under the bar (back,
 * title, right icon and text), gives it a ViewModelProvider, toasts and the loading dialog, and
 * hides the keyboard on a touch outside the edit fields the screen names.
 */
package com.zenvitra.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitra.R;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;

public abstract class BaseMVVMActivity<B extends ViewDataBinding> extends AppCompatActivity implements IView {

    protected B dataBinding;
    protected AppCompatActivity mcontext;
    protected ViewModelProvider modelProvider;
    /** The title bar's back button; screens that leave another way set their own listener. */
    protected View mBack;

    private View mHead_layout;
    private TextView mTitle;
    private View mRigthIcon;
    private ImageView mRight_image;
    private TextView mRight_text;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        setContentView(R.layout.activity_base_mvvm);
        mHead_layout = findViewById(R.id.base_head_layout);
        mTitle = findViewById(R.id.base_title);
        mRigthIcon = findViewById(R.id.base_right_layout);
        mRight_image = findViewById(R.id.base_right_image);
        mRight_text = findViewById(R.id.base_right_text);
        mBack = findViewById(R.id.base_back);
        mBack.setOnClickListener(v -> finish());
        FrameLayout content = findViewById(R.id.base_content);
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), content, true);
        modelProvider = new ViewModelProvider(this);
    }

    public void setmTitle(String title) {
        mTitle.setText(title);
    }

    /** Colours the title bar with a colour resource. */
    public void setmHead_layout_color(int colorId) {
        mHead_layout.setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    public void setmRigthIcon(int resId) {
        mRight_image.setImageResource(resId);
        mRight_image.setVisibility(View.VISIBLE);
    }

    public void setmRigthText(String text) {
        mRight_text.setText(text);
        mRight_text.setVisibility(View.VISIBLE);
    }

    /** Colours the right text with a colour resource. */
    public void setmRigthTextColor(int colorId) {
        mRight_text.setTextColor(ContextCompat.getColor(this, colorId));
    }

    /** The right end of the title bar (icon and text). */
    public View getmRigthIcon() {
        return mRigthIcon;
    }

    public ImageView getmRight_image() {
        return mRight_image;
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
            BaseKeyboard.hideOutside(this, hideSoftByEditViewIds(), ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Keyboard hiding shared by the base activities. */
    static final class BaseKeyboard {

        static void hideOutside(AppCompatActivity activity, int[] ids, MotionEvent ev) {
            if (ids == null || ids.length == 0) {
                return;
            }
            for (int id : ids) {
                View view = activity.findViewById(id);
                if (view != null && view.isShown()) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        return;
                    }
                }
            }
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
