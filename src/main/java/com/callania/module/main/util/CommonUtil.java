/*
 * Turns one piece of a longer string into a clickable span, handing the click listener, context
 * and underline choice to SpanAreaClick.
 */
package com.callania.module.main.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

public class CommonUtil {
    //可点击的文字，可选下划线
    public static SpannableString generateAreaClickString(View.OnClickListener onClickListener, String completeStr, String highLightStr, Context context, boolean needUnderLine) {
        // Returns null for a null or empty input, and also when the highlight text is absent, so
        // callers must check for null before using the result.
        if (completeStr == null || completeStr.equals("")) {
            return null;
        }
        SpannableString spanableInfo = new SpannableString(completeStr);
        // The last occurrence wins. For example, completeStr "ab ab" with highLightStr "ab" gives
        // startIndex 3 and endIndex1 5, so only the second "ab" becomes clickable.
        int startIndex = completeStr.lastIndexOf(highLightStr);
        if(startIndex == -1){
            return null;
        }
        int endIndex1 = startIndex + highLightStr.length();
        spanableInfo.setSpan(new SpanAreaClick(onClickListener, context, needUnderLine), startIndex, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }
}
