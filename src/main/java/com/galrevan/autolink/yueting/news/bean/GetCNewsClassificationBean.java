/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.galrevan.autolink.yueting.news.bean;

public class GetCNewsClassificationBean {

}
