/*
 * Picks the data binding class for each layout of this module and translates between layout
 * resource ids, view tags and bindable-property ids, for use by the androidx data binding library.
 * A layout resource id is first turned into a dense local number from 1 to 64 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then uses that number to check the root
 * view's tag and construct the matching binding. getLayoutId runs the other way, from a tag string
 * back to the resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * bindable-property id into its name through InnerBrLookup. All tables are static, filled once by
 * static initializers and only read afterwards, and collectDependencies hands the library further
 * mappers to consult for layouts this class does not list.
 */
package com.callania.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityAboutlayoutBindingImpl;
import com.callania.module.main.databinding.ActivityAddemergencycontactBindingImpl;
import com.callania.module.main.databinding.ActivityAddmyvehicleBindingImpl;
import com.callania.module.main.databinding.ActivityAddressmagBindingImpl;
import com.callania.module.main.databinding.ActivityAdduseraddressBindingImpl;
import com.callania.module.main.databinding.ActivityAllspecialBindingImpl;
import com.callania.module.main.databinding.ActivityBigInfoBindingImpl;
import com.callania.module.main.databinding.ActivityBigOrderDoneBindingImpl;
import com.callania.module.main.databinding.ActivityBigOrderInfoBindingImpl;
import com.callania.module.main.databinding.ActivityBigOrderListBindingImpl;
import com.callania.module.main.databinding.ActivityBigOrderPaysBindingImpl;
import com.callania.module.main.databinding.ActivityBigOrderSuccBindingImpl;
import com.callania.module.main.databinding.ActivityBuycarOrderBindingImpl;
import com.callania.module.main.databinding.ActivityCarcarefreeBindingImpl;
import com.callania.module.main.databinding.ActivityCarguideBindingImpl;
import com.callania.module.main.databinding.ActivityCarselectwebviewBindingImpl;
import com.callania.module.main.databinding.ActivityCitySearchBindingImpl;
import com.callania.module.main.databinding.ActivityCollectionlistBindingImpl;
import com.callania.module.main.databinding.ActivityCommunitymessageBindingImpl;
import com.callania.module.main.databinding.ActivityDealermapBindingImpl;
import com.callania.module.main.databinding.ActivityDealerqueryBindingImpl;
import com.callania.module.main.databinding.ActivityEmergencycontactBindingImpl;
import com.callania.module.main.databinding.ActivityFeedbackBindingImpl;
import com.callania.module.main.databinding.ActivityHotSearchBindingImpl;
import com.callania.module.main.databinding.ActivityInformationDetailBindingImpl;
import com.callania.module.main.databinding.ActivityInformationtimeBindingImpl;
import com.callania.module.main.databinding.ActivityLogoffBindingImpl;
import com.callania.module.main.databinding.ActivityMainBindingImpl;
import com.callania.module.main.databinding.ActivityMessagecerterBindingImpl;
import com.callania.module.main.databinding.ActivityMyvehicleBindingImpl;
import com.callania.module.main.databinding.ActivityNoticedetailBindingImpl;
import com.callania.module.main.databinding.ActivityPayBindingImpl;
import com.callania.module.main.databinding.ActivityPersiondetailBindingImpl;
import com.callania.module.main.databinding.ActivityPersonalprofileBindingImpl;
import com.callania.module.main.databinding.ActivityRecordBindingImpl;
import com.callania.module.main.databinding.ActivityServicemessageBindingImpl;
import com.callania.module.main.databinding.ActivitySettingBindingImpl;
import com.callania.module.main.databinding.ActivitySmallInfoBindingImpl;
import com.callania.module.main.databinding.ActivitySmallOrderBindingImpl;
import com.callania.module.main.databinding.ActivitySpecialBindingImpl;
import com.callania.module.main.databinding.ActivitySystemmessageBindingImpl;
import com.callania.module.main.databinding.ActivityTestDriveBindingImpl;
import com.callania.module.main.databinding.ActivityUpdatephone1BindingImpl;
import com.callania.module.main.databinding.ActivityUpdatephone2BindingImpl;
import com.callania.module.main.databinding.ActivityUserchoosedataBindingImpl;
import com.callania.module.main.databinding.ActivityVehiclemessageBindingImpl;
import com.callania.module.main.databinding.ActivityWebviewBindingImpl;
import com.callania.module.main.databinding.FragmentAgreeBindingImpl;
import com.callania.module.main.databinding.FragmentBigListBindingImpl;
import com.callania.module.main.databinding.FragmentCarguideBindingImpl;
import com.callania.module.main.databinding.FragmentCarselectionBindingImpl;
import com.callania.module.main.databinding.FragmentDiscoverBindingImpl;
import com.callania.module.main.databinding.FragmentInformationBindingImpl;
import com.callania.module.main.databinding.FragmentMessageBindingImpl;
import com.callania.module.main.databinding.FragmentNoticeBindingImpl;
import com.callania.module.main.databinding.FragmentPersonalBindingImpl;
import com.callania.module.main.databinding.FragmentRecomendBindingImpl;
import com.callania.module.main.databinding.FragmentSdkBindingImpl;
import com.callania.module.main.databinding.FragmentSmallListBindingImpl;
import com.callania.module.main.databinding.FragmentSystemmessageBindingImpl;
import com.callania.module.main.databinding.FragmentVehiclemessageBindingImpl;
import com.callania.module.main.databinding.FragmentVehicleserviceBindingImpl;
import com.callania.module.main.databinding.FragmentVehiclesinternetBindingImpl;
import com.callania.module.main.databinding.LayoutBottomtablayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the lookup overrides answers only for the layouts and ids listed in this class. Anything
 * else gets null or 0, which is the "not mine" answer for that method, so an unlisted input never
 * throws here except where a listed layout meets a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 64 without gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a key it does not hold, so a lookup result above 0 always means a listed layout.
   * A new layout needs a unique positive number, an entry in the static block, a switch case with
   * its tag literal, and a key in InnerLayoutIdLookup, or the paths disagree.
   */
  private static final int LAYOUT_ACTIVITYABOUTLAYOUT = 1;

  /**
   * The numbers follow the alphabetical order of the full layout names: activity_ names first,
   * then fragment_, then layout_. Nothing in the code depends on that order, only on each number
   * being unique and above 0. The number is a switch label and a table value, never a resource id
   * itself.
   */
  private static final int LAYOUT_ACTIVITYADDEMERGENCYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYADDMYVEHICLE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMAG = 4;

  private static final int LAYOUT_ACTIVITYADDUSERADDRESS = 5;

  private static final int LAYOUT_ACTIVITYALLSPECIAL = 6;

  private static final int LAYOUT_ACTIVITYBIGINFO = 7;

  private static final int LAYOUT_ACTIVITYBIGORDERDONE = 8;

  private static final int LAYOUT_ACTIVITYBIGORDERINFO = 9;

  private static final int LAYOUT_ACTIVITYBIGORDERLIST = 10;

  private static final int LAYOUT_ACTIVITYBIGORDERPAYS = 11;

  private static final int LAYOUT_ACTIVITYBIGORDERSUCC = 12;

  private static final int LAYOUT_ACTIVITYBUYCARORDER = 13;

  private static final int LAYOUT_ACTIVITYCARCAREFREE = 14;

  private static final int LAYOUT_ACTIVITYCARGUIDE = 15;

  private static final int LAYOUT_ACTIVITYCARSELECTWEBVIEW = 16;

  private static final int LAYOUT_ACTIVITYCITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 18;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYDEALERMAP = 20;

  private static final int LAYOUT_ACTIVITYDEALERQUERY = 21;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 22;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 23;

  private static final int LAYOUT_ACTIVITYHOTSEARCH = 24;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 25;

  private static final int LAYOUT_ACTIVITYINFORMATIONTIME = 26;

  private static final int LAYOUT_ACTIVITYLOGOFF = 27;

  /**
   * 28 is the value traced in the activity_main example inside getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMESSAGECERTER = 29;

  private static final int LAYOUT_ACTIVITYMYVEHICLE = 30;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYPAY = 32;

  private static final int LAYOUT_ACTIVITYPERSIONDETAIL = 33;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 34;

  private static final int LAYOUT_ACTIVITYRECORD = 35;

  private static final int LAYOUT_ACTIVITYSERVICEMESSAGE = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYSMALLINFO = 38;

  private static final int LAYOUT_ACTIVITYSMALLORDER = 39;

  private static final int LAYOUT_ACTIVITYSPECIAL = 40;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 41;

  private static final int LAYOUT_ACTIVITYTESTDRIVE = 42;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE1 = 43;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE2 = 44;

  private static final int LAYOUT_ACTIVITYUSERCHOOSEDATA = 45;

  private static final int LAYOUT_ACTIVITYVEHICLEMESSAGE = 46;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 47;

  /**
   * Fragment layouts continue the same sequence at 48, after the 47 activity layouts. The switch
   * treats fragment and activity entries alike: tag check, then constructor.
   */
  private static final int LAYOUT_FRAGMENTAGREE = 48;

  private static final int LAYOUT_FRAGMENTBIGLIST = 49;

  private static final int LAYOUT_FRAGMENTCARGUIDE = 50;

  private static final int LAYOUT_FRAGMENTCARSELECTION = 51;

  private static final int LAYOUT_FRAGMENTDISCOVER = 52;

  private static final int LAYOUT_FRAGMENTINFORMATION = 53;

  private static final int LAYOUT_FRAGMENTMESSAGE = 54;

  private static final int LAYOUT_FRAGMENTNOTICE = 55;

  private static final int LAYOUT_FRAGMENTPERSONAL = 56;

  private static final int LAYOUT_FRAGMENTRECOMEND = 57;

  private static final int LAYOUT_FRAGMENTSDK = 58;

  private static final int LAYOUT_FRAGMENTSMALLLIST = 59;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 60;

  private static final int LAYOUT_FRAGMENTVEHICLEMESSAGE = 61;

  private static final int LAYOUT_FRAGMENTVEHICLESERVICE = 62;

  private static final int LAYOUT_FRAGMENTVEHICLESINTERNET = 63;

  /**
   * 64 is both the highest local number and the entry count. It matches the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTBOTTOMTABLAYOUT = 64;

  /**
   * Keys are R.layout resource ids, which are large and scattered, and values are the small local
   * numbers above. A SparseIntArray keeps both as unboxed ints and finds a key by binary search.
   * The capacity of 64 lets every entry fit without the arrays growing during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it, and nothing writes to it afterwards. A repeated resource id would make the
    // later put replace the earlier one, leaving one layout unreachable, so each layout appears
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutlayout, LAYOUT_ACTIVITYABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addemergencycontact, LAYOUT_ACTIVITYADDEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addmyvehicle, LAYOUT_ACTIVITYADDMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addressmag, LAYOUT_ACTIVITYADDRESSMAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adduseraddress, LAYOUT_ACTIVITYADDUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allspecial, LAYOUT_ACTIVITYALLSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_info, LAYOUT_ACTIVITYBIGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_order_done, LAYOUT_ACTIVITYBIGORDERDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_order_info, LAYOUT_ACTIVITYBIGORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_order_list, LAYOUT_ACTIVITYBIGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_order_pays, LAYOUT_ACTIVITYBIGORDERPAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_order_succ, LAYOUT_ACTIVITYBIGORDERSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buycar_order, LAYOUT_ACTIVITYBUYCARORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carcarefree, LAYOUT_ACTIVITYCARCAREFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carguide, LAYOUT_ACTIVITYCARGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carselectwebview, LAYOUT_ACTIVITYCARSELECTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_search, LAYOUT_ACTIVITYCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collectionlist, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communitymessage, LAYOUT_ACTIVITYCOMMUNITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealermap, LAYOUT_ACTIVITYDEALERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealerquery, LAYOUT_ACTIVITYDEALERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergencycontact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_search, LAYOUT_ACTIVITYHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_informationtime, LAYOUT_ACTIVITYINFORMATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    // Example entry: R.layout.activity_main is stored with value 28, the number getDataBinder's
    // switch later receives for that resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagecerter, LAYOUT_ACTIVITYMESSAGECERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myvehicle, LAYOUT_ACTIVITYMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noticedetail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persiondetail, LAYOUT_ACTIVITYPERSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalprofile, LAYOUT_ACTIVITYPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_servicemessage, LAYOUT_ACTIVITYSERVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_info, LAYOUT_ACTIVITYSMALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_order, LAYOUT_ACTIVITYSMALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special, LAYOUT_ACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_systemmessage, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_drive, LAYOUT_ACTIVITYTESTDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updatephone1, LAYOUT_ACTIVITYUPDATEPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updatephone2, LAYOUT_ACTIVITYUPDATEPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userchoosedata, LAYOUT_ACTIVITYUSERCHOOSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehiclemessage, LAYOUT_ACTIVITYVEHICLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agree, LAYOUT_FRAGMENTAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_list, LAYOUT_FRAGMENTBIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carguide, LAYOUT_FRAGMENTCARGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carselection, LAYOUT_FRAGMENTCARSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recomend, LAYOUT_FRAGMENTRECOMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk, LAYOUT_FRAGMENTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_list, LAYOUT_FRAGMENTSMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemmessage, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehiclemessage, LAYOUT_FRAGMENTVEHICLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicleservice, LAYOUT_FRAGMENTVEHICLESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehiclesinternet, LAYOUT_FRAGMENTVEHICLESINTERNET);
    // Last of the 64 entries. A layout listed in this table but given no switch case would pass
    // the lookup, then fall out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomtablayout, LAYOUT_LAYOUTBOTTOMTABLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view in three steps: resource id to
   * local number, local number to the expected tag literal, then a tag match to that layout's
   * binding constructor. The result is null when the resource id is not in this module's table. It
   * throws RuntimeException when a listed layout's view has no tag, and IllegalArgumentException
   * when the tag differs from the one expected. The component and view are passed unchanged to the
   * binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted resource id comes back as 0, the SparseIntArray default, which the check below
    // reads as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is read only for listed layouts. With an unlisted layoutId the method reaches the
    // final return null without touching the view, so even a null view does not fail on that path.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in. It is compared whole against one fixed string
      // per layout, with no parsing of its parts.
      final Object tag = view.getTag();
      // A listed layout whose view carries no tag cannot be matched, so it fails here with
      // RuntimeException before the switch. A wrong but present tag instead reaches a case's
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with that layout's literal, construct the
      // binding with the given component and view on a match, and throw otherwise. equals is
      // called on the String literal, so a tag of any other type simply compares unequal and
      // reaches the throw instead of a ClassCastException.
      switch(localizedLayoutId) {
        // Worked case: for local number 1, the only accepted tag is exactly
        // "layout/activity_aboutlayout_0". Any other value, including the tag of a different
        // layout, reaches the throw below.
        case  LAYOUT_ACTIVITYABOUTLAYOUT: {
          if ("layout/activity_aboutlayout_0".equals(tag)) {
            return new ActivityAboutlayoutBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so the exception
          // shows which tag arrived in place of the expected one.
          throw new IllegalArgumentException("The tag for activity_aboutlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEMERGENCYCONTACT: {
          if ("layout/activity_addemergencycontact_0".equals(tag)) {
            return new ActivityAddemergencycontactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addemergencycontact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMYVEHICLE: {
          if ("layout/activity_addmyvehicle_0".equals(tag)) {
            return new ActivityAddmyvehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addmyvehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMAG: {
          if ("layout/activity_addressmag_0".equals(tag)) {
            return new ActivityAddressmagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addressmag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDUSERADDRESS: {
          if ("layout/activity_adduseraddress_0".equals(tag)) {
            return new ActivityAdduseraddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adduseraddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLSPECIAL: {
          if ("layout/activity_allspecial_0".equals(tag)) {
            return new ActivityAllspecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allspecial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGINFO: {
          if ("layout/activity_big_info_0".equals(tag)) {
            return new ActivityBigInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGORDERDONE: {
          if ("layout/activity_big_order_done_0".equals(tag)) {
            return new ActivityBigOrderDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_order_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGORDERINFO: {
          if ("layout/activity_big_order_info_0".equals(tag)) {
            return new ActivityBigOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGORDERLIST: {
          if ("layout/activity_big_order_list_0".equals(tag)) {
            return new ActivityBigOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGORDERPAYS: {
          if ("layout/activity_big_order_pays_0".equals(tag)) {
            return new ActivityBigOrderPaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_order_pays is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGORDERSUCC: {
          if ("layout/activity_big_order_succ_0".equals(tag)) {
            return new ActivityBigOrderSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_order_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCARORDER: {
          if ("layout/activity_buycar_order_0".equals(tag)) {
            return new ActivityBuycarOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buycar_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARCAREFREE: {
          if ("layout/activity_carcarefree_0".equals(tag)) {
            return new ActivityCarcarefreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carcarefree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARGUIDE: {
          if ("layout/activity_carguide_0".equals(tag)) {
            return new ActivityCarguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carguide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSELECTWEBVIEW: {
          if ("layout/activity_carselectwebview_0".equals(tag)) {
            return new ActivityCarselectwebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carselectwebview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYSEARCH: {
          if ("layout/activity_city_search_0".equals(tag)) {
            return new ActivityCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
          if ("layout/activity_collectionlist_0".equals(tag)) {
            return new ActivityCollectionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collectionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYMESSAGE: {
          if ("layout/activity_communitymessage_0".equals(tag)) {
            return new ActivityCommunitymessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communitymessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERMAP: {
          if ("layout/activity_dealermap_0".equals(tag)) {
            return new ActivityDealermapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealermap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERQUERY: {
          if ("layout/activity_dealerquery_0".equals(tag)) {
            return new ActivityDealerqueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealerquery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
          if ("layout/activity_emergencycontact_0".equals(tag)) {
            return new ActivityEmergencycontactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergencycontact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTSEARCH: {
          if ("layout/activity_hot_search_0".equals(tag)) {
            return new ActivityHotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONTIME: {
          if ("layout/activity_informationtime_0".equals(tag)) {
            return new ActivityInformationtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_informationtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.activity_main) finds 28 in the lookup and
        // lands here. It returns a new ActivityMainBindingImpl only if the view's tag equals
        // "layout/activity_main_0", the same string that getLayoutId maps back to
        // R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECERTER: {
          if ("layout/activity_messagecerter_0".equals(tag)) {
            return new ActivityMessagecerterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messagecerter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVEHICLE: {
          if ("layout/activity_myvehicle_0".equals(tag)) {
            return new ActivityMyvehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myvehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_noticedetail_0".equals(tag)) {
            return new ActivityNoticedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noticedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSIONDETAIL: {
          if ("layout/activity_persiondetail_0".equals(tag)) {
            return new ActivityPersiondetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_persiondetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALPROFILE: {
          if ("layout/activity_personalprofile_0".equals(tag)) {
            return new ActivityPersonalprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEMESSAGE: {
          if ("layout/activity_servicemessage_0".equals(tag)) {
            return new ActivityServicemessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_servicemessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLINFO: {
          if ("layout/activity_small_info_0".equals(tag)) {
            return new ActivitySmallInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLORDER: {
          if ("layout/activity_small_order_0".equals(tag)) {
            return new ActivitySmallOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIAL: {
          if ("layout/activity_special_0".equals(tag)) {
            return new ActivitySpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_systemmessage_0".equals(tag)) {
            return new ActivitySystemmessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_systemmessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTDRIVE: {
          if ("layout/activity_test_drive_0".equals(tag)) {
            return new ActivityTestDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_drive is invalid. Received: " + tag);
        }
        // Local numbers 43 and 44 are two separate layouts whose tags differ only in the digit
        // before "_0". Because equals compares the whole string, neither case accepts the other's
        // view.
        case  LAYOUT_ACTIVITYUPDATEPHONE1: {
          if ("layout/activity_updatephone1_0".equals(tag)) {
            return new ActivityUpdatephone1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updatephone1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE2: {
          if ("layout/activity_updatephone2_0".equals(tag)) {
            return new ActivityUpdatephone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updatephone2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHOOSEDATA: {
          if ("layout/activity_userchoosedata_0".equals(tag)) {
            return new ActivityUserchoosedataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userchoosedata is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEMESSAGE: {
          if ("layout/activity_vehiclemessage_0".equals(tag)) {
            return new ActivityVehiclemessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehiclemessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // From here the cases cover the fragment layouts, numbers 48 to 63, under the same
        // exact-tag rule as the activity layouts.
        case  LAYOUT_FRAGMENTAGREE: {
          if ("layout/fragment_agree_0".equals(tag)) {
            return new FragmentAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGLIST: {
          if ("layout/fragment_big_list_0".equals(tag)) {
            return new FragmentBigListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARGUIDE: {
          if ("layout/fragment_carguide_0".equals(tag)) {
            return new FragmentCarguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carguide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSELECTION: {
          if ("layout/fragment_carselection_0".equals(tag)) {
            return new FragmentCarselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carselection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMEND: {
          if ("layout/fragment_recomend_0".equals(tag)) {
            return new FragmentRecomendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recomend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDK: {
          if ("layout/fragment_sdk_0".equals(tag)) {
            return new FragmentSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALLLIST: {
          if ("layout/fragment_small_list_0".equals(tag)) {
            return new FragmentSmallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
          if ("layout/fragment_systemmessage_0".equals(tag)) {
            return new FragmentSystemmessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_systemmessage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMESSAGE: {
          if ("layout/fragment_vehiclemessage_0".equals(tag)) {
            return new FragmentVehiclemessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehiclemessage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESERVICE: {
          if ("layout/fragment_vehicleservice_0".equals(tag)) {
            return new FragmentVehicleserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicleservice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESINTERNET: {
          if ("layout/fragment_vehiclesinternet_0".equals(tag)) {
            return new FragmentVehiclesinternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehiclesinternet is invalid. Received: " + tag);
        }
        // The last case, 64. Every number from 1 to 64 has exactly one case, so for a listed
        // layout the switch always either returns a binding or throws.
        case  LAYOUT_LAYOUTBOTTOMTABLAYOUT: {
          if ("layout/layout_bottomtablayout_0".equals(tag)) {
            return new LayoutBottomtablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomtablayout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array gives null at
   * once. Otherwise the resource id is translated, and a listed layout with an untagged first view
   * throws. Every other path returns null, because no binding here is constructed from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the views[0] access below can never hit a null array or an index out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, where 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag throws RuntimeException, the same rule and
      // message as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: turns a tag string into the R.layout id it
   * belongs to. A null tag or an unknown tag gives 0, the "unknown" value for this method, just as
   * getDataBinder uses null. The match is on the full string, so a tag differing in any character,
   * including case, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means a null tag never reaches the map lookup and never causes
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and fills its map, so
    // the 64 entries are built only when a tag is first looked up, not when this class loads.
    // Example: "layout/activity_main_0" yields R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers and a miss gives null. Turning that into 0 before the automatic
    // unboxing of the return means an unknown tag never causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. Ids 0 to 15 give the names
   * listed there, for example 15 gives "viewModel". Any other id, including negative ones, gives
   * null, because SparseArray.get returns null for a missing key and the value is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on, so layouts and ids they own can also be
   * resolved. Each call builds a fresh ArrayList with new mapper instances. A caller can keep or
   * change the list without affecting later calls or this class's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The library's own base-adapter mapper is added first. The others are mapper classes of the
    // same simple name in other packages, each named in full because the simple names collide with
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvitra.DataBinderMapperImpl());
    result.add(new com.helper.widgets.DataBinderMapperImpl());
    result.add(new com.lorrirex.egtev.DataBinderMapperImpl());
    result.add(new com.lorrirex.iov.permissionutil.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-property ids to their names. As a nested static class it is initialized on its
   * first use in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 16 ids 0 to 15. SparseArray stores the int keys unboxed and finds them by
     * binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 holds "_all". Ids 1 to 15 hold the property names in alphabetical order, each id
      // unique, so a repeated put cannot replace an entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "category");
      sKeys.put(3, "contactId");
      sKeys.put(4, "contactListItemBean");
      sKeys.put(5, "contactName");
      sKeys.put(6, "contactTel");
      sKeys.put(7, "emergencyContactItemBean");
      sKeys.put(8, "emergencyContactMode");
      sKeys.put(9, "getEmergencyContactModel");
      sKeys.put(10, "isEdit");
      sKeys.put(11, "name");
      sKeys.put(12, "number");
      sKeys.put(13, "showDeleteBtn");
      sKeys.put(14, "sortLetters");
      // 15 is the highest id, so convertBrIdToString returns null for anything above it.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the reverse of the tag check in getDataBinder. It is
   * initialized on first use in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag text, one entry per layout, 64 in all. With the default load
     * factor of 0.75, a capacity of 64 holds 48 entries before resizing, so the table grows once
     * while the static block fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same literal
      // getDataBinder accepts for that layout. Editing a tag in one place but not the other would
      // make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_aboutlayout_0", com.callania.module.main.R.layout.activity_aboutlayout);
      sKeys.put("layout/activity_addemergencycontact_0", com.callania.module.main.R.layout.activity_addemergencycontact);
      sKeys.put("layout/activity_addmyvehicle_0", com.callania.module.main.R.layout.activity_addmyvehicle);
      sKeys.put("layout/activity_addressmag_0", com.callania.module.main.R.layout.activity_addressmag);
      sKeys.put("layout/activity_adduseraddress_0", com.callania.module.main.R.layout.activity_adduseraddress);
      sKeys.put("layout/activity_allspecial_0", com.callania.module.main.R.layout.activity_allspecial);
      sKeys.put("layout/activity_big_info_0", com.callania.module.main.R.layout.activity_big_info);
      sKeys.put("layout/activity_big_order_done_0", com.callania.module.main.R.layout.activity_big_order_done);
      sKeys.put("layout/activity_big_order_info_0", com.callania.module.main.R.layout.activity_big_order_info);
      sKeys.put("layout/activity_big_order_list_0", com.callania.module.main.R.layout.activity_big_order_list);
      sKeys.put("layout/activity_big_order_pays_0", com.callania.module.main.R.layout.activity_big_order_pays);
      sKeys.put("layout/activity_big_order_succ_0", com.callania.module.main.R.layout.activity_big_order_succ);
      sKeys.put("layout/activity_buycar_order_0", com.callania.module.main.R.layout.activity_buycar_order);
      sKeys.put("layout/activity_carcarefree_0", com.callania.module.main.R.layout.activity_carcarefree);
      sKeys.put("layout/activity_carguide_0", com.callania.module.main.R.layout.activity_carguide);
      sKeys.put("layout/activity_carselectwebview_0", com.callania.module.main.R.layout.activity_carselectwebview);
      sKeys.put("layout/activity_city_search_0", com.callania.module.main.R.layout.activity_city_search);
      sKeys.put("layout/activity_collectionlist_0", com.callania.module.main.R.layout.activity_collectionlist);
      sKeys.put("layout/activity_communitymessage_0", com.callania.module.main.R.layout.activity_communitymessage);
      sKeys.put("layout/activity_dealermap_0", com.callania.module.main.R.layout.activity_dealermap);
      sKeys.put("layout/activity_dealerquery_0", com.callania.module.main.R.layout.activity_dealerquery);
      sKeys.put("layout/activity_emergencycontact_0", com.callania.module.main.R.layout.activity_emergencycontact);
      sKeys.put("layout/activity_feedback_0", com.callania.module.main.R.layout.activity_feedback);
      sKeys.put("layout/activity_hot_search_0", com.callania.module.main.R.layout.activity_hot_search);
      sKeys.put("layout/activity_information_detail_0", com.callania.module.main.R.layout.activity_information_detail);
      sKeys.put("layout/activity_informationtime_0", com.callania.module.main.R.layout.activity_informationtime);
      sKeys.put("layout/activity_logoff_0", com.callania.module.main.R.layout.activity_logoff);
      // Example: this key yields R.layout.activity_main. Its lookup value of 28 selects
      // ActivityMainBindingImpl in getDataBinder, closing the round trip from tag to id to
      // binding.
      sKeys.put("layout/activity_main_0", com.callania.module.main.R.layout.activity_main);
      sKeys.put("layout/activity_messagecerter_0", com.callania.module.main.R.layout.activity_messagecerter);
      sKeys.put("layout/activity_myvehicle_0", com.callania.module.main.R.layout.activity_myvehicle);
      sKeys.put("layout/activity_noticedetail_0", com.callania.module.main.R.layout.activity_noticedetail);
      sKeys.put("layout/activity_pay_0", com.callania.module.main.R.layout.activity_pay);
      sKeys.put("layout/activity_persiondetail_0", com.callania.module.main.R.layout.activity_persiondetail);
      sKeys.put("layout/activity_personalprofile_0", com.callania.module.main.R.layout.activity_personalprofile);
      sKeys.put("layout/activity_record_0", com.callania.module.main.R.layout.activity_record);
      sKeys.put("layout/activity_servicemessage_0", com.callania.module.main.R.layout.activity_servicemessage);
      sKeys.put("layout/activity_setting_0", com.callania.module.main.R.layout.activity_setting);
      sKeys.put("layout/activity_small_info_0", com.callania.module.main.R.layout.activity_small_info);
      sKeys.put("layout/activity_small_order_0", com.callania.module.main.R.layout.activity_small_order);
      sKeys.put("layout/activity_special_0", com.callania.module.main.R.layout.activity_special);
      sKeys.put("layout/activity_systemmessage_0", com.callania.module.main.R.layout.activity_systemmessage);
      sKeys.put("layout/activity_test_drive_0", com.callania.module.main.R.layout.activity_test_drive);
      sKeys.put("layout/activity_updatephone1_0", com.callania.module.main.R.layout.activity_updatephone1);
      sKeys.put("layout/activity_updatephone2_0", com.callania.module.main.R.layout.activity_updatephone2);
      sKeys.put("layout/activity_userchoosedata_0", com.callania.module.main.R.layout.activity_userchoosedata);
      sKeys.put("layout/activity_vehiclemessage_0", com.callania.module.main.R.layout.activity_vehiclemessage);
      sKeys.put("layout/activity_webview_0", com.callania.module.main.R.layout.activity_webview);
      sKeys.put("layout/fragment_agree_0", com.callania.module.main.R.layout.fragment_agree);
      sKeys.put("layout/fragment_big_list_0", com.callania.module.main.R.layout.fragment_big_list);
      sKeys.put("layout/fragment_carguide_0", com.callania.module.main.R.layout.fragment_carguide);
      sKeys.put("layout/fragment_carselection_0", com.callania.module.main.R.layout.fragment_carselection);
      sKeys.put("layout/fragment_discover_0", com.callania.module.main.R.layout.fragment_discover);
      sKeys.put("layout/fragment_information_0", com.callania.module.main.R.layout.fragment_information);
      sKeys.put("layout/fragment_message_0", com.callania.module.main.R.layout.fragment_message);
      sKeys.put("layout/fragment_notice_0", com.callania.module.main.R.layout.fragment_notice);
      sKeys.put("layout/fragment_personal_0", com.callania.module.main.R.layout.fragment_personal);
      sKeys.put("layout/fragment_recomend_0", com.callania.module.main.R.layout.fragment_recomend);
      sKeys.put("layout/fragment_sdk_0", com.callania.module.main.R.layout.fragment_sdk);
      sKeys.put("layout/fragment_small_list_0", com.callania.module.main.R.layout.fragment_small_list);
      sKeys.put("layout/fragment_systemmessage_0", com.callania.module.main.R.layout.fragment_systemmessage);
      sKeys.put("layout/fragment_vehiclemessage_0", com.callania.module.main.R.layout.fragment_vehiclemessage);
      sKeys.put("layout/fragment_vehicleservice_0", com.callania.module.main.R.layout.fragment_vehicleservice);
      sKeys.put("layout/fragment_vehiclesinternet_0", com.callania.module.main.R.layout.fragment_vehiclesinternet);
      // Last of the 64 keys. The set of keys equals the set of tag literals tested in the switch,
      // one per local layout number.
      sKeys.put("layout/layout_bottomtablayout_0", com.callania.module.main.R.layout.layout_bottomtablayout);
    }
  }
}
