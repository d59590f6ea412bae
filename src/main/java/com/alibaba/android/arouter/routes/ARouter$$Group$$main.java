/*
 * ARouter's route table of the group "main": each screen of the main module in the build, its
 * class and the extras it takes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.callania.module.main.MainActivity;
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

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
    atlas.put("/main/view/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/view/webviewactivity", "main", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("ifshowBack", 8); }}, -1, -2147483648));
    atlas.put("/main/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/setting/settingactivity", "main", null, -1, -2147483648));
    atlas.put("/main/setting/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/main/setting/aboutactivity", "main", null, -1, -2147483648));
    atlas.put("/main/feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/main/feedback/feedbackactivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/MessageCerterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCerterActivity.class, "/main/messagecerter/messagecerteractivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/ServiceMessageActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceMessageActivity.class, "/main/messagecerter/servicemessageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/SystemMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/main/messagecerter/systemmessageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/VehicleMessageActivity", RouteMeta.build(RouteType.ACTIVITY, VehicleMessageActivity.class, "/main/messagecerter/vehiclemessageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/messagecerter/NoticedetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticedetailActivity.class, "/main/messagecerter/noticedetailactivity", "main", new java.util.HashMap<String, Integer>(){{put("noticedetail", 9); put("messageId", 8); }}, -1, -2147483648));
    atlas.put("/main/messagecerter/CommunityMessageActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityMessageActivity.class, "/main/messagecerter/communitymessageactivity", "main", null, -1, -2147483648));
    atlas.put("/main/emergencycontact/EmergencyContactActivity", RouteMeta.build(RouteType.ACTIVITY, EmergencyContactActivity.class, "/main/emergencycontact/emergencycontactactivity", "main", null, -1, -2147483648));
    atlas.put("/main/emergencycontact/AddEmergencyContactActivity", RouteMeta.build(RouteType.ACTIVITY, AddEmergencyContactActivity.class, "/main/emergencycontact/addemergencycontactactivity", "main", new java.util.HashMap<String, Integer>(){{put("emgContentBean", 9); }}, -1, -2147483648));
    atlas.put("/main/addressmag/AddressMagActivity", RouteMeta.build(RouteType.ACTIVITY, AddressMagActivity.class, "/main/addressmag/addressmagactivity", "main", null, -1, -2147483648));
    atlas.put("/main/addressmag/AddUserAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddUserAddressActivity.class, "/main/addressmag/adduseraddressactivity", "main", new java.util.HashMap<String, Integer>(){{put("addressMagBean", 9); }}, -1, -2147483648));
    atlas.put("/main/persional/PersionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PersionDetailActivity.class, "/main/persional/persiondetailactivity", "main", new java.util.HashMap<String, Integer>(){{put("persinalBean", 9); }}, -1, -2147483648));
    atlas.put("/main/persional/PersonalProfileActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/main/persional/personalprofileactivity", "main", new java.util.HashMap<String, Integer>(){{put("dataString", 8); }}, -1, -2147483648));
    atlas.put("/main/persional/UpDatePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UpDatePhoneActivity.class, "/main/persional/updatephoneactivity", "main", null, -1, -2147483648));
    atlas.put("/main/persional/UpDatePhoneActivity2", RouteMeta.build(RouteType.ACTIVITY, UpDatePhoneActivity2.class, "/main/persional/updatephoneactivity2", "main", null, -1, -2147483648));
    atlas.put("/main/persional/UserChooseDataActivity", RouteMeta.build(RouteType.ACTIVITY, UserChooseDataActivity.class, "/main/persional/userchoosedataactivity", "main", new java.util.HashMap<String, Integer>(){{put("dataString", 8); put("type", 3); }}, -1, -2147483648));
  }
}
