/*
 * Shows typed lower-case letters as capitals (for VIN and plate fields).
 */
package com.lorrirex.egtev.utils;

import android.text.method.ReplacementTransformationMethod;

public class LowerChangeCapital extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
