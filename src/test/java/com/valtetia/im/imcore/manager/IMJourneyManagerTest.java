/*
 * A team trip through the app's TManager: the logged-in user creates a journey and invites a
 * second user (another phone, a bare IM client), who joins; locations shared by either member
 * reach the other; the member leaves and the captain destroys the journey.
 */
package com.valtetia.im.imcore.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.t.event.InviteEvent;
import com.t.event.JourneyEvent;
import com.t.event.MemberInfoEvent;
import com.t.manager.TManager;
import com.valtetia.im.imcore.event.LoginEvent;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import server.ImServer;
import server.LocalServer;

/**
 * Each test waits step by step: the app's events reach the subscribers below through EventBus, go
 * into the events queue, and next polls that queue while running the main looper, so each call to
 * the app is followed by a wait for the event it should cause.
 */
@RunWith(RobolectricTestRunner.class)
public class IMJourneyManagerTest {

    /**
     * Holds every event the subscribers received, in arrival order, until next removes it; a
     * LinkedBlockingQueue lets a subscriber add while next iterates without a
     * ConcurrentModificationException.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    /**
     * Runs once for the class, before any test logs in.
     */
    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void listen() {
        // Clears sticky events that an earlier test may have left in the shared EventBus before
        // this test registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs after each test: it stops receiving events first, then disconnects and releases
     * TManager, then resets both manager singletons, which the next test gets back through the
     * same static getters.
     */
    @After
    public void logOut() {
        EventBus.getDefault().unregister(this);
        TManager.getInstance().DisConnectSocketServer();
        TManager.getInstance().release();
        IMLoginManager.instance().reset();
        IMJourneyManager.getInstance().reset();
    }

    @Subscribe
    public void on(LoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(JourneyEvent event) {
        // The inner event is stored, not the wrapper, so next can compare it by identity with a
        // JourneyEvent.Event constant.
        events.add(event.getEvent());
    }

    @Subscribe
    public void on(MemberInfoEvent event) {
        // Stored whole because the tests read its payload; next matches it through getEvent.
        events.add(event);
    }

    @Subscribe
    public void on(InviteEvent event) {
        events.add(event);
    }

    /** Waits for the app's next event of the given kind, skipping others. */
    private Object next(Object kind) throws InterruptedException {
        // Up to 400 rounds with a 25 ms sleep, about ten seconds, before giving up.
        for (int i = 0; i < 400; i++) {
            // Runs the tasks queued on Robolectric's paused main looper, so events posted to the
            // main thread are delivered before the queue is scanned.
            shadowOf(Looper.getMainLooper()).idle();
            for (Object event : events) {
                // A match is the kind itself (LoginEvent values and unwrapped journey events) or a
                // MemberInfoEvent or InviteEvent whose inner event is that kind; non-matching
                // events stay queued for later calls.
                if (event == kind || (event instanceof MemberInfoEvent && ((MemberInfoEvent) event).getEvent() == kind)
                        || (event instanceof InviteEvent && ((InviteEvent) event).getEvent() == kind)) {
                    // Removing the match lets a second wait for the same kind take the next one,
                    // as the two member change notifications do below.
                    events.remove(event);
                    System.out.println("app event: " + kind);
                    return event;
                }
            }
            Thread.sleep(25);
        }
        // The message lists the events that did arrive, which shows what came instead.
        throw new AssertionError("no " + kind + " came; had " + events);
    }

    /**
     * Gets the user's IM identity from the HTTP login, connects the socket with it and returns
     * once LOGIN_OK was posted.
     */
    private void logIn(ImServer.User user) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TManager.getInstance().connectSocketServer(IMLoginManagerTest.imLogin(app, user), app);
        next(LoginEvent.LOGIN_OK);
    }

    @Test
    public void journeyWithAnInvitedMember() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ImServer.User ann = ImServer.addUser("Ann");
        ImServer.User bo = ImServer.addUser("Bo");
        TManager t = TManager.getInstance();
        t.connectSocketServer(IMLoginManagerTest.imLogin(app, ann), app);
        next(LoginEvent.LOGIN_OK);

        t.creatJourney(IMBaseDefine.JOURNEYMODE.JOURNEY_TO, "{\"name\":\"West Lake\"}", "", "Weekend", -1, 30,
                "Meet at 9", null, "", IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE);
        next(JourneyEvent.Event.CREATE_JOURNEY_OK);
        // Read only after CREATE_JOURNEY_OK was handled; the id then goes into every request the
        // peer sends.
        int journeyId = t.getJourney().getJourneyId();
        assertTrue(t.isInTeam());

        // Try-with-resources closes the peer's socket at the end of the block, which also ends its
        // reader thread.
        try (ImPeer peer = new ImPeer(bo)) {
            // The invite causes two results: the app's CAPTAIN_INVITE_OK and a notify packet to
            // the peer. Both sides queue what arrives, so they can be awaited one after the other.
            t.journeyCaptainInvite(Collections.singleton(bo.id), ann.id);
            next(JourneyEvent.Event.CAPTAIN_INVITE_OK);
            IMJourney.IMJourneyCaptainInviteNotify invite = peer.await(2309, IMJourney.IMJourneyCaptainInviteNotify.parser());
            System.out.println("Bo is invited to journey " + invite.getJourneyId() + " \"" + invite.getJourneyName() + "\" by " + invite.getInviterName());
            assertEquals(journeyId, invite.getJourneyId());
            // The peer answers with an agree join of its own; request blocks until the server's
            // reply with the same sequence number comes back.
            IMJourney.IMJourneyJoinRsp joined = peer.request(9, 2313, IMJourney.IMJourneyJoinReq.newBuilder().setUserId(bo.id)
                    .setJourneyId(journeyId).setJoinType(IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_ARGEE).build(),
                    IMJourney.IMJourneyJoinRsp.parser());
            assertEquals(IMBaseDefine.ResultCode.RESULTCODE_SUCCESS, joined.getResultCode());

            // The cast holds because next returns the MemberInfoEvent whose inner event matched.
            MemberInfoEvent added = (MemberInfoEvent) next(MemberInfoEvent.Event.JOURNEY_CHANGE_MEMBER_NOTIFY);
            assertEquals(IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_ADD, added.getModifyType());
            assertEquals("Bo", added.getChangelist().get(0).getUserName());
            // The members map is checked only after this event, the point at which the test
            // expects the new member to be in it.
            next(MemberInfoEvent.Event.REQUEST_MEMBER_INFO_SUCCESS);
            assertTrue(t.getJourney().getJourneyMembersMap().containsKey(bo.id));

            // The reply is not awaited: send returns at once, and only the captain's side of the
            // share is checked.
            peer.send(9, 2315, IMJourney.IMJourneyLocationShareReq.newBuilder().setUserId(bo.id).setJourneyId(journeyId)
                    .setLatitude(30.25).setLongitude(120.15).setSpeed("42").build());
            MemberInfoEvent location = (MemberInfoEvent) next(MemberInfoEvent.Event.UPLOAD_GPS_NOTIFY);
            IMBaseDefine.IMMemberLocation boAt = location.getJourneyLocationNotify().getMembersLocation(0);
            System.out.println("Ann sees Bo at " + boAt.getLatitude() + "," + boAt.getLongitude());
            assertEquals(bo.id, boAt.getUserId());
            // A delta of 0 requires exactly the sent longitude, 120.15.
            assertEquals(120.15, boAt.getLongitude(), 0);

            // The captain's own position; the peer should receive it as a location notify whose
            // first entry carries the captain's id.
            t.uploadGPS(30.27, 120.16, "{}", "1.2", "38", 1);
            next(MemberInfoEvent.Event.UPLOAD_GPS_SUCCESS);
            IMJourney.IMJourneyLocationNotify annAt = peer.await(2317, IMJourney.IMJourneyLocationNotify.parser());
            System.out.println("Bo sees Ann at " + annAt.getMembersLocation(0).getLatitude() + "," + annAt.getMembersLocation(0).getLongitude());
            assertEquals(ann.id, annAt.getMembersLocation(0).getUserId());
            assertEquals(30.27, annAt.getMembersLocation(0).getLatitude(), 0);

            // The member sends the destroy request for itself and its own journey id; the captain
            // should then see a DEL member change.
            IMJourney.IMJourneyDestroyRsp left = peer.request(9, 2321, IMJourney.IMJourneyDestroyReq.newBuilder()
                    .setUserId(bo.id).setJourneyId(journeyId).build(), IMJourney.IMJourneyDestroyRsp.parser());
            assertEquals(IMBaseDefine.ResultCode.RESULTCODE_SUCCESS, left.getResultCode());
            // A second JOURNEY_CHANGE_MEMBER_NOTIFY; the first one was removed from the queue when
            // it was awaited, so this one is the removal.
            MemberInfoEvent removed = (MemberInfoEvent) next(MemberInfoEvent.Event.JOURNEY_CHANGE_MEMBER_NOTIFY);
            assertEquals(IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_DEL, removed.getModifyType());
            assertFalse(t.getJourney().getJourneyMembersMap().containsKey(bo.id));
        }

        // Runs after the try block has closed the peer, so only the captain is still connected.
        t.destroyTeam();
        next(JourneyEvent.Event.DESTROY_JOURNEY_OK);
        assertFalse(t.isInTeam());
    }

