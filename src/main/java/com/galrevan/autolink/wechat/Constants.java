/*
 * Process-wide mutable login flag, user id, token and head image path, stored as public static
 * fields.
 */
package com.galrevan.autolink.wechat;

public class Constants {

    // 是否已登录
    public static boolean ISLOGIN=false;

    public static String HEADURL="/head/head.jpg";

    //用户ID
    public static String userID="";
    //token
    public static String token="";
}
