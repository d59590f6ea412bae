/*
 * Emergency contacts: an empty list, a contact added with its relation shows in the list, and a
 * deleted one is gone from the list and the server.
 */
package com.callania.module.main.emergencycontact;

import static com.callania.module.AccountScreens.dialogFragmentView;
import static com.callania.module.AccountScreens.findText;
import static com.callania.module.AccountScreens.latestDialogView;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callania.module.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.AppServer;

/**
 * Drives the contact list and its add form against the test server in one signed-in session. The
 * list first shows its empty text. The add button starts the form for a result, and the filled
 * form saves and finishes. That result is then handed back to the list by hand so it reloads, and
 * the row's delete button with its confirm dialog removes the contact, checked both in the list
 * and in the server's record for the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactActivityTest {

    @BeforeClass
    public static void server() {
        // JUnit runs this once before any test in the class, so the server is up before signIn is
        // called.
        startServer();
    }

    @Test
    public void addedContactIsListedAndDeletedOneIsGone() {
        String phone = "13700001111";
        signIn(phone);
        EmergencyContactActivity list = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        RecyclerView recycle = list.findViewById(R.id.recycle);
        waitUntil("the empty list", () -> findText(list.getWindow().getDecorView(), "暂无数据") != null);

        list.findViewById(R.id.confirm).performClick();
        // Robolectric records the start instead of launching the form. This intent is taken from
        // that record, builds the form, and later matches the result to the list's request.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddEmergencyContactActivity form = Robolectric.buildActivity(AddEmergencyContactActivity.class, add.intent).setup().get();
        ((EditText) form.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13811112222");
        form.findViewById(R.id.yczgx_layout).performClick();
        // The relation choices come up in a separate dialog, so the test waits for the text to
        // appear in the latest dialog before clicking it.
        waitUntil("the relations", () -> findText(latestDialogView(), "配偶") != null);
        findText(latestDialogView(), "配偶").performClick();
        form.findViewById(R.id.confirm).performClick();
        // The form finishes only once the save has come back, so its result code can be read only
        // after this wait.
        waitUntil("the saving", form::isFinishing);
        assertEquals(20003, shadowOf(form).getResultCode());

        // The form's result is not delivered on its own. Passing the same intent with the form's
        // code lets the list match its request and reload.
        shadowOf(list).receiveResult(add.intent, 20003, new Intent());
        waitUntil("the contact", () -> recycle.getChildCount() == 1);
        View row = recycle.getChildAt(0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("配偶", ((TextView) row.findViewById(R.id.relation)).getText().toString());

        row.findViewById(R.id.delete).performClick();
        waitUntil("the question", () -> dialogFragmentView(list) != null);
        dialogFragmentView(list).findViewById(R.id.submit_bt).performClick();
        waitUntil("the empty list", () -> recycle.getChildCount() == 0);
        // The server check shows the delete reached the server, not just the list on screen.
        assertTrue(AppServer.find(phone).contacts.isEmpty());
    }
}
