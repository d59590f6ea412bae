/*
 * Carries one MemberInfoEvent.Event kind together with whichever journey or member payload that
 * kind needs. Every constructor sets event plus at most one payload, and the remaining fields are
 * filled through setters. Each handler must therefore know which fields its kind populates;
 * everything else stays null, or 0 for pickID and pickedID. Getters and setters pass references
 * through unchanged, so a list or map read from an event is the same object the sender stored, and
 * changes to it are visible to every reader.
 */
package com.t.event;

import com.t.bean.Journey;
import com.t.bean.MemberBean;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MemberInfoEvent {
  /**
   * Supplied only by the Journey constructor or setJourney; otherwise it is null.
   */
  private Journey journey;
  private Event event;
  /**
   * Defaults to 0 when never set, so reading the event alone cannot tell a 0 value from an unset
   * one.
   */
  private int pickID;
  private int pickedID;
  private IMBaseDefine.IMJourneyDriverOrderInfo driverOrderInfo;
  /**
   * The only field given an initial value. It starts as an empty ArrayList, so getChangelist
   * returns an empty list rather than null unless setChangelist(null) is called.
   */
  private  List<MemberBean> changelist=new ArrayList<>();
  /**
   * Unlike changelist, this starts null until setChangeMemberList is called.
   */
  private  List<Integer> changeMemberList;
  private IMBaseDefine.GroupModifyType modifyType;
  private IMBaseDefine.IMJourneyMemberInfo memberInfo;
  private IMJourney.IMJourneyMemberInfoChangedNotify memberInfoChangedNotify;
  /**
   * Declared as HashMap rather than Map, so both the constructor and setReadyStatusMap accept only
   * HashMap instances; a TreeMap or an unmodifiable Map would not compile here.
   */
  private HashMap<Integer, IMBaseDefine.JOURNEYREADYSTATE> readyStatusMap;
  private IMJourney.IMJourneyPickRelationsChangeNotify pickRelationsChangeNotify;
  private IMJourney.IMJourneyInviteAllReadyNotify inviteAllReadyNotify;
  private List<IMBaseDefine.IMJourneyMemberAllInfo> memberAllInfoList;
  /**
   * readyList and noReadyList are separate lists filled independently by their setters. Nothing
   * here keeps them disjoint or in step with readyStatusMap.
   */
  private List<Integer> readyList;
  private List<Integer> noReadyList;
  private IMJourney.IMJourneyLocationNotify journeyLocationNotify;
  /**
   * This field holds one guide list message and guideListNotifyList holds many. They are separate
   * fields, so setting one does not touch the other.
   */
  private IMJourney.IMJourneyUploadGuideListNotify journeyUploadGuideListNotify;
  private List<IMJourney.IMJourneyUploadGuideListNotify> guideListNotifyList;
  private IMJourney.IMJourneyMemberTotalArrivalInfoChangeNotify memberTotalArrivalInfoChangeNotify;
  private IMJourney.IMJourneyUploadTotalArrivalInfoRsp uploadTotalArrivalInfoRsp;
  private List<Integer> onlineChangeList;
  private List<IMBaseDefine.IMMemberLocation> memberLocationList;
  private IMJourney.IMJourneyCaptainRemoveMemberRsp removeMemberRsp;
  /**
   * A Set, so duplicate user ids collapse to one entry; iteration order depends on the Set
   * implementation the caller supplies.
   */
  private Set<Integer> userIds;


  /**
   * Sets only event: all payload fields stay null, pickID and pickedID stay 0, and changelist
   * stays empty.
   */
  public MemberInfoEvent(Event event) {
    this.event = event;
  }

  /**
   * The two-argument constructors with Event first differ only in their second parameter type. A
   * call that passes a bare null second argument is therefore ambiguous and must cast it to
   * Journey or IMJourneyMemberInfo.
   */
  public MemberInfoEvent(Event event, Journey journey) {
    this.event = event;
    this.journey = journey;

  }
  public MemberInfoEvent(Event event, IMBaseDefine.IMJourneyMemberInfo memberInfo) {
    this.event = event;
    this.memberInfo = memberInfo;
  }

  /**
   * Takes the map first and the event second, which keeps its signature distinct from the
   * Event-first constructors; the map is stored by reference.
   */
  public MemberInfoEvent(HashMap<Integer, IMBaseDefine.JOURNEYREADYSTATE> readyStatusMap,Event event) {
    this.readyStatusMap = readyStatusMap;
    this.event = event;
  }

  /**
   * The allReadyInfoList argument becomes memberAllInfoList, which getMemberAllInfoList returns as
   * the same list object. A bare null first argument is ambiguous between this constructor and the
   * HashMap one, so it needs a cast.
   */
  public MemberInfoEvent(List<IMBaseDefine.IMJourneyMemberAllInfo> allReadyInfoList ,Event event) {
    this.memberAllInfoList = allReadyInfoList;
    this.event = event;
  }

  public List<MemberBean> getChangelist() {
    return changelist;
  }

  /**
   * Replaces the default empty list; passing null makes getChangelist return null too.
   */
  public void setChangelist(List<MemberBean> changelist) {
    this.changelist = changelist;
  }
  public int getPickID() {
    return pickID;
  }

  public void setPickID(int pickID) {
    this.pickID = pickID;
  }
  public Journey getJourney() {
    return journey;
  }

  public void setJourney(Journey journey) {
    this.journey = journey;
  }

  public IMBaseDefine.IMJourneyDriverOrderInfo getDriverOrderInfo() {
    return driverOrderInfo;
  }

  public void setDriverOrderInfo(IMBaseDefine.IMJourneyDriverOrderInfo driverOrderInfo) {
    this.driverOrderInfo = driverOrderInfo;
  }

  public IMBaseDefine.GroupModifyType getModifyType() {
    return modifyType;
  }

  public void setModifyType(IMBaseDefine.GroupModifyType modifyType) {
    this.modifyType = modifyType;
  }

  /**
   * Returns null unless setChangeMemberList was called.
   */
  public List<Integer> getChangeMemberList() {
    return changeMemberList;
  }

  public IMJourney.IMJourneyMemberInfoChangedNotify getMemberInfoChangedNotify() {
    return memberInfoChangedNotify;
  }

  public void setMemberInfoChangedNotify(IMJourney.IMJourneyMemberInfoChangedNotify memberInfoChangedNotify) {
    this.memberInfoChangedNotify = memberInfoChangedNotify;
  }

  public void setChangeMemberList(List<Integer> changeMemberList) {
    this.changeMemberList = changeMemberList;
  }
  public void setReadyStatusMap(HashMap<Integer, IMBaseDefine.JOURNEYREADYSTATE> readyStatusMap) {
    this.readyStatusMap = readyStatusMap;
  }

  public HashMap<Integer, IMBaseDefine.JOURNEYREADYSTATE> getReadyStatusMap() {
    return readyStatusMap;
  }

  /**
   * Returns null when the event was not built with the list constructor and setMemberAllInfoList
   * was never called.
   */
  public List<IMBaseDefine.IMJourneyMemberAllInfo> getMemberAllInfoList() {
    return memberAllInfoList;
  }

  public Event getEvent() {
    return event;
  }

  public void setMemberAllInfoList(List<IMBaseDefine.IMJourneyMemberAllInfo> memberAllInfoList) {
    this.memberAllInfoList = memberAllInfoList;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  public IMBaseDefine.IMJourneyMemberInfo getMemberInfo() {
    return memberInfo;
  }

  public void setMemberInfo(IMBaseDefine.IMJourneyMemberInfo memberInfo) {
    this.memberInfo = memberInfo;
  }

  public IMJourney.IMJourneyPickRelationsChangeNotify getPickRelationsChangeNotify() {
    return pickRelationsChangeNotify;
  }

  public void setPickRelationsChangeNotify(IMJourney.IMJourneyPickRelationsChangeNotify pickRelationsChangeNotify) {
    this.pickRelationsChangeNotify = pickRelationsChangeNotify;
  }

  public IMJourney.IMJourneyInviteAllReadyNotify getInviteAllReadyNotify() {
    return inviteAllReadyNotify;
  }

  public void setInviteAllReadyNotify(IMJourney.IMJourneyInviteAllReadyNotify inviteAllReadyNotify) {
    this.inviteAllReadyNotify = inviteAllReadyNotify;
  }

  public List<Integer> getReadyList() {
    return readyList;
  }

  public void setReadyList(List<Integer> readyList) {
    this.readyList = readyList;
  }

  public List<Integer> getNoReadyList() {
    return noReadyList;
  }

  public void setNoReadyList(List<Integer> noReadyList) {
    this.noReadyList = noReadyList;
  }

  public IMJourney.IMJourneyLocationNotify getJourneyLocationNotify() {
    return journeyLocationNotify;
  }

  public void setJourneyLocationNotify(IMJourney.IMJourneyLocationNotify journeyLocationNotify) {
    this.journeyLocationNotify = journeyLocationNotify;
  }

  public IMJourney.IMJourneyUploadGuideListNotify getJourneyUploadGuideListNotify() {
    return journeyUploadGuideListNotify;
  }

  public void setJourneyUploadGuideListNotify(IMJourney.IMJourneyUploadGuideListNotify journeyUploadGuideListNotify) {
    this.journeyUploadGuideListNotify = journeyUploadGuideListNotify;
  }

  public IMJourney.IMJourneyMemberTotalArrivalInfoChangeNotify getMemberTotalArrivalInfoChangeNotify() {
    return memberTotalArrivalInfoChangeNotify;
  }

  public void setMemberTotalArrivalInfoChangeNotify(IMJourney.IMJourneyMemberTotalArrivalInfoChangeNotify memberTotalArrivalInfoChangeNotify) {
    this.memberTotalArrivalInfoChangeNotify = memberTotalArrivalInfoChangeNotify;
  }

  public IMJourney.IMJourneyUploadTotalArrivalInfoRsp getUploadTotalArrivalInfoRsp() {
    return uploadTotalArrivalInfoRsp;
  }

  public void setUploadTotalArrivalInfoRsp(IMJourney.IMJourneyUploadTotalArrivalInfoRsp uploadTotalArrivalInfoRsp) {
    this.uploadTotalArrivalInfoRsp = uploadTotalArrivalInfoRsp;
  }

  public IMJourney.IMJourneyCaptainRemoveMemberRsp getRemoveMemberRsp() {
    return removeMemberRsp;
  }

  public void setRemoveMemberRsp(IMJourney.IMJourneyCaptainRemoveMemberRsp removeMemberRsp) {
    this.removeMemberRsp = removeMemberRsp;
  }

  public Set<Integer> getUserIds() {
    return userIds;
  }

  public void setUserIds(Set<Integer> userIds) {
    this.userIds = userIds;
  }

  public List<IMJourney.IMJourneyUploadGuideListNotify> getGuideListNotifyList() {
    return guideListNotifyList;
  }

  public void setGuideListNotifyList(List<IMJourney.IMJourneyUploadGuideListNotify> guideListNotifyList) {
    this.guideListNotifyList = guideListNotifyList;
  }

  public List<IMBaseDefine.IMMemberLocation> getMemberLocationList() {
    return memberLocationList;
  }

  public void setMemberLocationList(List<IMBaseDefine.IMMemberLocation> memberLocationList) {
    this.memberLocationList = memberLocationList;
  }

  public List<Integer> getOnlineChangeList() {
    return onlineChangeList;
  }

  public void setOnlineChangeList( List<Integer> onlineChangeList) {
    this.onlineChangeList = onlineChangeList;
  }

  /**
   * Independent of pickID: setting one leaves the other at its current value, which is 0 if it was
   * never set.
   */
  public void setPickedID(int pickedID) {
    this.pickedID = pickedID;
  }

  public int getPickedID() {
    return pickedID;
  }

  /**
   * Most kinds pair a _SUCCESS or _OK value with a _FAIL value for one request. PICK also has
   * PICK_NONEED and PREPARE has PREPARE_NOT as extra outcomes, while the _NOTIFY kinds stand alone
   * with no paired failure.
   */
  public enum Event {

    REQUEST_MEMBER_INFO_SUCCESS,//成员信息请求成功
    REQUEST_MEMBER_INFO_FAIL,//成员信息请求失败
    ReadyStatus_Notify,//有被邀请人状态返回时的通知
    JOURNEY_CHANGE_MEMBER_NOTIFY,//车队成员变更通知
    MemberInfoChangedNotify,
    MEMBER_INFO_SET_OK,
    MEMBER_INFO_SET_FAIL,
    PICK_NOTIFY,
    CANCEL_PICK_NOTIFY,
    PICK_SUCCESS,
    PICK_FAIL,
    PICK_NONEED,
    CANCEL_PICK_SUCCESS,
    CACEL_PICK_FAIL,
    PICK_RELATIONS_CHANGE_NOTIFY,
    CAPTAIN_REMOVE_OK,
    CAPTAIN_REMOVE_FAIL,
    INVITE_ALLREADY_NOTIFY,
    PREPARE_OK,
    PREPARE_NOT,
    PREPARE_FAIL,
    START_JOURNEY_SUCCESS,
    START_JOURNEY_FAIL,
    UPLOAD_GUIDELIST_SUCCESS,
    UPLOAD_GUIDELIST_FAIL,
    UPLOAD_DESTINATION_INFO_SUCCESS,
    UPLOAD_DESTINATION_INFO_FAIL,
    UPLOAD_GPS_SUCCESS,
    UPLOAD_GPS_FAIL,
    UPLOAD_GPS_NOTIFY,
    ARRIVE_TIMEANDDISTANCE_CHANGENOTIFY,
    QUERY_GUIDELIST_SUCCESS,
    QUERY_GUIDELIST_FAIL,
    QUERY_MEMBERLOCATION_SUCCESS,
    QUERY_MEMBERLOCATION_FAIL,
    QUERY_MEMBERONLINE_SUCCESS,
    QUERY_MEMBERONLINE_FAIL,
    MEMBER_ONLINESTATE_CHANGE_NOTIFY,
    REQUEST_PICK_SUCCESS,
    REQUEST_PICK_FAIL,
    REFUSE_PICK_SUCCESS,
    REFUSE_PICK_FAIL

  }
}
