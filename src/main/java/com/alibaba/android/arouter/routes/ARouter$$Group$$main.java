/*
 * ARouter's route table of the group "main": each screen of the main module in the build, its
 * class and the extras it takes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.callania.module.main.MainActivity;
import com.callania.module.main.bigsmallorder.BigOrderDoneActivity;
import com.callania.module.main.bigsmallorder.BigOrderInfoActivity;
import com.callania.module.main.discover.view.AllSpecialActivity;
import com.callania.module.main.discover.view.CarSelectWebViewActivity;
import com.callania.module.main.discover.view.CollectionListActivity;
import com.callania.module.main.discover.view.LikeListActivity;
import com.callania.module.main.bigsmallorder.BigOrderListActivity;
import com.callania.module.main.bigsmallorder.BigOrderPaysActivity;
import com.callania.module.main.bigsmallorder.BigOrderSuccActivity;
import com.callania.module.main.bigsmallorder.SmallOrderActivity;
import com.callania.module.main.buycarorder.BigInfoActivity;
import com.callania.module.main.buycarorder.BuyCarOrderActivity;
import com.callania.module.main.buycarorder.SmallInfoActivity;
import com.callania.module.main.carguide.CarguideActivity;
import com.callania.module.main.dealerquery.DealerMapActivity;
import com.callania.module.main.dealerquery.DealerqueryActivity;
import com.callania.module.main.myvehicle.AddMyVehicleActivity;
import com.callania.module.main.myvehicle.MyVehicleActivity;
import com.callania.module.main.testdrive.TestDriveActivity;
import com.callania.module.main.util.SearchCityActivity;
import com.callania.module.main.vehicleservice.CarCarefreeActivity;
import com.callania.module.main.addressmag.AddUserAddressActivity;
import com.callania.module.main.addressmag.AddressMagActivity;
import com.callania.module.main.emergencycontact.AddEmergencyContactActivity;
import com.callania.module.main.emergencycontact.EmergencyContactActivity;
import com.callania.module.main.feedback.FeedbackActivity;
import com.callania.module.main.messagecerter.CommunityMessageActivity;
import com.callania.module.main.messagecerter.MessageCerterActivity;
import com.callania.module.main.messagecerter.NoticedetailActivity;
import com.callania.module.main.messagecerter.ServiceMessageActivity;
import com.callania.module.main.messagecerter.SystemMessageActivity;
import com.callania.module.main.messagecerter.VehicleMessageActivity;
import com.callania.module.main.persional.PersionDetailActivity;
import com.callania.module.main.persional.PersonalProfileActivity;
import com.callania.module.main.persional.UpDatePhoneActivity;
import com.callania.module.main.persional.UpDatePhoneActivity2;
import com.callania.module.main.persional.UserChooseDataActivity;
import com.callania.module.main.setting.AboutActivity;
import com.callania.module.main.setting.SettingActivity;
import com.callania.module.main.view.WebViewActivity;

import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table for the group "main"; the root index for the main module maps the group name "main"
 * to this class, so every key put here starts with "/main/". Each entry is an activity route whose
 * RouteMeta holds the destination class, the path in lower case, the group name, a map from extra
 * name to a type code (or null), and two trailing numbers, -1 and -2147483648 (Integer.MIN_VALUE),
 * which are the same on every route in the file.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Puts 41 routes into the caller's map. All keys are distinct, so no route here replaces
   * another, but Map.put would replace a key that atlas already holds. The third argument is
   * always the key in lower case, for example "/main/setting/SettingActivity" becomes
   * "/main/setting/settingactivity". Each non-null extras map is an anonymous HashMap subclass
   * filled in its initializer, and that subclass keeps a reference to this group object.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "type" gets code 3, the same code the login route gives its own "type", which
    // LoginActivity's injector reads with getIntExtra. "key1" gets a different code, 4, so the two
    // extras are declared as different kinds.
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", new java.util.HashMap<String, Integer>(){{put("type", 3); put("key1", 4); }}, -1, -2147483648));
    // All three extras, including "ifshowBack", share code 8. That is the code also given to
    // id-like extras such as "messageId" and "oldNo" further down.
    atlas.put("/main/view/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/view/webviewactivity", "main", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("ifshowBack", 8); }}, -1, -2147483648));
    // A null map means the route declares no extras. This path sits directly under "/main/" with
    // no subfolder; the key is simply the declared path.
    atlas.put("/main/CarSelectWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CarSelectWebViewActivity.class, "/main/carselectwebviewactivity", "main", null, -1, -2147483648));
    atlas.put("/main/AllSpecialActivity", RouteMeta.build(RouteType.ACTIVITY, AllSpecialActivity.class, "/main/allspecialactivity", "main", null, -1, -2147483648));
    atlas.put("/main/CollectionListActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionListActivity.class, "/main/collectionlistactivity", "main", null, -1, -2147483648));
    atlas.put("/main/LikeListActivity", RouteMeta.build(RouteType.ACTIVITY, LikeListActivity.class, "/main/likelistactivity", "main", null, -1, -2147483648));
    atlas.put("/main/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/setting/settingactivity", "main", null, -1, -2147483648));
    atlas.put("/main/setting/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/main/setting/aboutactivity", "main", null, -1, -2147483648));
    atlas.put("/main/feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/main/feedback/feedbackactivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/MessageCerterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCerterActivity.class, "/main/messagecerter/messagecerteractivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/ServiceMessageActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceMessageActivity.class, "/main/messagecerter/servicemessageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/SystemMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/main/messagecerter/systemmessageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/VehicleMessageActivity", RouteMeta.build(RouteType.ACTIVITY, VehicleMessageActivity.class, "/main/messagecerter/vehiclemessageactivity", "main", null, -1, -2147483648));
    // The two extras are declared as different kinds: "noticedetail" gets 9, while "messageId"
    // gets 8.
    atlas.put("/main/messagecerter/NoticedetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticedetailActivity.class, "/main/messagecerter/noticedetailactivity", "main", new java.util.HashMap<String, Integer>(){{put("noticedetail", 9); put("messageId", 8); }}, -1, -2147483648));
    atlas.put("/main/messagecerter/CommunityMessageActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityMessageActivity.class, "/main/messagecerter/communitymessageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/emergencycontact/EmergencyContactActivity", RouteMeta.build(RouteType.ACTIVITY, EmergencyContactActivity.class, "/main/emergencycontact/emergencycontactactivity", "main", null, -1, -2147483648));
    // Like "addressMagBean" and "persinalBean" below, this single object-like extra gets code 9.
    atlas.put("/main/emergencycontact/AddEmergencyContactActivity", RouteMeta.build(RouteType.ACTIVITY, AddEmergencyContactActivity.class, "/main/emergencycontact/addemergencycontactactivity", "main", new java.util.HashMap<String, Integer>(){{put("emgContentBean", 9); }}, -1, -2147483648));
    atlas.put("/main/addressmag/AddressMagActivity", RouteMeta.build(RouteType.ACTIVITY, AddressMagActivity.class, "/main/addressmag/addressmagactivity", "main", null, -1, -2147483648));
    atlas.put("/main/addressmag/AddUserAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddUserAddressActivity.class, "/main/addressmag/adduseraddressactivity", "main", new java.util.HashMap<String, Integer>(){{put("addressMagBean", 9); }}, -1, -2147483648));
    atlas.put("/main/persional/PersionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PersionDetailActivity.class, "/main/persional/persiondetailactivity", "main", new java.util.HashMap<String, Integer>(){{put("persinalBean", 9); }}, -1, -2147483648));
    // "dataString" gets code 8 here and on UserChooseDataActivity. The latter also takes "type"
    // with code 3, the same pairing as CarCarefreeActivity's "id_str" and "type".
    atlas.put("/main/persional/PersonalProfileActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/main/persional/personalprofileactivity", "main", new java.util.HashMap<String, Integer>(){{put("dataString", 8); }}, -1, -2147483648));
    atlas.put("/main/persional/UpDatePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UpDatePhoneActivity.class, "/main/persional/updatephoneactivity", "main", null, -1, -2147483648));
    atlas.put("/main/persional/UpDatePhoneActivity2", RouteMeta.build(RouteType.ACTIVITY, UpDatePhoneActivity2.class, "/main/persional/updatephoneactivity2", "main", null, -1, -2147483648));
    atlas.put("/main/persional/UserChooseDataActivity", RouteMeta.build(RouteType.ACTIVITY, UserChooseDataActivity.class, "/main/persional/userchoosedataactivity", "main", new java.util.HashMap<String, Integer>(){{put("dataString", 8); put("type", 3); }}, -1, -2147483648));
    // vehicle services, dealers, car guides, test drives, car orders and payment, my vehicles
    atlas.put("/main/vehicleservice/CarCarefreeActivity", RouteMeta.build(RouteType.ACTIVITY, CarCarefreeActivity.class, "/main/vehicleservice/carcarefreeactivity", "main", new java.util.HashMap<String, Integer>(){{put("id_str", 8); put("type", 3); }}, -1, -2147483648));
    // The only extra, "chooseDealer", gets code 8, and the map route after it takes none.
    atlas.put("/main/dealerquery/DealerqueryActivity", RouteMeta.build(RouteType.ACTIVITY, DealerqueryActivity.class, "/main/dealerquery/dealerqueryactivity", "main", new java.util.HashMap<String, Integer>(){{put("chooseDealer", 8); }}, -1, -2147483648));
    atlas.put("/main/dealerquery/DealerMapActivity", RouteMeta.build(RouteType.ACTIVITY, DealerMapActivity.class, "/main/dealerquery/dealermapactivity", "main", null, -1, -2147483648));
    atlas.put("/main/util/SearchCityActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCityActivity.class, "/main/util/searchcityactivity", "main", null, -1, -2147483648));
    atlas.put("/main/carguide/CarguideActivity", RouteMeta.build(RouteType.ACTIVITY, CarguideActivity.class, "/main/carguide/carguideactivity", "main", null, -1, -2147483648));
    atlas.put("/main/TestDriveActivity", RouteMeta.build(RouteType.ACTIVITY, TestDriveActivity.class, "/main/testdriveactivity", "main", null, -1, -2147483648));
    atlas.put("/main/buycarorder/BuyCarOrderActivity", RouteMeta.build(RouteType.ACTIVITY, BuyCarOrderActivity.class, "/main/buycarorder/buycarorderactivity", "main", null, -1, -2147483648));
    // SmallInfoActivity and BigInfoActivity declare identical extras, "id" with 8 and "isPays"
    // with 3. The same extras map therefore suits either route.
    atlas.put("/main/buycarorder/SmallInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SmallInfoActivity.class, "/main/buycarorder/smallinfoactivity", "main", new java.util.HashMap<String, Integer>(){{put("id", 8); put("isPays", 3); }}, -1, -2147483648));
    atlas.put("/main/buycarorder/BigInfoActivity", RouteMeta.build(RouteType.ACTIVITY, BigInfoActivity.class, "/main/buycarorder/biginfoactivity", "main", new java.util.HashMap<String, Integer>(){{put("id", 8); put("isPays", 3); }}, -1, -2147483648));
    atlas.put("/main/bigsmallorder/BigOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, BigOrderListActivity.class, "/main/bigsmallorder/bigorderlistactivity", "main", null, -1, -2147483648));
    atlas.put("/main/bigsmallorder/SmallOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SmallOrderActivity.class, "/main/bigsmallorder/smallorderactivity", "main", null, -1, -2147483648));
    // "carType" gets code 9, the code used for the bean extras, not the 8 used for string-like
    // ones.
    atlas.put("/main/bigsmallorder/BigOrderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, BigOrderInfoActivity.class, "/main/bigsmallorder/bigorderinfoactivity", "main", new java.util.HashMap<String, Integer>(){{put("carType", 9); }}, -1, -2147483648));
    // "oldNo" (8) and "dataBean" (9) reappear with the same codes in the payment route's map
    // below. The names and codes agree across the two routes.
    atlas.put("/main/bigsmallorder/BigOrderDoneActivity", RouteMeta.build(RouteType.ACTIVITY, BigOrderDoneActivity.class, "/main/bigsmallorder/bigorderdoneactivity", "main", new java.util.HashMap<String, Integer>(){{put("oldNo", 8); put("dataBean", 9); }}, -1, -2147483648));
    // The largest extras map has 14 entries: 13 get code 8 and only "dataBean" gets 9. Its put
    // order does not matter, since each key appears once.
    atlas.put("/main/bigsmallorder/BigOrderPaysActivity", RouteMeta.build(RouteType.ACTIVITY, BigOrderPaysActivity.class, "/main/bigsmallorder/bigorderpaysactivity", "main", new java.util.HashMap<String, Integer>(){{put("paysType", 8); put("paysCoin", 8); put("oldNo", 8); put("orderNo", 8); put("buyerName", 8); put("buyerSex", 8); put("buyerPhone", 8); put("city", 8); put("cityCode", 8); put("orderType", 8); put("showCarConfigId", 8); put("store", 8); put("storeCode", 8); put("dataBean", 9); }}, -1, -2147483648));
    // "paysType" and "orderNo" carry the same codes as on the payment route. "isPays" uses 3, as
    // on the two info routes.
    atlas.put("/main/bigsmallorder/BigOrderSuccActivity", RouteMeta.build(RouteType.ACTIVITY, BigOrderSuccActivity.class, "/main/bigsmallorder/bigordersuccactivity", "main", new java.util.HashMap<String, Integer>(){{put("paysType", 8); put("orderNo", 8); put("isPays", 3); }}, -1, -2147483648));
    atlas.put("/main/myvehicle/MyVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, MyVehicleActivity.class, "/main/myvehicle/myvehicleactivity", "main", null, -1, -2147483648));
    // The last entry. Any further route would be another put whose key starts with "/main/", with
    // its lower-case path as the third argument and "main" as the group.
    atlas.put("/main/myvehicle/AddMyVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, AddMyVehicleActivity.class, "/main/myvehicle/addmyvehicleactivity", "main", null, -1, -2147483648));
  }
}
