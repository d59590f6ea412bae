/*
 * Stand-in for the native pinyin input engine (com.hit.wi.jni, not served): matches the typed input
 * against a small word list. Input is either keypad digits (T9, "64" for n/m + g/h/i) or letters (a
 * chosen pinyin prefix); the words whose pinyin starts with it are the candidates, and the
 * distinct starts of their pinyin as long as the input are the prefixes.
 */
package com.hit.wi.jni;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Kernel {

    /** Pinyin and word, in the order candidates are offered. */
    private static final String[][] WORDS = {
            {"ni", "你"}, {"nihao", "你好"}, {"hao", "好"}, {"wo", "我"}, {"women", "我们"},
            {"ta", "他"}, {"de", "的"}, {"shi", "是"}, {"bu", "不"}, {"zai", "在"},
            {"jia", "家"}, {"gongsi", "公司"}, {"daohang", "导航"}, {"tianqi", "天气"},
            {"yinyue", "音乐"}, {"diantai", "电台"}, {"shoucang", "收藏"}, {"fujin", "附近"},
            {"jiayouzhan", "加油站"}, {"tingchechang", "停车场"}, {"canting", "餐厅"},
            {"jiudian", "酒店"}, {"yiyuan", "医院"}, {"yinhang", "银行"}, {"chaoshi", "超市"},
            {"beijing", "北京"}, {"shanghai", "上海"}, {"guangzhou", "广州"}, {"shenzhen", "深圳"},
            {"shenyang", "沈阳"}, {"tianjin", "天津"}, {"nanjing", "南京"}, {"hangzhou", "杭州"},
            {"wuhan", "武汉"}, {"chengdu", "成都"}, {"chongqing", "重庆"}, {"xian", "西安"},
            {"changsha", "长沙"}, {"zhengzhou", "郑州"}, {"haerbin", "哈尔滨"}, {"changchun", "长春"},
            {"zhoujielun", "周杰伦"}, {"liudehua", "刘德华"}, {"xinwen", "新闻"}, {"tingshu", "听书"},
    };

    private static final String KEYS = "22233344455566677778889999";

    private static final List<String> words = new ArrayList<>();
    private static final List<String> prefixes = new ArrayList<>();

    public static void inputPinyin(String input) {
        cleanKernel();
        if (input == null || input.isEmpty()) {
            return;
        }
        boolean digits = Character.isDigit(input.charAt(0));
        Set<String> starts = new LinkedHashSet<>();
        for (String[] entry : WORDS) {
            String pinyin = entry[0];
            if (pinyin.length() < input.length()) {
                continue;
            }
            String start = pinyin.substring(0, input.length());
            if (digits ? toKeys(start).equals(input) : start.equals(input)) {
                words.add(entry[1]);
                starts.add(start);
            }
        }
        prefixes.addAll(starts);
    }

    private static String toKeys(String letters) {
        StringBuilder keys = new StringBuilder();
        for (char c : letters.toCharArray()) {
            keys.append(c >= 'a' && c <= 'z' ? KEYS.charAt(c - 'a') : c);
        }
        return keys.toString();
    }

    public static void cleanKernel() {
        words.clear();
        prefixes.clear();
    }

    public static int getWordsNumber() {
        return words.size();
    }

    public static String getWordByIndex(int index) {
        return words.get(index);
    }

    public static int getPrefixNumber() {
        return prefixes.size();
    }

    public static String getPrefix(int index) {
        return prefixes.get(index);
    }
}
