/*
 * Team trips on the phone, signed in as a user of the IM server stand-in with the team
 * notification service listening, as the app's start-up leaves it; the other member is a second IM
 * user on a bare IM client (ImPeer).
 */
package com.galrevan.autolink.firstscreen.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.Manifest;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import androidx.test.core.app.ApplicationProvider;

import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.MainActivity;
import com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.t.activity.CreateTeamActivity;
import com.galrevan.autolink.firstscreen.t.activity.TeamSettingActivity;
import com.galrevan.autolink.firstscreen.t.activity.EditTeamNameActivity;
import com.galrevan.autolink.firstscreen.t.activity.EditTeamNoticeActivity;
import com.galrevan.autolink.firstscreen.t.activity.MemberTeamSettingActivity;
import com.galrevan.autolink.firstscreen.t.activity.TeamHomeActivity;
import com.galrevan.autolink.firstscreen.t.mic.FixedMicManager;
import com.galrevan.autolink.firstscreen.t.services.NotifyService;
import com.galrevan.autolink.firstscreen.t.view.FixedMicOrderView;
import com.galrevan.autolink.t.util.TUtil;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.t.event.IMLoginEvent;
import com.t.event.MemberInfoEvent;
import com.t.manager.TManager;
import com.t.user.Captain;
import com.t.user.OutTeamMember;
import com.valtetia.im.imcore.manager.IMJourneyManager;
import com.valtetia.im.imcore.manager.IMLoginManager;
import com.valtetia.im.imcore.manager.IMSocketManager;
import com.valtetia.im.imcore.manager.ImPeer;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.ImServer;
import server.LocalServer;

