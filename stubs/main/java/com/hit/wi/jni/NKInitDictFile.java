/*
 * Stand-in for the native input engine's dictionary loader (com.hit.wi.jni, not served): the
 * stand-in's word list lives in Kernel, so there is no dictionary file to load.
 */
package com.hit.wi.jni;

import android.content.Context;

public class NKInitDictFile {

    public static void NKInitWiDict(Context context) {
    }
}
