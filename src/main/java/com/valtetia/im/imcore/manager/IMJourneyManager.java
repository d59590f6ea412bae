/*
 * Keeps the client's one current journey in memory and runs every journey-related exchange with
 * the server. Each req*, query and similar method builds a protobuf request from the login id and,
 * usually, the held Journey's id, then sends it through IMSocketManager with a sid/cid pair. Its
 * Packetlistener parses the CodedInputStream reply, updates the Journey or its member maps, and
 * posts an event. The receive* methods take notification messages, patch the same Journey and
 * maps, and post events too. Results never return to callers directly; subscribers learn of them
 * only through EventBus, mostly as sticky posts. Most requests read journey.getJourneyId(), so a
 * journey should be created, joined or queried first. The member-map handlers also expect
 * queryMemberInfo or reqJourneyQueryAllStatus to have filled that map already.
 */
package com.valtetia.im.imcore.manager;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.orhanobut.logger.Logger;
import com.t.bean.Journey;
import com.t.bean.JourneyDriveOrderInfo;
import com.t.bean.MemberBean;
import com.t.bean.MemberInviteInfo;
import com.t.bean.ShowStatus;
import com.t.event.GuideListEvent;
import com.t.event.GuidePointEvent;
import com.t.event.InviteEvent;
import com.t.event.JourneyEvent;
import com.t.event.MemberInfoEvent;
import com.t.event.ShowStatusEvent;
import com.t.event.VoiceDataEvent;
import com.t.manager.TManager;
import com.t.user.InTeamMember;
import com.t.user.OutTeamMember;
import com.valtetia.im.imcore.callback.Packetlistener;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * A single instance owns the shared Journey. Its response callbacks and notification handlers all
 * mutate that same object and pass it to the events they post, so state changes made after a post
 * still show through the object those events reference.
 */
public class IMJourneyManager extends IMManager {

    /**
     * Created lazily by getInstance. reset and release set it back to null, so the next
     * getInstance builds a new manager with a fresh Journey and an empty ready map.
     */
    private static IMJourneyManager inst = null;
    /**
     * Fetched once when this manager is constructed. Every request below goes through this socket
     * manager's sendRequest together with a Packetlistener.
     */
    private IMSocketManager imSocketManager = IMSocketManager.instance();
    /**
     * Supplies getLoginId, which nearly every request puts into its user id field.
     */
    private IMLoginManager imLoginManager = IMLoginManager.instance();


    /**
     * The one journey this client is in. Create success, destroy, join success, the destroy
     * notification and resetJourney replace it with a new Journey instead of clearing fields. Code
     * that kept the earlier reference therefore still holds the old object and its old values.
     */
    private Journey journey = new Journey();
    /**
     * Read and written only through the two accessors below; no request or handler in this class
     * consults it.
     */
    private boolean enableNotify=true;
    /**
     * Collects the latest ready state per user id from receiveMemberReadyChangeNotify. Entries are
     * only added or overwritten, never removed. The whole map is handed to every
     * ReadyStatus_Notify event.
     */
    private HashMap<Integer, IMBaseDefine.JOURNEYREADYSTATE> readyStatusMap = new HashMap<>();

    public boolean isEnableNotify() {
        return enableNotify;
    }

    public void setEnableNotify(boolean enableNotify) {
        this.enableNotify = enableNotify;
    }

    /**
     * Creates the instance on first use and returns that same instance until reset or release
     * clears the static field.
     */
    public static IMJourneyManager getInstance() {
        if (inst == null) {
            inst = new IMJourneyManager();
        }
        return inst;
    }

    /**
     * Does nothing. All state here comes from field initializers and from later request and
     * notification calls.
     */
    @Override
    public void doOnStart() {

    }

    /**
     * Clears only the static reference. The current object and its Journey stay usable by anyone
     * already holding them, and the next getInstance creates a separate manager.
     */
    @Override
    public void reset() {
        inst = null;
    }

    /**
     * Returns the live Journey. Callbacks may swap in a new object at any time, so a reference
     * taken now can go stale after a create, join or destroy.
     */
    public Journey getJourney() {
        return journey;
    }

    /**
     * Swaps in an empty Journey and posts RESET_JOURNEY sticky, so subscribers that register later
     * also learn that the journey was cleared.
     */
    public void resetJourney() {
        journey = new Journey();
        triggerEvent(new JourneyEvent(JourneyEvent.Event.RESET_JOURNEY));
    }

    /**
     * Journey events are posted sticky. EventBus keeps the last JourneyEvent and delivers it to
     * any subscriber that registers afterwards, so a screen opened after a response still gets
     * that result.
     */
    public void triggerEvent(JourneyEvent event) {
        Logger.e("JourneyEvent "+event.getEvent());
        EventBus.getDefault().postSticky(event);
    }
    /**
     * Posts ShowStatusEvent sticky in the same way and logs it under the same JourneyEvent prefix.
     */
    public void triggerEvent(ShowStatusEvent event) {
        Logger.e("JourneyEvent "+event.getEvent());
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Voice frames are posted normally rather than sticky. A subscriber that registers later
     * therefore never receives an old audio chunk.
     */
    public void triggerEvent(VoiceDataEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * InviteEvent is sticky too, so join and invite outcomes stay available until a subscriber
     * registers.
     */
    public void triggerEvent(InviteEvent event) {
        Logger.e("InviteEvent "+event.getEvent());
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Sticky post for member-level events. Unlike the triggerEvent overloads above, it logs
     * nothing.
     */
    public void triggerMemberAllInfoEvent(MemberInfoEvent event){
        EventBus.getDefault().postSticky(event);
    }



    /**
     * Does the same as reset: only the static instance is dropped, and the current object keeps
     * working for existing holders.
     */
    public void release() {
        inst = null;
    }

    //---------------teamCore---------------
    public void reqCreateJourney(final IMBaseDefine.JOURNEYMODE journeyMode, final String journeySite, final String journeyTime,
                                 String journeyName, int journeyExpiry, int talkTimeLimite,
                                 String publicNotice, List<Integer> userIdList, String mySite, final IMBaseDefine.JOURNEYDRIVERTYPE journeyDriverType) {
        // Builds a create request and fills blank arguments before they reach the builder: null or
        // empty text becomes an empty string, and non-positive numbers get defaults. journeySite
        // and journeyTime are passed through as given. On success the Journey is replaced by a new
        // one made from these request values plus the server-assigned id.
        final int loginId = imLoginManager.getLoginId();
        final IMJourney.IMJourneyCreateReq.Builder journeyCreateReqbuilder = IMJourney.IMJourneyCreateReq.newBuilder();
        // TextUtils.isEmpty treats null and empty alike, so a null name is sent as an empty string
        // rather than passed to the protobuf setter.
        if (TextUtils.isEmpty(journeyName)) {
            journeyName = "";
        }
        // A non-positive expiry falls back to 15: passing 0 or -3 sends 15, while passing 30 sends
        // 30. The same final value is stored in the Journey on success.
        if (journeyExpiry <= 0) {
            journeyExpiry = 15;
        }
        // A non-positive talk time limit falls back to 5. That value is both sent and kept on
        // success.
        if (talkTimeLimite <= 0) {
            talkTimeLimite = 5;
        }
        if (TextUtils.isEmpty(publicNotice)) {
            publicNotice = "";
        }
        if (TextUtils.isEmpty(mySite)) {
            mySite = "";
        }

        journeyCreateReqbuilder.setUserId(loginId)
                .setJourneyMode(journeyMode)
                .setJourneyName(journeyName)
                .setJourneyExpiry(journeyExpiry)
                .setJourneySite(journeySite)
                .setTalkTimeLimit(talkTimeLimite)
                .setPublicNotice(publicNotice)
                .setJourneyTime(journeyTime)
                .setIsDriver(journeyDriverType)
                .setMySite(mySite);

        // A null list adds no extra users, so the request then carries only the creator's own
        // fields.
        if (userIdList != null) {
            journeyCreateReqbuilder.addAllUserIdList(userIdList);
        }
        IMJourney.IMJourneyCreateReq journeyCreateReq = journeyCreateReqbuilder.build();

        // Every request in this manager uses sid 9 with its own cid, and this pair goes with the
        // create request to sendRequest.
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2305;
        // These final copies are needed because the anonymous listener captures them and the
        // parameters were reassigned above. They hold the defaulted values, not the raw arguments,
        // so the stored Journey matches what was sent.
        final String finalJourneyName = journeyName;
        final int finalJourneyExpiry = journeyExpiry;
        final int finalTalkTimeLimite = talkTimeLimite;
        final String finalPublicNotice = publicNotice;
        final String finalMySite = mySite;
        // This method returns nothing. The outcome reaches the app only through the events the
        // listener posts.
        imSocketManager.sendRequest(journeyCreateReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The socket layer hands the reply over as a CodedInputStream. A parse error
                    // raises IOException, which is reported as CREATE_JOURNEY_FAIL just like a
                    // server rejection.
                    IMJourney.IMJourneyCreateRsp journeyCreateRsp = IMJourney.IMJourneyCreateRsp.parseFrom((CodedInputStream)response);
                    if (journeyCreateRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        //行程创建成功，保存行程信息
                        journey = new Journey();
                        // The fresh Journey drops the previous journey's members, invites and
                        // microphone state. Only the journey id comes from the reply; every other
                        // field echoes what this client sent.
                        journey.setJourneyId(journeyCreateRsp.getJourneyId());
                        journey.setJourneyName(finalJourneyName);
                        journey.setJourneymode(journeyMode);
                        journey.setJourneyDestination(journeySite);
                        journey.setJourneyTime(journeyTime);
                        journey.setJourneyExpiry(finalJourneyExpiry);
                        journey.setTalkTimeLimite(finalTalkTimeLimite);
                        journey.setJourneyPublicNotice(finalPublicNotice);
                        journey.setMyLocation(finalMySite);
                        journey.setMyDriverType(journeyDriverType);
                        // The event carries the new Journey, so subscribers can read the result
                        // without calling getJourney.
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.CREATE_JOURNEY_OK,journey));
                    } else {
                        // Any non-success result code, like a transport failure or timeout below,
                        // ends in the same CREATE_JOURNEY_FAIL with no detail attached.
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.CREATE_JOURNEY_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.CREATE_JOURNEY_FAIL));
                }
            }

