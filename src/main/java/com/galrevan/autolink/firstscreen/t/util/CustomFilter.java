/*
 * Input filter that keeps a field's text within a length counted in single-width units: a Chinese
 * (or other non-ASCII) character counts as two, an ASCII character as one. Input that would pass
 * the limit is cut at the last character that still fits.
 */
package com.galrevan.autolink.firstscreen.t.util;

import android.text.InputFilter;
import android.text.Spanned;

public class CustomFilter implements InputFilter {

    private final int maxLen;

    public CustomFilter(int maxLen) {
        this.maxLen = maxLen;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = 0;
        for (int i = 0; i < dest.length(); i++) {
            if (i < dstart || i >= dend) {
                kept += width(dest.charAt(i));
            }
        }
        if (kept >= maxLen) {
            return "";
        }
        int len = kept;
        for (int i = start; i < end; i++) {
            len += width(source.charAt(i));
            if (len > maxLen) {
                return source.subSequence(start, i);
            }
        }
        return null;
    }

    private static int width(char c) {
        return c < 128 ? 1 : 2;
    }
}
