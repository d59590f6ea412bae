/*
 * Empty class with no fields or methods; any instance holds no state.
 */
package com.galrevan.autolink.yueting.news.bean;

public class GetCNewsHomeBean {

}