            // A transport failure and a timeout are reported exactly like a rejected request, so
            // subscribers cannot tell them apart.
            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.CREATE_JOURNEY_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.CREATE_JOURNEY_FAIL));
            }
        });


    }



    /**
     * Sends the given user ids together with inviterId under the current journey id.
     * addAllUserIdList walks the set, so the set's iteration order becomes the list order in the
     * request. The reply only chooses between CAPTAIN_INVITE_OK and CAPTAIN_INVITE_FAIL and
     * changes no local state.
     */
    public void reqJourneyCaptainInvite(Set<Integer> userIds, int inviterId) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyCaptainInviteReq captainInviteReq = IMJourney.IMJourneyCaptainInviteReq.newBuilder()
                .setUserId(loginId)
                .setInviterId(inviterId)
                .setJourneyId(journey.getJourneyId())
                .addAllUserIdList(userIds)
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2307;
        imSocketManager.sendRequest(captainInviteReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyCaptainInviteRsp journeyCaptainInviteRsp = IMJourney.IMJourneyCaptainInviteRsp.parseFrom((CodedInputStream)response);
                    // Logs the whole reply before deciding; only the result code is used from it.
                    Logger.e(journeyCaptainInviteRsp.toString());
                    if (journeyCaptainInviteRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.CAPTAIN_INVITE_OK));
                    } else {
                        //提交生成邀请列表失败
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.CAPTAIN_INVITE_FAIL));

                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.CAPTAIN_INVITE_FAIL));

                }

            }

            @Override
            public void onFaild() {
                //提交生成邀请列表失败
                triggerEvent(new JourneyEvent(JourneyEvent.Event.CAPTAIN_INVITE_FAIL));

            }

            @Override
            public void onTimeout() {
                //提交生成邀请列表失败
                triggerEvent(new JourneyEvent(JourneyEvent.Event.CAPTAIN_INVITE_FAIL));
            }
        });
    }

    /**
     * Sets only fields that were given a usable value, so the server receives just those. An empty
     * name or notice, and a non-positive expiry or limit, are left out of the request. For
     * example, reqJourneySet(null, 20, 0, "hi") sends the user id, journey id, expiry 20 and the
     * notice, and nothing else.
     */
    public void reqJourneySet(final String journeyName, final int journeyExpiry, final int talkTimeLimit,
                              final String publicNotice) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneySetReq.Builder builder = IMJourney.IMJourneySetReq.newBuilder().setUserId(loginId)
                .setJourneyId(journey.getJourneyId());
        if (!TextUtils.isEmpty(journeyName)) {
            builder.setJourneyName(journeyName);
        }
        if (journeyExpiry > 0) {
            builder.setJourneyExpiry(journeyExpiry);
        }
        if (talkTimeLimit > 0) {
            builder.setTalkTimeLimit(talkTimeLimit);
        }
        if (!TextUtils.isEmpty(publicNotice)) {
            builder.setPublicNotice(publicNotice);
        }

        IMJourney.IMJourneySetReq journeySetReq = builder.build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2324;
        imSocketManager.sendRequest(journeySetReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneySetRsp journeySetRsp = IMJourney.IMJourneySetRsp.parseFrom((CodedInputStream)response);
                    // RESULTCODE_INFO_NOCANUPDATE is handled like success: the journey info in the
                    // reply is copied into the local Journey either way, and INFO_SET_OK is
                    // posted.
                    if (journeySetRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS || journeySetRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_INFO_NOCANUPDATE) {
                        // Values come from the reply, not from the arguments, so the Journey ends
                        // up with whatever the server reports. Mode, status, site and time are not
                        // touched on this path.
                        journey.setJourneyId(journeySetRsp.getJourneyInfo().getJourneyId());
                        journey.setJourneyName(journeySetRsp.getJourneyInfo().getJourneyName());
                        journey.setJourneyAvatar(journeySetRsp.getJourneyInfo().getJourneyAvatar());
                        journey.setJourneyCreatorId(journeySetRsp.getJourneyInfo().getJourneyCreatorId());
                        journey.setJourneyExpiry(journeySetRsp.getJourneyInfo().getJourneyExpiry());
                        journey.setTalkTimeLimite(journeySetRsp.getJourneyInfo().getTalkTimeLimit());
                        journey.setJourneyMemberCnt(journeySetRsp.getJourneyInfo().getJourneyMemberCnt());
                        journey.setJourneyPublicNotice(journeySetRsp.getJourneyInfo().getPublicNotice());
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.INFO_SET_OK, journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.INFO_SET_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.INFO_SET_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.INFO_SET_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.INFO_SET_FAIL));

            }
        });
    }

    /**
     * Always sends mode, site and time for the current journey, with no defaulting. On success or
     * INFO_NOCANUPDATE, it copies the reply's id, name, mode, status, creator, site and time into
     * the Journey and posts REQUIRED_INFO_SET_OK.
     */
    public void reqJourneyRequiredSet(IMBaseDefine.JOURNEYMODE journeyMode, String journeySite, String journeyTime) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyRequiredInfoSetReq journeyRequiredInfoSetReq =
                IMJourney.IMJourneyRequiredInfoSetReq.newBuilder().setUserId(loginId).setJourneyId(journey.getJourneyId())
                        .setJourneyMode(journeyMode).setJourneySite(journeySite).setJourneyTime(journeyTime).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2352;

        imSocketManager.sendRequest(journeyRequiredInfoSetReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyRequiredInfoSetRsp journeyRequiredInfoSetRsp = IMJourney.IMJourneyRequiredInfoSetRsp.parseFrom((CodedInputStream)response);
                    if (journeyRequiredInfoSetRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS || journeyRequiredInfoSetRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_INFO_NOCANUPDATE) {
                        journey.setJourneyId(journeyRequiredInfoSetRsp.getJourneyInfo().getJourneyId());
                        journey.setJourneyName(journeyRequiredInfoSetRsp.getJourneyInfo().getJourneyName());
                        journey.setJourneymode(journeyRequiredInfoSetRsp.getJourneyInfo().getJourneyMode());
                        journey.setJourneystate(journeyRequiredInfoSetRsp.getJourneyInfo().getJourneyStatus());
                        journey.setJourneyCreatorId(journeyRequiredInfoSetRsp.getJourneyInfo().getJourneyCreatorId());
                        journey.setJourneyDestination(journeyRequiredInfoSetRsp.getJourneyInfo().getJourneySite());
                        journey.setJourneyTime(journeyRequiredInfoSetRsp.getJourneyInfo().getJourneyTime());
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.REQUIRED_INFO_SET_OK, journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.REQUIRED_INFO_SET_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.REQUIRED_INFO_SET_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.REQUIRED_INFO_SET_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.REQUIRED_INFO_SET_FAIL));
            }
        });

    }

    /**
     * Maps the integer argument to a ready state: 0 means not ready, 1 means ready and 2 means
     * unknown. Callers are expected to pass one of these three values.
     */
    public void reqJourneyReady(final int prepareStatus) {
        IMBaseDefine.JOURNEYREADYSTATE journeyreadystate = null;
        switch (prepareStatus) {
            case 0:
                journeyreadystate = IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_NOREADY;
                break;
            case 1:
                journeyreadystate = IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_ALREADY;
                break;
            case 2:
                journeyreadystate = IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_UNKNOW_READY;
                break;
            default:
                break;
        }
        // The request carries the chosen state. The reply echoes the state the server recorded,
        // and that echo, not the argument, decides which local update runs below.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyReadyReq.Builder journeyreadyReqbuilder = IMJourney.IMJourneyReadyReq.newBuilder().setUserId(loginId)
                .setReadyState(journeyreadystate)
                .setJourneyId(journey.getJourneyId());
        IMJourney.IMJourneyReadyReq journeyreadyReq = journeyreadyReqbuilder.build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2341;
        imSocketManager.sendRequest(journeyreadyReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The reply is parsed once, and both its result code and its echoed ready
                    // state are read from this object.
                    IMJourney.IMJourneyReadyRsp journeyReadyRsp = IMJourney.IMJourneyReadyRsp.parseFrom((CodedInputStream)response);
                    if (journeyReadyRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        //准备操作成功
                        if (journeyReadyRsp.getReadyState() == IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_NOREADY) {

                            // Looks up this user's own MemberBean by the user id from TManager.
                            // The member map must already hold that entry, filled by
                            // queryMemberInfo or reqJourneyQueryAllStatus.
                            MemberBean memberBean= journey.getJourneyMembersMap().
                                    get(TManager.getInstance().getUserManager().getUser().getUserId());

                            memberBean.setJourneyreadystate(IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_NOREADY);

                            // The bean was changed in place, so this put stores the same reference
                            // again under the same key.
                            journey.getJourneyMembersMap().put(TManager.getInstance().getUserManager().getUser().getUserId(),memberBean);


                            MemberInfoEvent memberInfoEvent =new MemberInfoEvent(MemberInfoEvent.Event.PREPARE_NOT);
                            triggerMemberAllInfoEvent(memberInfoEvent);


                        } else if (journeyReadyRsp.getReadyState() == IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_ALREADY) {

                            // Same in-place update as above, this time marking the user as ready
                            // before PREPARE_OK is posted.
                            MemberBean memberBean= journey.getJourneyMembersMap().
                                    get(TManager.getInstance().getUserManager().getUser().getUserId());

                            memberBean.setJourneyreadystate(IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_ALREADY);

                            journey.getJourneyMembersMap().put(TManager.getInstance().getUserManager().getUser().getUserId(),memberBean);


                            MemberInfoEvent memberInfoEvent =new MemberInfoEvent(MemberInfoEvent.Event.PREPARE_OK);
                            triggerMemberAllInfoEvent(memberInfoEvent);

                        } else {
                            // A success code with the unknown ready state posts PREPARE_FAIL, and
                            // so does any non-success code below.
                            triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PREPARE_FAIL));
                        }
                    } else {
                       triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PREPARE_FAIL));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PREPARE_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PREPARE_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PREPARE_FAIL));

            }
        });

    }

    /**
     * Looks up this user's journey by login id alone, so it does not depend on the local Journey
     * already having an id. On success it overwrites the Journey's descriptive fields and rebuilds
     * its members list.
     */
    public void reqJourneyInfoQuery() {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryInfoReq journeyQueryInfoReq = IMJourney.IMJourneyQueryInfoReq.newBuilder()
                .setUserId(loginId)
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2388;
        imSocketManager.sendRequest(journeyQueryInfoReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryInfoRsp journeyQueryInfoRsp = IMJourney.IMJourneyQueryInfoRsp.parseFrom((CodedInputStream)response);
                    Logger.e("journeyQueryInfoRsp : "+journeyQueryInfoRsp.toString());
                    if (journeyQueryInfoRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        journey.setJourneyId(journeyQueryInfoRsp.getJourneyInfo().getJourneyId());
                        journey.setJourneyName(journeyQueryInfoRsp.getJourneyInfo().getJourneyName());
                        journey.setJourneyAvatar(journeyQueryInfoRsp.getJourneyInfo().getJourneyAvatar());
                        journey.setJourneyExpiry(journeyQueryInfoRsp.getJourneyInfo().getJourneyExpiry());
                        journey.setTalkTimeLimite(journeyQueryInfoRsp.getJourneyInfo().getTalkTimeLimit());
                        journey.setJourneyPublicNotice(journeyQueryInfoRsp.getJourneyInfo().getPublicNotice());
                        journey.setJourneystate(journeyQueryInfoRsp.getJourneyInfo().getJourneyStatus());
                        journey.setJourneymode(journeyQueryInfoRsp.getJourneyInfo().getJourneyMode());
                        journey.setJourneyDestination(journeyQueryInfoRsp.getJourneyInfo().getJourneySite());
                        journey.setJourneyMemberCnt(journeyQueryInfoRsp.getJourneyInfo().getJourneyMemberCnt());
                        // The reply's planned-time field is the one stored as the journey time.
                        journey.setJourneyTime(journeyQueryInfoRsp.getJourneyInfo().getJourneyPlanTime());
                        journey.setJourneyCreatorId(journeyQueryInfoRsp.getJourneyInfo().getJourneyCreatorId());

                        // The members list is cleared and refilled from the reply, so users who
                        // left disappear from it. The member map used by the pick and ready logic
                        // is not touched here.
                        journey.getMembers().clear();
                        // Walks the reply's user info list in order, so the members list keeps the
                        // server's order.
                        for (IMBaseDefine.IMUserBaseInfo imUserBaseInfo : journeyQueryInfoRsp.getJourneyInfo().getUserInfoList()) {
                            // Each member becomes an InTeamMember with only id, avatar and name.
                            // Ready, driver and pick details live in the member map, which
                            // queryMemberInfo fills.
                            InTeamMember inTeamMember = new InTeamMember(imUserBaseInfo.getUserId(), imUserBaseInfo.getAvatarUrl(),
                                    imUserBaseInfo.getUserName());
                            journey.getMembers().add(inTeamMember);
                        }

                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INFO_OK, journey));



                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INFO_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INFO_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INFO_FAIL));
                Logger.e("onFaild");
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INFO_FAIL));
                Logger.e("onTimeout");
            }
        });

    }

    /**
     * Requests full details for the given member ids in the current journey and merges them into
     * the member map. Existing MemberBean objects are reused, so references held elsewhere see the
     * new values. The driver map, however, is rebuilt from scratch. memberIdList must not be null;
     * an empty list sends a request with no ids.
     */
    public void queryMemberInfo(List<Integer> memberIdList) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryMemberInfoReq.Builder  queryMemberInfobuilder = IMJourney.IMJourneyQueryMemberInfoReq.newBuilder()
                .setUserId(loginId)
                .setJourneyId(journey.getJourneyId());
        // Ids are added one by one in list order, so duplicates in the list are sent as given.
        for (int i=0;i<memberIdList.size();i++){
            queryMemberInfobuilder.addUserIdList(memberIdList.get(i));
        }
        IMJourney.IMJourneyQueryMemberInfoReq journeyQueryMemberInfoReq=queryMemberInfobuilder.build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2390;
        imSocketManager.sendRequest(journeyQueryMemberInfoReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryMemberInfoRsp imJourneyQueryMemberInfoRsp = IMJourney.IMJourneyQueryMemberInfoRsp.parseFrom((CodedInputStream)response);
                    Logger.e("imJourneyQueryMemberInfoRsp " +imJourneyQueryMemberInfoRsp.toString());
                    if(imJourneyQueryMemberInfoRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        //获取接人的状态
                        List<IMBaseDefine.IMJourneyMemberAllInfo> imJourneyMemberAllInfos= imJourneyQueryMemberInfoRsp.getMemberInfoListList();

                        Logger.e("查询成员信息成功 成员个数 "+imJourneyMemberAllInfos.size());

                        //设置给journey类中
                        HashMap<Integer,MemberBean> membersMap= journey.getJourneyMembersMap();
                        // A Journey without a member map yet gets a new one here, which
                        // setJourneyMembersMap installs after the loop.
                        if(membersMap==null){
                            membersMap=new HashMap<Integer,MemberBean>();
                        }

                        //创建司机列表
                        HashMap<Integer, MemberBean> driverMap=new HashMap<>();

                        //更新成员信息
                        for (int i = 0; i < imJourneyMemberAllInfos.size(); i++) {
                            IMBaseDefine.IMJourneyMemberAllInfo memberAllInfo = imJourneyMemberAllInfos.get(i);

                            MemberBean memberBean = null;

                            // A missing key and a key mapped to null both get a new bean;
                            // otherwise the existing bean is updated in place. For example, if the
                            // reply covers users 3 and 7 while only 3 is known, bean 3 is updated
                            // and a bean for 7 is created.
                            if (!membersMap.containsKey(memberAllInfo.getUserId()) || membersMap.get(memberAllInfo.getUserId()) == null) {
                                memberBean = new MemberBean();
                            } else {
                                memberBean = membersMap.get(memberAllInfo.getUserId());
                            }

                            // Name, id and avatar are rewritten on every query, so a renamed
                            // member shows the new name after the next query.
                            memberBean.setUserName(memberAllInfo.getUserInfo().getUserName());
                            memberBean.setUserID(memberAllInfo.getUserId());
                            memberBean.setUrl(memberAllInfo.getUserInfo().getAvatarUrl());
                            // Navigation state, driver type, site, pick state and ready state all
                            // come straight from the reply and overwrite any local changes made by
                            // the pick and ready handlers.
                            memberBean.setJourneynavistate(memberAllInfo.getNaviStatus());
                            memberBean.setJourneydrivertype(memberAllInfo.getIsDriver());
                            memberBean.setLocation(memberAllInfo.getJourneySite());
                            memberBean.setPickStatusType(memberAllInfo.getPickStatus());
                            memberBean.setJourneyreadystate(memberAllInfo.getReadyStatus());
                            // Each order list is replaced by a fresh conversion of the reply's
                            // orders, which discards orders added locally since the last query.
                            memberBean.setOrderInfoList(getDriveOrderInfoList(memberAllInfo.getOrderInfolistList()));
                            membersMap.put(memberAllInfo.getUserId(), memberBean);

                            // Only members the reply marks as JOURNEY_DRIVER_TYPE go into the new
                            // driver map.
                            if (memberAllInfo.getIsDriver() == IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE) {
                                driverMap.put(memberAllInfo.getUserId(), memberBean);
                            }

                        }

                        journey.setJourneyMembersMap(membersMap);

                        // The driver map is replaced, not merged. After a query for only some ids,
                        // it holds only the drivers among those ids, even though other drivers
                        // remain in the member map.
                        journey.setDriverMap(driverMap);


                        // The reply's raw member list, not the merged map, is attached to the
                        // success event.
                        List<IMBaseDefine.IMJourneyMemberAllInfo> imJourneyMemberAllInfos_all = imJourneyQueryMemberInfoRsp.getMemberInfoListList();

                        triggerMemberAllInfoEvent(new MemberInfoEvent(imJourneyMemberAllInfos_all, MemberInfoEvent.Event.REQUEST_MEMBER_INFO_SUCCESS));
                    }else{
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.REQUEST_MEMBER_INFO_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                    triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.REQUEST_MEMBER_INFO_FAIL));
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.REQUEST_MEMBER_INFO_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.REQUEST_MEMBER_INFO_FAIL));

            }
        });
    }

    /**
     * Converts the protobuf orders field by field into JourneyDriveOrderInfo objects, keeping
     * their order. An empty input yields an empty ArrayList, and the result is always a modifiable
     * ArrayList, so later add and remove calls on a member's order list work.
     */
    private List<JourneyDriveOrderInfo> getDriveOrderInfoList(List<IMBaseDefine.IMJourneyDriverOrderInfo> journeyDriverOrderInfoList) {
        List<JourneyDriveOrderInfo> journeyDriveOrderInfoList=new ArrayList<>();
        for(int i=0;i<journeyDriverOrderInfoList.size();i++){
           JourneyDriveOrderInfo journeyDriveOrderInfo=new JourneyDriveOrderInfo();
           journeyDriveOrderInfo.setDistance(journeyDriverOrderInfoList.get(i).getDistance());
           journeyDriveOrderInfo.setDrive_id(journeyDriverOrderInfoList.get(i).getDriverId());
           journeyDriveOrderInfo.setDrive_point(journeyDriverOrderInfoList.get(i).getDriverPoint());
           journeyDriveOrderInfo.setPassenger_id(journeyDriverOrderInfoList.get(i).getPassengerId());
           journeyDriveOrderInfo.setPsg_point(journeyDriverOrderInfoList.get(i).getPsgPoint());
           journeyDriveOrderInfo.setTime(journeyDriverOrderInfoList.get(i).getTime());
           journeyDriveOrderInfo.setJourneyupcarstate(journeyDriverOrderInfoList.get(i).getIsUpcar());
           journeyDriveOrderInfo.setOrder(journeyDriverOrderInfoList.get(i).getOrder());
           journeyDriveOrderInfo.setUpcar_time(journeyDriverOrderInfoList.get(i).getUpcarTime());
           journeyDriveOrderInfoList.add(journeyDriveOrderInfo);
        }

        return journeyDriveOrderInfoList;
    }

    /**
     * Asks the server to let this user, as driver, pick up pickID, passing the given distance and
     * time strings. On success the server's order is appended to the driver's order list and the
     * drivers pick state is updated, then the passenger's. Both the driver and pickID must already
     * be in the member map.
     */
    public void questPickMember(int pickID,String distance,String time) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyPickOthersReq.Builder pickMemberbuilder = IMJourney.IMJourneyPickOthersReq.newBuilder().setPickId(pickID)
                                                                     .setUserId(loginId).setJourneyId(journey.getJourneyId())
                                                                      .setDistance(distance).setTime(time);
        IMJourney.IMJourneyPickOthersReq pickOthersReq=pickMemberbuilder.build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2345;
        imSocketManager.sendRequest(pickOthersReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyPickOthersRsp pickOthersRsp = IMJourney.IMJourneyPickOthersRsp.parseFrom((CodedInputStream)response);
                    // Logs the result code before branching, so every reply leaves a trace.
                    Logger.e("接人请求 code = "+pickOthersRsp.getResultCode());
                    if(pickOthersRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        Logger.e("接人请求成功");
                        //1、更新自己（司机）的信息，订单列表中增加订单 订单列表+1，接人状态为PICKOTHERS
                        MemberBean memberBean=journey.getJourneyMembersMap().get(TManager.getInstance().getUserManager().getUser().getUserId());
                        // Appends to the list the bean already holds. Beans filled from query
                        // replies hold the ArrayList built by getDriveOrderInfoList, which accepts
                        // additions.
                        List<JourneyDriveOrderInfo> journeyDriveOrderInfoList= memberBean.getOrderInfoList();
                        // Every value in the new order comes from the reply's orderinfo, so the
                        // server decides points, distance, time and boarding state.
                        JourneyDriveOrderInfo journeyDriveOrderInfo=new JourneyDriveOrderInfo();
                        journeyDriveOrderInfo.setDrive_id(pickOthersRsp.getOrderinfo().getDriverId());
                        journeyDriveOrderInfo.setDrive_point(pickOthersRsp.getOrderinfo().getDriverPoint());
                        journeyDriveOrderInfo.setPassenger_id(pickOthersRsp.getOrderinfo().getPassengerId());
                        journeyDriveOrderInfo.setPsg_point(pickOthersRsp.getOrderinfo().getPsgPoint());
                        journeyDriveOrderInfo.setDistance(pickOthersRsp.getOrderinfo().getDistance());
                        journeyDriveOrderInfo.setJourneyupcarstate(pickOthersRsp.getOrderinfo().getIsUpcar());
                        journeyDriveOrderInfo.setUpcar_time(pickOthersRsp.getOrderinfo().getUpcarTime());
                        journeyDriveOrderInfo.setTime(pickOthersRsp.getOrderinfo().getTime());
                        journeyDriveOrderInfoList.add(journeyDriveOrderInfo);
                        memberBean.setOrderInfoList(journeyDriveOrderInfoList);
                        // With at least one order, the driver is shown as PICK_STATUS_PICKOTHERS.
                        memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_PICKOTHERS);

                        journey.getJourneyMembersMap().put(TManager.getInstance().getUserManager().getUser().getUserId(),memberBean);

                        //2、更新被接人的信息，订单列表中增加订单 订单列表+1，接人状态为PICKED
                        MemberBean memberBean_pick=journey.getJourneyMembersMap().get(pickID);
                        List<JourneyDriveOrderInfo> journeyPassengerOrderInfoList= memberBean_pick.getOrderInfoList();
                        JourneyDriveOrderInfo journeyPassengerOrderInfo=new JourneyDriveOrderInfo();
                        journeyPassengerOrderInfo.setDrive_id(pickOthersRsp.getOrderinfo().getDriverId());
                        journeyPassengerOrderInfo.setDrive_point(pickOthersRsp.getOrderinfo().getDriverPoint());
                        journeyPassengerOrderInfo.setPassenger_id(pickOthersRsp.getOrderinfo().getPassengerId());
                        journeyPassengerOrderInfo.setPsg_point(pickOthersRsp.getOrderinfo().getPsgPoint());
                        journeyPassengerOrderInfo.setDistance(pickOthersRsp.getOrderinfo().getDistance());
                        journeyPassengerOrderInfo.setTime(pickOthersRsp.getOrderinfo().getTime());
                        journeyPassengerOrderInfoList.add(journeyPassengerOrderInfo);
                        memberBean_pick.setOrderInfoList(journeyPassengerOrderInfoList);
                        // The picked member is set to PICK_STATUS_PICKED whatever state it had
                        // before.
                        memberBean_pick.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_PICKED);

                        journey.getJourneyMembersMap().put(pickID,memberBean_pick);
                        //触发更新
                        MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.PICK_SUCCESS);
                        // The raw protobuf order is attached, so subscribers can read it without
                        // looking anything up in the map.
                        memberInfoEvent.setDriverOrderInfo(pickOthersRsp.getOrderinfo());
                        // Posted only after both map entries have been updated, so a subscriber
                        // reading the map sees the new pairing.
                        triggerMemberAllInfoEvent(memberInfoEvent);
                    }else if(pickOthersRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_JOURNEY_PICK_NONEED){
                         triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PICK_NONEED));
                    }else {
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PICK_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                    triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PICK_FAIL));
                }


            }

            @Override
            public void onFaild() {
                Logger.e("接人请求失败");
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PICK_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.PICK_FAIL));
            }
        });

    }


    /**
     * Asks the server to cancel this driver's pickup of pickID. On success the order pairing this
     * driver with pickID is dropped from the driver's list. The driver becomes PICK_STATUS_OK when
     * no orders remain, or stays PICKOTHERS otherwise, and the passenger is set to
     * PICK_STATUS_WAITING.
     */
    public void cancelPickMember(int pickID) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyCancelPickReq.Builder cancelbuilder = IMJourney.IMJourneyCancelPickReq.newBuilder().setUserId(loginId)
                .setJourneyId(journey.getJourneyId())
                .setPickId(pickID);
        IMJourney.IMJourneyCancelPickReq cancelPickReq=cancelbuilder.build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2358;
        imSocketManager.sendRequest(cancelPickReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyCancelPickRsp cancelPickRsp = IMJourney.IMJourneyCancelPickRsp.parseFrom((CodedInputStream)response);
                    Logger.e("取消接人请求 code = "+cancelPickRsp.getResultCode());
                    if(cancelPickRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        //1、更新自己（司机）的信息，订单列表中删除订单 订单列表-1,如果是0，接人状态为PICK_OK，如果不是0，接人状态为PICKOTHERS
                        MemberBean memberBean=journey.getJourneyMembersMap().get(TManager.getInstance().getUserManager().getUser().getUserId());
                        List<JourneyDriveOrderInfo> journeyDriveOrderInfoList= memberBean.getOrderInfoList();
                        for (int i=0;i<journeyDriveOrderInfoList.size();i++) {
                            // An order matches only if its passenger is pickID and its driver is
                            // the current user, so orders involving other drivers stay in the
                            // list.
                            if(journeyDriveOrderInfoList.get(i).getPassenger_id()==pickID&&journeyDriveOrderInfoList.get(i).getDrive_id()==TManager.getInstance().getUserManager().getUser().getUserId()){
                                journeyDriveOrderInfoList.remove(journeyDriveOrderInfoList.get(i));
                            }
                        }
                        Logger.e("journeyDriveOrderInfoList.size = "+journeyDriveOrderInfoList.size());
                        memberBean.setOrderInfoList(journeyDriveOrderInfoList);
                        // Example: a driver with orders for users 4 and 9 cancels 9. One order
                        // remains, so the state is PICKOTHERS. Cancelling 4 afterwards leaves zero
                        // orders and yields PICK_STATUS_OK.
                        if(journeyDriveOrderInfoList.size()==0){
                            memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_OK);
                        }else {
                            memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_PICKOTHERS);
                        }
                        // The driver bean was changed in place, so this put stores the same
                        // reference again.
                        journey.getJourneyMembersMap().put(TManager.getInstance().getUserManager().getUser().getUserId(),memberBean);

                        //2、更新被接人的信息，订单列表中删除订单 订单列表-1,接人状态为WAITING
                        MemberBean memberBean_pick=journey.getJourneyMembersMap().get(pickID);
                        List<JourneyDriveOrderInfo> journeyPickOrderInfoList= memberBean_pick.getOrderInfoList();
                        for (int i=0;i<journeyPickOrderInfoList.size();i++) {
                            if(journeyPickOrderInfoList.get(i).getPassenger_id()==pickID&&journeyPickOrderInfoList.get(i).getDrive_id()==TManager.getInstance().getUserManager().getUser().getUserId()){
                                journeyPickOrderInfoList.remove(journeyPickOrderInfoList.get(i));
                            }
                        }
                        Logger.e("journeyDriveOrderInfoList.size = "+journeyDriveOrderInfoList.size());
                        // The passenger goes back to PICK_STATUS_WAITING regardless of any other
                        // orders it may still list.
                        memberBean_pick.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_WAITING);
                        memberBean_pick.setOrderInfoList(journeyPickOrderInfoList);
                        journey.getJourneyMembersMap().put(TManager.getInstance().getUserManager().getUser().getUserId(), memberBean);

                       //触发更新
                        MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.CANCEL_PICK_SUCCESS);
                        // The event carries pickID so subscribers know which passenger was
                        // released.
                        memberInfoEvent.setPickID(pickID);
                        triggerMemberAllInfoEvent(memberInfoEvent);
                    }else {
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CACEL_PICK_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                    triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CACEL_PICK_FAIL));
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CACEL_PICK_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CACEL_PICK_FAIL));
            }
        });
    }


    /**
     * Records the pushed ready state both in readyStatusMap and on the member's bean, then posts
     * the whole map. The member must already be in the member map.
     */
    public void receiveMemberReadyChangeNotify(IMJourney.IMJourneyMemberReadyChangeNotify notify){
        Logger.e("准备状态更新   id = "+notify.getUserId());
        // A repeated push from the same user overwrites that user's earlier entry.
        readyStatusMap.put(notify.getUserId(),notify.getReadyState());

        MemberBean memberBean= journey.getJourneyMembersMap().
                get(notify.getUserId());

        memberBean.setJourneyreadystate(notify.getReadyState());

        journey.getJourneyMembersMap().put(notify.getUserId(),memberBean);

        // The event carries the accumulated map, so subscribers see every ready state received so
        // far, not only this change.
        triggerMemberAllInfoEvent(new MemberInfoEvent(readyStatusMap, MemberInfoEvent.Event.ReadyStatus_Notify));

    }

    //更新成员信息   包括位置等
    public void receiveMemberInfoChangeNotify(IMJourney.IMJourneyMemberInfoChangedNotify notify){
        //更新成员状态
        MemberBean memberBean= journey.getJourneyMembersMap().
                get(notify.getUserId());

        // A change of the driver flag drives pick state and driver-map membership. Becoming a
        // driver sets PICK_STATUS_OK and adds the bean to the driver map. Becoming a non-driver
        // sets PICK_STATUS_WAITING and removes the bean. If the flag is unchanged, pick state is
        // kept as it was.
        if(memberBean.getJourneydrivertype() != notify.getJourneyMemberInfo().getIsDriver()){
           if(notify.getJourneyMemberInfo().getIsDriver()== IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE ){
                memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_OK);
               journey.getDriverMap().put(notify.getUserId(),memberBean);
           }else{
               memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_WAITING);
               // HashMap.remove of an absent key changes nothing, so this check only skips an
               // empty call.
               if(journey.getDriverMap().containsKey(notify.getUserId())){
                    journey.getDriverMap().remove(notify.getUserId());
               }

           }
        }

        // The new driver type is written after the comparison above, because that comparison needs
        // the old value.
        memberBean.setJourneydrivertype(notify.getJourneyMemberInfo().getIsDriver());
        memberBean.setLocation(notify.getJourneyMemberInfo().getJourneySite());

        journey.getJourneyMembersMap().put(notify.getUserId(),memberBean);

        MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.MemberInfoChangedNotify);
        // The raw notification is attached, so subscribers can read the full message, including
        // fields this handler does not store.
        memberInfoEvent.setMemberInfoChangedNotify(notify);

        triggerMemberAllInfoEvent(memberInfoEvent);

    }

    /**
     * Stores nothing locally; the notification is only forwarded inside a sticky
     * INVITE_ALLREADY_NOTIFY event.
     */
    public void receiveInviteAllReadyNotify(IMJourney.IMJourneyInviteAllReadyNotify notify){
        MemberInfoEvent memberInfoEvent =new MemberInfoEvent(MemberInfoEvent.Event.INVITE_ALLREADY_NOTIFY);
        memberInfoEvent.setInviteAllReadyNotify(notify);
        triggerMemberAllInfoEvent(memberInfoEvent);
    }

    /**
     * Applies a pushed pickup-relation change to the member map. Relation type 0 adds an order to
     * both driver and passenger; any other value removes the matching order from both. Driver and
     * passenger ids come from the notification, so pairs that do not involve the current user are
     * updated too.
     */
    public void receivePickRelationsChangeNotify(IMJourney.IMJourneyPickRelationsChangeNotify notify){
        Logger.e("接送关系变更");

        if(notify.getRelationType()==0){
            //新建接送关系,添加到memberBeanList 中对应的driver与passenger
              //  1、更新司机的信息，订单列表中增加订单 订单列表+1，接人状态为PICKOTHERS
            MemberBean memberBean_driver=journey.getJourneyMembersMap().get(notify.getDriverId());
            List<JourneyDriveOrderInfo> journeyDriveOrderInfoList= memberBean_driver.getOrderInfoList();
            // Only driver id, passenger id, distance and time are copied into the driver's new
            // order. Points, boarding state and order index are left unset.
            IMBaseDefine.IMJourneyDriverOrderInfo journeyDriverOrderInfo=notify.getOrderinfo();
            JourneyDriveOrderInfo journeyDriveOrderInfo=new JourneyDriveOrderInfo();
            journeyDriveOrderInfo.setDrive_id(journeyDriverOrderInfo.getDriverId());
            journeyDriveOrderInfo.setPassenger_id(journeyDriverOrderInfo.getPassengerId());
            journeyDriveOrderInfo.setDistance(journeyDriverOrderInfo.getDistance());
            journeyDriveOrderInfo.setTime(journeyDriverOrderInfo.getTime());
            journeyDriveOrderInfoList.add(journeyDriveOrderInfo);

            // The driver is set to PICKOTHERS unconditionally, since it has just gained an order.
            memberBean_driver.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_PICKOTHERS);

            journey.getJourneyMembersMap().put(notify.getDriverId(),memberBean_driver);

            //  2、更新乘客的信息，订单列表中增加订单 订单列表+1，接人状态为PICKED
            MemberBean memberBean_passenger=journey.getJourneyMembersMap().get(notify.getPassengerId());
            List<JourneyDriveOrderInfo> journeyPassengerOrderInfoList= memberBean_passenger.getOrderInfoList();
            JourneyDriveOrderInfo journeyPassengerOrderInfo=new JourneyDriveOrderInfo();
            // The passenger's copy takes its ids from the notification itself and its distance and
            // time from the order info.
            journeyPassengerOrderInfo.setDrive_id(notify.getDriverId());
            journeyPassengerOrderInfo.setPassenger_id(notify.getPassengerId());
            journeyPassengerOrderInfo.setDistance(journeyDriverOrderInfo.getDistance());
            journeyPassengerOrderInfo.setTime(journeyDriverOrderInfo.getTime());
            journeyPassengerOrderInfoList.add(journeyPassengerOrderInfo);

            memberBean_passenger.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_PICKED);

            journey.getJourneyMembersMap().put(notify.getPassengerId(),memberBean_passenger);


        }else{
            //解除接送关系，从memberBeanList中删除对应的driver与passenger
            //1、更新司机的信息，订单列表中删除订单 订单列表-1,如果是0，接人状态为PICK_OK，如果不是0，接人状态为PICKOTHERS
            MemberBean memberBean_driver=journey.getJourneyMembersMap().get(notify.getDriverId());
            List<JourneyDriveOrderInfo> journeyDriveOrderInfoList= memberBean_driver.getOrderInfoList();
            for (int i=0;i<journeyDriveOrderInfoList.size();i++) {
                // Removes orders whose driver and passenger both match the notification.
                if(journeyDriveOrderInfoList.get(i).getDrive_id()==notify.getDriverId() && journeyDriveOrderInfoList.get(i).getPassenger_id()==notify.getPassengerId()){
                    journeyDriveOrderInfoList.remove(journeyDriveOrderInfoList.get(i));
                }
            }
            memberBean_driver.setOrderInfoList(journeyDriveOrderInfoList);
            // The driver falls back to PICK_STATUS_OK only when no orders remain. For example, two
            // orders minus this one leaves one, so the driver stays PICKOTHERS.
            if(journeyDriveOrderInfoList.size()==0){
                memberBean_driver.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_OK);
            }else {
                memberBean_driver.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_PICKOTHERS);
            }
            journey.getJourneyMembersMap().put(notify.getDriverId(),memberBean_driver);

            //  2、更新乘客的信息，订单列表中删除订单 订单列表-1,接人状态为WAITING
            MemberBean memberBean_passenger=journey.getJourneyMembersMap().get(notify.getPassengerId());
            // A passenger that is no longer in the member map is skipped, and only the driver side
            // is updated.
            if(memberBean_passenger!=null){
                List<JourneyDriveOrderInfo> journeyPassengerOrderInfoList= memberBean_passenger.getOrderInfoList();
                for (int i=0;i<journeyPassengerOrderInfoList.size();i++) {
                    if(journeyPassengerOrderInfoList.get(i).getDrive_id()==notify.getDriverId() && journeyPassengerOrderInfoList.get(i).getPassenger_id()==notify.getPassengerId()){
                        journeyPassengerOrderInfoList.remove(journeyPassengerOrderInfoList.get(i));
                    }
                }
                memberBean_passenger.setOrderInfoList(journeyPassengerOrderInfoList);
                memberBean_passenger.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_WAITING);

                journey.getJourneyMembersMap().put(notify.getPassengerId(),memberBean_passenger);
            }
        }

        // Posted after both beans are updated, for additions and removals alike, with the raw
        // notification attached.
        MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.PICK_RELATIONS_CHANGE_NOTIFY);
        memberInfoEvent.setPickRelationsChangeNotify(notify);
        triggerMemberAllInfoEvent(memberInfoEvent);


    }

    /**
     * Holds the user list from the latest member-change notification. Each call overwrites it, and
     * it is read only inside receiveJourneyMemberChangeNotify.
     */
    private List<IMBaseDefine.IMUserBaseInfo> changeList=new ArrayList<>();

    //行程成员关系发生改变
    public void receiveJourneyMemberChangeNotify(IMJourney.IMJourneyChangeMemberNotify notify) {
        // Takes the notification's changed users, each carrying an id, a name and an avatar.
        changeList = notify.getChgUserIdListList();
        List<Integer> changeIDList=new ArrayList<>();

        for(int i=0;i<changeList.size();i++){
            changeIDList.add(changeList.get(i).getUserId());
        }

        // A deletion removes each listed id from the member map. The members list and the driver
        // map are not touched here.
        if (notify.getChangeType() == IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_DEL) {

           // Ids missing from the map are ignored by HashMap.remove.
           for(int i=0;i<changeList.size();i++){
               journey.getJourneyMembersMap().remove(changeList.get(i).getUserId());
           }
        } else {
            HashMap<Integer, MemberBean> journeyMemberMap = journey.getJourneyMembersMap();

            // An addition stores a new bean holding only avatar and name, replacing any existing
            // bean for that id. TManager.memberAllInfoQuery is then called with the collected ids.
            for (int i=0;i<changeList.size();i++){
                MemberBean memberBean = new MemberBean();
                memberBean.setUrl(changeList.get(i).getAvatarUrl());
                memberBean.setUserName(changeList.get(i).getUserName());
                journeyMemberMap.put(changeList.get(i).getUserId(),memberBean);

            }
            //查询所有成员的信息
            TManager.getInstance().memberAllInfoQuery(changeIDList);

        }

        // A separate list of fresh beans, this time including user ids, is built for the event in
        // both the addition and deletion cases.
        List<MemberBean> list = new ArrayList<>();

        for (int i=0;i<changeList.size();i++){
            MemberBean memberBean=new MemberBean();
            memberBean.setUrl(changeList.get(i).getAvatarUrl());
            memberBean.setUserName(changeList.get(i).getUserName());
            memberBean.setUserID(changeList.get(i).getUserId());
            list.add(memberBean);

        }

        MemberInfoEvent memberInfoEvent= new MemberInfoEvent(MemberInfoEvent.Event.JOURNEY_CHANGE_MEMBER_NOTIFY);
        memberInfoEvent.setChangelist(list);
        memberInfoEvent.setChangeMemberList(changeIDList);
        // The change type is passed along, so subscribers can tell additions from deletions.
        memberInfoEvent.setModifyType(notify.getChangeType());
        triggerMemberAllInfoEvent(memberInfoEvent);
    }

    /**
     * Logs the captain invite notification and forwards it in a sticky InviteEvent; the Journey is
     * not changed.
     */
    public void recieveCaptaionInviteNotify(IMJourney.IMJourneyCaptainInviteNotify notify) {
        Logger.e("IMJourneyCaptainInviteNotify "+notify.toString());

        InviteEvent inviteEvent = new InviteEvent(InviteEvent.Event.CAPTAIN_INVITE_NOTIFY,notify);
        triggerEvent(inviteEvent);
    }

    /**
     * Appends one MemberInviteInfo per relation to the Journey's invite list without clearing the
     * list first. One MEMBER_INVITE_NOTIFY is posted after each relation is added. For example, a
     * notification with three relations posts three events, and by the last one the list holds all
     * three.
     */
    public void receiverMemberInviteNotify(IMJourney.IMJourneyMemberInviteNotify journeyMemberInviteNotify) {
        Logger.e("journeyMemberInviteNotify "+journeyMemberInviteNotify.toString());

        for (IMBaseDefine.IMMemberInviteRelation imMemberInviteRelation : journeyMemberInviteNotify.getInviteRelationListList()) {
            journey.getMemberInviteInfos().add(
                    new MemberInviteInfo(
                            new InTeamMember(imMemberInviteRelation.getInviterId(),imMemberInviteRelation.getInviterAvatar(),
                                    imMemberInviteRelation.getInviterName()),
                            new OutTeamMember(imMemberInviteRelation.getInviteeId(),imMemberInviteRelation.getInviteeAvatar(),
                                    imMemberInviteRelation.getInviteeName()),
                            imMemberInviteRelation.getStatus()));
            // Each post carries the same Journey object, which already includes the relation just
            // added.
            triggerEvent(new JourneyEvent(JourneyEvent.Event.MEMBER_INVITE_NOTIFY, journey));
        }
    }

    /**
     * Refreshes id, name, mode, creator, site, status and time from a pushed change to the
     * required fields, then posts the Journey.
     */
    public void receiveJourneyRequiredInfoChangeNotify(IMJourney.IMJourneyRequiredInfoChangedNotify imJourneyRequiredInfoChangedNotify) {
        Logger.e("imJourneyRequiredInfoChangedNotify"+imJourneyRequiredInfoChangedNotify.toString());

        journey.setJourneyId(imJourneyRequiredInfoChangedNotify.getJourneyInfo().getJourneyId());
        journey.setJourneyName(imJourneyRequiredInfoChangedNotify.getJourneyInfo().getJourneyName());
        journey.setJourneymode(imJourneyRequiredInfoChangedNotify.getJourneyInfo().getJourneyMode());
        journey.setJourneyCreatorId(imJourneyRequiredInfoChangedNotify.getJourneyInfo().getJourneyCreatorId());
        journey.setJourneyDestination(imJourneyRequiredInfoChangedNotify.getJourneyInfo().getJourneySite());
        journey.setJourneystate(imJourneyRequiredInfoChangedNotify.getJourneyInfo().getJourneyStatus());
        journey.setJourneyTime(imJourneyRequiredInfoChangedNotify.getJourneyInfo().getJourneyTime());
        //目的地更新清空
        journey.getArriveDetinationBeanHashMap().clear();
        // The arrival map is emptied before this post, so subscribers do not see arrival data tied
        // to the previous destination.
        triggerEvent(new JourneyEvent(JourneyEvent.Event.REQUIRED_INFO_CHANGED_NOTIFY, journey));
    }

    /**
     * Refreshes the descriptive journey fields from a pushed info change. The notice comparison
     * has to run before setJourneyPublicNotice overwrites the old value.
     */
    public void receiveJourneyInfoChangeNotify(IMJourney.IMJourneyInfoChangedNotify imJourneyInfoChangedNotify)  {
        Logger.e("imJourneyInfoChangedNotify "+imJourneyInfoChangedNotify.toString());

        journey.setJourneyId(imJourneyInfoChangedNotify.getJourneyInfo().getJourneyId());
        journey.setJourneyName(imJourneyInfoChangedNotify.getJourneyInfo().getJourneyName());
        journey.setJourneyAvatar(imJourneyInfoChangedNotify.getJourneyInfo().getJourneyAvatar());
        journey.setJourneyCreatorId(imJourneyInfoChangedNotify.getJourneyInfo().getJourneyCreatorId());
        journey.setJourneyExpiry(imJourneyInfoChangedNotify.getJourneyInfo().getJourneyExpiry());
        journey.setTalkTimeLimite(imJourneyInfoChangedNotify.getJourneyInfo().getTalkTimeLimit());
        journey.setJourneyMemberCnt(imJourneyInfoChangedNotify.getJourneyInfo().getJourneyMemberCnt());
        // Raises the notice-updated flag when the incoming notice differs from the stored one, and
        // this class only ever sets that flag to true. Protobuf getters return non-null strings,
        // so calling equals on the incoming value works even if the stored notice is null.
        // Example: stored "A" and incoming "B" sets the flag; incoming "A" leaves the flag as it
        // was.
        if (!imJourneyInfoChangedNotify.getJourneyInfo().getPublicNotice().equals(journey.getJourneyPublicNotice())) {
            journey.setJourneyPulicNoticeUpdate(true);
        }
        // Written after the comparison, so the flag reflects old versus new.
        journey.setJourneyPublicNotice(imJourneyInfoChangedNotify.getJourneyInfo().getPublicNotice());
        triggerEvent(new JourneyEvent(JourneyEvent.Event.JOURNEY_INFO_CHANGED_NOTIFY, journey));
    }

    /**
     * Only a destroy for the held journey id clears it; a notification for any other id is
     * ignored. The Journey is replaced by an empty one, and JOURNEY_DESTROY_NOTIFY is posted
     * sticky without the Journey attached.
     */
    public void receiveJourneyDestroyNotify(IMJourney.IMJourneyDestroyNotify imJourneyDestroyNotify) {
        Logger.e("imJourneyDestroyNotify "+imJourneyDestroyNotify.toString());
        if (journey.getJourneyId() == imJourneyDestroyNotify.getJourneyId()) {
            journey = new Journey();
            triggerEvent(new JourneyEvent(JourneyEvent.Event.JOURNEY_DESTROY_NOTIFY));
        }


    }

    /**
     * Stores the current speaker, the waiting queue and the talk expiry from the push, then posts
     * the Journey. receiveSpeakVoice later compares incoming voice against this speaker id.
     */
    public void receiveMicphoneStatusNotify(IMJourney.IMJourneyMicroPhoneNotify imJourneyMicroPhoneNotify) {
        Logger.e("imJourneyMicroPhoneNotify "+imJourneyMicroPhoneNotify.toString());
        journey.setSpeakId(imJourneyMicroPhoneNotify.getSpeakingId());
        journey.setWaitIds(imJourneyMicroPhoneNotify.getWaitingIdListList());
        journey.setTalkExpiry(imJourneyMicroPhoneNotify.getTalkexpiry());
        triggerEvent(new JourneyEvent(JourneyEvent.Event.MICPHONE_STATUS_NOTIFY, journey));

    }

    /**
     * Refreshes all journey fields from a mode-change push, using the planned-time field for the
     * journey time.
     */
    public void receiveJourenyModeChangeNotify(IMJourney.IMJourneyModeChangeNotify imJourneyModeChangeNotify) {
        Logger.e("imJourneyModeChangeNotify "+imJourneyModeChangeNotify.toString());
        journey.setJourneyId(imJourneyModeChangeNotify.getJourneyInfo().getJourneyId());
        journey.setJourneyName(imJourneyModeChangeNotify.getJourneyInfo().getJourneyName());
        journey.setJourneyAvatar(imJourneyModeChangeNotify.getJourneyInfo().getJourneyAvatar());
        journey.setJourneyExpiry(imJourneyModeChangeNotify.getJourneyInfo().getJourneyExpiry());
        journey.setTalkTimeLimite(imJourneyModeChangeNotify.getJourneyInfo().getTalkTimeLimit());
        journey.setJourneyPublicNotice(imJourneyModeChangeNotify.getJourneyInfo().getPublicNotice());
        journey.setJourneystate(imJourneyModeChangeNotify.getJourneyInfo().getJourneyStatus());
        journey.setJourneymode(imJourneyModeChangeNotify.getJourneyInfo().getJourneyMode());
        journey.setJourneyDestination(imJourneyModeChangeNotify.getJourneyInfo().getJourneySite());
        journey.setJourneyMemberCnt(imJourneyModeChangeNotify.getJourneyInfo().getJourneyMemberCnt());
        journey.setJourneyTime(imJourneyModeChangeNotify.getJourneyInfo().getJourneyPlanTime());
        journey.setJourneyCreatorId(imJourneyModeChangeNotify.getJourneyInfo().getJourneyCreatorId());
        // As with the required-info push and reqJourneySetMode, the arrival map is emptied on a
        // mode change before the event is posted.
        journey.getArriveDetinationBeanHashMap().clear();

        triggerEvent(new JourneyEvent(JourneyEvent.Event.JOURNEY_MODE_CHANGE_NOTIFY, journey));
    }

    /**
     * Wraps the pushed show flag and client type in a ShowStatus and posts it sticky; nothing is
     * stored here.
     */
    public void receiveDeviceSwitchNotify(IMJourney.IMJourneyClientSwitchShowNotify notify) {
        Logger.e(notify.toString());
        ShowStatus showStatus=new ShowStatus(notify.getHasShow(),notify.getClientType());
        triggerEvent(new ShowStatusEvent(showStatus, ShowStatusEvent.Event.SWITCH_SHOW_NOTIFY));
    }


