/*
 * Holds typed references to the views of the ly_widget_title_bar layout, whose root is a
 * RelativeLayout. The inflate methods create that layout and pass its root to bind, which looks up
 * each child by ID and builds the instance. bind can also be called directly on a view that is
 * already inflated. Every field is fixed at construction.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;

public final class LyWidgetTitleBarBinding implements ViewBinding {
    /**
     * Same object as rlMain; getRoot returns it.
     */
    private final RelativeLayout rootView;

    public final Button btnRed;

    public final ImageView ivLeftBtn;

    public final ImageView ivRightBtn;

    public final RelativeLayout rlMain;

    public final TextView tvRightText;

    public final TextView tvTitle;

    private LyWidgetTitleBarBinding(RelativeLayout rootView, Button btnRed,
            ImageView ivLeftBtn, ImageView ivRightBtn, RelativeLayout rlMain, TextView tvRightText,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnRed = btnRed;
        this.ivLeftBtn = ivLeftBtn;
        this.ivRightBtn = ivRightBtn;
        this.rlMain = rlMain;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static LyWidgetTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LyWidgetTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached and then adds the view by hand. When parent is given, it is
        // still used to build the root's layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ly_widget_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LyWidgetTitleBarBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup. When a view is missing, the break leaves id holding
        // that view's ID for the error message.
        missingId: {
            id = R.id.btn_red;
            Button btnRed = rootView.findViewById(id);
            if (btnRed == null) {
                break missingId;
            }

            id = R.id.iv_left_btn;
            ImageView ivLeftBtn = rootView.findViewById(id);
            if (ivLeftBtn == null) {
                break missingId;
            }

            id = R.id.iv_right_btn;
            ImageView ivRightBtn = rootView.findViewById(id);
            if (ivRightBtn == null) {
                break missingId;
            }

            // rlMain is the root itself, so it needs no lookup. The cast throws ClassCastException
            // if the root is not a RelativeLayout.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tv_right_text;
            TextView tvRightText = rootView.findViewById(id);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LyWidgetTitleBarBinding((RelativeLayout) rootView, btnRed, ivLeftBtn,
                    ivRightBtn, rlMain, tvRightText, tvTitle);
        }
        // Turns the numeric ID into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
