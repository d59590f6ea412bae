/*
 * Stand-in for the native input engine's start-up parameters (com.hit.wi.jni, not served): the
 * engine of this stand-in needs none, so initialising it only clears what an earlier input left.
 */
package com.hit.wi.jni;

import android.content.Context;

public class InitInputParam {

    public void initKernal(Context context) {
        Kernel.cleanKernel();
    }
}
