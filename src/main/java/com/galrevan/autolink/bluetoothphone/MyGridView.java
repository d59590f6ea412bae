/*
 * The grid the listening screens' layouts name here: a grid that shows all its rows at full
 * height, the one of firstscreen.navi.view under this name.
 */
package com.galrevan.autolink.bluetoothphone;

import android.content.Context;
import android.util.AttributeSet;

public class MyGridView extends com.galrevan.autolink.firstscreen.navi.view.MyGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
