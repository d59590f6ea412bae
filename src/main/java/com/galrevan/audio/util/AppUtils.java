/*
 * The audio module's access to the running application's context.
 */
package com.galrevan.audio.util;

import android.content.Context;

import com.helper.utils.Utils;

public class AppUtils {

    public static Context getApplicationContext() {
        return Utils.getApp().getApplicationContext();
    }
}
