/*
 * Registering the user's phone with the car-link account server: the number goes out encrypted,
 * the user comes back and is kept in the cache, where it is read back.
 */
package com.galrevan.link.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.link.constant.Global;
import com.helper.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class UserUnitTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @Test
    public void registersThePhoneAndReadsTheUserBackFromTheCache() throws Exception {
        // The cached user is cleared first, so the user read back later can only come from this
        // registration.
        Utils.init(ApplicationProvider.getApplicationContext());
        UserCacheKt.clearUser();
        // The callback may run off the test thread, so the result is handed over through an
        // AtomicReference and a one-count latch.
        AtomicReference<UserBean.Data> user = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);

        // The Kotlin callback must return Unit.INSTANCE. It counts down once, with the user data
        // the server returned.
        new UserUnit("car-link-app").register("13800000201", data -> {
            user.set(data);
            answered.countDown();
            return Unit.INSTANCE;
        });

        // If no answer comes within 10 s, the test fails here rather than reading an empty
        // reference.
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertNotNull("the server decrypted the number and registered it", user.get());
        assertEquals("13800000201", user.get().getPhoneNum());
        // Registering must store the same user in the cache and in Global.USER_ID, and put the id
        // given to the UserUnit constructor into Global.APP_ID.
        UserBean.Data cached = UserCacheKt.getUser();
        assertEquals(user.get().getUserId(), cached.getUserId());
        assertEquals(cached.getUserId(), Global.USER_ID);
        assertEquals("car-link-app", Global.APP_ID);
    }
}