    @Test
    public void invitedUserJoinsAndHearsTheJourneyIsGone() throws Exception {
        ImServer.User cy = ImServer.addUser("Cy");
        ImServer.User di = ImServer.addUser("Di");
        TManager t = TManager.getInstance();
        // Unlike the first test, the app user is the invitee here and the peer is the captain.
        logIn(di);
        try (ImPeer captain = new ImPeer(cy)) {
            // The captain creates the journey over its own socket, and the journey id is taken
            // from the create reply.
            int journeyId = captain.request(9, 2305, IMJourney.IMJourneyCreateReq.newBuilder().setUserId(cy.id)
                    .setJourneyName("Hills").setTalkTimeLimit(30).build(), IMJourney.IMJourneyCreateRsp.parser()).getJourneyId();
            captain.request(9, 2307, IMJourney.IMJourneyCaptainInviteReq.newBuilder().setUserId(cy.id).setJourneyId(journeyId)
                    .setInviterId(cy.id).addUserIdList(di.id).build(), IMJourney.IMJourneyCaptainInviteRsp.parser());

            InviteEvent invite = (InviteEvent) next(InviteEvent.Event.CAPTAIN_INVITE_NOTIFY);
            // The app joins the journey id carried by the invite notify; the next assertion checks
            // that the join names the journey the captain created.
            t.joinJourney(invite.getCaptainInviteNotify().getJourneyId(), IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_ARGEE);
            assertEquals(journeyId, ((InviteEvent) next(InviteEvent.Event.JOIN_JOURNEY_OK)).getJourneyId());
            // After the join, the creator and the member count are read only once the status query
            // has answered.
            t.queryJourneyAllStatus();
            next(JourneyEvent.Event.QUERY_JOURNEY_ALL_STATUS_OK);
            assertEquals(cy.id, t.getJourney().getJourneyCreatorId());
            // Two members: the captain and the user who joined.
            assertEquals(2, t.getJourney().getMembers().size());

            captain.request(9, 2321, IMJourney.IMJourneyDestroyReq.newBuilder().setUserId(cy.id).setJourneyId(journeyId).build(),
                    IMJourney.IMJourneyDestroyRsp.parser());
            // The captain's destroy reaches the app as a notify, after which the app is no longer
            // in a team.
            next(JourneyEvent.Event.JOURNEY_DESTROY_NOTIFY);
            assertFalse(t.isInTeam());

            // A second join to the destroyed journey should be refused with
            // JOIN_JOURNEY_IS_NOT_EXIST.
            t.joinJourney(journeyId, IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_ARGEE);
            next(InviteEvent.Event.JOIN_JOURNEY_IS_NOT_EXIST);
        }
    }

