/*
 * A round picture (the user's avatar): the served circle image view under the name the layouts
 * and screens use.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
