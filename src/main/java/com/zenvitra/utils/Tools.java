/*
 * Small checks the screens share: empty text, fields and lists, repeated taps, phone number and
 * password rules, installed apps, and the text cleaning of search results.
 */
package com.zenvitra.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

public class Tools {

    private static long lastClickTime;

    /** True when any of the texts is null, empty or only blanks, or reads "null". */
    public static boolean isNull(String... strs) {
        for (String str : strs) {
            if (str == null || str.trim().length() == 0 || "null".equals(str.trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNull(EditText editText) {
        return editText == null || isNull(editText.getText().toString());
    }

    /** The view's text without surrounding blanks. */
    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static boolean ListisNull(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for a tap within 800 ms of the last one that was let through. */
    public static synchronized boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean validatePhone(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    /** 8 to 16 characters without blanks, of at least two kinds among digits, letters and symbols. */
    public static boolean isPassword(String password) {
        if (password == null || !Pattern.matches("^\\S{8,16}$", password)) {
            return false;
        }
        int kinds = (Pattern.compile("[0-9]").matcher(password).find() ? 1 : 0)
                + (Pattern.compile("[A-Za-z]").matcher(password).find() ? 1 : 0)
                + (Pattern.compile("[^0-9A-Za-z]").matcher(password).find() ? 1 : 0);
        return kinds >= 2;
    }

    /** Whether an app with this package name is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Replaces Chinese brackets and punctuation with their plain forms. */
    public static String stringFilter(String str) {
        str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":");
        return Pattern.compile("[『』]").matcher(str).replaceAll("").trim();
    }

    /** Turns full-width characters into their half-width forms. */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
}
