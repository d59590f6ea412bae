/*
 * Holds the environment base URLs, the selected BaseUrl and the global cache. The cache is
 * volatile so that reassignments, such as the one in handleLogout, are visible to every thread.
 */
package com.lorrirex.egtev.constants;

import com.lorrirex.egtev.model.bean.CacheBean;

public class Constants {
    public static String KAIFA_URL = "";
    public static String CESHI_URL = "https://app-test.example";//测试环境
    public static String SHENCANG_URL = "https://app-sim.example";//深蚕模拟生产环境
    public static String BaseUrl;
    /**
     * 全局缓存
     */
    public static volatile CacheBean cache;

}
