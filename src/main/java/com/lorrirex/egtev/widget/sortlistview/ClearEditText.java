/*
 * Filter field of the contact list: the module's clear-button text field.
 */
package com.lorrirex.egtev.widget.sortlistview;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrirex.egtev.widget.ClearEditext;

public class ClearEditText extends ClearEditext {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