/**
 * The tests share the IM server and the TManager, IM manager and FixedMicManager singletons. Each
 * test signs in itself, and signOut resets all of them so a team from one test does not carry into
 * the next.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTripTest {

    /**
     * The phone's user, set by signIn.
     */
    private ImServer.User me;
    /**
     * Holds other members' positions as the phone receives them, taking the first entry of each
     * notice. It is copy-on-write because an event may be posted from a thread other than the
     * test's while the test reads the list.
     */
    private final List<IMBaseDefine.IMMemberLocation> locations = new CopyOnWriteArrayList<>();
    /**
     * Set in signIn and kept so the teardown can unregister it; it stays null until signIn runs.
     */
    private NotifyService service;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
        // Set once for the class, before any test builds a screen or service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void listen() {
        // Sticky events left by earlier tests are removed before registering, so no subscriber
        // registered in this test is handed them.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void on(MemberInfoEvent event) {
        // Only UPLOAD_GPS_NOTIFY events count, and each adds the notice's first member location
        // only.
        if (event.getEvent() == MemberInfoEvent.Event.UPLOAD_GPS_NOTIFY) {
            locations.add(event.getJourneyLocationNotify().getMembersLocation(0));
        }
    }

    /** What a screen's event handler threw (EventBus catches it and tells its subscribers). */
    private final List<SubscriberExceptionEvent> failures = new CopyOnWriteArrayList<>();

    @Subscribe
    public void on(SubscriberExceptionEvent failure) {
        // guidanceTakesAMemberGoingOfflineBeforeHisFirstPosition filters this list by
        // causingSubscriber to find throws from the guidance screen.
        failures.add(failure);
    }

    /** The signed-in phone user, and the notification service's IM login (its subscribers only:
     * its onCreate's endless SystemClock.sleep loop would race Robolectric's shared clock). */
    private void signIn() throws Exception {
        // Each sign-in adds a fresh server user, so IDs never repeat across tests.
        me = ImServer.addUser("Ann");
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setUserID(String.valueOf(me.id));
        UserManager.getInstance().setToken(me.token);
        UserManager.getInstance().setNickName("Ann");
        PersonalInfoUtil.getInstance().setUserId(String.valueOf(me.id));
        TUtil.getInstance().setFirstScreen(true); // the team on the phone's screens (an earlier car screen may have taken it)
        // get() is called without create(), so the service's onCreate never runs and only its
        // subscribers act once registered.
        service = Robolectric.buildService(NotifyService.class).get();
        EventBus.getDefault().register(service);
        // The service's subscriber takes this login event and logs the phone in to the IM server.
        EventBus.getDefault().post(new IMLoginEvent(String.valueOf(me.id)));
        // The login is done once the team manager's user is an OutTeamMember.
        waitFor(() -> TManager.getInstance().getUserManager().getUser() instanceof OutTeamMember);
    }

    @After
    public void signOut() {
        // Screens close first, so they stop handling events before the subscribers are removed.
        // The microphone stops before its audio source is cleared, and the socket disconnects
        // before the managers are released and reset.
        PhoneNaviScreens.closeAll();
        EventBus.getDefault().unregister(this);
        if (service != null) {
            EventBus.getDefault().unregister(service);
        }
        stopMicrophone();
        ShadowAudioRecord.clearSource();
        TManager.getInstance().DisConnectSocketServer();
        TManager.getInstance().release();
        IMLoginManager.instance().reset();
        IMJourneyManager.getInstance().reset();
        IMSocketManager.instance().reset();
    }

    /** Stops the phone microphone's recording and its talk countdown (a Timer thread the manager keeps). */
    private static void stopMicrophone() {
        FixedMicManager mic = FixedMicManager.getInstance();
        mic.stopRecording();
        try {
            // The private Timer field is read by reflection and cancelled when set. A field that
            // is missing or renamed fails the teardown with an AssertionError instead of passing
            // silently.
            java.lang.reflect.Field timer = FixedMicManager.class.getDeclaredField("timer");
            timer.setAccessible(true);
            if (timer.get(mic) != null) {
                ((java.util.Timer) timer.get(mic)).cancel();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Released only after the countdown timer is cancelled.
        mic.release();
    }

    /**
     * Unlike PhoneNaviScreens.waitFor, this runs only the main-looper work that is due now,
     * without moving its clock. It gives up after 400 rounds of at least 25 ms each, 10 s or more.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The condition is checked before each round, so one that already holds returns without
        // sleeping.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The final check after the loop decides the result, so a condition met on the last round
        // still passes.
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main thread's work for a while (answers and frames coming from real threads). */
    static void idle(long millis) throws InterruptedException {
        // There is no condition: main-looper work runs every 20 ms for the wall-clock span. Tests
        // use it to let answers land, or to show that nothing more happens.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static String text(Activity activity, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Creates a team on CreateTeamActivity to West Lake (the destination as SearchActivity hands it
     * back) and follows it to the captain's TeamSettingActivity. */
    private ActivityController<TeamSettingActivity> createTeam() throws Exception {
        // The create screen is set up before the destination is delivered.
        ActivityController<CreateTeamActivity> create = Robolectric.buildActivity(CreateTeamActivity.class).setup();
        NaviEndInfo place = new NaviEndInfo();
        place.setPoiName("西湖");
        place.setEndLatitude(30.2460);
        place.setEndLongitude(120.1500);
        place.setCity("杭州市");
        Bundle bundle = new Bundle();
        bundle.putSerializable("naviEndInfo", place);
        // newIntent hands the running screen the destination as a new intent after setup.
        create.newIntent(new Intent().putExtra("destinationBundle", bundle));
        Tap.tap(create.get().findViewById(R.id.createTeamBtn));
        // Both must hold: the settings screen was started, and the phone's user became a Captain.
        waitFor(() -> shadowOf(create.get()).peekNextStartedActivity() != null
                && TManager.getInstance().getUserManager().getUser() instanceof Captain);
        // getNextStartedActivity takes the intent peeked above, and the settings screen is built
        // from it so it receives what the create screen passed.
        Intent next = shadowOf(create.get()).getNextStartedActivity();
        assertEquals(TeamSettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TeamSettingActivity.class, next).setup();
    }

    /** A visible view of the tree showing the text (a dialog's button, ...). */
    static View find(View view, String text) {
        // contentEquals matches the whole text exactly, and only shown views count. Children are
        // searched in order, depth first, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The other member joins the team by its key, as his phone's key screen does. */
    private static int joinByKey(ImPeer peer, ImServer.User user, String key) throws Exception {
        // The key is first resolved to the journey ID, which the join request needs.
        IMJourney.IMJourneyQueryJourneyInfoByKeyRsp found = peer.request(9, 2423, IMJourney.IMJourneyQueryJourneyInfoByKeyReq
                .newBuilder().setUserId(user.id).setKey(key).build(), IMJourney.IMJourneyQueryJourneyInfoByKeyRsp.parser());
        int journeyId = found.getJourneyInfo().getJourneyId();
        // Joining by key must answer RESULTCODE_SUCCESS. The ID is returned so the test can pass
        // it to leave.
        assertEquals(IMBaseDefine.ResultCode.RESULTCODE_SUCCESS, peer.request(9, 2313, IMJourney.IMJourneyJoinReq.newBuilder()
                .setUserId(user.id).setJourneyId(journeyId).setJoinType(IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_BYKEY).build(),
                IMJourney.IMJourneyJoinRsp.parser()).getResultCode());
        return journeyId;
    }

    /** The other member leaves the team (a captain dissolves it) before his phone goes: a sign-in after
     * a test that left the app in a team with a member gone stalled here. */
    private static void leave(ImPeer peer, ImServer.User user, int journeyId) throws Exception {
        // The reply is parsed but not checked.
        peer.request(9, 2321, IMJourney.IMJourneyDestroyReq.newBuilder().setUserId(user.id).setJourneyId(journeyId).build(),
                IMJourney.IMJourneyDestroyRsp.parser());
        // The phone's main thread gets 300 ms to handle the notices that follow before the test
        // goes on or ends.
        idle(300);
    }

    /** The other member creates a team on his phone; returns its key. */
    private static String peerCreates(ImPeer peer, ImServer.User user) throws Exception {
        // Bo's team is named Bo的队伍 and heads to 西湖, with a site JSON holding only poiName and a
        // talk time limit of 30.
        peer.request(9, 2305, IMJourney.IMJourneyCreateReq.newBuilder().setUserId(user.id).setJourneyName("Bo的队伍")
                .setJourneySite("{\"poiName\":\"西湖\"}").setTalkTimeLimit(30).build(), IMJourney.IMJourneyCreateRsp.parser());
        // The all-status query returns Bo's journey, and its key is what Ann joins with.
        return peer.request(9, 2400, IMJourney.IMJourneyQueryAllStatusReq.newBuilder().setUserId(user.id).build(),
                IMJourney.IMJourneyQueryAllStatusRsp.parser()).getJourneyInfo().getKey();
    }

    @Test
    public void createdTeamShowsItsKey() throws Exception {
        signIn();
        TeamSettingActivity settings = createTeam().get();
        // The key comes from the server after the screen opens; a six-character text means it has
        // been shown.
        waitFor(() -> text(settings, R.id.keyTV).length() == 6);
        System.out.println("team settings: key " + text(settings, R.id.keyTV) + ", " + text(settings, R.id.teamMemberCountTV)
                + ", destination " + text(settings, R.id.tv_location));
        // The shown key is the one the team manager holds for the journey.
        assertEquals(TManager.getInstance().getJourney().getKey(), text(settings, R.id.keyTV));
        assertEquals("西湖", text(settings, R.id.tv_location));
    }

    @Test
    public void memberJoinsByKeyAndBothSeeEachOthersPosition() throws Exception {
        signIn();
        TeamSettingActivity settings = createTeam().get();
        waitFor(() -> text(settings, R.id.keyTV).length() == 6);
        // Guidance opens after the team exists, so it shows team notices as they arrive.
        GPSGuideActivity guide = PhoneNaviScreens.open(GPSGuideActivity.class); // Ann drives on, guided
        ImServer.User bo = ImServer.addUser("Bo");
        try (ImPeer peer = new ImPeer(bo)) {
            int journeyId = joinByKey(peer, bo, text(settings, R.id.keyTV));
            // The member count text shows 2 once the join notice reaches the phone.
            waitFor(() -> text(settings, R.id.teamMemberCountTV).equals("队伍成员（2）"));
            System.out.println("team settings after Bo joined: " + text(settings, R.id.teamMemberCountTV));
            // the guidance's first team notice
            ViewGroup notices = guide.findViewById(R.id.noticeView);
            // Exactly one notice view must be added: the join notice.
            waitFor(() -> notices.getChildCount() == 1);
            assertEquals("Bo 通过口令加入队伍", ((TextView) notices.getChildAt(0)).getText().toString());

            // send expects no reply. The share reaches the phone as a location notice, which the
            // MemberInfoEvent subscriber records.
            peer.send(9, 2315, IMJourney.IMJourneyLocationShareReq.newBuilder().setUserId(bo.id).setJourneyId(journeyId)
                    .setLatitude(30.25).setLongitude(120.15).setSpeed("12").build());
            waitFor(() -> !locations.isEmpty());
            System.out.println("Ann sees Bo at " + locations.get(0).getLatitude() + "," + locations.get(0).getLongitude());
            // The first recorded position must be Bo's.
            assertEquals(bo.id, locations.get(0).getUserId());
            // the phone's map home shares each third fix so
            TManager.getInstance().uploadGPS(30.27, 120.16, "", "", "10", 1);
            // await blocks until Bo's client receives a message of that command. Its first member
            // location must be Ann's.
            IMJourney.IMJourneyLocationNotify annAt = peer.await(2317, IMJourney.IMJourneyLocationNotify.parser());
            System.out.println("Bo sees Ann at " + annAt.getMembersLocation(0).getLatitude() + "," + annAt.getMembersLocation(0).getLongitude());
            assertEquals(me.id, annAt.getMembersLocation(0).getUserId());
            // The team is dissolved inside the try block, while Bo's client is still open.
            leave(peer, bo, journeyId);
        }
    }

    @Test
    public void guidanceTakesAMemberGoingOfflineBeforeHisFirstPosition() throws Exception {
        signIn();
        TeamSettingActivity settings = createTeam().get();
        waitFor(() -> text(settings, R.id.keyTV).length() == 6);
        GPSGuideActivity guide = PhoneNaviScreens.open(GPSGuideActivity.class);
        ImServer.User bo = ImServer.addUser("Bo");
        // The client is not in a try-with-resources block because it is closed partway through the
        // test.
        ImPeer phone = new ImPeer(bo);
        int journeyId = joinByKey(phone, bo, text(settings, R.id.keyTV));
        waitFor(() -> text(settings, R.id.teamMemberCountTV).equals("队伍成员（2）"));
        phone.close(); // Bo's phone goes before it shared a position
        // The team manager marks Bo with online state 0.
        waitFor(() -> TManager.getInstance().getJourney().getJourneyMembersMap().get(bo.id).getOnlineState() == 0);
        // This gives the guidance screen time to handle the offline notice before failures are
        // read.
        idle(300);
        // Only throws from the guidance screen's handlers count. Comparing against an empty list
        // makes a failure message print the throwables.
        assertEquals(Collections.emptyList(), failures.stream().filter(failure -> failure.causingSubscriber == guide)
                .map(failure -> failure.throwable).collect(Collectors.toList()));
        // A new client for Bo is opened, since dissolving the team needs a connection.
        try (ImPeer again = new ImPeer(bo)) {
            leave(again, bo, journeyId);
        }
    }

    @Test
    public void captainEditsNameAndNotice() throws Exception {
        signIn();
        ActivityController<TeamSettingActivity> settings = createTeam();
        Tap.tap(settings.get().findViewById(R.id.teamNameLayout));
        // The name row starts the edit screen for a result. The recorded intent is taken, and the
        // edit screen is built from it.
        Intent nameIntent = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        EditTeamNameActivity name = Robolectric.buildActivity(EditTeamNameActivity.class, nameIntent).setup().get();
        ((EditText) name.findViewById(R.id.delEditView).findViewById(R.id.edittext)).setText("周末西湖");
        Tap.tap(name.findViewById(R.id.rightBtn));
        // The screen may finish only after later main-looper work, so the finish is awaited.
        waitFor(name::isFinishing);
        // Robolectric does not pass results between screens built separately, so the result code
        // and intent are handed to the settings screen by hand, as the system would.
        shadowOf(settings.get()).receiveResult(nameIntent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());

        Tap.tap(settings.get().findViewById(R.id.teamNoticeLayout));
        Intent noticeIntent = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        EditTeamNoticeActivity notice = Robolectric.buildActivity(EditTeamNoticeActivity.class, noticeIntent).setup().get();
        ((EditText) notice.findViewById(R.id.noticeET)).setText("九点在断桥集合");
        Tap.tap(notice.findViewById(R.id.rightBtn));
        waitFor(notice::isFinishing);
        shadowOf(settings.get()).receiveResult(noticeIntent, shadowOf(notice).getResultCode(), shadowOf(notice).getResultIntent());

        System.out.println("team settings: name " + text(settings.get(), R.id.teamNameTV) + ", notice " + text(settings.get(), R.id.teamNoticeContentTV));
        assertEquals("周末西湖", text(settings.get(), R.id.teamNameTV));
        assertEquals("九点在断桥集合", text(settings.get(), R.id.teamNoticeContentTV));
        // The notice must also be stored on the team manager's journey, not only on screen.
        assertEquals("九点在断桥集合", TManager.getInstance().getJourney().getJourneyPublicNotice());
    }

    @Test
    public void microphoneGrabbedSendsVoiceAndIsReleased() throws Exception {
        signIn();
        // Granted before the recorder is created.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the phone's microphone: a 440 Hz tone at 8 kHz, read at the pace it is spoken
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // The sample count carries across reads, so the tone continues from one buffer to the
            // next.
            private int sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Each pair of bytes holds one 16-bit sample, low byte first. The i + 1 bound
                // leaves an odd trailing byte untouched.
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2, sample++) {
                    // The amplitude 8000 fits in a short. For example, sample 5 gives
                    // 8000·sin(2π·440·5/8000) = 8000·sin(99°) ≈ 7901.5, and the cast truncates it
                    // to 7901.
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 8000.0));
                    audioData[i] = (byte) value;
                    audioData[i + 1] = (byte) (value >> 8);
                }
                try {
                    // 8000 samples of 2 bytes make 16000 bytes a second, or 16 a millisecond, so a
                    // read of 320 bytes sleeps 20 ms, the pace of live sound.
                    Thread.sleep(sizeInBytes / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The read always reports the whole request as filled.
                return sizeInBytes;
            }
        });
        TeamSettingActivity settings = createTeam().get();
        waitFor(() -> text(settings, R.id.keyTV).length() == 6);
        ImServer.User bo = ImServer.addUser("Bo");
        try (ImPeer peer = new ImPeer(bo)) {
            int journeyId = joinByKey(peer, bo, text(settings, R.id.keyTV));
            waitFor(() -> TManager.getInstance().getJourney().getMembers().size() == 2);
            // A plain View is subscribed as the microphone button, so its clicks go to the
            // manager.
            View mic = new View(settings);
            FixedMicManager.getInstance().subscribeMicView(mic, true, new FixedMicOrderView(settings));
            // The first click asks for the microphone.
            mic.performClick();
            waitFor(() -> FixedMicManager.getInstance().getCurStatus() == FixedMicManager.Status.SPEAKING);
            // Bo's client receives a microphone notice naming Ann as the speaker.
            IMJourney.IMJourneyMicroPhoneNotify grabbed = peer.await(2332, IMJourney.IMJourneyMicroPhoneNotify.parser());
            assertEquals(me.id, grabbed.getSpeakingId());
            idle(500); // the recorder's coded frames are sent from the main thread
            IMJourney.IMJourneySpeakingNotify voice = peer.await(2334, IMJourney.IMJourneySpeakingNotify.parser());
            System.out.println("Bo hears Ann: a voice frame of " + voice.getVoiceData().size() + " bytes");
            assertEquals(me.id, voice.getUserId());
            // Each voice frame Bo receives must be 320 bytes.
            assertEquals(320, voice.getVoiceData().size());

            // A second click on the same view gives the microphone back.
            mic.performClick();
            waitFor(() -> FixedMicManager.getInstance().getCurStatus() == FixedMicManager.Status.Free);
            idle(200);
            IMJourney.IMJourneyMicroPhoneNotify released;
            // Notices are read until one has speaking ID 0, skipping any earlier notice still
            // waiting in Bo's client that names a speaker.
            do {
                released = peer.await(2332, IMJourney.IMJourneyMicroPhoneNotify.parser());
            } while (released.getSpeakingId() != 0);
            System.out.println("the microphone is free again");
            leave(peer, bo, journeyId);
        }
    }

    @Test
    public void theTalkCountdownStopsWhenTheSpeakerEnds() throws Exception {
        signIn();
        TeamSettingActivity settings = createTeam().get();
        waitFor(() -> text(settings, R.id.keyTV).length() == 6);
        ImServer.User bo = ImServer.addUser("Bo");
        try (ImPeer peer = new ImPeer(bo)) {
            int journeyId = joinByKey(peer, bo, text(settings, R.id.keyTV));
            waitFor(() -> TManager.getInstance().getJourney().getMembers().size() == 2);
            // Counts each countdown step through the overridden setProcess.
            AtomicInteger ticks = new AtomicInteger();
            FixedMicManager.getInstance().subscribeMicView(new View(settings), true, new FixedMicOrderView(settings) {
                @Override
                public void setProcess(int all, int now) {
                    ticks.incrementAndGet();
                }
            });
            // Bo takes the microphone, and Ann's countdown of his talk time ticks
            peer.request(9, 2330, IMJourney.IMJourneyMicroPhoneReq.newBuilder().setUserId(bo.id).setJourneyId(journeyId)
                    .setMicrophoneType(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET).build(), IMJourney.IMJourneyMicroPhoneRsp.parser());
            // Bo holds the microphone, and Ann's countdown of his talk has started.
            waitFor(() -> ticks.get() > 0);
            peer.request(9, 2330, IMJourney.IMJourneyMicroPhoneReq.newBuilder().setUserId(bo.id).setJourneyId(journeyId)
                    .setMicrophoneType(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE).build(), IMJourney.IMJourneyMicroPhoneRsp.parser());
            // The team manager records that no one is speaking.
            waitFor(() -> TManager.getInstance().getJourney().getSpeakId() == 0);
            // A tick already queued gets to run before the count is taken.
            idle(300);
            int ended = ticks.get();
            // Another 2.5 s must add no tick.
            idle(2500);
            assertEquals(ended, ticks.get());
            leave(peer, bo, journeyId);
        }
    }

    @Test
    public void memberLeavesAndCaptainDissolves() throws Exception {
        signIn();
        ImServer.User bo = ImServer.addUser("Bo");
        try (ImPeer captain = new ImPeer(bo)) {
            String key = peerCreates(captain, bo);
            // Ann types Bo's key on the team home screen
            ActivityController<TeamHomeActivity> home = Robolectric.buildActivity(TeamHomeActivity.class).setup();
            // After the join button, typing the key into the hidden field starts the join with no
            // further tap.
            Tap.tap(home.get().findViewById(R.id.joinTeamBtn));
            ((EditText) home.get().findViewById(R.id.hideET)).setText(key);
            // Ann is in Bo's team as a Member.
            waitFor(() -> TManager.getInstance().isInTeam() && TManager.getInstance().getUserManager().getUser() instanceof com.t.user.Member);
            ActivityController<MemberTeamSettingActivity> member = Robolectric.buildActivity(MemberTeamSettingActivity.class).setup();
            // The member settings screen shows Bo's key once the team info has loaded.
            waitFor(() -> text(member.get(), R.id.keyTV).equals(key));
            System.out.println("Ann is in \"" + text(member.get(), R.id.teamNameTV) + "\", key " + key);
            // the captain writes the team's first notice: it takes the empty notice's placeholder's place
            captain.request(9, 2324, IMJourney.IMJourneySetReq.newBuilder().setUserId(bo.id).setJourneyId(TManager.getInstance()
                    .getJourney().getJourneyId()).setPublicNotice("九点在断桥集合").build(), IMJourney.IMJourneySetRsp.parser());
            // Bo's notice reaches Ann's settings screen.
            waitFor(() -> text(member.get(), R.id.teamNoticeContentTV).equals("九点在断桥集合"));
            assertTrue(member.get().findViewById(R.id.teamNoticeContentTV).isShown());
            assertFalse(member.get().findViewById(R.id.noTeamNoticeTV).isShown());
            Tap.tap(member.get().findViewById(R.id.exitTeamBtn));
            // Leaving asks for confirmation in a dialog, whose 退出 button is found by its exact
            // text.
            Tap.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));
            // Both must hold: the screen finishes, and the team manager is no longer in a team.
            waitFor(() -> member.get().isFinishing() && !TManager.getInstance().isInTeam());
            System.out.println("Ann left the team");
        }
        // Bo's client has closed at the end of the try block; Ann now creates her own team so she
        // can dissolve it.
        TeamSettingActivity settings = createTeam().get();
        Tap.tap(settings.findViewById(R.id.destroyTeamBtn));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirmation's 解散队伍 button is found by its exact text.
        Tap.tap(find(ask.getWindow().getDecorView(), "解散队伍"));
        waitFor(() -> settings.isFinishing() && !TManager.getInstance().isInTeam());
        System.out.println("Ann dissolved her team");
    }

    @Test
    public void invitationOnTheClipboardOpensTheJoinDialog() throws Exception {
        // an invitation copied from a chat, longer than the app's own
        joinByInvitation("Bo", key -> "#CarAuto组队口令# 复制这条消息后打开车机互联，在车友组队功能中输入六位队伍口令即可加入这队伍。口令：【"
                + key + "】，队伍的队长昵称：@Bo在等你哦。");
    }

    @Test
    public void appsOwnInvitationOnTheClipboardOpensTheJoinDialog() throws Exception {
        // the text ShareUtil.shareKey and MemberTeamSettingActivity share, from a captain with a 14-character name
        joinByInvitation("武汉江城自驾俱乐部车队长Bo", key -> "#CarAuto组队口令# 在组队功能中，输入队伍口令【" + key + "】加入队伍。@"
                + "武汉江城自驾俱乐部车队长Bo" + "在等你哦。");
    }

    /** The captain's invitation copied, the app opened and signed in: NotifyService reads the key between 【 and 】 and
     * the captain's name between @ and 在等你哦, the join dialog shows them, and joining takes the phone to its map home. */
    private void joinByInvitation(String captainName, java.util.function.Function<String, String> invitationOf) throws Exception {
        // The captain is created under the given name, which the dialog must then show.
        ImServer.User bo = ImServer.addUser(captainName);
        try (ImPeer captain = new ImPeer(bo)) {
            String key = peerCreates(captain, bo);
            String invitation = invitationOf.apply(key);
            System.out.println("invitation (" + invitation.length() + " characters): " + invitation);
            ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard is filled before signIn, so the invitation is already there when the
            // login reaches the service.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", invitation));
            // The application's init runs again, as when the app starts.
            MyApplication.getInstance().init();
            ActivityController<TeamHomeActivity> home = Robolectric.buildActivity(TeamHomeActivity.class).setup();
            signIn();
            // A dialog must hold a shown view whose whole text is the captain's name.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), captainName) != null);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            System.out.println("join dialog: " + ((TextView) dialog.findViewById(R.id.inviteNameTV)).getText() + ", "
                    + ((TextView) dialog.findViewById(R.id.destinationTV)).getText());
            Tap.tap(dialog.findViewById(R.id.joinBtn));
            // The join is done once the phone is in a team and the application has started a
            // screen.
            waitFor(() -> TManager.getInstance().isInTeam() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            // The journey joined is the one whose key was in the invitation.
            assertEquals(key, TManager.getInstance().getJourney().getKey());
            // joined, the service takes the phone back to its map home
            assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            // Bo's client dissolves the team before it closes.
            leave(captain, bo, TManager.getInstance().getJourney().getJourneyId());
        }
    }
}
