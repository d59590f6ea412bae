/*
 * Feedback: a title and a text are refused until both are filled, then sent with the signed-in
 * user's id to the backend, which closes the screen.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.idleUntil;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.PhoneAccount;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.CarlinkServer;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackSent() throws Exception {
        // The signed-in user's id is kept to compare with the id the backend received.
        ImServer.User user = PhoneAccount.signIn(ApplicationProvider.getApplicationContext());
        // FEEDBACK is a static list on the server, so it is emptied so that its first record is
        // this submission.
        CarlinkServer.FEEDBACK.clear();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.titleET)).setText("投屏卡顿");
        // With only the title filled, the tap is refused with a toast, and no record reaches the
        // server.
        tap(feedback, R.id.commitBtn);
        assertEquals("请填写标题和内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.contentET)).setText("连接车机后投屏偶尔卡顿");
        tap(feedback, R.id.commitBtn);
        // The screen closes only after the backend answers, and that answer comes in on another
        // thread, so the test polls.
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JSONObject sent = CarlinkServer.FEEDBACK.get(0);
        assertEquals(String.valueOf(user.id), sent.getString("userID"));
        assertEquals("连接车机后投屏偶尔卡顿", sent.getString("content"));
        assertTrue(feedback.isFinishing());
    }
}
