/*
 * Turns a layout resource id plus an inflated root view into the binding object for that layout,
 * and turns tag strings and variable ids back into layout ids and names. getDataBinder maps the
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense number from 1 to 106, reads the root
 * view's tag, and picks one of three helper switches by which block of fifty the number falls in.
 * That helper checks the tag against the expected string and constructs the binding. getLayoutId
 * and convertBrIdToString read the two nested static tables, and collectDependencies hands back
 * two more mapper instances. Every table is static, filled once when its class initialises, and
 * only read afterward.
 */
package com.lorrirex.egtev;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.databinding.LyActivityAboutBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityAccountSafeBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityAddMarchBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityAddSafeArrivedRemindBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityAgreementBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityBindCarBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityBindCarExplainBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityBindSuccessBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityCarCheckDetailBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityCarCheckHistoryBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityCarInsuranceListBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityCarManagerBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityCarNumberBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityCloseAccountBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityCustomCarInsuranceBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityEditNicknameBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityEmergencyContactBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityForgetPswBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityGetEmergencyContactBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityGuideBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityHeadPortraitBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityHistoryMarchBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityHomeAndCompanyBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityLocationLayoutBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityLoginBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityLoginCarMachineByInputCodeBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityLoginCarMachineByScanBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityMainBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityManagerMarchBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityMapSelectAddressBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityMessageCenterBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityMessageListBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityModifyPhoneBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityModifyPhoneNextBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityModifyPswBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityModifySecureCodeBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityMyCollectBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityNavigationBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityNeedHelpBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityNewLocationBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityOwnerAuthorizationBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityOwnerAuthorizationOverBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityOwnerAuthorizationSucessBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityPersonalCenterBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityRealNameBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityRegisterBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityRegisterPswBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityRegisterSuccessBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityRelieveRealNameBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityRemindtimeBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityRttrafficWebviewBindingImpl;
import com.lorrirex.egtev.databinding.LyActivitySafeArrivalRemindBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityScanBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityScanFailBindingImpl;
import com.lorrirex.egtev.databinding.LyActivitySecurityCodeSettingBindingImpl;
import com.lorrirex.egtev.databinding.LyActivitySelectAddressBindingImpl;
import com.lorrirex.egtev.databinding.LyActivitySettingBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityShowVinBindingImpl;
import com.lorrirex.egtev.databinding.LyActivitySketchMapBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityStartBindingImpl;
import com.lorrirex.egtev.databinding.LyActivitySubmitCertificateSuccessBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityTakePhotoBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityTrackBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityUnbindCarBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityUnbindSuccessBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityUpdataMarchBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityVerifyInformationBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityWebviewBindingImpl;
import com.lorrirex.egtev.databinding.LyActivityWxpayentryBindingImpl;
import com.lorrirex.egtev.databinding.LyDialogFingerprintIdentifyBindingImpl;
import com.lorrirex.egtev.databinding.LyDialogSecurityCodeBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentCarLocationBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentChargeStationBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentChargeStationDetailBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentCollectBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentDestinationBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentFenceBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentFirstBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentHomeBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentLocationBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentLocationSearchBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentLocationTextBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentMineBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentMyLocationBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentNavigationBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentSearchNearbyBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentSearchNearbyDetailBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentServiceBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentTrackBindingImpl;
import com.lorrirex.egtev.databinding.LyFragmentWalkToCarBindingImpl;
import com.lorrirex.egtev.databinding.LyItemCarCheckDetailBindingImpl;
import com.lorrirex.egtev.databinding.LyItemCarCheckHistoryBindingImpl;
import com.lorrirex.egtev.databinding.LyItemCarInsuranceBindingImpl;
import com.lorrirex.egtev.databinding.LyItemCarInsuranceTypeBindingImpl;
import com.lorrirex.egtev.databinding.LyItemCarManagerBindingImpl;
import com.lorrirex.egtev.databinding.LyItemCarManagerFootBindingImpl;
import com.lorrirex.egtev.databinding.LyItemContactBindingImpl;
import com.lorrirex.egtev.databinding.LyItemEmergencyContactBindingImpl;
import com.lorrirex.egtev.databinding.LyItemGetEmergencyContactBindingImpl;
import com.lorrirex.egtev.databinding.LyItemHistoryAddressBindingImpl;
import com.lorrirex.egtev.databinding.LyItemMessageBindingImpl;
import com.lorrirex.egtev.databinding.LyItemMessageCenterBindingImpl;
import com.lorrirex.egtev.databinding.LyItemMrachAddress2BindingImpl;
import com.lorrirex.egtev.databinding.LyItemMrachAddressBindingImpl;
import com.lorrirex.egtev.databinding.LyItemSafeArrivalRemindBindingImpl;
import com.lorrirex.egtev.databinding.LyMarchTagsItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables, so any instance behaves the same as any other, and the
 * overridden methods need no setup calls before use. The internal numbers below exist only inside
 * this class. They never leave it: callers pass and receive R.layout ids, tags and bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as unknown. A layout numbered 0 could never be told apart from an
   * absent one.
   */
  private static final int LAYOUT_LYACTIVITYABOUT = 1;

  /**
   * The numbers run with no gaps and follow the alphabetical order of the layout names. Dispatch
   * in getDataBinder computes (number - 1) / 50, so each helper method must hold exactly the cases
   * for its block of fifty numbers.
   */
  private static final int LAYOUT_LYACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_LYACTIVITYADDMARCH = 3;

  private static final int LAYOUT_LYACTIVITYADDSAFEARRIVEDREMIND = 4;

  private static final int LAYOUT_LYACTIVITYAGREEMENT = 5;

  private static final int LAYOUT_LYACTIVITYBINDCAR = 6;

  private static final int LAYOUT_LYACTIVITYBINDCAREXPLAIN = 7;

  private static final int LAYOUT_LYACTIVITYBINDSUCCESS = 8;

  private static final int LAYOUT_LYACTIVITYCARCHECKDETAIL = 9;

  private static final int LAYOUT_LYACTIVITYCARCHECKHISTORY = 10;

  private static final int LAYOUT_LYACTIVITYCARINSURANCELIST = 11;

  private static final int LAYOUT_LYACTIVITYCARMANAGER = 12;

  private static final int LAYOUT_LYACTIVITYCARNUMBER = 13;

  private static final int LAYOUT_LYACTIVITYCLOSEACCOUNT = 14;

  private static final int LAYOUT_LYACTIVITYCUSTOMCARINSURANCE = 15;

  private static final int LAYOUT_LYACTIVITYEDITNICKNAME = 16;

  private static final int LAYOUT_LYACTIVITYEMERGENCYCONTACT = 17;

  private static final int LAYOUT_LYACTIVITYFORGETPSW = 18;

  private static final int LAYOUT_LYACTIVITYGETEMERGENCYCONTACT = 19;

  private static final int LAYOUT_LYACTIVITYGUIDE = 20;

  private static final int LAYOUT_LYACTIVITYHEADPORTRAIT = 21;

  private static final int LAYOUT_LYACTIVITYHISTORYMARCH = 22;

  private static final int LAYOUT_LYACTIVITYHOMEANDCOMPANY = 23;

  private static final int LAYOUT_LYACTIVITYLOCATIONLAYOUT = 24;

  private static final int LAYOUT_LYACTIVITYLOGIN = 25;

  private static final int LAYOUT_LYACTIVITYLOGINCARMACHINEBYINPUTCODE = 26;

  private static final int LAYOUT_LYACTIVITYLOGINCARMACHINEBYSCAN = 27;

  /**
   * Worked example used below: ly_activity_main is number 28. Then (28 - 1) / 50 = 0, so it is
   * built in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LYACTIVITYMAIN = 28;

  private static final int LAYOUT_LYACTIVITYMANAGERMARCH = 29;

  private static final int LAYOUT_LYACTIVITYMAPSELECTADDRESS = 30;

  private static final int LAYOUT_LYACTIVITYMESSAGECENTER = 31;

  private static final int LAYOUT_LYACTIVITYMESSAGELIST = 32;

  private static final int LAYOUT_LYACTIVITYMODIFYPHONE = 33;

  private static final int LAYOUT_LYACTIVITYMODIFYPHONENEXT = 34;

  private static final int LAYOUT_LYACTIVITYMODIFYPSW = 35;

  private static final int LAYOUT_LYACTIVITYMODIFYSECURECODE = 36;

  private static final int LAYOUT_LYACTIVITYMYCOLLECT = 37;

  private static final int LAYOUT_LYACTIVITYNAVIGATION = 38;

  private static final int LAYOUT_LYACTIVITYNEEDHELP = 39;

  private static final int LAYOUT_LYACTIVITYNEWLOCATION = 40;

  private static final int LAYOUT_LYACTIVITYOWNERAUTHORIZATION = 41;

  private static final int LAYOUT_LYACTIVITYOWNERAUTHORIZATIONOVER = 42;

  private static final int LAYOUT_LYACTIVITYOWNERAUTHORIZATIONSUCESS = 43;

  private static final int LAYOUT_LYACTIVITYPERSONALCENTER = 44;

  private static final int LAYOUT_LYACTIVITYREALNAME = 45;

  private static final int LAYOUT_LYACTIVITYREGISTER = 46;

  private static final int LAYOUT_LYACTIVITYREGISTERPSW = 47;

  private static final int LAYOUT_LYACTIVITYREGISTERSUCCESS = 48;

  private static final int LAYOUT_LYACTIVITYRELIEVEREALNAME = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 49 /
   * 50 = 0. Renumbering across this boundary means moving the matching case between helpers.
   */
  private static final int LAYOUT_LYACTIVITYREMINDTIME = 50;

  /**
   * Number 51 opens the second block, because (51 - 1) / 50 = 1. From here up to 100 the cases
   * live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LYACTIVITYRTTRAFFICWEBVIEW = 51;

  private static final int LAYOUT_LYACTIVITYSAFEARRIVALREMIND = 52;

  private static final int LAYOUT_LYACTIVITYSCAN = 53;

  private static final int LAYOUT_LYACTIVITYSCANFAIL = 54;

  private static final int LAYOUT_LYACTIVITYSECURITYCODESETTING = 55;

  private static final int LAYOUT_LYACTIVITYSELECTADDRESS = 56;

  private static final int LAYOUT_LYACTIVITYSETTING = 57;

  private static final int LAYOUT_LYACTIVITYSHOWVIN = 58;

  private static final int LAYOUT_LYACTIVITYSKETCHMAP = 59;

  private static final int LAYOUT_LYACTIVITYSTART = 60;

  private static final int LAYOUT_LYACTIVITYSUBMITCERTIFICATESUCCESS = 61;

  private static final int LAYOUT_LYACTIVITYTAKEPHOTO = 62;

  private static final int LAYOUT_LYACTIVITYTRACK = 63;

  private static final int LAYOUT_LYACTIVITYUNBINDCAR = 64;

  private static final int LAYOUT_LYACTIVITYUNBINDSUCCESS = 65;

  private static final int LAYOUT_LYACTIVITYUPDATAMARCH = 66;

  private static final int LAYOUT_LYACTIVITYVERIFYINFORMATION = 67;

  private static final int LAYOUT_LYACTIVITYWEBVIEW = 68;

  private static final int LAYOUT_LYACTIVITYWXPAYENTRY = 69;

  /**
   * The two dialog layouts take numbers 70 and 71. They are ordinary entries, handled in the
   * second helper like their neighbours, with no special path.
   */
  private static final int LAYOUT_LYDIALOGFINGERPRINTIDENTIFY = 70;

  private static final int LAYOUT_LYDIALOGSECURITYCODE = 71;

  /**
   * Fragment layouts run from 72 to 90, all inside the second block, so they are dispatched the
   * same way as the activity layouts before them.
   */
  private static final int LAYOUT_LYFRAGMENTCARLOCATION = 72;

  private static final int LAYOUT_LYFRAGMENTCHARGESTATION = 73;

  private static final int LAYOUT_LYFRAGMENTCHARGESTATIONDETAIL = 74;

  private static final int LAYOUT_LYFRAGMENTCOLLECT = 75;

  private static final int LAYOUT_LYFRAGMENTDESTINATION = 76;

  private static final int LAYOUT_LYFRAGMENTFENCE = 77;

  private static final int LAYOUT_LYFRAGMENTFIRST = 78;

  private static final int LAYOUT_LYFRAGMENTHOME = 79;

  private static final int LAYOUT_LYFRAGMENTLOCATION = 80;

  private static final int LAYOUT_LYFRAGMENTLOCATIONSEARCH = 81;

  private static final int LAYOUT_LYFRAGMENTLOCATIONTEXT = 82;

  private static final int LAYOUT_LYFRAGMENTMINE = 83;

  private static final int LAYOUT_LYFRAGMENTMYLOCATION = 84;

  private static final int LAYOUT_LYFRAGMENTNAVIGATION = 85;

  private static final int LAYOUT_LYFRAGMENTSEARCHNEARBY = 86;

  private static final int LAYOUT_LYFRAGMENTSEARCHNEARBYDETAIL = 87;

  private static final int LAYOUT_LYFRAGMENTSERVICE = 88;

  private static final int LAYOUT_LYFRAGMENTTRACK = 89;

  private static final int LAYOUT_LYFRAGMENTWALKTOCAR = 90;

  /**
   * Item layouts start at 91. Numbers 91 through 100 stay in the second helper, and the rest spill
   * into the third.
   */
  private static final int LAYOUT_LYITEMCARCHECKDETAIL = 91;

  private static final int LAYOUT_LYITEMCARCHECKHISTORY = 92;

  private static final int LAYOUT_LYITEMCARINSURANCE = 93;

  private static final int LAYOUT_LYITEMCARINSURANCETYPE = 94;

  private static final int LAYOUT_LYITEMCARMANAGER = 95;

  private static final int LAYOUT_LYITEMCARMANAGERFOOT = 96;

  private static final int LAYOUT_LYITEMCONTACT = 97;

  private static final int LAYOUT_LYITEMEMERGENCYCONTACT = 98;

  private static final int LAYOUT_LYITEMGETEMERGENCYCONTACT = 99;

  /**
   * Number 100 is the last of the second block, because (100 - 1) / 50 = 99 / 50 = 1. Its case is
   * the final one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LYITEMHISTORYADDRESS = 100;

  /**
   * Number 101 is the first value giving (101 - 1) / 50 = 2, so this and every later number is
   * built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LYITEMMESSAGE = 101;

  private static final int LAYOUT_LYITEMMESSAGECENTER = 102;

  private static final int LAYOUT_LYITEMMRACHADDRESS = 103;

  /**
   * ly_item_mrach_address2 has its own number, 104, and its own tag string, separate from
   * ly_item_mrach_address at 103. The two never share a case.
   */
  private static final int LAYOUT_LYITEMMRACHADDRESS2 = 104;

  private static final int LAYOUT_LYITEMSAFEARRIVALREMIND = 105;

  /**
   * 106 is the highest number and equals the table's capacity hint. A new layout numbered 107
   * through 150 would still dispatch to case 2. A number of 151 or more gives (151 - 1) / 50 = 3,
   * which has no case, so getDataBinder would return null.
   */
  private static final int LAYOUT_LYMARCHTAGSITEMLAYOUT = 106;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous. Values are the dense
   * internal numbers above. The constructor argument is only an initial capacity, matching the 106
   * entries put below. A SparseIntArray keeps its keys sorted and finds them by binary search, so
   * lookups cost no boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // The order of these puts does not matter for lookups, since the array sorts its keys itself.
    // Each R.layout id must appear once: a second put for the same id would overwrite the first
    // and leave one internal number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_about, LAYOUT_LYACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_account_safe, LAYOUT_LYACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_add_march, LAYOUT_LYACTIVITYADDMARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_add_safe_arrived_remind, LAYOUT_LYACTIVITYADDSAFEARRIVEDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_agreement, LAYOUT_LYACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_bind_car, LAYOUT_LYACTIVITYBINDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_bind_car_explain, LAYOUT_LYACTIVITYBINDCAREXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_bind_success, LAYOUT_LYACTIVITYBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_car_check_detail, LAYOUT_LYACTIVITYCARCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_car_check_history, LAYOUT_LYACTIVITYCARCHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_car_insurance_list, LAYOUT_LYACTIVITYCARINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_car_manager, LAYOUT_LYACTIVITYCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_car_number, LAYOUT_LYACTIVITYCARNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_close_account, LAYOUT_LYACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_custom_car_insurance, LAYOUT_LYACTIVITYCUSTOMCARINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_edit_nickname, LAYOUT_LYACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_emergency_contact, LAYOUT_LYACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_forget_psw, LAYOUT_LYACTIVITYFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_get_emergency_contact, LAYOUT_LYACTIVITYGETEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_guide, LAYOUT_LYACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_head_portrait, LAYOUT_LYACTIVITYHEADPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_history_march, LAYOUT_LYACTIVITYHISTORYMARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_home_and_company, LAYOUT_LYACTIVITYHOMEANDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_location_layout, LAYOUT_LYACTIVITYLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_login, LAYOUT_LYACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_login_car_machine_by_input_code, LAYOUT_LYACTIVITYLOGINCARMACHINEBYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_login_car_machine_by_scan, LAYOUT_LYACTIVITYLOGINCARMACHINEBYSCAN);
    // Trace for the main layout: R.layout.ly_activity_main maps to 28 here, getDataBinder sends 28
    // to helper 0, and the case for 28 there checks for the tag "layout/ly_activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_main, LAYOUT_LYACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_manager_march, LAYOUT_LYACTIVITYMANAGERMARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_map_select_address, LAYOUT_LYACTIVITYMAPSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_message_center, LAYOUT_LYACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_message_list, LAYOUT_LYACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_modify_phone, LAYOUT_LYACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_modify_phone_next, LAYOUT_LYACTIVITYMODIFYPHONENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_modify_psw, LAYOUT_LYACTIVITYMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_modify_secure_code, LAYOUT_LYACTIVITYMODIFYSECURECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_my_collect, LAYOUT_LYACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_navigation, LAYOUT_LYACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_need_help, LAYOUT_LYACTIVITYNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_new_location, LAYOUT_LYACTIVITYNEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_owner_authorization, LAYOUT_LYACTIVITYOWNERAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_owner_authorization_over, LAYOUT_LYACTIVITYOWNERAUTHORIZATIONOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_owner_authorization_sucess, LAYOUT_LYACTIVITYOWNERAUTHORIZATIONSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_personal_center, LAYOUT_LYACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_real_name, LAYOUT_LYACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_register, LAYOUT_LYACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_register_psw, LAYOUT_LYACTIVITYREGISTERPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_register_success, LAYOUT_LYACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_relieve_real_name, LAYOUT_LYACTIVITYRELIEVEREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_remindtime, LAYOUT_LYACTIVITYREMINDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_rttraffic_webview, LAYOUT_LYACTIVITYRTTRAFFICWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_safe_arrival_remind, LAYOUT_LYACTIVITYSAFEARRIVALREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_scan, LAYOUT_LYACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_scan_fail, LAYOUT_LYACTIVITYSCANFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_security_code_setting, LAYOUT_LYACTIVITYSECURITYCODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_select_address, LAYOUT_LYACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_setting, LAYOUT_LYACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_show_vin, LAYOUT_LYACTIVITYSHOWVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_sketch_map, LAYOUT_LYACTIVITYSKETCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_start, LAYOUT_LYACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_submit_certificate_success, LAYOUT_LYACTIVITYSUBMITCERTIFICATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_take_photo, LAYOUT_LYACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_track, LAYOUT_LYACTIVITYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_unbind_car, LAYOUT_LYACTIVITYUNBINDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_unbind_success, LAYOUT_LYACTIVITYUNBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_updata_march, LAYOUT_LYACTIVITYUPDATAMARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_verify_information, LAYOUT_LYACTIVITYVERIFYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_webview, LAYOUT_LYACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_activity_wxpayentry, LAYOUT_LYACTIVITYWXPAYENTRY);
    // Dialog layouts are registered in the same table as activities and fragments. Nothing in this
    // class treats them differently from any other layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_dialog_fingerprint_identify, LAYOUT_LYDIALOGFINGERPRINTIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_dialog_security_code, LAYOUT_LYDIALOGSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_car_location, LAYOUT_LYFRAGMENTCARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_charge_station, LAYOUT_LYFRAGMENTCHARGESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_charge_station_detail, LAYOUT_LYFRAGMENTCHARGESTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_collect, LAYOUT_LYFRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_destination, LAYOUT_LYFRAGMENTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_fence, LAYOUT_LYFRAGMENTFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_first, LAYOUT_LYFRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_home, LAYOUT_LYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_location, LAYOUT_LYFRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_location_search, LAYOUT_LYFRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_location_text, LAYOUT_LYFRAGMENTLOCATIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_mine, LAYOUT_LYFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_my_location, LAYOUT_LYFRAGMENTMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_navigation, LAYOUT_LYFRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_search_nearby, LAYOUT_LYFRAGMENTSEARCHNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_search_nearby_detail, LAYOUT_LYFRAGMENTSEARCHNEARBYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_service, LAYOUT_LYFRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_track, LAYOUT_LYFRAGMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_fragment_walk_to_car, LAYOUT_LYFRAGMENTWALKTOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_car_check_detail, LAYOUT_LYITEMCARCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_car_check_history, LAYOUT_LYITEMCARCHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_car_insurance, LAYOUT_LYITEMCARINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_car_insurance_type, LAYOUT_LYITEMCARINSURANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_car_manager, LAYOUT_LYITEMCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_car_manager_foot, LAYOUT_LYITEMCARMANAGERFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_contact, LAYOUT_LYITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_emergency_contact, LAYOUT_LYITEMEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_get_emergency_contact, LAYOUT_LYITEMGETEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_history_address, LAYOUT_LYITEMHISTORYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_message, LAYOUT_LYITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_message_center, LAYOUT_LYITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_mrach_address, LAYOUT_LYITEMMRACHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_mrach_address2, LAYOUT_LYITEMMRACHADDRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_safe_arrival_remind, LAYOUT_LYITEMSAFEARRIVALREMIND);
    // Last registration. Any layout id not put into this table looks up as 0, so getDataBinder
    // returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_march_tags_item_layout, LAYOUT_LYMARCHTAGSITEMLAYOUT);
  }

  /**
   * Builds bindings for internal numbers 1 through 50. Only getDataBinder calls it, after
   * rejecting a null tag and picking this helper by (internalId - 1) / 50 == 0. The tag is passed
   * in rather than re-read from the view, so every helper sees the same tag value the caller
   * checked.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws. Control falls out of the switch only for a
    // number with no case here, which the caller's arithmetic does not send.
    switch(internalId) {
      // Every case follows one pattern: compare the tag to the exact string for that layout,
      // construct its binding class with the given component and view, or throw. The string
      // literal is the receiver of equals, so a tag of another type, such as an Integer, just
      // compares false and reaches the throw instead of failing with a cast error.
      case  LAYOUT_LYACTIVITYABOUT: {
        if ("layout/ly_activity_about_0".equals(tag)) {
          return new LyActivityAboutBindingImpl(component, view);
        }
        // The message names the layout this number stands for and appends the tag actually found.
        // String concatenation turns any tag object into text, so the message can be built for any
        // tag. Example: number 1 with tag "layout/ly_activity_main_0" throws with that tag in the
        // message.
        throw new IllegalArgumentException("The tag for ly_activity_about is invalid. Received: " + tag);
      }
      // The same check-or-throw shape repeats here and in every later case. Only the number, the
      // expected tag string and the binding class change from case to case.
      case  LAYOUT_LYACTIVITYACCOUNTSAFE: {
        if ("layout/ly_activity_account_safe_0".equals(tag)) {
          return new LyActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYADDMARCH: {
        if ("layout/ly_activity_add_march_0".equals(tag)) {
          return new LyActivityAddMarchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_add_march is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYADDSAFEARRIVEDREMIND: {
        if ("layout/ly_activity_add_safe_arrived_remind_0".equals(tag)) {
          return new LyActivityAddSafeArrivedRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_add_safe_arrived_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYAGREEMENT: {
        if ("layout/ly_activity_agreement_0".equals(tag)) {
          return new LyActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYBINDCAR: {
        if ("layout/ly_activity_bind_car_0".equals(tag)) {
          return new LyActivityBindCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_bind_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYBINDCAREXPLAIN: {
        if ("layout/ly_activity_bind_car_explain_0".equals(tag)) {
          return new LyActivityBindCarExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_bind_car_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYBINDSUCCESS: {
        if ("layout/ly_activity_bind_success_0".equals(tag)) {
          return new LyActivityBindSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_bind_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYCARCHECKDETAIL: {
        if ("layout/ly_activity_car_check_detail_0".equals(tag)) {
          return new LyActivityCarCheckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_car_check_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYCARCHECKHISTORY: {
        if ("layout/ly_activity_car_check_history_0".equals(tag)) {
          return new LyActivityCarCheckHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_car_check_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYCARINSURANCELIST: {
        if ("layout/ly_activity_car_insurance_list_0".equals(tag)) {
          return new LyActivityCarInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_car_insurance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYCARMANAGER: {
        if ("layout/ly_activity_car_manager_0".equals(tag)) {
          return new LyActivityCarManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_car_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYCARNUMBER: {
        if ("layout/ly_activity_car_number_0".equals(tag)) {
          return new LyActivityCarNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_car_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYCLOSEACCOUNT: {
        if ("layout/ly_activity_close_account_0".equals(tag)) {
          return new LyActivityCloseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_close_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYCUSTOMCARINSURANCE: {
        if ("layout/ly_activity_custom_car_insurance_0".equals(tag)) {
          return new LyActivityCustomCarInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_custom_car_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYEDITNICKNAME: {
        if ("layout/ly_activity_edit_nickname_0".equals(tag)) {
          return new LyActivityEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYEMERGENCYCONTACT: {
        if ("layout/ly_activity_emergency_contact_0".equals(tag)) {
          return new LyActivityEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_emergency_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYFORGETPSW: {
        if ("layout/ly_activity_forget_psw_0".equals(tag)) {
          return new LyActivityForgetPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_forget_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYGETEMERGENCYCONTACT: {
        if ("layout/ly_activity_get_emergency_contact_0".equals(tag)) {
          return new LyActivityGetEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_get_emergency_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYGUIDE: {
        if ("layout/ly_activity_guide_0".equals(tag)) {
          return new LyActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYHEADPORTRAIT: {
        if ("layout/ly_activity_head_portrait_0".equals(tag)) {
          return new LyActivityHeadPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_head_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYHISTORYMARCH: {
        if ("layout/ly_activity_history_march_0".equals(tag)) {
          return new LyActivityHistoryMarchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_history_march is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYHOMEANDCOMPANY: {
        if ("layout/ly_activity_home_and_company_0".equals(tag)) {
          return new LyActivityHomeAndCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_home_and_company is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYLOCATIONLAYOUT: {
        if ("layout/ly_activity_location_layout_0".equals(tag)) {
          return new LyActivityLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_location_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYLOGIN: {
        if ("layout/ly_activity_login_0".equals(tag)) {
          return new LyActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYLOGINCARMACHINEBYINPUTCODE: {
        if ("layout/ly_activity_login_car_machine_by_input_code_0".equals(tag)) {
          return new LyActivityLoginCarMachineByInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_login_car_machine_by_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYLOGINCARMACHINEBYSCAN: {
        if ("layout/ly_activity_login_car_machine_by_scan_0".equals(tag)) {
          return new LyActivityLoginCarMachineByScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_login_car_machine_by_scan is invalid. Received: " + tag);
      }
      // Continuing the trace for number 28: a root tagged "layout/ly_activity_main_0" yields a new
      // LyActivityMainBindingImpl. Any other tag throws, even when the layout id passed in was
      // correct, so the tag must match the layout the view was inflated from.
      case  LAYOUT_LYACTIVITYMAIN: {
        if ("layout/ly_activity_main_0".equals(tag)) {
          return new LyActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMANAGERMARCH: {
        if ("layout/ly_activity_manager_march_0".equals(tag)) {
          return new LyActivityManagerMarchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_manager_march is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMAPSELECTADDRESS: {
        if ("layout/ly_activity_map_select_address_0".equals(tag)) {
          return new LyActivityMapSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_map_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMESSAGECENTER: {
        if ("layout/ly_activity_message_center_0".equals(tag)) {
          return new LyActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMESSAGELIST: {
        if ("layout/ly_activity_message_list_0".equals(tag)) {
          return new LyActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMODIFYPHONE: {
        if ("layout/ly_activity_modify_phone_0".equals(tag)) {
          return new LyActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMODIFYPHONENEXT: {
        if ("layout/ly_activity_modify_phone_next_0".equals(tag)) {
          return new LyActivityModifyPhoneNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_modify_phone_next is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMODIFYPSW: {
        if ("layout/ly_activity_modify_psw_0".equals(tag)) {
          return new LyActivityModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMODIFYSECURECODE: {
        if ("layout/ly_activity_modify_secure_code_0".equals(tag)) {
          return new LyActivityModifySecureCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_modify_secure_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYMYCOLLECT: {
        if ("layout/ly_activity_my_collect_0".equals(tag)) {
          return new LyActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYNAVIGATION: {
        if ("layout/ly_activity_navigation_0".equals(tag)) {
          return new LyActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYNEEDHELP: {
        if ("layout/ly_activity_need_help_0".equals(tag)) {
          return new LyActivityNeedHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_need_help is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYNEWLOCATION: {
        if ("layout/ly_activity_new_location_0".equals(tag)) {
          return new LyActivityNewLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_new_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYOWNERAUTHORIZATION: {
        if ("layout/ly_activity_owner_authorization_0".equals(tag)) {
          return new LyActivityOwnerAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_owner_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYOWNERAUTHORIZATIONOVER: {
        if ("layout/ly_activity_owner_authorization_over_0".equals(tag)) {
          return new LyActivityOwnerAuthorizationOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_owner_authorization_over is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYOWNERAUTHORIZATIONSUCESS: {
        if ("layout/ly_activity_owner_authorization_sucess_0".equals(tag)) {
          return new LyActivityOwnerAuthorizationSucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_owner_authorization_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYPERSONALCENTER: {
        if ("layout/ly_activity_personal_center_0".equals(tag)) {
          return new LyActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYREALNAME: {
        if ("layout/ly_activity_real_name_0".equals(tag)) {
          return new LyActivityRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYREGISTER: {
        if ("layout/ly_activity_register_0".equals(tag)) {
          return new LyActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYREGISTERPSW: {
        if ("layout/ly_activity_register_psw_0".equals(tag)) {
          return new LyActivityRegisterPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_register_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYREGISTERSUCCESS: {
        if ("layout/ly_activity_register_success_0".equals(tag)) {
          return new LyActivityRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYRELIEVEREALNAME: {
        if ("layout/ly_activity_relieve_real_name_0".equals(tag)) {
          return new LyActivityRelieveRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_relieve_real_name is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper holds. Moving it out, or adding a number here that
      // the dispatch sends elsewhere, would leave that layout unreachable.
      case  LAYOUT_LYACTIVITYREMINDTIME: {
        if ("layout/ly_activity_remindtime_0".equals(tag)) {
          return new LyActivityRemindtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_remindtime is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1..50 with no case, and getDataBinder never sends such a
    // number here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 through 100, selected when (internalId - 1) / 50 == 1.
   * It follows the same tag check and constructor call as the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block. Number 51 reaches this helper because (51 - 1) / 50 = 1. Its tag
      // must equal "layout/ly_activity_rttraffic_webview_0".
      case  LAYOUT_LYACTIVITYRTTRAFFICWEBVIEW: {
        if ("layout/ly_activity_rttraffic_webview_0".equals(tag)) {
          return new LyActivityRttrafficWebviewBindingImpl(component, view);
        }
        // A wrong tag throws IllegalArgumentException rather than returning null, so the caller
        // learns that the view and the layout id disagree instead of getting an empty result.
        throw new IllegalArgumentException("The tag for ly_activity_rttraffic_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSAFEARRIVALREMIND: {
        if ("layout/ly_activity_safe_arrival_remind_0".equals(tag)) {
          return new LyActivitySafeArrivalRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_safe_arrival_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSCAN: {
        if ("layout/ly_activity_scan_0".equals(tag)) {
          return new LyActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSCANFAIL: {
        if ("layout/ly_activity_scan_fail_0".equals(tag)) {
          return new LyActivityScanFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_scan_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSECURITYCODESETTING: {
        if ("layout/ly_activity_security_code_setting_0".equals(tag)) {
          return new LyActivitySecurityCodeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_security_code_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSELECTADDRESS: {
        if ("layout/ly_activity_select_address_0".equals(tag)) {
          return new LyActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSETTING: {
        if ("layout/ly_activity_setting_0".equals(tag)) {
          return new LyActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSHOWVIN: {
        if ("layout/ly_activity_show_vin_0".equals(tag)) {
          return new LyActivityShowVinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_show_vin is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSKETCHMAP: {
        if ("layout/ly_activity_sketch_map_0".equals(tag)) {
          return new LyActivitySketchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_sketch_map is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSTART: {
        if ("layout/ly_activity_start_0".equals(tag)) {
          return new LyActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYSUBMITCERTIFICATESUCCESS: {
        if ("layout/ly_activity_submit_certificate_success_0".equals(tag)) {
          return new LyActivitySubmitCertificateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_submit_certificate_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYTAKEPHOTO: {
        if ("layout/ly_activity_take_photo_0".equals(tag)) {
          return new LyActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_take_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYTRACK: {
        if ("layout/ly_activity_track_0".equals(tag)) {
          return new LyActivityTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_track is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYUNBINDCAR: {
        if ("layout/ly_activity_unbind_car_0".equals(tag)) {
          return new LyActivityUnbindCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_unbind_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYUNBINDSUCCESS: {
        if ("layout/ly_activity_unbind_success_0".equals(tag)) {
          return new LyActivityUnbindSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_unbind_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYUPDATAMARCH: {
        if ("layout/ly_activity_updata_march_0".equals(tag)) {
          return new LyActivityUpdataMarchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_updata_march is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYVERIFYINFORMATION: {
        if ("layout/ly_activity_verify_information_0".equals(tag)) {
          return new LyActivityVerifyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_verify_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYWEBVIEW: {
        if ("layout/ly_activity_webview_0".equals(tag)) {
          return new LyActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LYACTIVITYWXPAYENTRY: {
        if ("layout/ly_activity_wxpayentry_0".equals(tag)) {
          return new LyActivityWxpayentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_activity_wxpayentry is invalid. Received: " + tag);
      }
      // Dialog layouts go through exactly the same tag check as activities. A dialog root must
      // carry its "layout/<name>_0" tag like any other root.
      case  LAYOUT_LYDIALOGFINGERPRINTIDENTIFY: {
        if ("layout/ly_dialog_fingerprint_identify_0".equals(tag)) {
          return new LyDialogFingerprintIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_dialog_fingerprint_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_LYDIALOGSECURITYCODE: {
        if ("layout/ly_dialog_security_code_0".equals(tag)) {
          return new LyDialogSecurityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_dialog_security_code is invalid. Received: " + tag);
      }
      // Fragment cases begin at 72. Each builds its binding directly from the view handed in; no
      // inflation happens in this class.
      case  LAYOUT_LYFRAGMENTCARLOCATION: {
        if ("layout/ly_fragment_car_location_0".equals(tag)) {
          return new LyFragmentCarLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_car_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTCHARGESTATION: {
        if ("layout/ly_fragment_charge_station_0".equals(tag)) {
          return new LyFragmentChargeStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_charge_station is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTCHARGESTATIONDETAIL: {
        if ("layout/ly_fragment_charge_station_detail_0".equals(tag)) {
          return new LyFragmentChargeStationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_charge_station_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTCOLLECT: {
        if ("layout/ly_fragment_collect_0".equals(tag)) {
          return new LyFragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTDESTINATION: {
        if ("layout/ly_fragment_destination_0".equals(tag)) {
          return new LyFragmentDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTFENCE: {
        if ("layout/ly_fragment_fence_0".equals(tag)) {
          return new LyFragmentFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTFIRST: {
        if ("layout/ly_fragment_first_0".equals(tag)) {
          return new LyFragmentFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_first is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTHOME: {
        if ("layout/ly_fragment_home_0".equals(tag)) {
          return new LyFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTLOCATION: {
        if ("layout/ly_fragment_location_0".equals(tag)) {
          return new LyFragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTLOCATIONSEARCH: {
        if ("layout/ly_fragment_location_search_0".equals(tag)) {
          return new LyFragmentLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTLOCATIONTEXT: {
        if ("layout/ly_fragment_location_text_0".equals(tag)) {
          return new LyFragmentLocationTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_location_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTMINE: {
        if ("layout/ly_fragment_mine_0".equals(tag)) {
          return new LyFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTMYLOCATION: {
        if ("layout/ly_fragment_my_location_0".equals(tag)) {
          return new LyFragmentMyLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_my_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTNAVIGATION: {
        if ("layout/ly_fragment_navigation_0".equals(tag)) {
          return new LyFragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTSEARCHNEARBY: {
        if ("layout/ly_fragment_search_nearby_0".equals(tag)) {
          return new LyFragmentSearchNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_search_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTSEARCHNEARBYDETAIL: {
        if ("layout/ly_fragment_search_nearby_detail_0".equals(tag)) {
          return new LyFragmentSearchNearbyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_search_nearby_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTSERVICE: {
        if ("layout/ly_fragment_service_0".equals(tag)) {
          return new LyFragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTTRACK: {
        if ("layout/ly_fragment_track_0".equals(tag)) {
          return new LyFragmentTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_track is invalid. Received: " + tag);
      }
      case  LAYOUT_LYFRAGMENTWALKTOCAR: {
        if ("layout/ly_fragment_walk_to_car_0".equals(tag)) {
          return new LyFragmentWalkToCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_fragment_walk_to_car is invalid. Received: " + tag);
      }
      // Item layouts from 91 to 100 are built here. Each call creates a fresh binding, so binding
      // several views of the same item layout yields separate objects.
      case  LAYOUT_LYITEMCARCHECKDETAIL: {
        if ("layout/ly_item_car_check_detail_0".equals(tag)) {
          return new LyItemCarCheckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_car_check_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMCARCHECKHISTORY: {
        if ("layout/ly_item_car_check_history_0".equals(tag)) {
          return new LyItemCarCheckHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_car_check_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMCARINSURANCE: {
        if ("layout/ly_item_car_insurance_0".equals(tag)) {
          return new LyItemCarInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_car_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMCARINSURANCETYPE: {
        if ("layout/ly_item_car_insurance_type_0".equals(tag)) {
          return new LyItemCarInsuranceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_car_insurance_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMCARMANAGER: {
        if ("layout/ly_item_car_manager_0".equals(tag)) {
          return new LyItemCarManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_car_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMCARMANAGERFOOT: {
        if ("layout/ly_item_car_manager_foot_0".equals(tag)) {
          return new LyItemCarManagerFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_car_manager_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMCONTACT: {
        if ("layout/ly_item_contact_0".equals(tag)) {
          return new LyItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMEMERGENCYCONTACT: {
        if ("layout/ly_item_emergency_contact_0".equals(tag)) {
          return new LyItemEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_emergency_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMGETEMERGENCYCONTACT: {
        if ("layout/ly_item_get_emergency_contact_0".equals(tag)) {
          return new LyItemGetEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_get_emergency_contact is invalid. Received: " + tag);
      }
      // Number 100 is the final case of this helper. The next number, 101, goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_LYITEMHISTORYADDRESS: {
        if ("layout/ly_item_history_address_0".equals(tag)) {
          return new LyItemHistoryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_history_address is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in 51..100, which the caller's dispatch does not
    // produce.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 through 106, chosen when (internalId - 1) / 50 == 2.
   * Numbers up to 150 would also be routed here, so new layouts in that range need their cases
   * added to this switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101 computes (101 - 1) / 50 = 2 and lands here. Its tag must be
      // "layout/ly_item_message_0".
      case  LAYOUT_LYITEMMESSAGE: {
        if ("layout/ly_item_message_0".equals(tag)) {
          return new LyItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMMESSAGECENTER: {
        if ("layout/ly_item_message_center_0".equals(tag)) {
          return new LyItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMMRACHADDRESS: {
        if ("layout/ly_item_mrach_address_0".equals(tag)) {
          return new LyItemMrachAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_mrach_address is invalid. Received: " + tag);
      }
      // Number 104 expects the tag ending "address2_0". A view tagged for number 103 but passed
      // with this layout id throws instead of getting the wrong binding class.
      case  LAYOUT_LYITEMMRACHADDRESS2: {
        if ("layout/ly_item_mrach_address2_0".equals(tag)) {
          return new LyItemMrachAddress2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_mrach_address2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LYITEMSAFEARRIVALREMIND: {
        if ("layout/ly_item_safe_arrival_remind_0".equals(tag)) {
          return new LyItemSafeArrivalRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_safe_arrival_remind is invalid. Received: " + tag);
      }
      // Number 106, the last registered layout, is built here. It is the highest number that
      // INTERNAL_LAYOUT_ID_LOOKUP can return.
      case  LAYOUT_LYMARCHTAGSITEMLAYOUT: {
        if ("layout/ly_march_tags_item_layout_0".equals(tag)) {
          return new LyMarchTagsItemLayoutBindingImpl(component, view);
        }
        // As elsewhere, the message includes the received tag, which makes it easy to spot a view
        // inflated from a different layout than the id given.
        throw new IllegalArgumentException("The tag for ly_march_tags_item_layout is invalid. Received: " + tag);
      }
    }
    // Falls through only for a number in 101..150 that has no case yet, and then returns null like
    // the other helpers.
    return null;
  }

  /**
   * Single-root entry point. It returns null when the layout id is not one of the 106 registered,
   * and throws when the view has no tag or its tag does not fit the layout. Otherwise it returns a
   * newly constructed binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, because SparseIntArray.get defaults to 0. Every registered
    // layout maps to a value from 1 to 106.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids unknown to this table skip every check and return null, before the view's tag is
    // even read.
    if(localizedLayoutId > 0) {
      // The view's plain tag, set with setTag(Object), is what identifies the layout. It is read
      // once here and then passed down to the helper unchanged.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not a miss: it throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper by blocks of fifty. For example 28 gives 27 / 50 = 0, 51
      // gives 50 / 50 = 1, and 106 gives 105 / 50 = 2. Only numbers 1 to 150 produce a case below.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Covers 101 and up. The lookup table holds at most 106, so no registered number reaches
        // the fall-through.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unregistered layout ids, and for any number whose quotient has no case above.
    return null;
  }

  /**
   * Overload for layouts passed as several root views. Only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unregistered layout id leads to null
    // here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from views[0] alone, and tags on the other views are not read.
      final Object tag = views[0].getTag();
      // Registered layouts whose first view has no tag throw, matching the single-view overload's
      // behaviour.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null, whatever layout id is
    // passed.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup. It returns 0 both
   * for a null tag and for an unknown one, so callers cannot tell those two cases apart by the
   * result.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    // Reading the nested class's field here makes InnerLayoutIdLookup initialise on the first
    // call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which becomes 0. A known tag unboxes to its R.layout
    // id. For example "layout/ly_activity_main_0" returns R.layout.ly_activity_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into the name registered in InnerBrLookup. Ids outside 0..15 return null,
   * since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup triggers its static initialiser, so the table is built lazily on
    // the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of two new mapper objects on every call. The capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry: the androidx.databinding.library.baseAdapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry: the mapper from the com.lorrirex.iov.permissionutil package. The order here is
    // the order of the returned list.
    result.add(new com.lorrirex.iov.permissionutil.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class it is initialised only
   * when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 15 are contiguous, and the capacity of 16 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 maps to "_all". Each id must appear once, because a repeated put would replace the
      // earlier name.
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
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId. It is initialised lazily, the first time
   * getLayoutId reaches past its null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument only sizes the map at first; a HashMap grows when entries exceed its threshold,
     * so all 106 entries fit whatever the starting size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each key here is the same string the matching helper case compares against, so the tag
      // check in getDataBinder and the lookup in getLayoutId agree. Changing a tag string in one
      // place but not the other would make getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/ly_activity_about_0", R.layout.ly_activity_about);
      sKeys.put("layout/ly_activity_account_safe_0", R.layout.ly_activity_account_safe);
      sKeys.put("layout/ly_activity_add_march_0", R.layout.ly_activity_add_march);
      sKeys.put("layout/ly_activity_add_safe_arrived_remind_0", R.layout.ly_activity_add_safe_arrived_remind);
      sKeys.put("layout/ly_activity_agreement_0", R.layout.ly_activity_agreement);
      sKeys.put("layout/ly_activity_bind_car_0", R.layout.ly_activity_bind_car);
      sKeys.put("layout/ly_activity_bind_car_explain_0", R.layout.ly_activity_bind_car_explain);
      sKeys.put("layout/ly_activity_bind_success_0", R.layout.ly_activity_bind_success);
      sKeys.put("layout/ly_activity_car_check_detail_0", R.layout.ly_activity_car_check_detail);
      sKeys.put("layout/ly_activity_car_check_history_0", R.layout.ly_activity_car_check_history);
      sKeys.put("layout/ly_activity_car_insurance_list_0", R.layout.ly_activity_car_insurance_list);
      sKeys.put("layout/ly_activity_car_manager_0", R.layout.ly_activity_car_manager);
      sKeys.put("layout/ly_activity_car_number_0", R.layout.ly_activity_car_number);
      sKeys.put("layout/ly_activity_close_account_0", R.layout.ly_activity_close_account);
      sKeys.put("layout/ly_activity_custom_car_insurance_0", R.layout.ly_activity_custom_car_insurance);
      sKeys.put("layout/ly_activity_edit_nickname_0", R.layout.ly_activity_edit_nickname);
      sKeys.put("layout/ly_activity_emergency_contact_0", R.layout.ly_activity_emergency_contact);
      sKeys.put("layout/ly_activity_forget_psw_0", R.layout.ly_activity_forget_psw);
      sKeys.put("layout/ly_activity_get_emergency_contact_0", R.layout.ly_activity_get_emergency_contact);
      sKeys.put("layout/ly_activity_guide_0", R.layout.ly_activity_guide);
      sKeys.put("layout/ly_activity_head_portrait_0", R.layout.ly_activity_head_portrait);
      sKeys.put("layout/ly_activity_history_march_0", R.layout.ly_activity_history_march);
      sKeys.put("layout/ly_activity_home_and_company_0", R.layout.ly_activity_home_and_company);
      sKeys.put("layout/ly_activity_location_layout_0", R.layout.ly_activity_location_layout);
      sKeys.put("layout/ly_activity_login_0", R.layout.ly_activity_login);
      sKeys.put("layout/ly_activity_login_car_machine_by_input_code_0", R.layout.ly_activity_login_car_machine_by_input_code);
      sKeys.put("layout/ly_activity_login_car_machine_by_scan_0", R.layout.ly_activity_login_car_machine_by_scan);
      // Worked example in the reverse direction: the tag "layout/ly_activity_main_0" returns
      // R.layout.ly_activity_main. Passing that id to getDataBinder with the same tag then
      // rebuilds the main binding through internal number 28.
      sKeys.put("layout/ly_activity_main_0", R.layout.ly_activity_main);
      sKeys.put("layout/ly_activity_manager_march_0", R.layout.ly_activity_manager_march);
      sKeys.put("layout/ly_activity_map_select_address_0", R.layout.ly_activity_map_select_address);
      sKeys.put("layout/ly_activity_message_center_0", R.layout.ly_activity_message_center);
      sKeys.put("layout/ly_activity_message_list_0", R.layout.ly_activity_message_list);
      sKeys.put("layout/ly_activity_modify_phone_0", R.layout.ly_activity_modify_phone);
      sKeys.put("layout/ly_activity_modify_phone_next_0", R.layout.ly_activity_modify_phone_next);
      sKeys.put("layout/ly_activity_modify_psw_0", R.layout.ly_activity_modify_psw);
      sKeys.put("layout/ly_activity_modify_secure_code_0", R.layout.ly_activity_modify_secure_code);
      sKeys.put("layout/ly_activity_my_collect_0", R.layout.ly_activity_my_collect);
      sKeys.put("layout/ly_activity_navigation_0", R.layout.ly_activity_navigation);
      sKeys.put("layout/ly_activity_need_help_0", R.layout.ly_activity_need_help);
      sKeys.put("layout/ly_activity_new_location_0", R.layout.ly_activity_new_location);
      sKeys.put("layout/ly_activity_owner_authorization_0", R.layout.ly_activity_owner_authorization);
      sKeys.put("layout/ly_activity_owner_authorization_over_0", R.layout.ly_activity_owner_authorization_over);
      sKeys.put("layout/ly_activity_owner_authorization_sucess_0", R.layout.ly_activity_owner_authorization_sucess);
      sKeys.put("layout/ly_activity_personal_center_0", R.layout.ly_activity_personal_center);
      sKeys.put("layout/ly_activity_real_name_0", R.layout.ly_activity_real_name);
      sKeys.put("layout/ly_activity_register_0", R.layout.ly_activity_register);
      sKeys.put("layout/ly_activity_register_psw_0", R.layout.ly_activity_register_psw);
      sKeys.put("layout/ly_activity_register_success_0", R.layout.ly_activity_register_success);
      sKeys.put("layout/ly_activity_relieve_real_name_0", R.layout.ly_activity_relieve_real_name);
      sKeys.put("layout/ly_activity_remindtime_0", R.layout.ly_activity_remindtime);
      sKeys.put("layout/ly_activity_rttraffic_webview_0", R.layout.ly_activity_rttraffic_webview);
      sKeys.put("layout/ly_activity_safe_arrival_remind_0", R.layout.ly_activity_safe_arrival_remind);
      sKeys.put("layout/ly_activity_scan_0", R.layout.ly_activity_scan);
      sKeys.put("layout/ly_activity_scan_fail_0", R.layout.ly_activity_scan_fail);
      sKeys.put("layout/ly_activity_security_code_setting_0", R.layout.ly_activity_security_code_setting);
      sKeys.put("layout/ly_activity_select_address_0", R.layout.ly_activity_select_address);
      sKeys.put("layout/ly_activity_setting_0", R.layout.ly_activity_setting);
      sKeys.put("layout/ly_activity_show_vin_0", R.layout.ly_activity_show_vin);
      sKeys.put("layout/ly_activity_sketch_map_0", R.layout.ly_activity_sketch_map);
      sKeys.put("layout/ly_activity_start_0", R.layout.ly_activity_start);
      sKeys.put("layout/ly_activity_submit_certificate_success_0", R.layout.ly_activity_submit_certificate_success);
      sKeys.put("layout/ly_activity_take_photo_0", R.layout.ly_activity_take_photo);
      sKeys.put("layout/ly_activity_track_0", R.layout.ly_activity_track);
      sKeys.put("layout/ly_activity_unbind_car_0", R.layout.ly_activity_unbind_car);
      sKeys.put("layout/ly_activity_unbind_success_0", R.layout.ly_activity_unbind_success);
      sKeys.put("layout/ly_activity_updata_march_0", R.layout.ly_activity_updata_march);
      sKeys.put("layout/ly_activity_verify_information_0", R.layout.ly_activity_verify_information);
      sKeys.put("layout/ly_activity_webview_0", R.layout.ly_activity_webview);
      sKeys.put("layout/ly_activity_wxpayentry_0", R.layout.ly_activity_wxpayentry);
      sKeys.put("layout/ly_dialog_fingerprint_identify_0", R.layout.ly_dialog_fingerprint_identify);
      sKeys.put("layout/ly_dialog_security_code_0", R.layout.ly_dialog_security_code);
      sKeys.put("layout/ly_fragment_car_location_0", R.layout.ly_fragment_car_location);
      sKeys.put("layout/ly_fragment_charge_station_0", R.layout.ly_fragment_charge_station);
      sKeys.put("layout/ly_fragment_charge_station_detail_0", R.layout.ly_fragment_charge_station_detail);
      sKeys.put("layout/ly_fragment_collect_0", R.layout.ly_fragment_collect);
      sKeys.put("layout/ly_fragment_destination_0", R.layout.ly_fragment_destination);
      sKeys.put("layout/ly_fragment_fence_0", R.layout.ly_fragment_fence);
      sKeys.put("layout/ly_fragment_first_0", R.layout.ly_fragment_first);
      sKeys.put("layout/ly_fragment_home_0", R.layout.ly_fragment_home);
      sKeys.put("layout/ly_fragment_location_0", R.layout.ly_fragment_location);
      sKeys.put("layout/ly_fragment_location_search_0", R.layout.ly_fragment_location_search);
      sKeys.put("layout/ly_fragment_location_text_0", R.layout.ly_fragment_location_text);
      sKeys.put("layout/ly_fragment_mine_0", R.layout.ly_fragment_mine);
      sKeys.put("layout/ly_fragment_my_location_0", R.layout.ly_fragment_my_location);
      sKeys.put("layout/ly_fragment_navigation_0", R.layout.ly_fragment_navigation);
      sKeys.put("layout/ly_fragment_search_nearby_0", R.layout.ly_fragment_search_nearby);
      sKeys.put("layout/ly_fragment_search_nearby_detail_0", R.layout.ly_fragment_search_nearby_detail);
      sKeys.put("layout/ly_fragment_service_0", R.layout.ly_fragment_service);
      sKeys.put("layout/ly_fragment_track_0", R.layout.ly_fragment_track);
      sKeys.put("layout/ly_fragment_walk_to_car_0", R.layout.ly_fragment_walk_to_car);
      sKeys.put("layout/ly_item_car_check_detail_0", R.layout.ly_item_car_check_detail);
      sKeys.put("layout/ly_item_car_check_history_0", R.layout.ly_item_car_check_history);
      sKeys.put("layout/ly_item_car_insurance_0", R.layout.ly_item_car_insurance);
      sKeys.put("layout/ly_item_car_insurance_type_0", R.layout.ly_item_car_insurance_type);
      sKeys.put("layout/ly_item_car_manager_0", R.layout.ly_item_car_manager);
      sKeys.put("layout/ly_item_car_manager_foot_0", R.layout.ly_item_car_manager_foot);
      sKeys.put("layout/ly_item_contact_0", R.layout.ly_item_contact);
      sKeys.put("layout/ly_item_emergency_contact_0", R.layout.ly_item_emergency_contact);
      sKeys.put("layout/ly_item_get_emergency_contact_0", R.layout.ly_item_get_emergency_contact);
      sKeys.put("layout/ly_item_history_address_0", R.layout.ly_item_history_address);
      sKeys.put("layout/ly_item_message_0", R.layout.ly_item_message);
      sKeys.put("layout/ly_item_message_center_0", R.layout.ly_item_message_center);
      sKeys.put("layout/ly_item_mrach_address_0", R.layout.ly_item_mrach_address);
      // The distinct key "layout/ly_item_mrach_address2_0" keeps this layout apart from
      // "layout/ly_item_mrach_address_0" above. HashMap needs exact string equality, so neither
      // key matches the other.
      sKeys.put("layout/ly_item_mrach_address2_0", R.layout.ly_item_mrach_address2);
      sKeys.put("layout/ly_item_safe_arrival_remind_0", R.layout.ly_item_safe_arrival_remind);
      // Last of the 106 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Every registered
      // layout therefore works both ways: from id to binding, and from tag to id.
      sKeys.put("layout/ly_march_tags_item_layout_0", R.layout.ly_march_tags_item_layout);
    }
  }
}
