/*
 * Shows the charging prompt from ly_dialog_distance with two buttons. tv_cancel just closes the
 * prompt. tv_find_back calls the OnGotoChargeListener given through setOnGotoChargeListener and
 * then closes it.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseDialog;

/**
 * 车辆充电提示
 */

public class ChargeDialog extends BaseDialog {


    public ChargeDialog(Context context) {
        super(context, View.inflate(context, R.layout.ly_dialog_distance, null), R.style.loadingDialogStyle);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_find_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnGotoChargeListener must be called before
                // this button is tapped. The listener runs before dismiss().
                onGotoChargeListener.charge();
                dismiss();
            }
        });
    }

    public interface OnGotoChargeListener {
        void charge();
    }

    OnGotoChargeListener onGotoChargeListener;

    public void setOnGotoChargeListener(OnGotoChargeListener onGotoChargeListener) {
        this.onGotoChargeListener = onGotoChargeListener;
    }

}
