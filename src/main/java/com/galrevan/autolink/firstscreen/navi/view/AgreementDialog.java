/*
 * The consent dialog of the first start: a title, a message joined from plain and styled pieces
 * (the agreement titles are tappable spans) and the agree and disagree buttons, which run the
 * caller's View listeners. Built with AgreementDialog.Builder.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galrevan.autolink.R;

public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private final SpannableStringBuilder message = new SpannableStringBuilder();
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The message's opening plain text. */
        public Builder setMessage(String message) {
            this.message.append(message);
            return this;
        }

        /** Appends a styled piece (text is its plain form, spanner the same text with its spans). */
        public Builder setMessageSpanner(String text, SpannableStringBuilder spanner) {
            this.message.append(spanner != null ? spanner : text);
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public AgreementDialog create() {
            AgreementDialog dialog = new AgreementDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.navi_agreement_dialog, null);
            TextView titleTV = view.findViewById(R.id.agreement_dialog_title);
            TextView messageTV = view.findViewById(R.id.agreement_dialog_message);
            TextView positiveTV = view.findViewById(R.id.agreement_dialog_positive);
            TextView negativeTV = view.findViewById(R.id.agreement_dialog_negative);
            if (TextUtils.isEmpty(title)) {
                titleTV.setVisibility(View.GONE);
            } else {
                titleTV.setText(title);
            }
            messageTV.setText(message);
            // The agreement titles are ClickableSpans: the text view hands taps on them over.
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
            messageTV.setHighlightColor(Color.TRANSPARENT);
            positiveTV.setText(positiveText);
            positiveTV.setOnClickListener(positiveListener);
            negativeTV.setText(negativeText);
            negativeTV.setOnClickListener(negativeListener);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
