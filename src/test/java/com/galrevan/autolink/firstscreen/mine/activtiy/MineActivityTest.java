/*
 * The personal centre of a signed-in user: the nickname, the avatar loaded from the account's
 * address, the support group number of the terminal configuration and the app's version.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.PhoneAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @Test
    public void nicknameAvatarAndGroupNumber() throws Exception {
        // signIn stores the nickname and avatar address in preferences and the user manager, and
        // the personal centre reads them from there.
        PhoneAccount.signIn(ApplicationProvider.getApplicationContext());
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();

        assertEquals("车友小王", ((TextView) mine.findViewById(R.id.tv_login)).getText().toString());
        // The group number comes from the terminal configuration on the backend that signIn
        // started.
        assertEquals("群号:10000000", ((TextView) mine.findViewById(R.id.tv_groupNumber)).getText().toString());
        assertTrue(((TextView) mine.findViewById(R.id.tv_version)).getText().toString().startsWith("版本 V"));
        // The exit row must be visible for a signed-in user.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_exit).getVisibility());
        ImageView avatar = mine.findViewById(R.id.iv_mypic);
        // The avatar is fetched from the account's address on another thread, so the test polls
        // until a drawable is set.
        idleUntil(() -> avatar.getDrawable() != null);
        assertNotNull(avatar.getDrawable());
    }
}
