/*
 * Holds fixed Chinese phrase tables for a voice assistant, plus static helpers that match
 * recognized text against them. The tables cover wake phrases, spoken replies, yes and no answers,
 * ordinal words, route strategies and stop categories. randomString picks one reply at random.
 * hitWord and hitWordIndex test substring containment, so an entry matches anywhere inside a
 * longer utterance, while inWords needs an exact match. The arrays are public, static and not
 * final, so every caller shares them and any caller can reassign or edit them.
 */
package com.galrevan.autolink.newvoice.words;

public class VoiceFeedback {

    public static String[] BASE_WAKEUP_WORDS = {"小C小C", "你好小C",};

    public static String[] SECOND_BASE_WAKEUP_WORDS = {
            "你好雅宝", "雅宝雅宝", "打开语音", "关闭语音", "打开音乐", "关闭音乐",
            "打开电视", "关闭电视", "打开店台", "关闭店台", "打开资讯", "关闭资讯",
            "打开新闻", "关闭新闻", "打开天气", "关闭天气", "打开导航",
            "播报我的位置", "主页", "返回", "第一", "第二", "第三", "第四", "第五",
            "第六", "第七", "第八", "第九", "第十", "第个", "查看路线", "上一首",
            "下一首", "上一曲", "下一曲", "暂停播放", "继续播放", "播放", "暂停",
            "上一页", "下一页", "打开我的", "关闭我的", "打开微信我的车", "关闭微信我的车",
            "打开手机", "关闭手机", "消息通知", "通讯录", "接听", "挂断", "静音", "取消", "发送位置",
            "拒绝", "免提", "语音通话", "点击说话", "发送", "回复语音", "打开微信", "关闭微信", "退出微信"
    };

    public static String[] HELLO_WORDS ={ "来了","请说"};
    public static String[] REPEAT_WAKEUP = {"我还在，请说"};

    /**
     * 提示关键字
     */
    public static String[] HINT_WORDS = {
            "您可以说\n\"导航去东北大学\""
    };

    public static String[] NO_SPEAKING_WORDS = {"有需要再叫我"};

    public static String[] NO_SPEAKING_ERROR_WORDS = {"我在听，请说"};


    public static String[] ROUTECHOOSE_GONAVI_ARRAY = {
            "开始导航", "好", "需要","可以",
            "需要导航", "去", "好的", "去吧", "出发吧", "导航", "是",
            "可以开始导航" , "开始", "确认导航", "是的", "开启导航"
    };

    public static String[] ROUTECHOOSE_NUM_ARRAY = {"一","二","三"};


    public static String[] SEARCHRESULT_NUM = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九","十"
    };

    public static String[] ROUTECHOOSE_CHANGE_ARRAY = {"切换路线"};

    public static String[] SEARCH_RESULT_ARRAY = {"可以"};

    public static String[] ROUTECHOOSE_NO_ARRAY = {
            "不需要", "不导航", "不要", "不用了", "不用", "不去"
    };

    public static String[] NOPHONE = {"不拨打","不","取消"};


    public static String[] GOTOPHONE = {"拨打","好的"};

    public static String[] NO_HANDLE_WORDS = {
            "我还在学习，下次再帮你吧"
    };
    public static String[] ERROR_WORDS = {
            "抱歉，请再说一次"
    };


    public static String[] GPS_STRAGERY = {
            "智能推荐",
            "避免收费",
            "躲避拥堵",
            "不走高速",
            "高速优先",
            "时间优先"
    };


    public static String[] WAYPOINT_ARRAY = {
            "加油站",
            "银行",
            "ATM",
            "卫生间",
            "厕所",
            "加气站",
            "服务区",
            "维修站"
    };


    /**
     * Math.random() is in [0,1), so the index runs from 0 to length-1; with the two HELLO_WORDS it
     * is 0 or 1. An empty array throws ArrayIndexOutOfBoundsException because the index is 0.
     */
    public static String randomString(String[] strings) {
        int i = (int) (Math.random() * strings.length);
        return strings[i];
    }

    /**
     * True as soon as any entry occurs inside the text. With ROUTECHOOSE_NUM_ARRAY, "第二条" hits
     * through "二".
     */
    public static boolean hitWord(String[] strings, String containWords) {
        for (int i = 0; i < strings.length; i++) {
            if (containWords.contains(strings[i])) {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns the first matching entry in array order, not the earliest position in the text, or
     * -1 when nothing matches. With SEARCHRESULT_NUM, "第十一" returns 0, because "一" is checked
     * before "十".
     */
    public static int hitWordIndex(String[] strings, String containWords) {
        for (int i = 0; i < strings.length; i++) {
            if (containWords.contains(strings[i])) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Needs whole-string equality. A null keyWords gives false, because String.equals(null) is
     * false.
     */
    public static boolean inWords(String[] strings, String keyWords) {
        for (String e : strings) {
            if (e.equals(keyWords)) {
                return true;
            }
        }

        return false;
    }

}
