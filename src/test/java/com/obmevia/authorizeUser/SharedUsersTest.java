/*
 * Drives the shared-user screens in Robolectric against the VehicleServer test backend. Each test
 * opens the user list with the host's function names, follows the screens it starts through the
 * application's started-activity queue, and checks both what the screen shows and what
 * VehicleServer recorded. The @Before step signs the owner in, installs PhoneBook and grants
 * READ_CONTACTS before any screen opens. Helpers act with performClick, then poll with
 * HostSession.waitFor until the asynchronous reply shows; dialog checks always take the latest
 * dialog, so the dialog under test must be the last one shown.
 */
package com.obmevia.authorizeUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obmevia.HostSession;
import com.obmevia.authorizeUser.ui.add.AddUserActivity;
import com.obmevia.authorizeUser.ui.edit.EditUserActivity;
import com.obmevia.authorizeUser.ui.invitedList.InvitedListActivity;
import com.obmevia.authorizeUser.ui.main.MainActivity;
import com.obmevia.pack.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import device.PhoneBook;
import server.VehicleServer;

/** The owner shares the car: a user from the phone book, editing and deleting them, invitations. */
@RunWith(RobolectricTestRunner.class)
public class SharedUsersTest {

    /**
     * Computed once when the class loads, in the yyyy-MM-dd form the server's records use; the add
     * test turns its dashes into slashes to match the period label.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

    @Before
    public void ownerSignedIn() throws Exception {
        HostSession.signIn();
        PhoneBook.install();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Opens the user list with two function names in the Function extra; setup() takes the screen
     * through create, start and resume.
     */
    private static MainActivity openList() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("Function", new String[]{"远程控车", "蓝牙钥匙"});
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Waits until the app has started an activity of the given class, then builds that activity
     * from the very intent it was started with, so its extras arrive. Intents for other classes
     * are taken off the queue and dropped; the found[0] == null check stops the loop at the first
     * match. The one-element array lets the lambda keep its result, since captured locals must be
     * effectively final.
     */
    private static <T extends Activity> T opened(Class<T> type) throws Exception {
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        Intent[] found = new Intent[1];
        HostSession.waitFor(() -> {
            for (Intent next; found[0] == null && (next = app.getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 4000 px so its rows exist as child views;
     * an unlaid RecyclerView has no children and getChildAt(0) would give null.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Counts the adapter's data rather than child views, so it needs no layout; the cast requires
     * the list's adapter to be a BaseQuickAdapter.
     */
    private static int rows(Activity activity) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData().size();
    }

    /** Picks a contact with the phone book's picker on the add screen. */
    private static void pick(AddUserActivity add, Uri contact) {
        add.findViewById(R.id.ivAddressList).performClick();
        // The picker is started for a result, so it sits in the for-result queue; the result is
        // handed back by hand as if the contact had been chosen.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(contact));
    }

    /**
     * Checks the latest dialog's message exactly, then presses its right-hand button, which
     * confirms in each of these flows.
     */
    private static void confirmDialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_message));
        dialog.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void addsAUserFromThePhoneBookForAPeriod() throws Exception {
        // The phone book stores the number with country code, spaces and dashes; the add screen is
        // expected to fill it in as 11 plain digits, 13800001002.
        Uri lisi = PhoneBook.add("李四", "+86 138-0000-1002");
        MainActivity main = openList();
        // The count label reads 0 of 5 once the list reply arrives; waiting for it makes sure the
        // list has loaded before adding.
        HostSession.waitFor(() -> text(main.getWindow().getDecorView(), R.id.tvUserNum).equals("授权用户（0/5）"));
        main.findViewById(R.id.add).performClick();
        AddUserActivity add = opened(AddUserActivity.class);
        // Confirm starts disabled while the form is still empty.
        assertTrue(!add.findViewById(R.id.tvConfirm).isEnabled());

        pick(add, lisi);
        assertEquals("李四", ((EditText) add.findViewById(R.id.etNickName)).getText().toString());
        assertEquals("13800001002", ((EditText) add.findViewById(R.id.etPhone)).getText().toString());
        // the functions a shared user gets, as the host named them
        add.findViewById(R.id.tvTip).performClick();
        // The tip joins function names with 、, so finding the host's second name between
        // separators shows the host's names are part of the text.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message).contains("、蓝牙钥匙、"));
        ShadowDialog.getLatestDialog().dismiss();
        // a friend: 90 days from today
        add.findViewById(R.id.tvFriends).performClick();
        // The period label starts with today in slashes followed by 至, the start of a range.
        assertTrue(text(add.getWindow().getDecorView(), R.id.tvPeriod).startsWith(TODAY.replace("-", "/") + "至"));
        add.findViewById(R.id.tvConfirm).performClick();
        confirmDialog("是否确认为手机号\n13800001002的用户李四授权");
        // The screen finishing means the server accepted the user and the add screen closed
        // itself.
        HostSession.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The expected end date is now plus 90 days of 86,400,000 ms each, formatted like TODAY;
        // each server record reads name, phone, label and start~end.
        String until = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 90 * 86_400_000L));
        assertEquals(Collections.singletonList("李四 13800001002 朋友 " + TODAY + "~" + until),
                VehicleServer.sharedUserNames(VehicleServer.DEMO_VIN));
    }

