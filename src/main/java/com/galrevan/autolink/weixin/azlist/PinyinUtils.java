/*
 * Chinese names to pinyin (pinyin4j): the whole name in lower-case pinyin without tones, or the first
 * letter of each character's pinyin. Characters that are not Chinese are kept as they are.
 */
package com.galrevan.autolink.weixin.azlist;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 获取汉字串的拼音，如 "张三" 得 "zhangsan"
     */
    public static String getPingYin(String inputString) {
        StringBuilder pinyin = new StringBuilder();
        if (inputString == null) {
            return "";
        }
        for (char c : inputString.toCharArray()) {
            String[] spell = toPinyin(c);
            pinyin.append(spell != null ? spell[0] : String.valueOf(c));
        }
        return pinyin.toString();
    }

    /**
     * 获取汉字串的首字母，如 "张三" 得 "zs"
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder first = new StringBuilder();
        if (chinese == null) {
            return "";
        }
        for (char c : chinese.toCharArray()) {
            String[] spell = toPinyin(c);
            first.append(spell != null ? spell[0].charAt(0) : c);
        }
        return first.toString();
    }

    /**
     * The readings of one Chinese character, or null for any other character.
     */
    private static String[] toPinyin(char c) {
        if (c < 0x4E00 || c > 0x9FA5) {
            return null;
        }
        try {
            String[] spell = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return spell != null && spell.length > 0 ? spell : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
