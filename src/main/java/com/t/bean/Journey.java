/*
 * Serializable, mutable model of one journey as the client holds it: names, ids, expiry and timing
 * ints, notice and invite strings, protobuf enum states, and several member collections. Besides
 * plain getters and setters, a few methods derive views from the members list: getFriends maps
 * members to new Friend objects, getMemberMap indexes them, and getInteamIds lists their ids.
 * getMemberInviteInfos filters the stored invite list in place against the logged-in user read
 * from TManager. Setters store the passed references as they are, so callers share those
 * collections with this object.
 */
package com.t.bean;

import com.t.DB.entity.Friend;
import com.t.manager.TManager;
import com.t.user.InTeamMember;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Journey implements Serializable{
    private String journeyName;
    private String journeyAvatar;
    private int journeyType;
    private int journeyCreatorId;
    private int journeyExpiry;
    private int journeyId;
    private int talkExpiry;
    private int talkTimeLimite;
    private int journeyMemberCnt;
    private int speakId;
    /**
     * Starts as an empty string rather than null, so a Journey whose notice was never set still
     * returns non-null unless null is set explicitly.
     */
    private String journeyPublicNotice = "";
    private String journeyDestination;
    private String journeyTime;
    private String myLocation;
    private boolean isJourneyPulicNoticeUpdate;//车队公告标志位是否有更新
    private IMBaseDefine.JOURNEYSTATE journeystate;
    /**
     * Static, so one value is shared by every Journey instance: calling setJourneyInvitePublic on
     * one object changes what getJourneyInvitePublic returns on all of them.
     */
    private static String journeyInvitePublic;
    private int journeyInviteId;//车队邀请车队Id
    private String journeyInviteDestination;;//车队邀请的组队邀请目的地
    private String journeyInviteKey;//车队邀请的组队邀请key
    private String journeyInviteName;//车队邀请（创建）人的名字
    private IMBaseDefine.JOURNEYMODE journeymode;
    /**
     * Stays MUTESTATUS_TYPE_NO until setMuteStatusType is called.
     */
    private IMBaseDefine.MuteStatusType muteStatusType = IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO;
    private String key;
    private IMBaseDefine.MicroPhoneType microPhoneType;//对讲按钮当前状体
    private IMBaseDefine.JOURNEYDRIVERTYPE myDriverType;//车队中我的司机/乘客状体

    /**
     * Keyed by Integer and created empty; setJourneyMembersMap replaces the map object itself
     * rather than filling it.
     */
    private HashMap<Integer, MemberBean> journeyMembersMap = new HashMap<>();

    /**
     * Unlike the other maps, this one is not initialized: getDriverMap returns null until
     * setDriverMap is called.
     */
    private HashMap<Integer, MemberBean> driverMap;

    private int journeyInviteUserId;//车队邀请成员的Id

    /**
     * Source for getFriends, getMemberMap and getInteamIds; all three walk it in list order.
     */
    private ArrayList<InTeamMember> members = new ArrayList<>();

    /**
     * Created empty; getMemberInviteInfos prunes this list in place.
     */
    private ArrayList<MemberInviteInfo> memberInviteInfos = new ArrayList<>();
    /**
     * Null until setInviteNotifies is called.
     */
    private List<IMJourney.IMJourneyCaptainInviteNotify> inviteNotifies;

    /**
     * Keyed by Integer and created empty, like journeyMembersMap.
     */
    private HashMap<Integer, ArriveDetinationBean> arriveDetinationBeanHashMap = new HashMap<>();

    private List<Integer> waitIds = new ArrayList<>();//排队id
    /**
     * Returns the same field as getJourneyMode; both getters read journeymode.
     */
    public IMBaseDefine.JOURNEYMODE getJourneymode() {
        return journeymode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public HashMap<Integer, ArriveDetinationBean> getArriveDetinationBeanHashMap() {
        return arriveDetinationBeanHashMap;
    }

    public void setArriveDetinationBeanHashMap(HashMap<Integer, ArriveDetinationBean> arriveDetinationBeanHashMap) {
        this.arriveDetinationBeanHashMap = arriveDetinationBeanHashMap;
    }

    public int getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(int journeyId) {
        this.journeyId = journeyId;
    }

    public List<IMJourney.IMJourneyCaptainInviteNotify> getInviteNotifies() {
        return inviteNotifies;
    }

    public void setInviteNotifies(List<IMJourney.IMJourneyCaptainInviteNotify> inviteNotifies) {
        this.inviteNotifies = inviteNotifies;
    }

    public ArrayList<InTeamMember> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<InTeamMember> members) {
        this.members = members;
    }

    public String getJourneyName() {
        return journeyName;
    }

    public void setJourneyName(String journeyName) {
        this.journeyName = journeyName;
    }

    public String getJourneyAvatar() {
        return journeyAvatar;
    }

    public void setJourneyAvatar(String journeyAvatar) {
        this.journeyAvatar = journeyAvatar;
    }

    public int getJourneyType() {
        return journeyType;
    }

    public void setJourneyType(int journeyType) {
        this.journeyType = journeyType;
    }

    public int getJourneyCreatorId() {
        return journeyCreatorId;
    }

    public void setJourneyCreatorId(int journeyCreatorId) {
        this.journeyCreatorId = journeyCreatorId;
    }

    public int getJourneyExpiry() {
        return journeyExpiry;
    }

    public void setJourneyExpiry(int journeyExpiry) {
        this.journeyExpiry = journeyExpiry;
    }

    public int getTalkTimeLimite() {
        return talkTimeLimite;
    }

    public void setTalkTimeLimite(int talkTimeLimite) {
        this.talkTimeLimite = talkTimeLimite;
    }

    public int getJourneyMemberCnt() {
        return journeyMemberCnt;
    }

    public void setJourneyMemberCnt(int journeyMemberCnt) {
        this.journeyMemberCnt = journeyMemberCnt;
    }

    public String getJourneyPublicNotice() {
        return journeyPublicNotice;
    }

    public void setJourneyPublicNotice(String journeyPublicNotice) {
        this.journeyPublicNotice = journeyPublicNotice;
    }

    public IMBaseDefine.JOURNEYMODE getJourneyMode() {
        return journeymode;
    }

    public void setJourneymode(IMBaseDefine.JOURNEYMODE journeymode) {
        this.journeymode = journeymode;
    }

    public String getJourneyDestination() {
        return journeyDestination;
    }

    public void setJourneyDestination(String journeyDestination) {
        this.journeyDestination = journeyDestination;
    }

    public String getJourneyTime() {
        return journeyTime;
    }

    public void setJourneyTime(String journeyTime) {
        this.journeyTime = journeyTime;
    }

    public IMBaseDefine.JOURNEYSTATE getJourneystate() {
        return journeystate;
    }

    public void setJourneystate(IMBaseDefine.JOURNEYSTATE journeystate) {
        this.journeystate = journeystate;
    }

    /**
     * Builds a new list of new Friend objects on each call, copying nickname, avatar and id from
     * each member. Editing the result changes neither members nor any stored friend. An empty
     * member list gives an empty list.
     */
    public ArrayList<Friend> getFriends(){

        ArrayList<Friend> friends = new ArrayList<>();
        for (InTeamMember member : members){
            Friend friend = new Friend();
            friend.setNickname(member.getUserName());
            friend.setAvatar(member.getAvatar());
            friend.setId(member.getUserId());
            friends.add(friend);
        }
        return friends;
    }

    /**
     * The filtering works on the stored list itself, so entries for the logged-in user are gone
     * for every later reader too. Each call needs a logged-in user from TManager.
     */
    public ArrayList<MemberInviteInfo> getMemberInviteInfos() {
        // 移除当前登录用户自己的邀请信息
        Iterator<MemberInviteInfo> iterator = memberInviteInfos.iterator();
        while(iterator.hasNext()){
            MemberInviteInfo memberInviteInfo = iterator.next();
            if(memberInviteInfo.getInTeamMember().getUserId()==TManager.getInstance().getUserManager().getUser().getUserId()){
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop is still walking the list.
                iterator.remove();
            }
        }
        return memberInviteInfos;
    }

    public void setMemberInviteInfos(ArrayList<MemberInviteInfo> memberInviteInfos) {
        this.memberInviteInfos = memberInviteInfos;
    }

    public int getSpeakId() {
        return speakId;
    }

    public void setSpeakId(int speakId) {
        this.speakId = speakId;
    }

    public List<Integer> getWaitIds() {
        return waitIds;
    }

    public void setWaitIds(List<Integer> waitIds) {
        this.waitIds = waitIds;
    }

    public IMBaseDefine.MicroPhoneType getMicroPhoneType() {
        return microPhoneType;
    }

    public void setMicroPhoneType(IMBaseDefine.MicroPhoneType microPhoneType) {
        this.microPhoneType = microPhoneType;
    }

    /**
     * The map is rebuilt on every call. A member whose user id repeats overwrites the earlier one:
     * ids 5, 7, 5 give a map of two entries, with key 5 holding the second member.
     */
    public HashMap<Integer, InTeamMember> getMemberMap(){

        HashMap<Integer, InTeamMember> hashMap = new HashMap<>();
        for (InTeamMember member : getMembers()){
            hashMap.put(member.getUserId(), member);
        }

        return hashMap;
    }

    public IMBaseDefine.JOURNEYDRIVERTYPE getMyDriverType() {
        return myDriverType;
    }

    public void setMyDriverType(IMBaseDefine.JOURNEYDRIVERTYPE myDriverType) {
        this.myDriverType = myDriverType;
    }

    public String getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(String myLocation) {
        this.myLocation = myLocation;
    }

    /**
     * Keeps list order and duplicates, one entry per member: ids 5, 7, 5 give [5, 7, 5].
     */
    public ArrayList<Integer> getInteamIds(){
        ArrayList<Integer> ids = new ArrayList<>();
        for (InTeamMember member :getMembers()){
            ids.add(member.getUserId());
        }
        return ids;
    }

    public IMBaseDefine.MuteStatusType getMuteStatusType() {
        return muteStatusType;
    }

    public void setMuteStatusType(IMBaseDefine.MuteStatusType muteStatusType) {
        this.muteStatusType = muteStatusType;
    }

    public HashMap<Integer, MemberBean> getJourneyMembersMap() {
        return journeyMembersMap;
    }

    public void setJourneyMembersMap(HashMap<Integer, MemberBean> journeyMembersMap) {
        this.journeyMembersMap = journeyMembersMap;
    }

    public int getTalkExpiry() {
        return talkExpiry;
    }

    public void setTalkExpiry(int talkExpiry) {
        this.talkExpiry = talkExpiry;
    }


    public HashMap<Integer, MemberBean> getDriverMap() {
        return driverMap;
    }

    public void setDriverMap(HashMap<Integer, MemberBean> driverMap) {
        this.driverMap = driverMap;
    }

    public String getJourneyInviteDestination() {
        return journeyInviteDestination;
    }

    public void setJourneyInviteDestination(String journeyInviteDestination) {
        this.journeyInviteDestination = journeyInviteDestination;
    }

    public String getJourneyInviteKey() {
        return journeyInviteKey;
    }

    public void setJourneyInviteKey(String journeyInviteKey) {
        this.journeyInviteKey = journeyInviteKey;
    }

    public String getJourneyInviteName() {
        return journeyInviteName;
    }

    public void setJourneyInviteName(String journeyInviteName) {
        this.journeyInviteName = journeyInviteName;
    }

    public int getJourneyInviteId() {
        return journeyInviteId;
    }

    public boolean isJourneyPulicNoticeUpdate() {
        return isJourneyPulicNoticeUpdate;
    }

    public void setJourneyPulicNoticeUpdate(boolean journeyPulicNoticeUpdate) {
        isJourneyPulicNoticeUpdate = journeyPulicNoticeUpdate;
    }

    public void setJourneyInviteId(int journeyInviteId) {
        this.journeyInviteId = journeyInviteId;
    }

    public String getJourneyInvitePublic() {
        return journeyInvitePublic;
    }

    public void setJourneyInvitePublic(String journeyInvitePublic) {
        Journey.journeyInvitePublic = journeyInvitePublic;
    }

    public int getJourneyInviteUserId() {
        return journeyInviteUserId;
    }

    public void setJourneyInviteUserId(int journeyInviteUserId) {
        this.journeyInviteUserId = journeyInviteUserId;
    }
}