    @Test
    public void editsAndDeletesASharedUser() throws Exception {
        // Seeds one shared user straight on the server, with an end date before today, so the list
        // has a row without the add screen.
        VehicleServer.share(VehicleServer.DEMO_VIN, "李四", "13800001002", "朋友", TODAY, "2000-01-01");
        MainActivity main = openList();
        HostSession.waitFor(() -> rows(main) == 1);
        // The list must be laid out to get its first row; the same row view is used again for
        // deleting after the edit screen finishes.
        View row = laidOut(main).getChildAt(0);
        assertEquals("手机号：13800001002", text(row, R.id.tvPhone));
        assertEquals("朋友", text(row, R.id.tvLabel));

        row.findViewById(R.id.ivEdit).performClick();
        EditUserActivity edit = opened(EditUserActivity.class);
        // The label held by the seeded record is preselected on the edit screen.
        assertTrue(edit.findViewById(R.id.tvFriends).isSelected());
        ((EditText) edit.findViewById(R.id.etNickName)).setText("李四哥");
        edit.findViewById(R.id.tvKinsfolk).performClick();
        // Choosing the relative label switches the period to permanent, which the server then
        // stores with the end date 2999-12-31.
        assertEquals("永久", text(edit.getWindow().getDecorView(), R.id.tvPeriod));
        edit.findViewById(R.id.tvConfirm).performClick();
        HostSession.waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // The new name and label replace the old ones in the single record, and the start date
        // stays today.
        assertEquals(Collections.singletonList("李四哥 13800001002 亲属 " + TODAY + "~2999-12-31"),
                VehicleServer.sharedUserNames(VehicleServer.DEMO_VIN));

        // Deleting from the same row asks for a confirmation that names the user.
        row.findViewById(R.id.tvDelete).performClick();
        confirmDialog("删除授权用户李四同时会删除其所有授权功能，确认删除吗");
        // Both the list and the count label return to zero, and the server holds no shared users
        // for the car.
        HostSession.waitFor(() -> rows(main) == 0);
        assertEquals("授权用户（0/5）", text(main.getWindow().getDecorView(), R.id.tvUserNum));
        assertTrue(VehicleServer.sharedUserNames(VehicleServer.DEMO_VIN).isEmpty());
    }

    @Test
    public void invitesAnUnregisteredContactAndListsTheInvitation() throws Exception {
        // A contact the server doesn't know as registered, so confirming leads to an invitation
        // prompt instead of adding a user.
        Uri wangwu = PhoneBook.add("王五", "13900009999");
        MainActivity main = openList();
        main.findViewById(R.id.add).performClick();
        AddUserActivity add = opened(AddUserActivity.class);
        pick(add, wangwu);
        add.findViewById(R.id.tvConfirm).performClick();
        confirmDialog("是否确认为手机号\n13900009999的用户王五授权");
        // not registered: the owner may invite them
        HostSession.waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message).contains("暂未注册"));
        confirmDialog("王五暂未注册，是否邀请他/她注册？");
        // Scans the add screen's started intents for the first ACTION_SEND; any other intent sets
        // the slot back to null and the scan goes on.
        Intent[] share = new Intent[1];
        HostSession.waitFor(() -> {
            for (Intent next; share[0] == null && (next = shadowOf(add).getNextStartedActivity()) != null; ) {
                share[0] = Intent.ACTION_SEND.equals(next.getAction()) ? next : null;
            }
            return share[0] != null;
        });
        // The shared text ends with the registration link carrying the invited number.
        assertTrue(share[0].getStringExtra(Intent.EXTRA_TEXT).endsWith("invite/register?phone=13900009999"));

        // The list's top-right button opens the invitations screen, where the contact shows once
        // with its pending status.
        main.findViewById(R.id.tvRight).performClick();
        InvitedListActivity invited = opened(InvitedListActivity.class);
        HostSession.waitFor(() -> rows(invited) == 1);
        View row = laidOut(invited).getChildAt(0);
        assertEquals("王五", text(row, R.id.tvName));
        assertEquals("13900009999", text(row, R.id.tvPhone));
        assertEquals("待注册", text(row, R.id.tvStatus));
    }
}
