/*
 * Shows the ly_dialog_select_car_experience layout in a TansDialogStyle dialog and adds no
 * behaviour of its own.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;

public class SelectCarExperienceDialog extends AppCompatDialog{

    public SelectCarExperienceDialog(Context context){
        super(context, R.style.TansDialogStyle);
        setContentView(R.layout.ly_dialog_select_car_experience);
    }
}
