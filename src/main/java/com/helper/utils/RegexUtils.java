/*
 * Text checks: Chinese characters only, English letters only.
 */
package com.helper.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    /**
     * The whole input must be ASCII letters, at least one of them.
     */
    private static final String REGEX_EN = "^[a-zA-Z]+$";

    private RegexUtils() {
    }

    public static boolean isZh(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isZh(input);
    }

    public static boolean isEn(CharSequence input) {
        // Null and empty input give false before the pattern runs; "abc" matches, but "ab1" does
        // not.
        return input != null && input.length() > 0 && Pattern.matches(REGEX_EN, input);
    }
}
