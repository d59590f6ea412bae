/*
 * Defines two shared constants, an int code and a String key, for screen navigation.
 */
package com.callania.module.main.util.bean;

public class SelectCityConstant {

    public static final int GOTO_CiTY_LIST_VALUE = 6;//去城市列表界面
    public static final String BACKTO_MAP_LIST_KEY = "backto_map_list_key";//回地图界面

}
