/*
 * Holds the ARouter path strings used to open pages, so callers build routes from one set of
 * constants instead of literals. Each value is a two-level path whose first segment is the route
 * group. Every page here uses "main" except LOGIN, which sits in "login". A value must equal the
 * path its target page is registered under, or navigation finds no route.
 */
package com.zenvitra.router;

/**
 * 路由地址
 */

public class RouterPath {


    /*-------------------main组件路由地址开始---------------------*/

    public static final String MAIN="/main/MainActivity";

    /**
     * Opened from push messages with link type 0, carrying the link in the "url" string extra.
     */
    public static final String WebView="/main/view/WebViewActivity";

    /**
     * Opened from push messages whose page key is "app_message_center", with no extras.
     */
    public static final String MessageCerter="/main/messagecerter/MessageCerterActivity";

    public static final String VehicleMessage="/main/messagecerter/VehicleMessageActivity";

    public static final String SystemMessage="/main/messagecerter/SystemMessageActivity";

    public static final String ServiceMessage="/main/messagecerter/ServiceMessageActivity";

    /**
     * Opened from push messages whose page key is "app_message_center_detail", carrying the item
     * ID in the "messageId" string extra.
     */
    public static final String NoticedetailActivity="/main/messagecerter/NoticedetailActivity";
    public static final String CommunityMessage="/main/messagecerter/CommunityMessageActivity";

    //预约试驾
    public static final String TestDrive="/main/TestDriveActivity";

    /**
     * The buy-car order pages sit under buycarorder, while the big/small order flow below uses
     * bigsmallorder; the two folders are distinct.
     */
    public static final String BuyCarOrderActivity="/main/buycarorder/BuyCarOrderActivity";
    public static final String SmallInfoActivity="/main/buycarorder/SmallInfoActivity";
    public static final String BigInfoActivity="/main/buycarorder/BigInfoActivity";

    public static final String ADDEmergencyContact="/main/emergencycontact/AddEmergencyContactActivity";

    public static final String EmergencyContact="/main/emergencycontact/EmergencyContactActivity";

    public static final String SmallOrderActivity="/main/bigsmallorder/SmallOrderActivity";

    public static final String BigOrderListActivity="/main/bigsmallorder/BigOrderListActivity";

    public static final String BigOrderDoneActivity="/main/bigsmallorder/BigOrderDoneActivity";
    public static final String BigOrderInfoActivity="/main/bigsmallorder/BigOrderInfoActivity";

    public static final String BigOrderPaysActivity="/main/bigsmallorder/BigOrderPaysActivity";

    public static final String BigOrderSuccActivity="/main/bigsmallorder/BigOrderSuccActivity";

    public static final String Setting="/main/setting/SettingActivity";

    public static final String About="/main/setting/AboutActivity";

    public static final String Feedback="/main/feedback/FeedbackActivity";

    public static final String CarCarefreeActivity="/main/vehicleservice/CarCarefreeActivity";
    /**
     * A separate page from WebView, living directly under /main rather than /main/view.
     */
    public static final String CarSelectWebView="/main/CarSelectWebViewActivity";
    public static final String Carguide="/main/carguide/CarguideActivity";
    public static final String AllSpecial="/main/AllSpecialActivity";
    public static final String AddressMag="/main/addressmag/AddressMagActivity";
    public static final String AddUserAddress="/main/addressmag/AddUserAddressActivity";
    public static final String PersionDetail="/main/persional/PersionDetailActivity";

    //修改手机号
    public static final String UpDatePhoneActivity="/main/persional/UpDatePhoneActivity";
    /**
     * A separate page from UpDatePhoneActivity, whose path differs only by the trailing 2.
     */
    public static final String UpDatePhoneActivity2="/main/persional/UpDatePhoneActivity2";

    public static final String CollectionList="/main/CollectionListActivity";

    public static final String LikeList="/main/LikeListActivity";

    public static final String InformationDetail="/main/InformationDetailActivity";

    public static final String LOGIN="/login/LoginActivity";


    //我的车辆
    public static final String MyVehicle="/main/myvehicle/MyVehicleActivity";
    public static final String AddMyVehicle="/main/myvehicle/AddMyVehicleActivity";

    //经销商查询
    public static final String SearchCity="/main/util/SearchCityActivity";
    public static final String Dealerquery="/main/dealerquery/DealerqueryActivity";

    public static final String DealerMap="/main/dealerquery/DealerMapActivity";

    //个人资料设置
    public static final String PersonalProfileActivity="/main/persional/PersonalProfileActivity";

    /**
     * Under the persional folder with the other profile pages.
     */
    public static final String UserChooseDataActivity="/main/persional/UserChooseDataActivity";

    //测试activity
    public static final String TEST="/main/TestActivity";
}
