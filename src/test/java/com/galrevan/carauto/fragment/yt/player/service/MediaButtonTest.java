/*
 * The phone's player answering a media button: the service bound as PlayerManager binds it, a
 * track from the car-link backend started, then the headset's pause and play keys; and a media
 * controller's seek, as the media session hands it on.
 */
package com.galrevan.carauto.fragment.yt.player.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.yueting.CarListening;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyBean;
import com.galrevan.carauto.fragment.yt.player.manager.MediaSessionManager;
import com.galrevan.carauto.fragment.yt.player.manager.PlayerManager;
import com.galrevan.carauto.fragment.yt.player.receiver.MyRemoteControlEventReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaButtonTest {

    @Test
    public void mediaButtonPausesAndResumesThePlayer() throws Exception {
        server.LocalServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        // Registers the created service's binder for the PlayerService component, so the bind that
        // startPlayService begins reaches this same instance, whose player the assertions below
        // read.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.get().onBind(null));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerManager.getInstance().setContext(screen);
        PlayerManager.getInstance().startPlayService(screen);
        // The condition never holds, so this only pauses for its 200 ms limit while the bind
        // completes, before playUrl needs the connected service.
        CarListening.await(() -> false, 200);
        try {
            // The track's address is built from the app.server system property, so it points at
            // the local server started above.
            PlayerManager.getInstance().playUrl(System.getProperty("app.server") + "rcg/carauto/audio/song-1.wav");
            // the track loads, but Robolectric has no audio output to reach READY: the answer is the play intent
            assertTrue(CarListening.await(() -> service.get().player.getPlayWhenReady() && !service.get().player.isLoading(), 5000));
            app.sendBroadcast(button(KeyEvent.KEYCODE_MEDIA_PAUSE));
            // The pause key must clear play-when-ready within 2 seconds; the play key below must
            // set it again on the same player.
            assertTrue(CarListening.await(() -> !service.get().player.getPlayWhenReady(), 2000));
            app.sendBroadcast(button(KeyEvent.KEYCODE_MEDIA_PLAY));
            assertTrue(CarListening.await(() -> service.get().player.getPlayWhenReady(), 2000));
        } finally {
            // Destroying the service in finally stops the player even when an assertion fails, so
            // no playback is left running into later tests.
            service.destroy();
        }
    }

    @Test
    public void aControllersSeekIsPostedWithItsPosition() throws Exception {
        Constant.isMusicConnect = false; // the phone's own player, not the car's music link
        MediaSessionManager session = new MediaSessionManager(ApplicationProvider.getApplicationContext());
        Posted posted = new Posted();
        // The subscriber is registered before the seek so its post is caught, and unregistered in
        // finally so posts from later tests never reach it.
        EventBus.getDefault().register(posted);
        try {
            Field callback = MediaSessionManager.class.getDeclaredField("callback"); // what the session calls for a controller's seekTo
            callback.setAccessible(true);
            ((MediaSessionCompat.Callback) callback.get(session)).onSeekTo(30_000);
        } finally {
            EventBus.getDefault().unregister(posted);
            session.release();
        }
        // Exactly one bean: the seek posts once and nothing else is posted during the call. A seek
        // to 30_000 must arrive with pos 30000L.
        assertEquals(1, posted.beans.size());
        Field pos = NotifyBean.class.getDeclaredField("pos");
        pos.setAccessible(true);
        assertEquals(30_000L, pos.getLong(posted.beans.get(0)));
    }

    /** A subscriber of the player's commands. */
    public static class Posted {
        /**
         * With EventBus's default posting mode, onCommand runs on the posting thread during post,
         * so the list is already filled when onSeekTo returns and needs no waiting.
         */
        final List<NotifyBean> beans = new ArrayList<>();

        @Subscribe
        public void onCommand(NotifyBean bean) {
            beans.add(bean);
        }
    }

    /**
     * Builds an explicit ACTION_MEDIA_BUTTON broadcast addressed to MyRemoteControlEventReceiver,
     * carrying only a key-down event for the given key code.
     */
    private static Intent button(int key) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(new ComponentName(ApplicationProvider.getApplicationContext(), MyRemoteControlEventReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }
}
