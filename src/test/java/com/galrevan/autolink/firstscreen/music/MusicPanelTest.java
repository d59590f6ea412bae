/*
 * The phone's music panel on the map home (signed in, on Wi-Fi): the backend's first song shown,
 * played, skipped to the next by the panel's buttons and paused by the headset's key, each through
 * the bound player service (the platform's MediaPlayer) and seen on the panel.
 */
package com.galrevan.autolink.firstscreen.music;

import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.find;
import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.waitFor;
import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.MainActivity;
import com.galrevan.autolink.firstscreen.music.receiver.MusicIntentReceiver;
import com.galrevan.autolink.firstscreen.music.service.FirstMusicPlayerService;
import com.galrevan.autolink.firstscreen.music.view.MusicView;
import com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens;
import com.galrevan.autolink.wechat.Constants;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MusicPanelTest {

    private ServiceController<FirstMusicPlayerService> service;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    /**
     * Closes the launched screens, destroys the service and resets the static sign-in flag, so
     * none of them reach the next test.
     */
    @After
    public void close() {
        PhoneNaviScreens.closeAll();
        if (service != null) {
            service.destroy();
        }
        Constants.ISLOGIN = false;
    }

    @Test
    public void panelPlaysSkipsAndPausesThroughItsService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The panel is shown on Wi-Fi, so the shadow reports a connected Wi-Fi network.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The provider gives every data source a 30000 ms duration with a delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(song -> new ShadowMediaPlayer.MediaInfo(30000, 0)); // the songs: 30 s tones
        PhoneNaviScreens.preparePhone();
        // create() only runs onCreate. The service is never started, just bound.
        service = Robolectric.buildService(FirstMusicPlayerService.class).create();
        // Registers the service's binder for this intent, so the panel's bindService call connects
        // to this very instance and its MediaPlayer.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FirstMusicPlayerService.class),
                new ComponentName(app, FirstMusicPlayerService.class), service.get().onBind(null));
        MainActivity home = PhoneNaviScreens.launch(MainActivity.class, new Intent(app, MainActivity.class));
        Constants.ISLOGIN = true; // signed in
        MusicView panel = find(home.getWindow().getDecorView(), MusicView.class);
        // The player is a private field, so it is read by reflection to get its shadow and check
        // its state and data source.
        ShadowMediaPlayer player = shadowOf((MediaPlayer) ReflectionHelpers.getField(service.get(), "mediaPlayer"));
        // Waits until the panel shows the backend's first song title.
        waitForText(home, "晴空万里");

        Tap.tap(panel.findViewById(R.id.statusIV));
        // Playing must both start the player and switch the panel's button to the pause sign.
        waitFor(() -> player.getState() == ShadowMediaPlayer.State.STARTED && showsPause(panel));
        assertEquals(song(1), player.getDataSource());

        Tap.tap(panel.findViewById(R.id.nextIV));
        // Next must start song 2, and the panel then shows its title.
        waitFor(() -> player.getState() == ShadowMediaPlayer.State.STARTED && song(2).equals(player.getDataSource()));
        assertEquals("夜航", waitForText(home, "夜航"));

        // The explicit component sends the broadcast straight to the receiver. An ACTION_UP of the
        // play/pause key stands for the headset key.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(new ComponentName(app, MusicIntentReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        // The headset key must pause the player, and the panel must stop showing the pause sign.
        waitFor(() -> player.getState() == ShadowMediaPlayer.State.PAUSED && !showsPause(panel));
    }

    /** A song's play address on the backend. */
    private static DataSource song(int number) {
        // The base address comes from the system property LocalServer.SETTING names. For example,
        // song(2) gives that base followed by "rcg/carauto/audio/song-2.wav".
        return DataSource.toDataSource(System.getProperty(LocalServer.SETTING) + "rcg/carauto/audio/song-" + number + ".wav");
    }

    /** The panel's play button shows the pause sign (playing). */
    private static boolean showsPause(MusicView panel) {
        // The shadow records the resource the drawable was created from, and comparing it with
        // R.mipmap.pause tells the pause sign from the play sign.
        return shadowOf(((ImageView) panel.findViewById(R.id.pauseOrPlayIV)).getDrawable()).getCreatedFromResId() == R.mipmap.pause;
    }
}
