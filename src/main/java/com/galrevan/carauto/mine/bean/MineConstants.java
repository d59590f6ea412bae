/*
 * Holds the integer codes shared by the mine screens. Request and result codes pair an outgoing
 * activity or permission request with its reply, message codes mark fetch and permission progress,
 * and two mutable static values act as process-wide state.
 */
package com.galrevan.carauto.mine.bean;

/**
 * Request codes 0 to 20 are all distinct, so one result handler can switch on them. From 5 onward
 * each result code is its request code plus one, for example MODIFY_PHONE_REQUEST_CODE 7 and
 * MODIFY_PHONE_RESULT_CODE 8.
 */
public class MineConstants {

    /**
     * 选择相册
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE = 0;
    /**
     * 拍照
     */
    public static final int TAKE_PHOTO_REQUEST_CODE = 1;
    /**
     * 系统 裁剪
     */
    public static final int CLIP_PHOTO_BY_SYSTEM_REQUEST_CODE = 2;
    /**
     * 自定义裁剪
     */
    public static final int CLIP_PHOTO_BY_SELF_REQUEST_CODE = 3;
    /**
     * 选择图片
     */
    public static final int IMAGE_SELECT_CODE = 4;
    /**
     * 修改昵称
     */
    public static final int MODIFY_NICKNAME_REQUEST_CODE = 5;
    public static final int MODIFY_NICKNAME_RESULT_CODE = 6;

    /**
     * 修改手机号
     */
    public static final int MODIFY_PHONE_REQUEST_CODE = 7;
    public static final int MODIFY_PHONE_RESULT_CODE = 8;

    public static final int MAIN_MODIFY_PHONE_REQUEST_CODE = 9;
    public static final int MAIN_MODIFY_PHONE_RESULT_CODE = 10;

    public static final int MINE_INFO_REQUEST_CODE = 11;
    public static final int MINE_INFO_RESULT_CODE = 12;

    public static final int HOME_COMPANY_SET_REQUEST_CODE = 13;
    public static final int HOME_COMPANY_SET_RESPONSE_CODE = 14;

    /**
     * 设置详细地址
     */
    public static final int SET_DETAIL_REQUEST_CODE = 15;
    public static final int SET_DETAIL_RESPONSE_CODE = 16;

    /**
     * 设置地图详细位置
     */
    public static final int SET_MAP_REQUEST_CODE = 17;
    public static final int SET_MAP_RESPONSE_CODE = 18;

    /**
     * 设置待定地点
     */
    public static final int SET_POSSIBLE_REQUEST_CODE = 19;
    public static final int SET_POSSIBLE_RESPONSE_CODE = 20;


    public static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 23;


    /**
     * Codes in the 2001 range sit apart from the request and permission codes 0 to 23.
     */
    public static final int FETCH_COMPLETED = 2002;
    public static final int FETCH_STARTED = 2001;
    public static final int PERMISSION_GRANTED = 2003;
    public static final int PERMISSION_DENIED = 2004;
    public static final int FETCH_ALBUM_COMPLETED = 2005;
    public static final int ERROR = 2006;

    /**
     * These are plain static fields, not final, so any class can change them, and a change lasts
     * for the rest of the process.
     */
    public static boolean ISCANGETCHECKNUM = true;
    public static String SENDEDPHONE = "";

}
