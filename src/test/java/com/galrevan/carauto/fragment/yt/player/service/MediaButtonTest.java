/*
 * The phone's player answering a media button: the service bound as PlayerManager binds it, a
 * track from the car-link backend started, then the headset's pause and play keys.
 */
package com.galrevan.carauto.fragment.yt.player.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.yueting.CarListening;
import com.galrevan.carauto.fragment.yt.player.manager.PlayerManager;
import com.galrevan.carauto.fragment.yt.player.receiver.MyRemoteControlEventReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MediaButtonTest {

    @Test
    public void mediaButtonPausesAndResumesThePlayer() throws Exception {
        server.LocalServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.get().onBind(null));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerManager.getInstance().setContext(screen);
        PlayerManager.getInstance().startPlayService(screen);
        CarListening.await(() -> false, 200);
        try {
            PlayerManager.getInstance().playUrl(System.getProperty("app.server") + "rcg/carauto/audio/song-1.wav");
            // the track loads, but Robolectric has no audio output to reach READY: the answer is the play intent
            assertTrue(CarListening.await(() -> service.get().player.getPlayWhenReady() && !service.get().player.isLoading(), 5000));
            app.sendBroadcast(button(KeyEvent.KEYCODE_MEDIA_PAUSE));
            assertTrue(CarListening.await(() -> !service.get().player.getPlayWhenReady(), 2000));
            app.sendBroadcast(button(KeyEvent.KEYCODE_MEDIA_PLAY));
            assertTrue(CarListening.await(() -> service.get().player.getPlayWhenReady(), 2000));
        } finally {
            service.destroy();
        }
    }

    private static Intent button(int key) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(new ComponentName(ApplicationProvider.getApplicationContext(), MyRemoteControlEventReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }
}
