/*
 * Spells Chinese text in pinyin (lower case, no tones, syllables joined): 张三 gives zhangsan;
 * characters that are not Chinese are kept as they are.
 */
package com.galrevan.autolink.weather.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Converts text to pinyin one char at a time, using the first reading pinyin4j gives. A char with
 * no reading, or one whose lookup throws, is copied unchanged.
 */
public class PinYinUtil {

    public static String toHanyuPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            // Both null and "" give "".
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as v, so 女 gives "nv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] spellings = null;
            try {
                // A char with several readings gives several spellings, and only the first is used
                // below.
                spellings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                Logger.error("toHanyuPinyin " + c + ": " + e);
            }
            if (spellings != null && spellings.length > 0) {
                pinyin.append(spellings[0]);
            } else {
                // A null or empty array, as for a Latin letter or digit, keeps the original char.
                pinyin.append(c);
            }
        }
        return pinyin.toString();
    }
}
