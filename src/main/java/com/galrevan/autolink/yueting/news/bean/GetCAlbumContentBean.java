/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.galrevan.autolink.yueting.news.bean;

public class GetCAlbumContentBean {

}
