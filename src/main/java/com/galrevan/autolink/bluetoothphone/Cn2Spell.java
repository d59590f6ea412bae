/*
 * Chinese names to pinyin for the Bluetooth phone's voice dialling (pinyin4j): the full pinyin
 * ("张三" gives "zhangsan"), its initials ("zs"), and the digits of a spoken number.
 */
package com.galrevan.autolink.bluetoothphone;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Cn2Spell {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** The pinyin of each Chinese character (its first reading); other characters in lower case. */
    public static String getPinYin(String chinese) {
        StringBuilder pinyin = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String spelling = spell(c);
            pinyin.append(spelling != null ? spelling : String.valueOf(c).toLowerCase());
        }
        return pinyin.toString();
    }

    /** The first letter of each Chinese character's pinyin; other characters in lower case. */
    public static String getPinYinHeadChar(String chinese) {
        StringBuilder head = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String spelling = spell(c);
            head.append(spelling != null ? spelling.charAt(0) : Character.toLowerCase(c));
        }
        return head.toString();
    }

    public static boolean hasDigit(String content) {
        for (char c : content.toCharArray()) {
            if (c >= '0' && c <= '9') {
                return true;
            }
        }
        return false;
    }

    /** The digits of the text, in order ("138 0013" gives "1380013"). */
    public static String getNum(String content) {
        StringBuilder num = new StringBuilder();
        for (char c : content.toCharArray()) {
            if (c >= '0' && c <= '9') {
                num.append(c);
            }
        }
        return num.toString();
    }

    private static String spell(char c) {
        try {
            String[] spellings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return spellings == null || spellings.length == 0 ? null : spellings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
