/*
 * Forwards the app's friend, team and journey actions to the managers inside the IMService that
 * IMServiceManager holds. It also loads friend lists over HTTP into DBManager and posts EventBus
 * refresh events when they are stored. Most methods dereference getImService() directly, so they
 * throw a NullPointerException until connectSocketServer has bound the service. Only the methods
 * that check for null first quietly do nothing or return a default before then. Captain invite
 * notifications are buffered in an unbounded queue until the UI polls them.
 */
package com.t.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.t.DB.DBManager;
import com.t.DB.entity.FriendRequest;
import com.t.bean.FriendRequestResponse;
import com.t.bean.IMUserBean;
import com.t.bean.Journey;
import com.t.bean.JourneyDriveOrderInfo;
import com.t.bean.MyFriendsResponse;
import com.t.event.FriendRequestEvent;
import com.t.event.MyFriendEvent;
import com.valtetia.im.DB.sp.LoginSp;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;
import com.valtetia.im.server.network.BaseAction;
import com.valtetia.im.server.network.IMAction;

import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;

public class TManager {
    private static volatile TManager tManager;
    private UserManager userManager;
    /**
     * Holds notifications without a size limit, returned oldest first.
     */
    private Queue<IMJourney.IMJourneyCaptainInviteNotify> captainInviteNotifies = new LinkedBlockingQueue<>();

    /**
     * poll also returns null on an empty queue, so both branches give null when nothing is
     * waiting.
     */
    public IMJourney.IMJourneyCaptainInviteNotify getCaptainInviteNotify() {
        if (captainInviteNotifies.size()>0) {
            return captainInviteNotifies.poll();
        }else {
            return null;
        }
    }

    /**
     * This is true as soon as the service is bound; it says nothing about whether the login
     * request succeeded.
     */
    public boolean isLogin() {
        return IMServiceManager.getInstance().getImService()!=null;
    }

    public void addCaptainInviteNotifies(List<IMJourney.IMJourneyCaptainInviteNotify> captainInviteNotifies) {
        this.captainInviteNotifies.addAll(captainInviteNotifies);
    }

    public void addCaptainInviteNotifies(IMJourney.IMJourneyCaptainInviteNotify captainInviteNotifies) {
        this.captainInviteNotifies.add(captainInviteNotifies);
    }

    /**
     * Returns the live queue, so anything the caller removes is no longer returned by
     * getCaptainInviteNotify.
     */
    public Queue<IMJourney.IMJourneyCaptainInviteNotify> getCaptainInviteNotifies() {
        return captainInviteNotifies;
    }

    private TManager() {
    }

    /**
     * Both login paths in connectSocketServer send this value.
     */
    private static final String APPID = "88888";
    private boolean queryInfoOk = false;

    public static TManager getInstance() {
        if (tManager == null) {
            synchronized (TManager.class) {
                if (tManager == null) {
                    tManager = new TManager();
                }
            }
        }

        return tManager;
    }

    public void addFriend(int id,String message) {
        IMServiceManager.getInstance().getImService().getContactManager().reqNewFriend(id,message);
    }

    public void agreeFriend(int id) {
        IMServiceManager.getInstance().getImService().getContactManager().reqAgreeFriend(id);
    }

    /**
     * Only logs out; the cached service stays in IMServiceManager, so isLogin still returns true
     * afterwards.
     */
    public void DisConnectSocketServer() {
        if (IMServiceManager.getInstance().getImService()!=null) {
            IMServiceManager.getInstance().getImService().getLoginManager().logOut();
        }
    }


    /**
     * If the service is already bound, this logs in at once. Otherwise it binds first and logs in
     * from the connect callback, which is why imUserBean is final.
     */
    public void connectSocketServer(final IMUserBean imUserBean, Context context) {
        if (IMServiceManager.getInstance().getImService() != null) {
            IMServiceManager.getInstance().getImService().getLoginManager().login(APPID, imUserBean);
        } else {
            IMServiceManager.getInstance().connect(context, new IMServiceManager.ConnectListener() {
                @Override
                public void connectSuccess() {
                    if (IMServiceManager.getInstance().getImService() != null) {
                        IMServiceManager.getInstance().getImService().getLoginManager().login(APPID, imUserBean);
                    }
                }
            });
        }
    }

    /**
     * Opens the database for the logged-in id taken from the live service, then asks for the
     * journey status. This requires a bound service.
     */
    public void initData(Context context) {
        DBManager.instance().initDbHelp(context, IMServiceManager.getInstance().getImService().getLoginManager().getLoginId());
        queryJourneyAllStatus();
    }

    /**
     * Uses the login id stored in LoginSp, so the database can be opened before the service is
     * bound.
     */
    public void initLocalData(Context context) {
        DBManager.instance().initDbHelp(context, LoginSp.instance().getLginId());
    }