//行程结束通知

    public void journeyEndNotify(IMJourney.IMJourneyCompletedNotify imJourneyCompletedNotify) {
        // Posts JOURNEY_END without reading the notification and without changing the Journey.
        triggerEvent(new JourneyEvent(JourneyEvent.Event.JOURNEY_END));
    }




    /**
     * Asks the server to destroy the current journey. On success a new empty Journey replaces the
     * old one, and that empty Journey is attached to DESTROY_JOURNEY_OK.
     */
    public void reqDestroyJourney() {
        final int loginId = imLoginManager.getLoginId();

        IMJourney.IMJourneyDestroyReq journeyDestroyReq = IMJourney.IMJourneyDestroyReq.newBuilder().setUserId(loginId)
                .setJourneyId(journey.getJourneyId()).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2321;
        imSocketManager.sendRequest(journeyDestroyReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyDestroyRsp journeyDestroyRsp = IMJourney.IMJourneyDestroyRsp.parseFrom((CodedInputStream)response);
                    Logger.e("journeyDestroyRsp : "+journeyDestroyRsp.toString());
                    if (journeyDestroyRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // The old Journey is dropped entirely, along with its member map, driver
                        // map and invite list.
                        journey = new Journey();
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.DESTROY_JOURNEY_OK, journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.DESTROY_JOURNEY_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.DESTROY_JOURNEY_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.DESTROY_JOURNEY_FAIL));
                Logger.e("onFaild");
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.DESTROY_JOURNEY_FAIL));
                Logger.e("onTimeout");
            }
        });

    }
    /**
     * Joins the journey with the given id; the held Journey's id is not used for this request.
     * Success needs both a success code and a reply join type of JOURNEY_JOIN_TYPE_ARGEE or
     * JOURNEY_JOIN_TYPE_BYKEY; a success code with any other join type posts JOIN_JOURNEY_FAIL.
     */
    public void reqJoinJourney(final int journeyID, final IMBaseDefine.JourneyJoinType journeyJoinType) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyJoinReq journeyJoinReq = IMJourney.IMJourneyJoinReq.newBuilder().setUserId(loginId)
                .setJourneyId(journeyID).setJoinType(journeyJoinType).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2313;
        imSocketManager.sendRequest(journeyJoinReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyJoinRsp journeyJoinRsp = IMJourney.IMJourneyJoinRsp.parseFrom((CodedInputStream)response);
                    Logger.e("journeyJoinRsp : "+journeyJoinRsp.toString());
                    if (journeyJoinRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // The join type is read from the reply, not from the argument, so the
                        // server's value decides the branch.
                        if (journeyJoinRsp.getJoinType() == IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_ARGEE ||
                                journeyJoinRsp.getJoinType() == IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_BYKEY) {
                            //加入车队成功
                            journey = new Journey();
                            // The Journey is reset to empty, and the event carries only the join
                            // type and journey id; no journey details are stored here.
                            triggerEvent(new InviteEvent(InviteEvent.Event.JOIN_JOURNEY_OK,journeyJoinRsp.getJoinType(),journeyJoinRsp.getJourneyId()));
                        } else {
                            triggerEvent(new InviteEvent(InviteEvent.Event.JOIN_JOURNEY_FAIL));
                        }
                    } else if (journeyJoinRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_JOURNEY_IS_NOT_EXIST) {
                        // A journey that does not exist gets its own event, so subscribers can
                        // tell it apart from other failures.
                        triggerEvent(new InviteEvent(InviteEvent.Event.JOIN_JOURNEY_IS_NOT_EXIST));
                    } else {
                        triggerEvent(new InviteEvent(InviteEvent.Event.JOIN_JOURNEY_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new InviteEvent(InviteEvent.Event.JOIN_JOURNEY_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new InviteEvent(InviteEvent.Event.JOIN_JOURNEY_FAIL));
                Logger.e("onFaild");
            }

            @Override
            public void onTimeout() {
                triggerEvent(new InviteEvent(InviteEvent.Event.JOIN_JOURNEY_FAIL));
                Logger.e("onTimeout");
            }
        });
    }

    /**
     * Changes the mode and core settings of the current journey and applies the same defaults as
     * reqCreateJourney: empty text becomes an empty string, a non-positive expiry becomes 15 and a
     * non-positive talk limit becomes 5.
     */
    public void reqJourneySetMode(IMBaseDefine.JOURNEYMODE journeymode, String journeySite,
                                  String journeyTime, String journeyName, int journeyExpity,
                                  final int talkTimeLimit, String publicNotice,
                                  String mySite, IMBaseDefine.JOURNEYDRIVERTYPE journeydrivertype) {
        // The parameters are reassigned in place. The listener captures none of them, so they do
        // not need final copies.
        journeyName = TextUtils.isEmpty(journeyName) ? "" : journeyName;
        journeyExpity = (journeyExpity <= 0) ? 15 : journeyExpity;
        // A new local is needed because the talkTimeLimit parameter is declared final and cannot
        // be reassigned.
        final int talkTimeLimite = (talkTimeLimit <= 0) ? 5 : talkTimeLimit;
        publicNotice = TextUtils.isEmpty(publicNotice) ? "" : publicNotice;
        mySite = TextUtils.isEmpty(mySite) ? "" : mySite;

        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneySetModeReq journeySetModeReq = IMJourney.IMJourneySetModeReq.newBuilder().setUserId(loginId)
                .setJourneyId(journey.getJourneyId()).setJourneyMode(journeymode)
                .setJourneySite(journeySite).setJourneyTime(journeyTime).setJourneyName(journeyName)
                .setJourneyExpiry(journeyExpity).setTalkTimeLimit(talkTimeLimite)
                .setPublicNotice(publicNotice).setMySite(mySite).setIsDriver(journeydrivertype).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2338;
        imSocketManager.sendRequest(journeySetModeReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneySetModeRsp journeySetModeRsp = IMJourney.IMJourneySetModeRsp.parseFrom((CodedInputStream)response);
                    Logger.e("journeySetModeRsp : "+journeySetModeRsp.toString());
                    if (journeySetModeRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // On success the Journey is refreshed from the reply rather than from the
                        // arguments, so server-side adjustments show up locally.
                        journey.setJourneyId(journeySetModeRsp.getJourneyInfo().getJourneyId());
                        journey.setJourneyName(journeySetModeRsp.getJourneyInfo().getJourneyName());
                        journey.setJourneyAvatar(journeySetModeRsp.getJourneyInfo().getJourneyAvatar());
                        journey.setJourneyExpiry(journeySetModeRsp.getJourneyInfo().getJourneyExpiry());
                        journey.setTalkTimeLimite(journeySetModeRsp.getJourneyInfo().getTalkTimeLimit());
                        journey.setJourneyPublicNotice(journeySetModeRsp.getJourneyInfo().getPublicNotice());
                        journey.setJourneystate(journeySetModeRsp.getJourneyInfo().getJourneyStatus());
                        journey.setJourneymode(journeySetModeRsp.getJourneyInfo().getJourneyMode());
                        journey.setJourneyDestination(journeySetModeRsp.getJourneyInfo().getJourneySite());
                        journey.setJourneyMemberCnt(journeySetModeRsp.getJourneyInfo().getJourneyMemberCnt());
                        journey.setJourneyTime(journeySetModeRsp.getJourneyInfo().getJourneyPlanTime());
                        journey.setJourneyCreatorId(journeySetModeRsp.getJourneyInfo().getJourneyCreatorId());
                        // The arrival map is cleared before SET_MODE_OK is posted, matching the
                        // mode-change notification.
                        journey.getArriveDetinationBeanHashMap().clear();
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MODE_OK,journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MODE_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MODE_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MODE_FAIL));
                Logger.e("onFaild");
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MODE_FAIL));
                Logger.e("onTimeout");
            }
        });
    }

    //设置成员信息（是否司机、位置）
    public void reqJourneyMemberInfoSet(final IMBaseDefine.JOURNEYMODE journeyMode,
                                        final IMBaseDefine.JOURNEYDRIVERTYPE journeyDriverType, final String journeySite) {
        // Sets this user's driver flag and site for the current journey. The user id in the reply
        // selects which bean is updated, and that bean must already be in the member map.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyMemberInfoSetReq journeyMemberInfoSetReq = IMJourney.IMJourneyMemberInfoSetReq.newBuilder()
                .setUserId(loginId).setJourneyId(journey.getJourneyId()).setJourneyMode(journeyMode)
                .setIsDriver(journeyDriverType).setJourneySite(journeySite).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2327;
        imSocketManager.sendRequest(journeyMemberInfoSetReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyMemberInfoSetRsp journeyMemberInfoSetRsp = IMJourney.IMJourneyMemberInfoSetRsp.parseFrom((CodedInputStream)response);
                    Logger.e("journeyMemberInfoSetRsp : "+journeyMemberInfoSetRsp.toString());
                    if (journeyMemberInfoSetRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {

                        // The bean is looked up by the reply's user id rather than the login id,
                        // so the server's answer decides whose bean changes.
                        MemberBean memberBean= journey.getJourneyMembersMap().get(journeyMemberInfoSetRsp.getUserId());

                        // Mirrors receiveMemberInfoChangeNotify: a change of the driver flag moves
                        // the bean into or out of the driver map and resets its pick state.
                        if (memberBean.getJourneydrivertype() != journeyMemberInfoSetRsp.getJourneyMemberInfo().getIsDriver()) {
                            if (journeyMemberInfoSetRsp.getJourneyMemberInfo().getIsDriver() == IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE) {
                                memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_OK);
                                journey.getDriverMap().put(journeyMemberInfoSetRsp.getUserId(), memberBean);
                            } else {
                                memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_WAITING);
                                if(journey.getDriverMap().containsKey(journeyMemberInfoSetRsp.getUserId())){
                                    journey.getDriverMap().remove(journeyMemberInfoSetRsp.getUserId());
                                }

                            }
                        }


                        memberBean.setLocation(journeyMemberInfoSetRsp.getJourneyMemberInfo().getJourneySite());
                        // The new driver type is written only after the comparison above has used
                        // the old one.
                        memberBean.setJourneydrivertype(journeyMemberInfoSetRsp.getJourneyMemberInfo().getIsDriver());

                        journey.getJourneyMembersMap().put(journeyMemberInfoSetRsp.getUserId(), memberBean);

                        // The event carries the member info from the reply.
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.MEMBER_INFO_SET_OK,
                                journeyMemberInfoSetRsp.getJourneyMemberInfo()));

                    } else {

                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.MEMBER_INFO_SET_FAIL));

                    }
                } catch (IOException e) {


                    triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.MEMBER_INFO_SET_FAIL));
                }
            }

            @Override
            public void onFaild() {

                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.MEMBER_INFO_SET_FAIL));

                Logger.e("onFaild");
            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.MEMBER_INFO_SET_FAIL));

                Logger.e("onTimeout");
            }
        });
    }


    /**
     * Asks the server to remove the given users. On success each id is dropped from the member map
     * and from the members list, and the set itself is attached to CAPTAIN_REMOVE_OK.
     */
    public void reqJourneyRemoveMember(Set<Integer> userIds) {
        final IMJourney.IMJourneyCaptainRemoveMemberReq captainRemoveMemberReq = IMJourney.IMJourneyCaptainRemoveMemberReq.newBuilder()
                .setUserId(imLoginManager.getLoginId())
                .setJourneyId(journey.getJourneyId())
                .addAllUserIdList(userIds)
                .build();

        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2318;

        imSocketManager.sendRequest(captainRemoveMemberReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {


                    IMJourney.IMJourneyCaptainRemoveMemberRsp journeyCaptainInviteRsp = IMJourney.IMJourneyCaptainRemoveMemberRsp.parseFrom((CodedInputStream)response);
                    Logger.e("reqJourneyRemoveMember " + journeyCaptainInviteRsp.toString());
                    if (journeyCaptainInviteRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        MemberInfoEvent memberInfoEvent= new MemberInfoEvent(MemberInfoEvent.Event.CAPTAIN_REMOVE_OK);
                        memberInfoEvent.setUserIds(userIds);

                        HashMap<Integer,MemberBean> membersMap = journey.getJourneyMembersMap();

                        for (int userID : userIds) {
                            if (membersMap.containsKey(userID)) {
                                membersMap.remove(userID);
                            }

                            // Stops right after the first match, because removing from a list
                            // during a for-each makes the next step throw
                            // ConcurrentModificationException. Each id is therefore removed from
                            // the members list at most once.
                            for (InTeamMember inTeamMember : journey.getMembers()) {
                                if (inTeamMember.getUserId() == userID) {
                                    journey.getMembers().remove(inTeamMember);
                                    break;
                                }
                            }
                        }

                        // The map was changed in place, so this stores the same object again.
                        journey.setJourneyMembersMap(membersMap);

                        //删除成功
                        triggerMemberAllInfoEvent(memberInfoEvent);
                    } else {
                        //删除失败
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CAPTAIN_REMOVE_FAIL));
                    }
                } catch (IOException e) {
                    //删除失败
                    triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CAPTAIN_REMOVE_FAIL));
                }
            }

            @Override
            public void onFaild() {
                //删除失败
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CAPTAIN_REMOVE_FAIL));
            }

            @Override
            public void onTimeout() {
                //删除失败
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.CAPTAIN_REMOVE_FAIL));
            }
        });
    }
    /**
     * Looks up pending invite notifications by login id only, stores the list on the Journey and
     * posts QUERY_INVITE_NOTIFY_OK.
     */
    public void reqJourneyQueryInviteNotify() {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryInviteNotifyReq journeyQueryInviteNotifyReq = IMJourney.IMJourneyQueryInviteNotifyReq.newBuilder()
                .setUserId(loginId)

                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2386;
        imSocketManager.sendRequest(journeyQueryInviteNotifyReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryInviteNotifyRsp journeyQueryInviteNotifyRsp = IMJourney.IMJourneyQueryInviteNotifyRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyQueryInviteNotifyRsp.toString());
                    if (journeyQueryInviteNotifyRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // The list from the reply replaces whatever the Journey held before.
                        journey.setInviteNotifies(journeyQueryInviteNotifyRsp.getInviteNotifyListList());
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INVITE_NOTIFY_OK,journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INVITE_NOTIFY_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INVITE_NOTIFY_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INVITE_NOTIFY_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_INVITE_NOTIFY_FAIL));
            }
        });
    }

    /**
     * Fetches the invite relations of the current journey and rebuilds the local invite list from
     * them.
     */
    public void reqJourneyQueryMemberInviteList() {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryMemberInviteListReq journeyQueryMemberInviteListReq = IMJourney.IMJourneyQueryMemberInviteListReq.newBuilder()
                .setUserId(loginId)
                .setJourneyId(journey.getJourneyId())
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2384;
        imSocketManager.sendRequest(journeyQueryMemberInviteListReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryMemberInviteListRsp journeyQueryMemberInviteListRsp = IMJourney.IMJourneyQueryMemberInviteListRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyQueryMemberInviteListRsp.toString());
                    // The list is cleared as soon as a reply parses, before the result code is
                    // checked, and is refilled only on success.
                    journey.getMemberInviteInfos().clear();
                    if (journeyQueryMemberInviteListRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        for (IMBaseDefine.IMMemberInviteRelation relation : journeyQueryMemberInviteListRsp.getInviteRelationListList()) {
                            MemberInviteInfo memberInviteInfo = new MemberInviteInfo(
                                    new InTeamMember(relation.getInviterId(), relation.getInviterAvatar(), relation.getInviterName()),
                                    new OutTeamMember(relation.getInviteeId(), relation.getInviteeAvatar(), relation.getInviteeName()),
                                    relation.getStatus());
                            journey.getMemberInviteInfos().add(memberInviteInfo);
                        }
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MEMBER_INVITE_LIST_OK,journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MEMBER_INVITE_LIST_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MEMBER_INVITE_LIST_FAIL));
                }
            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MEMBER_INVITE_LIST_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MEMBER_INVITE_LIST_FAIL));
            }
        });
    }

    /**
     * Submits the given users as invitees under the current journey and posts only
     * MEMBER_INVITE_OK or MEMBER_INVITE_FAIL. The local invite list is not touched here; it
     * changes through receiverMemberInviteNotify and reqJourneyQueryMemberInviteList.
     */
    public void reqJourneyMemberInvite(Set<Integer> userIds) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyMemberInviteReq journeyMemberInviteReq = IMJourney.IMJourneyMemberInviteReq.newBuilder()
                .setUserId(loginId)
                .setJourneyId(journey.getJourneyId())
                .addAllUserIdList(userIds)
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2310;
        imSocketManager.sendRequest(journeyMemberInviteReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyMemberInviteRsp journeyMemberInviteRsp = IMJourney.IMJourneyMemberInviteRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyMemberInviteRsp.toString());
                    if (journeyMemberInviteRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        //邀请提交成功
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.MEMBER_INVITE_OK));
                    } else {
                        //邀请提交失败
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.MEMBER_INVITE_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.MEMBER_INVITE_FAIL));
                }
            }

            @Override
            public void onFaild() {
                //邀请提交失败
                triggerEvent(new JourneyEvent(JourneyEvent.Event.MEMBER_INVITE_FAIL));
            }

            @Override
            public void onTimeout() {
                //邀请提交失败
                triggerEvent(new JourneyEvent(JourneyEvent.Event.MEMBER_INVITE_FAIL));
            }
        });

    }

    /**
     * Starts the journey whose id comes from TManager.getJourney rather than from the field here.
     * The outcome is posted as START_JOURNEY_SUCCESS or START_JOURNEY_FAIL.
     */
    public void startJourney(){
        final int loginId = imLoginManager.getLoginId();

        IMJourney.IMJourneyStartJourneyReq imJourneyNaviStartReq= IMJourney.IMJourneyStartJourneyReq.newBuilder()
                .setJourneyId(TManager.getInstance().getJourney().getJourneyId()).setUserId(loginId).build();

        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2355;

        imSocketManager.sendRequest(imJourneyNaviStartReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyStartJourneyRsp imJourneyNaviStartRsp= IMJourney.IMJourneyStartJourneyRsp.parseFrom((CodedInputStream)response);
                    Logger.e("开启行程 code = "+imJourneyNaviStartRsp.getResultCode());
                    if(imJourneyNaviStartRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.START_JOURNEY_SUCCESS));
                    }else {
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.START_JOURNEY_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.START_JOURNEY_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.START_JOURNEY_FAIL));

            }
        });
    }

    /**
     * Posts JOURNEY_START_NOTIFY only when the pushed id matches the held journey; the Journey
     * itself is not changed.
     */
    public void receiveStartJourneyNotify(IMJourney.IMJourneyStartJourneyNotify imStartJourneyNotify){
        Logger.e("imStartJourneyNotify "+imStartJourneyNotify.toString());
        if (journey.getJourneyId() == imStartJourneyNotify.getJourneyId())
            triggerEvent(new JourneyEvent(JourneyEvent.Event.JOURNEY_START_NOTIFY));
    }

    //上传导航列表
    public void uploadGuideList(List<String> guideListStr,int strategy){
        // Uploads the route steps as strings together with the strategy number. The journey id
        // comes from TManager.getJourney.
        final int loginId=imLoginManager.getLoginId();
        Logger.e("上传guidelist id = "+loginId+"size = "+guideListStr.size());
        IMJourney.IMJourneyUploadGuideListReq.Builder uploadGuideListReqBuilder=IMJourney.IMJourneyUploadGuideListReq.newBuilder();
        // Steps are added in list order, so an empty list sends a request with no steps.
        for(int i=0;i<guideListStr.size();i++){
            uploadGuideListReqBuilder.addStepList(guideListStr.get(i));
        }
        uploadGuideListReqBuilder.setUserId(loginId);
        uploadGuideListReqBuilder.setJourneyId(TManager.getInstance().getJourney().getJourneyId());
        // The strategy value is passed through unchanged.
        uploadGuideListReqBuilder.setNaviStrategy(strategy);

        IMJourney.IMJourneyUploadGuideListReq journeyUploadGuideListReq=uploadGuideListReqBuilder.build();

        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2335;

        imSocketManager.sendRequest(journeyUploadGuideListReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyUploadGuideListRsp imGuideListRsp =IMJourney.IMJourneyUploadGuideListRsp.parseFrom((CodedInputStream)response);
                    if(imGuideListRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        Logger.e("上传GuideList成功");
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GUIDELIST_SUCCESS));
                    }else {
                        Logger.e("上传GuideList失败");
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GUIDELIST_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                Logger.e("上传GuideList失败");
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GUIDELIST_FAIL));
            }

            @Override
            public void onTimeout() {
                Logger.e("上传GuideList失败");
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GUIDELIST_FAIL));

            }
        });


    }

    /**
     * Sends a microphone action of the given type. On success the type echoed by the server is
     * stored on the Journey and ASK_FOR_MICPHONE_OK is posted. RESULTCODE_ALREADYSPEAKING posts
     * nothing and leaves the stored state as it is.
     */
    public void reqJourneyMicphone(final IMBaseDefine.MicroPhoneType microPhoneType) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyMicroPhoneReq journeyMicroPhoneReq = IMJourney.IMJourneyMicroPhoneReq.newBuilder()
                .setUserId(loginId)
                .setJourneyId(journey.getJourneyId())
                .setMicrophoneType(microPhoneType)
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2330;
        imSocketManager.sendRequest(journeyMicroPhoneReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyMicroPhoneRsp journeyMicroPhoneRsp = IMJourney.IMJourneyMicroPhoneRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyMicroPhoneRsp.toString());
                    if (journeyMicroPhoneRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // The reply's type is stored rather than the argument, so local state
                        // follows the server.
                        journey.setMicroPhoneType(journeyMicroPhoneRsp.getMicrophoneType());
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.ASK_FOR_MICPHONE_OK, journey));
                    } else if (journeyMicroPhoneRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_ALREADYSPEAKING) {
                        //已经在说话，不做处理
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.ASK_FOR_MICPHONE_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.ASK_FOR_MICPHONE_FAIL));
                }

            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.ASK_FOR_MICPHONE_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.ASK_FOR_MICPHONE_FAIL));

            }
        });
    }

    /**
     * Queries the current speaker and waiting list for the current journey and stores them. Unlike
     * the microphone push, this path does not update the talk expiry.
     */
    public void reqMicphoneStatus() {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryMicrophoneStatusReq journeyQueryMicrophoneStatusReq = IMJourney.IMJourneyQueryMicrophoneStatusReq.newBuilder()
                .setUserId(loginId)
                .setJourneyId(journey.getJourneyId())
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2396;
        imSocketManager.sendRequest(journeyQueryMicrophoneStatusReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryMicrophoneStatusRsp journeyQueryMicrophoneStatusRsp = IMJourney.IMJourneyQueryMicrophoneStatusRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyQueryMicrophoneStatusRsp.toString());
                    if (journeyQueryMicrophoneStatusRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        journey.setSpeakId(journeyQueryMicrophoneStatusRsp.getSpeakingId());
                        journey.setWaitIds(journeyQueryMicrophoneStatusRsp.getWaitingIdListList());
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MICPHONE_STATUS_OK, journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MICPHONE_STATUS_FAIL));
                    }
                } catch (IOException e) {
                    triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MICPHONE_STATUS_FAIL));
                }


            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MICPHONE_STATUS_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_MICPHONE_STATUS_FAIL));
            }
        });

    }

    /**
     * Sends one chunk of recorded audio addressed to the in-team member ids of the current
     * journey. ByteString.copyFrom copies the array, so the caller may reuse its buffer
     * afterwards. All three callbacks are empty, so no result is reported.
     */
    public void reqJourneySpeaking(byte[] voiceData) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneySpeakingReq journeySpeakingReq = IMJourney.IMJourneySpeakingReq.newBuilder()
                .setUserId(loginId)
                .setJourneyId(journey.getJourneyId())
                .addAllMemberIdList(journey.getInteamIds())
                .setVoiceData(ByteString.copyFrom(voiceData))
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2333;
        imSocketManager.sendRequest(journeySpeakingReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFaild() {

            }

            @Override
            public void onTimeout() {

            }
        });

    }

    /**
     * Voice is dropped while this user is muted, and also when the sender is not the stored
     * speaker; otherwise the bytes are posted as a non-sticky VoiceDataEvent.
     */
    public void receiveSpeakVoice(IMJourney.IMJourneySpeakingNotify journeySpeakingNotify) {
        Logger.e("journeySpeakingNotify:" + journeySpeakingNotify.getVoiceData().toString());
        //静音时，或者说话人不是当前发言人时不播放，否则播放
        if (journey.getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES)
            return;
        // Example: with speakId 12, data from user 12 is played and data from user 30 is dropped
        // until a microphone update changes speakId.
        if (journey.getSpeakId() == journeySpeakingNotify.getUserId()) {
            // toByteArray copies the ByteString into a new array for the event.
            VoiceDataEvent voiceDataEvent=new VoiceDataEvent(journeySpeakingNotify.getVoiceData().toByteArray());
            triggerEvent(voiceDataEvent);
        }
    }

    //导航到达目的地
    public void reqDestinationInfo(String distance,String time){
        // Uploads the remaining distance and time strings for the current journey. On success the
        // parsed reply is attached to UPLOAD_DESTINATION_INFO_SUCCESS.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyUploadTotalArrivalInfoReq journeyUploadTotalArrivalInfoRep=IMJourney.IMJourneyUploadTotalArrivalInfoReq.newBuilder().
                setJourneyId(journey.getJourneyId()).setUserId(loginId).setDistance(distance).setTime(time).build();


        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2361;
        imSocketManager.sendRequest(journeyUploadTotalArrivalInfoRep, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyUploadTotalArrivalInfoRsp journeyUploadTotalArrivalInfoRsp=IMJourney.IMJourneyUploadTotalArrivalInfoRsp.parseFrom((CodedInputStream)response);
                    if(journeyUploadTotalArrivalInfoRsp.getResultCode()==IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        Logger.e("上传目的地信息成功");
                        MemberInfoEvent memberInfoEvent =new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_DESTINATION_INFO_SUCCESS);
                        memberInfoEvent.setUploadTotalArrivalInfoRsp(journeyUploadTotalArrivalInfoRsp);
                        triggerMemberAllInfoEvent(memberInfoEvent);
                    }else{
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_DESTINATION_INFO_FAIL));

                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_DESTINATION_INFO_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_DESTINATION_INFO_FAIL));

            }
        });
    }

    //位置分享 参数为经纬度
    public void reqLocationInfo(double latitude,double longitude,String jsonStr,String distance,String speed,int status){
        // A null journey falls back to id 0 for this request.
        int journalID = journey == null ? 0 :journey.getJourneyId();

        // Coordinates go out as doubles; the JSON string, distance and speed go out as text, and
        // status as an int, all unchanged.
        IMJourney.IMJourneyLocationShareReq journeyLocationShareReq= IMJourney.IMJourneyLocationShareReq.newBuilder().
                setJourneyId(journalID).setUserId(imLoginManager.getLoginId())
                .setLatitude(latitude).setLongitude(longitude).setLocationinfo(jsonStr)
                .setDrivedistance(distance).setSpeed(speed).setStatus(status).build();

        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2315;
        imSocketManager.sendRequest(journeyLocationShareReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyLocationShareRsp locationShareRsp = IMJourney.IMJourneyLocationShareRsp.parseFrom((CodedInputStream)response);
                    // Both outcomes are posted, so a subscriber can follow each upload.
                    if(locationShareRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GPS_SUCCESS));
                    }else {
                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GPS_FAIL));

                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GPS_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GPS_FAIL));

            }
        });
    }

    //接受gps分析派发receive gps 事件
    public void receiveGPSShareNotify(IMJourney.IMJourneyLocationNotify journeyLocationNotify){
        // Location pushes for any other journey id are ignored. Matching ones are forwarded
        // unchanged in a sticky UPLOAD_GPS_NOTIFY event and are not stored.
        if(journey.getJourneyId()==journeyLocationNotify.getJourneyId()){
            MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.UPLOAD_GPS_NOTIFY);
            memberInfoEvent.setJourneyLocationNotify(journeyLocationNotify);
            triggerMemberAllInfoEvent(memberInfoEvent);
            Logger.e(journeyLocationNotify.toString());
        }
    }

    /**
     * Posts a sticky GuideListEvent for route pushes of the held journey and ignores pushes for
     * any other id.
     */
    public void receiveGuidelistNotify(IMJourney.IMJourneyUploadGuideListNotify journeyUploadGuideListNotify){
        Logger.e("IMJourneyUploadGuideListNotify "+journeyUploadGuideListNotify.toString());
        if(this.journey.getJourneyId()==journeyUploadGuideListNotify.getJourneyId()){
            EventBus.getDefault().postSticky(new GuideListEvent(journeyUploadGuideListNotify));
        }
    }

    /**
     * Applies the same journey-id filter to intersection pushes and posts matching ones as a
     * sticky GuidePointEvent.
     */
    public void receiveGuidePointNotify(IMJourney.IMJourneyIntersectionNotify imJourneyIntersectionNotify) {
        if(this.journey.getJourneyId()==imJourneyIntersectionNotify.getJourneyId()){
            EventBus.getDefault().postSticky(new GuidePointEvent(imJourneyIntersectionNotify));
        }
    }

    /**
     * Forwards arrival time and distance changes for the held journey; nothing is stored locally.
     */
    public void receiveArriveDestinationNotify(IMJourney.IMJourneyMemberTotalArrivalInfoChangeNotify memberTotalArrivalInfoChangeNotify) {
        if (journey.getJourneyId() == memberTotalArrivalInfoChangeNotify.getJourneyId()) {
            MemberInfoEvent memberInfoEvent = new MemberInfoEvent(MemberInfoEvent.Event.ARRIVE_TIMEANDDISTANCE_CHANGENOTIFY);
            memberInfoEvent.setMemberTotalArrivalInfoChangeNotify(memberTotalArrivalInfoChangeNotify);
            triggerMemberAllInfoEvent(memberInfoEvent);
        }
    }

    //设置静音状态
    public void reqJourneySetMuteStatus(IMBaseDefine.MuteStatusType muteStatusType) {
        // Sets the mute state for this user in the current journey. On success the state echoed by
        // the server is stored, and receiveSpeakVoice checks it before playing any audio.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneySetMuteStatusReq journeySetMuteStatusReq = IMJourney.IMJourneySetMuteStatusReq.newBuilder()
                .setUserId(loginId)
                .setJourneyId(journey.getJourneyId())
                .setMutestatus(muteStatusType)
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2364;
        imSocketManager.sendRequest(journeySetMuteStatusReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneySetMuteStatusRsp journeySetMuteStatusRsp = IMJourney.IMJourneySetMuteStatusRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeySetMuteStatusRsp.toString());
                    if (journeySetMuteStatusRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // The stored value comes from the reply, not from the argument.
                        journey.setMuteStatusType(journeySetMuteStatusRsp.getMutestatus());
                        // The event carries no Journey, so subscribers read the new mute state
                        // through getJourney.
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MUTE_STATUS_OK));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MUTE_STATUS_FAIL));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MUTE_STATUS_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.SET_MUTE_STATUS_FAIL));
            }
        });

    }



    /**
     * Reports navigation start with the given time string. The reply, failures and timeouts are
     * all ignored.
     */
    public void repNaviStart(String time){
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyNaviStartReq journeyNaviStartReq= IMJourney.IMJourneyNaviStartReq.newBuilder().setUserId(loginId).
                setJourneyId(journey.getJourneyId()).setStartTime(time).build();

        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2371;
        imSocketManager.sendRequest(journeyNaviStartReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFaild() {

            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * Reports arrival with time, picture url, distance and duration strings. Failures are only
     * logged, and nothing is posted.
     */
    public void repNaviEnd(String arriveTime,String picUrl,String driving_distance,String driving_time){
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyNaviEndReq journeyNaviEndReq= IMJourney.IMJourneyNaviEndReq.newBuilder().setUserId(loginId).
                setJourneyId(journey.getJourneyId()).setArriveTime(arriveTime).setPicUrl(picUrl).
                setDrivingDistance(driving_distance).setDrivingTime(driving_time).build();

        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2349;
        imSocketManager.sendRequest(journeyNaviEndReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFaild() {
                Logger.e("到达目的地请求失败");
            }

            @Override
            public void onTimeout() {
                Logger.e("到达目的地请求失败");
            }
        });
    }


    //查询所有行程信息
    public void reqJourneyQueryAllStatus() {
        // Restores the whole journey state for this user from one reply: ids, microphone and mute
        // state, journey details, invite relations, members, per-member details and online states.
        // It then posts QUERY_JOURNEY_ALL_STATUS_OK. Only the login id is sent, so this works when
        // the Journey is still empty.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryAllStatusReq journeyQueryAllStatusReq = IMJourney.IMJourneyQueryAllStatusReq.newBuilder()
                .setUserId(loginId)
                .build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2400;
        imSocketManager.sendRequest(journeyQueryAllStatusReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryAllStatusRsp journeyQueryAllStatusRsp = IMJourney.IMJourneyQueryAllStatusRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyQueryAllStatusRsp.toString());
                    if (journeyQueryAllStatusRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // The top-level id is set here and then overwritten by the journey info's
                        // id a few steps later, so the info's id is the one that remains.
                        journey.setJourneyId(journeyQueryAllStatusRsp.getJourneyId());
                        journey.setSpeakId(journeyQueryAllStatusRsp.getSpeakingId());
                        journey.setTalkExpiry(journeyQueryAllStatusRsp.getTalkexpiry());
                        journey.setWaitIds(journeyQueryAllStatusRsp.getWaitingIdListList());
                        journey.setMuteStatusType(journeyQueryAllStatusRsp.getMutestatus());
                        journey.setJourneyId(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyId());
                        journey.setJourneyName(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyName());
                        journey.setJourneyAvatar(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyAvatar());
                        journey.setJourneyExpiry(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyExpiry());
                        journey.setTalkTimeLimite(journeyQueryAllStatusRsp.getJourneyInfo().getTalkTimeLimit());
                        journey.setJourneyPublicNotice(journeyQueryAllStatusRsp.getJourneyInfo().getPublicNotice());
                        journey.setJourneystate(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyStatus());
                        journey.setJourneymode(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyMode());
                        journey.setJourneyDestination(journeyQueryAllStatusRsp.getJourneyInfo().getJourneySite());
                        journey.setJourneyMemberCnt(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyMemberCnt());
                        journey.setJourneyTime(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyPlanTime());
                        journey.setJourneyCreatorId(journeyQueryAllStatusRsp.getJourneyInfo().getJourneyCreatorId());
                        // In the shown code, only this query stores the journey key on the
                        // Journey.
                        journey.setKey(journeyQueryAllStatusRsp.getJourneyInfo().getKey());
                        // The members list and the invite list are cleared before being refilled,
                        // so entries from an earlier state do not survive. The member map is
                        // merged instead.
                        journey.getMembers().clear();
                        journey.getMemberInviteInfos().clear();
                        for (IMBaseDefine.IMMemberInviteRelation relation : journeyQueryAllStatusRsp.getInviteRelationListList()) {
                            MemberInviteInfo memberInviteInfo = new MemberInviteInfo(
                                    new InTeamMember(relation.getInviterId(), relation.getInviterAvatar(), relation.getInviterName()),
                                    new OutTeamMember(relation.getInviteeId(), relation.getInviteeAvatar(), relation.getInviteeName()),
                                    relation.getStatus());
                            journey.getMemberInviteInfos().add(memberInviteInfo);
                        }
                        //更新以及初始化成员信息
                        for (IMBaseDefine.IMUserBaseInfo imUserBaseInfo : journeyQueryAllStatusRsp.getJourneyInfo().getUserInfoList()) {
                            InTeamMember inTeamMember = new InTeamMember(imUserBaseInfo.getUserId(), imUserBaseInfo.getAvatarUrl(),
                                    imUserBaseInfo.getUserName());
                            journey.getMembers().add(inTeamMember);

                        }
                        //记录成员信息
                        List<IMBaseDefine.IMJourneyMemberAllInfo> imJourneyMemberAllInfos= journeyQueryAllStatusRsp.getMemberInfoListList();

                        Logger.e("查询成员信息成功 成员个数 "+imJourneyMemberAllInfos.size());

                            //设置给journey类中
                            HashMap<Integer,MemberBean> membersMap= journey.getJourneyMembersMap();

                            if(membersMap==null){
                                membersMap=new HashMap<Integer,MemberBean>();
                            }
                            //更新成员信息
                            for(int i=0;i<imJourneyMemberAllInfos.size();i++){
                                IMBaseDefine.IMJourneyMemberAllInfo memberAllInfo =imJourneyMemberAllInfos.get(i);
                                MemberBean memberBean= null;

                                // Existing beans are updated in place, so references held
                                // elsewhere see the new values; ids not yet present get a new
                                // bean.
                                if(!membersMap.containsKey(memberAllInfo.getUserId())){
                                    memberBean=new MemberBean();
                                }else {
                                    memberBean= membersMap.get(memberAllInfo.getUserId());
                                }

                                memberBean.setJourneynavistate(memberAllInfo.getNaviStatus());
                                memberBean.setUserName(memberAllInfo.getUserInfo().getUserName());
                                memberBean.setUserID(memberAllInfo.getUserId());
                                memberBean.setUrl(memberAllInfo.getUserInfo().getAvatarUrl());
                                memberBean.setJourneydrivertype(memberAllInfo.getIsDriver());
                                memberBean.setLocation(memberAllInfo.getJourneySite());
                                memberBean.setPickStatusType(memberAllInfo.getPickStatus());
                                memberBean.setJourneyreadystate(memberAllInfo.getReadyStatus());
                                // As in queryMemberInfo, each order list is rebuilt from the
                                // reply, replacing locally added orders.
                                memberBean.setOrderInfoList(getDriveOrderInfoList(memberAllInfo.getOrderInfolistList()));
                                membersMap.put(memberAllInfo.getUserId(),memberBean);


                        }
                        //获取成员在线状态
                        List<IMBaseDefine.IMJourneyMembersOnlineState> journeyMembersOnlineStateList= journeyQueryAllStatusRsp.getMembersStatusList();
                        // Online states are written by id onto beans in the map, so each user
                        // listed here must have a bean.
                        for(int i=0;i<journeyMembersOnlineStateList.size();i++){
                            int userID=journeyMembersOnlineStateList.get(i).getUserId();
                            int onlineState=journeyMembersOnlineStateList.get(i).getUserStatus();
                            membersMap.get(userID).setOnlineState(onlineState);
                        }
                        //设置给journey类中
                        journey.setJourneyMembersMap(membersMap);
                        // Invite notifications are stored last, just before the single success
                        // event.
                        journey.setInviteNotifies(journeyQueryAllStatusRsp.getInviteNotifyListList());
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_JOURNEY_ALL_STATUS_OK, journey));


                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_JOURNEY_ALL_STATUS_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_JOURNEY_ALL_STATUS_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_JOURNEY_ALL_STATUS_FAIL));
            }
        });
    }


    //请求导航guidelist
    public void queryGuideList(){
        // Fetches the guide lists for the current journey and posts them in
        // QUERY_GUIDELIST_SUCCESS; nothing is stored locally.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryGuideListReq queryGuideListReq=IMJourney.IMJourneyQueryGuideListReq.newBuilder()
                                                               .setJourneyId(journey.getJourneyId())
                                                               .setUserId(loginId).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2402;
        imSocketManager.sendRequest(queryGuideListReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryGuideListRsp journeyQueryGuideListRsp=IMJourney.IMJourneyQueryGuideListRsp.parseFrom((CodedInputStream)response);
                    List<IMJourney.IMJourneyUploadGuideListNotify> uploadGuideListNotifies= journeyQueryGuideListRsp.getGuidelistsList();
                    MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.QUERY_GUIDELIST_SUCCESS);
                    memberInfoEvent.setGuideListNotifyList(uploadGuideListNotifies);
                    triggerMemberAllInfoEvent(memberInfoEvent);
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.QUERY_GUIDELIST_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.QUERY_GUIDELIST_FAIL));

            }
        });
    }


    //查询位置信息
    public void queryLocationInfo(){
        // Fetches member locations of the current journey and forwards the list in
        // QUERY_MEMBERLOCATION_SUCCESS; nothing is stored.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryMembersLocationReq queryMembersLocationReq=IMJourney.IMJourneyQueryMembersLocationReq.newBuilder()
                .setJourneyId(journey.getJourneyId())
                .setUserId(loginId).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2392;
        imSocketManager.sendRequest(queryMembersLocationReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryMembersLocationRsp membersLocationRsp=IMJourney.IMJourneyQueryMembersLocationRsp.parseFrom((CodedInputStream)response);
                    List<IMBaseDefine.IMMemberLocation> memberLocationList= membersLocationRsp.getMembersLocationList();
                    MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.QUERY_MEMBERLOCATION_SUCCESS);
                    memberInfoEvent.setMemberLocationList(memberLocationList);
                    triggerMemberAllInfoEvent(memberInfoEvent);
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.QUERY_MEMBERLOCATION_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.QUERY_MEMBERLOCATION_FAIL));

            }
        });
    }

    //判断在线状态
    public void queryOnlineStatus(){
        // Fetches online states and writes each one into the matching bean of the member map,
        // which must already hold every listed user.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryMemberOnlineStateReq imJourneyQueryMemberOnlineStateReq=IMJourney.IMJourneyQueryMemberOnlineStateReq.newBuilder()
                .setJourneyId(journey.getJourneyId())
                .setUserId(loginId).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2378;
        imSocketManager.sendRequest(imJourneyQueryMemberOnlineStateReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryMemberOnlineStateRsp memberOnlineStateRsp=IMJourney.IMJourneyQueryMemberOnlineStateRsp.parseFrom((CodedInputStream)response);

                    List<IMBaseDefine.IMJourneyMembersOnlineState> membersOnlineStateList= memberOnlineStateRsp.getMembersStatusList();

                    HashMap<Integer,MemberBean> membersMap=journey.getJourneyMembersMap();

                    for(int i=0;i<membersOnlineStateList.size();i++){
                        int onlineStatus=membersOnlineStateList.get(i).getUserStatus();
                        int userID=membersOnlineStateList.get(i).getUserId();
                        // The bean is changed in place, so the map needs no put.
                        membersMap.get(userID).setOnlineState(onlineStatus);
                    }

                    triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.QUERY_MEMBERONLINE_SUCCESS));

                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.QUERY_MEMBERONLINE_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.QUERY_MEMBERONLINE_FAIL));

            }
        });

    }

    //在线状态发生改变

    public void onlineStatusChange(IMJourney.IMJourneyOnlineStateNotify onlineStateNotify){
        // Updates online state only for members whose state actually changed, and reports their
        // ids.
        List<IMBaseDefine.IMJourneyMembersOnlineState> membersOnlineStateList=onlineStateNotify.getMembersStatusList();

        HashMap<Integer,MemberBean> membersMap=journey.getJourneyMembersMap();

        // Indexes the pushed states by user id, so each bean in the map needs only one lookup.
        HashMap<Integer,Integer> memberStatusMap=new HashMap<>();

        for (int i=0;i<membersOnlineStateList.size();i++){
            memberStatusMap.put(membersOnlineStateList.get(i).getUserId(),membersOnlineStateList.get(i).getUserStatus());
        }

        List<Integer> integerList=new ArrayList<>();

        // Iterates the member map rather than the pushed list, so pushed ids that are not in the
        // map are ignored. Example: a push of {5:1, 8:0}, with bean 5 at 0 and bean 8 at 0,
        // changes only 5 and reports [5].
        for(Map.Entry<Integer, MemberBean> entry : membersMap.entrySet()){
            if(memberStatusMap.get(entry.getKey())!=null){
                if(memberStatusMap.get(entry.getKey())!=entry.getValue().getOnlineState()){
                    integerList.add(entry.getKey());
                    // The new state is written onto the map's bean directly, with no put needed.
                    entry.getValue().setOnlineState(memberStatusMap.get(entry.getKey()));
                }
            }

        }


        // The event is posted even when no state changed, in which case it carries an empty list.
        MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.MEMBER_ONLINESTATE_CHANGE_NOTIFY);
        memberInfoEvent.setOnlineChangeList(integerList);

        triggerMemberAllInfoEvent(memberInfoEvent);

    }

    //到达上车点
    public void requestPick(int passengerID){
        // Tells the server that this driver reached the pickup point of passengerID. The pick id
        // from the reply is forwarded in REQUEST_PICK_SUCCESS, and nothing is stored.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyArrivePickPointReq imJourneyArrivePickPointReq=IMJourney.IMJourneyArrivePickPointReq.newBuilder()
                .setJourneyId(journey.getJourneyId())
                .setUserId(loginId)
                .setPickId(passengerID).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2407;
        imSocketManager.sendRequest(imJourneyArrivePickPointReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyArrivePickPointRsp pickPointRsp=IMJourney.IMJourneyArrivePickPointRsp.parseFrom((CodedInputStream)response);
                    // The pick id is read from the reply rather than reusing the argument.
                    int pickID=pickPointRsp.getPickId();
                    MemberInfoEvent memberInfoEvent=new MemberInfoEvent(MemberInfoEvent.Event.REQUEST_PICK_SUCCESS);
                    memberInfoEvent.setPickedID(pickID);
                    triggerMemberAllInfoEvent(memberInfoEvent);
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {

            }

            @Override
            public void onTimeout() {

            }
        });

    }

    //拒绝接人
    public void refusePick(int driverID,int changeType){
        // Refuses a pickup by driverID with the given change type. On success this user's own bean
        // goes back to PICK_STATUS_WAITING, while the order lists stay as they are.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyRefuseBeTakenReq imJourneyRefuseBeTakenReq =IMJourney.IMJourneyRefuseBeTakenReq.newBuilder()
                .setJourneyId(journey.getJourneyId())
                .setUserId(loginId)
                .setDriverId(driverID)
                .setChangeType(changeType).build();

        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2380;
        imSocketManager.sendRequest(imJourneyRefuseBeTakenReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyRefuseBeTakenRsp refuseBeTakenRsp=IMJourney.IMJourneyRefuseBeTakenRsp.parseFrom((CodedInputStream)response);

                    if(refuseBeTakenRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        //自己的接人状态改为WAITING
                        MemberBean memberBean=journey.getJourneyMembersMap().get(TManager.getInstance().getUserManager().getUser().getUserId());
                        // Only the pick state changes, and the bean stays in the map under the
                        // same key.
                        memberBean.setPickStatusType(IMBaseDefine.PickStatusType.PICK_STATUS_WAITING);

                        triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.REFUSE_PICK_SUCCESS));

                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.REFUSE_PICK_FAIL));

            }

            @Override
            public void onTimeout() {
                triggerMemberAllInfoEvent(new MemberInfoEvent(MemberInfoEvent.Event.REFUSE_PICK_FAIL));

            }
        });
    }
    //改接人顺序

    public void changePickOrder(List<JourneyDriveOrderInfo> orderInfoList){
        // Sends the driver's whole order list back in the given sequence, copying every field
        // including boarding state and order index. The local lists are not reordered here.
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyPickOrderChangeReq.Builder pickOrderChangeReqBuilder=IMJourney.IMJourneyPickOrderChangeReq.newBuilder()
                .setJourneyId(journey.getJourneyId())
                .setUserId(loginId);
        // Turns each local order back into protobuf, the reverse of getDriveOrderInfoList.
        for(int i=0;i<orderInfoList.size();i++){
            IMBaseDefine.IMJourneyDriverOrderInfo.Builder imJourneyDriverOrderInfoBuilder=IMBaseDefine.IMJourneyDriverOrderInfo.newBuilder();
            imJourneyDriverOrderInfoBuilder.setDistance(orderInfoList.get(i).getDistance());
            imJourneyDriverOrderInfoBuilder.setDriverId(orderInfoList.get(i).getDrive_id());
            imJourneyDriverOrderInfoBuilder.setPassengerId(orderInfoList.get(i).getPassenger_id());
            imJourneyDriverOrderInfoBuilder.setPsgPoint(orderInfoList.get(i).getPsg_point());
            imJourneyDriverOrderInfoBuilder.setDriverPoint(orderInfoList.get(i).getDrive_point());
            imJourneyDriverOrderInfoBuilder.setTime(orderInfoList.get(i).getTime());
            Logger.e("iscar = "+orderInfoList.get(i).getJourneyupcarstate());
            // Boarding state is sent as held locally, which is logged just above.
            imJourneyDriverOrderInfoBuilder.setIsUpcar(orderInfoList.get(i).getJourneyupcarstate());
            imJourneyDriverOrderInfoBuilder.setUpcarTime(orderInfoList.get(i).getUpcar_time());
            imJourneyDriverOrderInfoBuilder.setOrder(orderInfoList.get(i).getOrder());
            pickOrderChangeReqBuilder.addOrderinfo(imJourneyDriverOrderInfoBuilder.build());
        }
        IMJourney.IMJourneyPickOrderChangeReq pickOrderChangeReq=pickOrderChangeReqBuilder.build();


        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2410;
        imSocketManager.sendRequest(pickOrderChangeReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyPickOrderChangeRsp pickOrderChangeRsp= IMJourney.IMJourneyPickOrderChangeRsp.parseFrom((CodedInputStream)response);
                    if(pickOrderChangeRsp.getResultCode()== IMBaseDefine.ResultCode.RESULTCODE_SUCCESS){
                        Logger.e("改接人顺序成功");
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                Logger.e("改接人顺序onFaild");
            }

            @Override
            public void onTimeout() {
                Logger.e("改接人顺序onTimeout");
            }
        });


    }

    /**
     * Looks up a journey by its key without joining it. The result goes into the Journey's
     * separate invite fields, so the current journey's own id and details stay unchanged.
     */
    public void reqJourneyInfoBykey(String key) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryJourneyInfoByKeyReq journeyInfoByKeyReq = IMJourney.IMJourneyQueryJourneyInfoByKeyReq.newBuilder()
                .setUserId(loginId).setKey(key).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2423;
        imSocketManager.sendRequest(journeyInfoByKeyReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryJourneyInfoByKeyRsp journeyQueryJourneyInfoByKeyRsp = IMJourney.IMJourneyQueryJourneyInfoByKeyRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyQueryJourneyInfoByKeyRsp.toString());
                    if (journeyQueryJourneyInfoByKeyRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // These invite fields are separate from the journey's own id, site and
                        // notice, so browsing a journey by key does not overwrite the joined one.
                        journey.setJourneyInviteDestination(journeyQueryJourneyInfoByKeyRsp.getJourneyInfo().getJourneySite());
                        journey.setJourneyInvitePublic(journeyQueryJourneyInfoByKeyRsp.getJourneyInfo().getPublicNotice());
                        journey.setJourneyInviteId(journeyQueryJourneyInfoByKeyRsp.getJourneyInfo().getJourneyId());
                        journey.setJourneyInviteUserId(journeyQueryJourneyInfoByKeyRsp.getJourneyInfo().getJourneyCreatorId());
                        journey.setJourneyInviteKey(journeyQueryJourneyInfoByKeyRsp.getJourneyInfo().getKey());
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_BY_KEY_OK, journey));
                    } else {
                        triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_BY_KEY_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_BY_KEY_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new JourneyEvent(JourneyEvent.Event.QUERY_BY_KEY_FAIL));
            }
        });
    }

    /**
     * Asks which client shows the journey for this user, and posts the show flag and client type
     * in a sticky ShowStatusEvent.
     */
    public void reqDeviceShowStatus() {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyQueryClientShowStatusReq journeyQueryClientShowStatusReq = IMJourney.IMJourneyQueryClientShowStatusReq.newBuilder()
                .setUserId(loginId).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2418;
        imSocketManager.sendRequest(journeyQueryClientShowStatusReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyQueryClientShowStatusRsp journeyQueryClientShowStatusRsp = IMJourney.IMJourneyQueryClientShowStatusRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyQueryClientShowStatusRsp.toString());
                    if (journeyQueryClientShowStatusRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        ShowStatus showStatus=new ShowStatus(journeyQueryClientShowStatusRsp.getHasShow(),journeyQueryClientShowStatusRsp.getClientType());

                        triggerEvent(new ShowStatusEvent(showStatus, ShowStatusEvent.Event.QUERY_SHOW_STATUS_OK));

                    } else {
                        triggerEvent(new ShowStatusEvent(ShowStatusEvent.Event.QUERY_SHOW_STATUS_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerEvent(new ShowStatusEvent(ShowStatusEvent.Event.QUERY_SHOW_STATUS_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new ShowStatusEvent(ShowStatusEvent.Event.QUERY_SHOW_STATUS_FAIL));
            }
        });
    }

    /**
     * Asks to switch the show to the given client type. The outcome is posted as a sticky
     * ShowStatusEvent.
     */
    public void reqSwitchDeviceShow(IMBaseDefine.ClientType clientType, IMBaseDefine.SwitchType switchType) {
        final int loginId = imLoginManager.getLoginId();
        IMJourney.IMJourneyClientSwitchShowReq journeyClientSwitchShowReq = IMJourney.IMJourneyClientSwitchShowReq.newBuilder()
                .setUserId(loginId).setClientType(clientType).setSwitchType(switchType).build();
        int sid = IMSocketManager.SID_JOURNEY;
        int cid = 2420;
        imSocketManager.sendRequest(journeyClientSwitchShowReq, sid, cid, new Packetlistener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMJourney.IMJourneyClientSwitchShowRsp journeyClientSwitchShowRsp = IMJourney.IMJourneyClientSwitchShowRsp.parseFrom((CodedInputStream)response);
                    Logger.e(journeyClientSwitchShowRsp.toString());
                    if (journeyClientSwitchShowRsp.getResultCode() == IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
                        // Here ShowStatus receives the reply's client type and switch type, in
                        // that order.
                        ShowStatus showStatus=new ShowStatus(journeyClientSwitchShowRsp.getClientType(),journeyClientSwitchShowRsp.getSwitchType());
                        triggerEvent(new ShowStatusEvent(showStatus, ShowStatusEvent.Event.SWITCH_SHOW_OK));

                    } else {
                        triggerEvent(new ShowStatusEvent(ShowStatusEvent.Event.SWITCH_SHOW_FAIL));
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFaild() {
                triggerEvent(new ShowStatusEvent(ShowStatusEvent.Event.SWITCH_SHOW_FAIL));
            }

            @Override
            public void onTimeout() {
                triggerEvent(new ShowStatusEvent(ShowStatusEvent.Event.SWITCH_SHOW_FAIL));
            }
        });
    }
}
