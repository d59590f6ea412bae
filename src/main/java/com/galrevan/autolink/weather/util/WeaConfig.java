/*
 * Holds static settings for the weather feature: a located city, a fallback default city and a
 * list of popular cities that is filled once when the class loads. Each city is described by
 * several separate fields: an int administrative code, a name, a pinyin spelling and a province
 * key. All fields are public and not final, so any code can overwrite them at runtime, and every
 * reader then sees the new value. The list is one shared ArrayList, so changes made by callers are
 * also visible everywhere.
 */
package com.galrevan.autolink.weather.util;

import com.galrevan.autolink.weather.bean.CityListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气相关配置
 * */
public class WeaConfig {
    //定位城市编码
    public static int POS_CITYCODE = 210100;
    /**
     * These go with POS_CITYCODE but are separate fields, so changing one does not update the
     * others.
     */
    public static String POS_CITYNAME = "沈阳市";
    public static String POS_CITYPINYIN = "shenyang";
    /**
     * The province key is a pinyin word, unlike the numeric province codes used in
     * popularCityList.
     */
    public static String POS_PCODE = "liaoning";
    //默认城市编码
    public static int DEFAULT_CITYCODE = 110100;
    public static String DEFAULT_CITYNAME = "北京市";
    public static String DEFAULT_CITYPINYIN = "beijing";
    public static String DEFAULT_PCODE = "beijing";
    /**
     * A nine-digit string kept next to the six-digit DEFAULT_CITYCODE; the same pair, 110100 and
     * 101010100, appears for 北京市 in popularCityList.
     */
    public static String DEFAULT_CODE = "101010100";

    /**
     * Entries keep the order of the static block, so index 0 is 北京市. Each entry passes a city
     * code, a name, a province code ending in 0000, a province_city label, the constant 2 and a
     * nine-digit code. The first two digits of the city code match the province code, for example
     * 440300 under 440000.
     */
    public static List<CityListBean> popularCityList = new ArrayList<>();

    static {
        //北京编码110100
        popularCityList.add(new CityListBean(110100L, "北京市", "110000", "北京市_北京市", 2, "101010100"));
        //上海编码310100
        popularCityList.add(new CityListBean(310100L, "上海市", "310000", "上海市_上海市", 2, "101020100"));
        //广州编码440100
        popularCityList.add(new CityListBean(440100L, "广州市", "440000", "广东省_广州市", 2, "101280101"));
        //沈阳编码210100
        popularCityList.add(new CityListBean(210100L, "沈阳市", "210000", "辽宁省_沈阳市", 2, "101070101"));
        //深圳编码440300
        popularCityList.add(new CityListBean(440300L, "深圳市", "440000", "广东省_深圳市", 2, "101280601"));
        //天津编码120100
        popularCityList.add(new CityListBean(120100L, "天津市", "120000", "天津市_天津市", 2, "101030100"));
        //南京编码320100
        popularCityList.add(new CityListBean(320100L, "南京市", "320000", "江苏省_南京市", 2, "101190101"));
        //哈尔滨编码230100
        popularCityList.add(new CityListBean(230100L, "哈尔滨市", "230000", "黑龙江省_哈尔滨市", 2, "101050101"));
        //杭州编码330100
        popularCityList.add(new CityListBean(330100L, "杭州市", "330000", "浙江省_杭州市", 2, "101210101"));
        //合肥编码340100
        popularCityList.add(new CityListBean(340100L, "合肥市", "340000", "安徽省_合肥市", 2, "101220101"));
        //武汉编码420100
        popularCityList.add(new CityListBean(420100L, "武汉市", "420000", "湖北省_武汉市", 2, "101200101"));
        //长春编码220100
        popularCityList.add(new CityListBean(220100L, "长春市", "220000", "吉林省_长春市", 2, "101060101"));
        //重庆编码500100
        popularCityList.add(new CityListBean(500100L, "重庆市", "500000", "重庆市_重庆市", 2, "101040100"));
        //成都编码510100
        popularCityList.add(new CityListBean(510100L, "成都市", "510000", "四川省_成都市", 2, "101270101"));
        //厦门编码350200
        popularCityList.add(new CityListBean(350200L, "厦门市", "350000", "福建省_厦门市", 2, "101230201"));
        //长沙编码430100
        popularCityList.add(new CityListBean(430100L, "长沙市", "430000", "湖南省_长沙市", 2, "101250101"));
        //郑州编码410100
        popularCityList.add(new CityListBean(410100L, "郑州市", "410000", "河南省_郑州市", 2, "101180101"));
        //西安编码610100
        popularCityList.add(new CityListBean(610100L, "西安市", "610000", "陕西省_西安市", 2, "101110101"));
        //三亚编码460200
        popularCityList.add(new CityListBean(460200L, "三亚市", "460000", "海南省_三亚市", 2, "101310201"));
        //拉萨编码540100
        popularCityList.add(new CityListBean(540100L, "拉萨市", "540000", "西藏自治区_拉萨市", 2, "101140101"));
        //呼和浩特编码150100
        popularCityList.add(new CityListBean(150100L, "呼和浩特市", "150000", "内蒙古自治区_呼和浩特市", 2, "101080101"));
        //昆明编码530100
        popularCityList.add(new CityListBean(530100L, "昆明市", "530000", "云南省_昆明市", 2, "101290101"));
        //福州编码350100
        popularCityList.add(new CityListBean(350100L, "福州市", "350000", "福建省_福州市", 2, "101230101"));
        //南宁编码450100
        popularCityList.add(new CityListBean(450100L, "南宁市", "450000", "广西壮族自治区_南宁市", 2, "101300101"));
    }
}