    public void getFriends(Context context) {
        // On success, the JSON is parsed with Gson, every friend is inserted or updated, and
        // REFRESH_FRIENDS is posted. On error, nothing is stored or posted.
        IMAction.getInstance(context).getFriends(new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                MyFriendsResponse myFriendsResponse = gson.fromJson(s, MyFriendsResponse.class);
                DBManager.instance().batchInsertOrUpdateFriend(myFriendsResponse.getData().getFriendlist());
                EventBus.getDefault().post(new MyFriendEvent(MyFriendEvent.Event.REFRESH_FRIENDS));
            }

            @Override
            public void onError(String errString) {

            }
        });
    }

    public void getNewFriends(Context context) {
        IMAction.getInstance(context).getNewFriends(new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                FriendRequestResponse friendRequestResponse = gson.fromJson(s, FriendRequestResponse.class);
                // The server's list position becomes the stored order. For example, three requests
                // receive orders 0, 1 and 2.
                List<FriendRequest> entityList = friendRequestResponse.getData();
                if (entityList != null) {
                    for (int i = 0; i < entityList.size(); i++) {
                        entityList.get(i).setOrder(i);
                    }
                }
                // The store and the REFRESH_FRIEND_REQUESTS event run even when the response had
                // no data list.
                DBManager.instance().batchInsertOrUpdateFriendRequest(entityList);
                EventBus.getDefault().post(new FriendRequestEvent(FriendRequestEvent.Event.REFRESH_FRIEND_REQUESTS));
            }

            @Override
            public void onError(String errString) {

            }
        });
    }

    //车队队长发起组队模式
    public void creatJourney(IMBaseDefine.JOURNEYMODE journeymode, String journeysite, String journeytime,
                             String journeyname, int journeyexpity, int talktimelimiet, String notice, List<Integer> memberidlist, String masite, IMBaseDefine.JOURNEYDRIVERTYPE drivertype) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqCreateJourney(journeymode, journeysite, journeytime,
                journeyname, journeyexpity, talktimelimiet, notice, memberidlist, masite, drivertype);
    }

    //车队队长邀请好友入队
    public void journeyCaptainInvite(Set<Integer> memberIds, int inviterId) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyCaptainInvite(memberIds, inviterId);
    }

    //车队队员发起邀请人
    public void journeyMemberInvite(Set<Integer> memberIds) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyMemberInvite(memberIds);
    }

    //修改车队 队名 过期时间 禁言时间 车队公告
    public void journeyInfoSet(String journeyname, int journeyexpity, int talkTimeLimite, String notice) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneySet(journeyname, journeyexpity, talkTimeLimite, notice);
    }

    //修改车队的 模式 目的地 出发时间
    public void journeyRequiredInfoSet(IMBaseDefine.JOURNEYMODE journeymode, String journeysite, String journeytime) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyRequiredSet(journeymode, journeysite, journeytime);
    }

    /**
     * Created lazily without locking. It lives as long as this TManager instance, so release
     * discards it.
     */
    public UserManager getUserManager() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    //修改车队成员 准备状态
    public void memberPrepare(int status) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyReady(status);
    }

    //队员查询车队的 信息
    public void journeyInfoQuery() {
        // Does nothing when the service is not bound yet, instead of throwing.
        if (IMServiceManager.getInstance().getImService() != null) {
            IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyInfoQuery();
        }
    }

    //查询一个或多个组队成员的全部信息
    public void memberAllInfoQuery(List<Integer> memberIDList) {
        // The id list is passed on unchanged; replies are handled inside the journey manager, not
        // here.
        IMServiceManager.getInstance().getImService().getImJourneyManager().queryMemberInfo(memberIDList);

    }

    //司机点击接乘客
    public void questPickMember(int memberId, String distance, String time) {
        // Distance and time are forwarded as the strings the caller formatted.
        IMServiceManager.getInstance().getImService().getImJourneyManager().questPickMember(memberId, distance, time);
    }

    //乘客取消叫车
    public void cancelPickMember(int memberId) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().cancelPickMember(memberId);
    }

    /**
     * Returns null when unbound, so callers must check for null before using the result.
     */
    public Journey getJourney() {
        if (IMServiceManager.getInstance().getImService() == null) {
            return null;
        }
        return IMServiceManager.getInstance().getImService().getImJourneyManager().getJourney();
    }

    /**
     * Only checks for a bound service, not for a null journey. A journeyId above zero means the
     * user is in a team; 0 or below means not.
     */
    public boolean isInTeam() {
        if (IMServiceManager.getInstance().getImService() == null) {
            return false;
        }
        Journey journey = IMServiceManager.getInstance().getImService().getImJourneyManager().getJourney();
        return journey.getJourneyId() > 0;
    }

    public void destroyTeam() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqDestroyJourney();
    }

    public void joinJourney(int journeyId, IMBaseDefine.JourneyJoinType journeyJoinType) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJoinJourney(journeyId, journeyJoinType);
    }

    public void setJourneyMode(IMBaseDefine.JOURNEYMODE journeymode, String journeysite, String journeytime, String journeyname
            , int jounreyexpity, int journeytalklimit, String notice, String origion, IMBaseDefine.JOURNEYDRIVERTYPE drivertype) {
        // The sister method creatJourney takes a member id list, while this one takes an origin
        // string; both pass their arguments straight through.
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneySetMode(journeymode, journeysite, journeytime, journeyname, jounreyexpity, journeytalklimit, notice, origion, drivertype);
    }

    public void setMemberInfo(IMBaseDefine.JOURNEYMODE journeymode, IMBaseDefine.JOURNEYDRIVERTYPE journeydrivertype, String journeysite) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyMemberInfoSet(journeymode, journeydrivertype, journeysite);
    }

    public void removeMember(Set<Integer> memberid) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyRemoveMember(memberid);
    }

    public void queryCaptainInvite() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyQueryInviteNotify();
    }

    public void queryMemberInviteList() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyQueryMemberInviteList();
    }

    /**
     * Resets only the journey state held by the journey manager; the invite queue here is not
     * cleared.
     */
    public void resetJourney() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().resetJourney();
    }

    //开始导航
    public void startJourney() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().startJourney();
    }

    //同步 本地路书
    public void uploadGuideList(List<String> guides, int strategy) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().uploadGuideList(guides, strategy);
    }


    //队员开启 麦克风
    public void handlerMicphone(IMBaseDefine.MicroPhoneType status) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyMicphone(status);
    }


    //查询麦克风状态
    public void queryMicphoneStatus() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqMicphoneStatus();
    }


    /**
     * The byte array is passed on as is, without copying or encoding here.
     */
    public void sendVoiceData(byte[] data) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneySpeaking(data);
    }

    public void uploadDestinationInfo(String distance, String time) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqDestinationInfo(distance, time);
    }

    //上传 GPS
    public void uploadGPS(double latitude, double longitude, String jsonStr, String distance, String speed, int status) {
        // jsonStr, distance and speed are sent as strings already formatted by the caller; status
        // is passed through unchanged.
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqLocationInfo(latitude, longitude, jsonStr, distance, speed, status);
    }

    //队长设置全体队员禁言
    public void setMuteStatus(IMBaseDefine.MuteStatusType status) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneySetMuteStatus(status);
    }

    //队员查询自己的进入车队的状态
    public void queryJourneyAllStatus() {
        // Like journeyInfoQuery, this is a no-op while unbound, which lets initData call it
        // straight after opening the database.
        if (IMServiceManager.getInstance().getImService() != null) {
            IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyQueryAllStatus();
        }
    }

    //司机开始导航后 上报导航开始时间
    public void setNaviStart(String startTime) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().repNaviStart(startTime);
    }

    //司机结束导航 上报到达时间
    public void setNaviEnd(String endTime, String picUrl, String driving_distance, String driving_time) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().repNaviEnd(endTime, picUrl, driving_distance, driving_time);
    }

    public void requeryGuideList() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().queryGuideList();
    }

    public void requeryLocation() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().queryLocationInfo();
    }

    public void requeryMemberOnlineStatus() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().queryOnlineStatus();
    }

    public void requestPick(int id) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().requestPick(id);
    }

    /**
     * changeType is passed on without being checked here.
     */
    public void requestRefusePick(int id, int changeType) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().refusePick(id, changeType);
    }

    //乘客重新排序
    public void requestPickOrder(List<JourneyDriveOrderInfo> ids) {
        // The list order the caller supplies is the order sent to the journey manager.
        IMServiceManager.getInstance().getImService().getImJourneyManager().changePickOrder(ids);
    }

    public void reqJourneyByKey(String key) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqJourneyInfoBykey(key);
    }

    /**
     * Clears both singletons. The next getInstance returns a TManager with an empty invite queue
     * and no UserManager, and isLogin stays false until connectSocketServer binds the service
     * again.
     */
    public void release() {
        tManager = null;
        IMServiceManager.getInstance().release();
    }

    public void checkDevicesShowStatus() {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqDeviceShowStatus();
    }

    public void switchShow(IMBaseDefine.ClientType clientType, IMBaseDefine.SwitchType switchShowType) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().reqSwitchDeviceShow(clientType, switchShowType);
    }

    /**
     * Forwards the flag only; no state is kept in this class.
     */
    public void setNotifyEnable(boolean isEnable) {
        IMServiceManager.getInstance().getImService().getImJourneyManager().setEnableNotify(isEnable);
    }

}