    @Test
    public void microphonePassesToTheNextInLine() throws Exception {
        ImServer.User ed = ImServer.addUser("Ed");
        ImServer.User flo = ImServer.addUser("Flo");
        TManager t = TManager.getInstance();
        logIn(ed);
        t.creatJourney(IMBaseDefine.JOURNEYMODE.JOURNEY_TO, "{}", "", "Coast", -1, 30, "", null, "",
                IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE);
        next(JourneyEvent.Event.CREATE_JOURNEY_OK);
        int journeyId = t.getJourney().getJourneyId();
        try (ImPeer peer = new ImPeer(flo)) {
            t.journeyCaptainInvite(Collections.singleton(flo.id), ed.id);
            peer.await(2309, IMJourney.IMJourneyCaptainInviteNotify.parser());
            peer.request(9, 2313, IMJourney.IMJourneyJoinReq.newBuilder().setUserId(flo.id).setJourneyId(journeyId)
                    .setJoinType(IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_ARGEE).build(), IMJourney.IMJourneyJoinRsp.parser());
            MemberInfoEvent added = (MemberInfoEvent) next(MemberInfoEvent.Event.JOURNEY_CHANGE_MEMBER_NOTIFY);
            // getChangeMemberList holds only ids; it must be exactly the one added user.
            assertEquals(Collections.singletonList(flo.id), added.getChangeMemberList());

            // One builder serves both the take and the release requests; only the microphone type
            // is changed between the two builds.
            IMJourney.IMJourneyMicroPhoneReq.Builder flosMic = IMJourney.IMJourneyMicroPhoneReq.newBuilder().setUserId(flo.id)
                    .setJourneyId(journeyId);
            // The member takes the microphone first, so the app user's request later has to queue
            // behind it.
            peer.request(9, 2330, flosMic.setMicrophoneType(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET).build(),
                    IMJourney.IMJourneyMicroPhoneRsp.parser());
            next(JourneyEvent.Event.MICPHONE_STATUS_NOTIFY);
            assertEquals(flo.id, t.getJourney().getSpeakId());

            // Two events follow: the acknowledgment of the app's own request, then the status
            // change that lists the app user as waiting.
            t.handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET);
            next(JourneyEvent.Event.ASK_FOR_MICPHONE_OK);
            next(JourneyEvent.Event.MICPHONE_STATUS_NOTIFY);
            assertEquals(Collections.singletonList(ed.id), t.getJourney().getWaitIds());

            // On release the microphone should pass to the first waiting id, the app user.
            peer.request(9, 2330, flosMic.setMicrophoneType(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE).build(),
                    IMJourney.IMJourneyMicroPhoneRsp.parser());
            next(JourneyEvent.Event.MICPHONE_STATUS_NOTIFY);
            System.out.println("the microphone passed to " + t.getJourney().getSpeakId() + ", " + t.getJourney().getTalkExpiry() + " s to talk");
            assertEquals(ed.id, t.getJourney().getSpeakId());
            assertEquals(30, t.getJourney().getTalkExpiry());

            // The info query is awaited before any voice is sent, so sending happens after the
            // query has been answered.
            t.journeyInfoQuery();
            next(JourneyEvent.Event.QUERY_INFO_OK);
            t.sendVoiceData(new byte[]{7, 8, 9});
            // The three bytes sent by the app should reach the peer in a speaking notify that
            // carries the speaker's id.
            IMJourney.IMJourneySpeakingNotify voice = peer.await(2334, IMJourney.IMJourneySpeakingNotify.parser());
            assertEquals(ed.id, voice.getUserId());
            assertEquals(3, voice.getVoiceData().size());
        }
    }
}
