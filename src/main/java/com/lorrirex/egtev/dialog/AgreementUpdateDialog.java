/*
 * Shows a dialog with the agreement-update title and content from a CheckIntroduceResponse. Each
 * listed phrase in the content becomes a tappable link that opens WebViewActivity. The user's
 * choice is reported to a listener. The constructor builds the whole view tree in code; the caller
 * then optionally sets the listener with the chaining setter and shows the dialog. Outside touches
 * and the back key do not close it. Only the two buttons do, and each cancels the dialog before
 * notifying.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.model.response.CheckIntroduceResponse;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.utils.DensityUtils;

/**
 * 协议更新提示弹框
 */

public class AgreementUpdateDialog extends AppCompatDialog {

    /**
     * Optional. The button handlers null-check it, so leaving it unset just closes the dialog with
     * no callback.
     */
    private AgreementUpdateDialogListener listener;

    public AgreementUpdateDialog(Context context, CheckIntroduceResponse checkIntroduceResponse) {
        super(context, R.style.TansDialogStyle);
        // With the back-key override below, this leaves the two buttons as the only way to close
        // the dialog.
        setCanceledOnTouchOutside(false);

        LinearLayout layout = new LinearLayout(getContext());
        // Fixes the dialog content at 300dp wide; the height follows the content.
        layout.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(),300), ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(getContext().getResources().getDrawable(R.drawable.ly_bg_tans_dialog));
        setContentView(layout);
        //标题
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dip2px(getContext(),25);
        layoutParams.bottomMargin = DensityUtils.dip2px(getContext(),20);
        textView.setLayoutParams(layoutParams);
        textView.setText(checkIntroduceResponse.title);
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        layout.addView(textView);
        //内容

        SpannableStringBuilder core = new SpannableStringBuilder();
        // The content is copied into a builder so spans can be attached to it.
        // checkIntroduceResponse.content and clickDetails must be non-null, since indexOf and the
        // loop dereference them.
        core.append(checkIntroduceResponse.content);

        for (CheckIntroduceResponse.ClickDetailsBean clickDetailsBean: checkIntroduceResponse.clickDetails){
            // indexOf finds only the first occurrence, so a phrase that appears twice is linked
            // only once.
            int intX = checkIntroduceResponse.content.indexOf(clickDetailsBean.clickDetailsStr);
            if (intX < 0) continue;
            // The span reaches one character past each end of the phrase, within the text. For example, a phrase of
            // length 4 at index 10 gives start 9 and end 15 (exclusive), covering indices 9 to 14.
            core.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle2 = new Bundle();
                    // Opens the phrase's URL in WebViewActivity, with BaseApi.appendUrlArgument()
                    // appended, and uses the phrase itself as the page title.
                    bundle2.putString("**url**", clickDetailsBean.clickDetailsUrl + BaseApi.appendUrlArgument());
                    bundle2.putString("**title**", clickDetailsBean.clickDetailsStr);

                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtras(bundle2);
                    getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Links are drawn in a fixed blue with no underline, overriding the default
                    // link style.
                    ds.setColor(Color.parseColor("#0183F0"));
                    ds.setUnderlineText(false);
                }
            }, Math.max(0, intX - 1), Math.min(core.length(), intX + clickDetailsBean.clickDetailsStr.length() + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView = new TextView(getContext());
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = DensityUtils.dip2px(getContext(),20);
        textView.setLayoutParams(layoutParams);
        // Without LinkMovementMethod, the ClickableSpans would be drawn but would never receive
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(core);
        // A transparent highlight hides the colored background that would otherwise show over a
        // tapped link.
        textView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
        // Adds 10dp of extra space between lines; the multiplier of 1.0 leaves the normal line
        // height unchanged.
        textView.setLineSpacing(DensityUtils.dip2px(getContext(),10), 1.0f);
        int padding = DensityUtils.dip2px(getContext(),20);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        layout.addView(textView);
        //线
        View view = new View(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1)));
        view.setBackgroundColor(Color.parseColor("#F0F1F2"));
        layout.addView(view);

        //操作-未同意/已同意
        LinearLayout layoutOp = new LinearLayout(getContext());
        layoutOp.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50)));
        layout.addView(layoutOp);
        textView = new TextView(getContext());
        // Each button has weight 1, so the two share the 50dp row on either side of the 1dp
        // divider.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        textView.setText("不同意");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        layoutOp.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickDisagree();
            }
        });
        view = new View(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 1), ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(Color.parseColor("#F0F1F2"));
        layoutOp.addView(view);
        textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        textView.setText("同意");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTextColor(getContext().getResources().getColor(android.R.color.white));
        textView.setBackgroundResource(R.drawable.ly_bg_button_agree_agreement_update);
        layoutOp.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickAgree();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key release, so the default back handling never runs and the dialog
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void onclickDisagree(){
        // The dialog is cancelled before the listener runs; onclickAgree uses the same order.
        cancel();
        if (listener != null) listener.disagree();
    }

    private void onclickAgree(){
        cancel();
        if (listener != null) listener.agree();
    }

    //设置监听器
    public AgreementUpdateDialog setAgreementUpdateDialogListener(AgreementUpdateDialogListener listener) {
        // Replaces any earlier listener. Returning this lets the call be chained before show().
        this.listener = listener;
        return this;
    }
    /**
     * 回调
     */
    public interface AgreementUpdateDialogListener {
        /**
         * Called after a tap on the left button; agree follows a tap on the right button.
         */
        void disagree();
        void agree();
    }
}
