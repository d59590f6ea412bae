/*
 * A dialog that asks the user to turn on GPS. Its layout is inflated in onCreate, the set button
 * hands off to a SetGpsCallback and the off button dismisses the dialog. Touching outside the
 * dialog does not close it.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.interf.SetGpsCallback;

public class GPSDialog extends Dialog {
    private Context context;
    /**
     * Only the two-argument constructor assigns this; the set button calls it on click.
     */
    private SetGpsCallback setGpsCallback;
    public GPSDialog(Context context) {
        super(context);
        this.context = context;
    }

    public GPSDialog(Context context, SetGpsCallback setGpsCallback) {
        super(context);
        this.context = context;
        this.setGpsCallback = setGpsCallback;
    }

    public GPSDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GPSDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.gps_layout,null);
        setContentView(view);
        // Outside touches do nothing, so the off button or, while still cancelable, the back key
        // are the ways to close it.
        setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_setgps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call; closing it is left to the callback.
                setGpsCallback.setGPSCallback();
            }
        });
        view.findViewById(R.id.btn_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
