/*
 * The phone screens' confirm dialog: a title, an optional message and one or two buttons (the
 * message's and the positive button's colours may be set); a button hands the dialog and which
 * button it is to the caller's listener. Built with CustomDialog.Builder, as AlertDialog is.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galrevan.autolink.R;

/**
 * Dialog on CustomDialogTheme whose Builder keeps every text, colour and listener until create,
 * then inflates navi_custom_dialog and fills it in one pass. Each unset or empty text hides its
 * view rather than showing a blank one. The gap between the two buttons depends on both of them
 * being visible. A click hands the dialog and its DialogInterface button constant to the matching
 * listener, or dismisses the dialog when there is none.
 */
public class CustomDialog extends Dialog {

    /**
     * A dialog made here directly has no content; Builder.create sets the view before returning
     * it.
     */
    public CustomDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Boxed so that null can mean the layout's own colour is kept; any int set here is applied
         * as given, so 0 gives transparent text.
         */
        private Integer messageTextColor;
        private Integer positiveTextColor;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageTextColor(int color) {
            this.messageTextColor = color;
            return this;
        }

        public Builder setPositiveButtonTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /** The dialog with the parts that were set; a button without text is not shown. */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // Inflated without a parent, so the root's XML layout params are not applied before
            // setContentView takes the view.
            View view = LayoutInflater.from(context).inflate(R.layout.navi_custom_dialog, null);
            TextView titleTV = view.findViewById(R.id.custom_dialog_title);
            TextView messageTV = view.findViewById(R.id.custom_dialog_message);
            TextView positiveTV = view.findViewById(R.id.custom_dialog_positive);
            TextView negativeTV = view.findViewById(R.id.custom_dialog_negative);
            show(titleTV, title);
            show(messageTV, message);
            if (messageTextColor != null) {
                messageTV.setTextColor(messageTextColor);
            }
            button(dialog, positiveTV, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            if (positiveTextColor != null) {
                positiveTV.setTextColor(positiveTextColor);
            }
            button(dialog, negativeTV, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            // Runs only after both buttons have had their visibility decided; with one button or
            // none the divider would stand beside nothing. For example, calling only
            // setPositiveButton hides the negative text and then this divider.
            if (positiveTV.getVisibility() != View.VISIBLE || negativeTV.getVisibility() != View.VISIBLE) {
                view.findViewById(R.id.custom_dialog_divider).setVisibility(View.GONE);
            }
            dialog.setContentView(view);
            return dialog;
        }

        /**
         * Null or empty text hides the view; otherwise the visibility is left as inflated.
         */
        private static void show(TextView view, String text) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
            }
        }

        /**
         * The value in which is passed back unchanged, so one listener can serve both buttons and
         * tell them apart.
         */
        private static void button(CustomDialog dialog, TextView view, String text,
                                   DialogInterface.OnClickListener listener, int which) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setText(text);
            view.setOnClickListener(v -> {
                // A listener replaces dismissal: the dialog stays open until the listener
                // dismisses it itself.
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
