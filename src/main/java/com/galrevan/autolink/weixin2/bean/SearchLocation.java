package com.galrevan.autolink.weixin2.bean;

/**
 * @Description: 目的地搜索
 */
public class SearchLocation {
}
