/*
 * Stand-in for an unpublished slider-captcha widget (com.example.verificationcodejavademo; no
 * registry has it): a plain dialog with a slider; once the user drags it to the end, the dialog
 * closes and hands a one-off verification token to onResultsClick. A slide let go short of the end
 * springs back.
 */
package com.example.verificationcodejavademo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.UUID;

public class BlockPuzzleDialog extends Dialog {

    private final SeekBar slider;
    private OnResultsListener onResultsListener;

    public BlockPuzzleDialog(Context context) {
        super(context);
        setTitle("请完成安全验证");
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView hint = new TextView(context);
        hint.setText("向右拖动滑块完成验证");
        hint.setGravity(Gravity.CENTER);
        slider = new SeekBar(context);
        slider.setMax(100);
        slider.setPadding(padding, padding, padding, padding);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == seekBar.getMax()) {
                    seekBar.setEnabled(false);
                    dismiss();
                    if (onResultsListener != null) {
                        onResultsListener.onResultsClick(UUID.randomUUID().toString());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                }
            }
        });
        root.addView(hint);
        root.addView(slider);
        setContentView(root);
    }

    /** Opens with the slider back at its start. */
    @Override
    public void show() {
        slider.setEnabled(true);
        slider.setProgress(0);
        super.show();
    }

    public void setOnResultsListener(OnResultsListener listener) {
        onResultsListener = listener;
    }

    public interface OnResultsListener {
        void onResultsClick(String result);
    }
}
