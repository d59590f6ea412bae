/*
 * Activity that only runs the base onCreate; it sets no layout and reads no intent data.
 */
package com.lorrirex.egtev.push;

import android.app.Activity;
import android.os.Bundle;

public class PushDynamicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
