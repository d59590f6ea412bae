/*
 * Shows vehicle VIN information. It colors part of a tip red, ties the button state to the
 * agreement checkbox, and passes the car info and api prefix extras to the view model. After setup
 * it posts a dialog whose click closes the screen.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.CompoundButton;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityShowVinBinding;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel;

/**
 * 展示vin信息
 */
public class ShowVinActivity extends BaseActivity<ShowVinViewModel, LyActivityShowVinBinding> {
    /**
     * Launchers must use these intent extra keys for the car info and api prefix strings.
     */
    public static final String CAR_INFO = "**carInfo**";
    public static final String API_PRE = "**apiPre**";

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_show_vin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Posting to tvTips runs the dialog after onCreate returns, once the view's message queue
        // reaches it, instead of during creation.
        binding.tvTips.post(new Runnable() {
            @Override
            public void run() {
                showDcDialog(new TansDialog.OnClickDialogListener() {
                    @Override
                    public void OnClickListener() {
                        finish();
                    }
                });
            }
        });

    }

    private void init() {
        String tips = getString(R.string.real_name_tips);
        SpannableString message = new SpannableString(tips);
        // The red span runs from the first "4" in the tip to its end. For example, in a
        // 20-character tip whose first "4" is at index 12, characters 12 to 19 are red.
        message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), tips.indexOf("4"), tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(message);

        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                viewModel.button_enable.set(isChecked);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String carInfoBean = extras.getString(CAR_INFO);
            String api_pre = extras.getString(API_PRE);
            viewModel.setData(carInfoBean, api_pre);
        }
    }
}
