/*
 * Emergency contacts: two contacts picked from the phone's contacts (listed by the first letter of
 * their names, narrowed by the filter), saved with their pictures in one multipart upload and
 * listed again from the gateway.
 */
package com.lorrirex.egtev.ui.mine;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyvavo.sdk.Tap;
import com.lorrirex.egtev.EgtTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import device.PhoneBook;
import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmergencyContactTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();
        // The contacts permission lets the picker read the phone book, and the storage permission
        // is granted alongside it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The three entries use different number formats: spaces, a country prefix with dashes,
        // and plain digits. The saved numbers checked below show the spaces removed.
        PhoneBook.install();
        PhoneBook.add("张三", "138 0000 0011");
        PhoneBook.add("王五", "+86 139-0000-0022");
        PhoneBook.add("李四", "13700000033");
    }

    /** The shown texts of a list's rows, in order: the view with this id in each row (0: the row's first text). */
    private static List<String> shown(View list, int id) {
        // Id 0 selects each row's first TextView, found depth-first. Texts that are missing or
        // hidden are skipped, so only what the user actually sees is counted.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            TextView text = id != 0 ? row.findViewById(id) : firstText(row);
            if (text != null && text.isShown()) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Depth-first search in child order; it returns the view itself if it is a TextView, and null
     * when nothing below it is one.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        // The instanceof test in the loop condition ends the search at once for a leaf that is not
        // a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void twoContactsPickedFromThePhoneBookAreSavedAndListed() throws Exception {
        EmergencyContactActivity contacts = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        // Two of the three contacts are picked one after another, each through a fresh picker
        // screen.
        for (String name : new String[]{"张三", "李四"}) {
            EgtTestSupport.pauseBetweenClicks();
            // While no contact has been picked the empty-state add icon is the one shown; after
            // that the other add button is used.
            Tap.tap(contacts.binding.ivAddEmpty.isShown() ? contacts.binding.ivAddEmpty : contacts.binding.addImg);
            GetEmergencyContactActivity book = MineScreens.next(contacts, GetEmergencyContactActivity.class);
            View rows = book.binding.getEmergencyContactRv;
            // The picker loads rows asynchronously, so the test waits until all three titles are
            // shown.
            EgtTestSupport.waitFor(() -> shown(rows, com.lorrirex.egtev.R.id.title).size() == 3);
            // Rows are ordered by their catalog letter, L then W then Z. Each contact has a
            // different letter, so every row shows its own header.
            assertEquals(List.of("李四", "王五", "张三"), shown(rows, com.lorrirex.egtev.R.id.title));
            assertEquals(List.of("L", "W", "Z"), shown(rows, com.lorrirex.egtev.R.id.catalog));
            // Latin letters in the filter narrow the list to a single contact.
            book.binding.filterEdit.setText("wang");
            EgtTestSupport.idle();
            assertEquals(List.of("王五"), shown(rows, com.lorrirex.egtev.R.id.title));
            // Clearing the filter brings all rows back before the wanted name is tapped.
            book.binding.filterEdit.setText("");
            EgtTestSupport.idle();
            ((View) EgtTestSupport.findText(rows, name).getParent()).performClick();
            EgtTestSupport.waitFor(book::isFinishing);
            // MineScreens.returnResult hands the picker's result back to the contacts screen,
            // standing in for the system's result delivery.
            MineScreens.returnResult(book, contacts);
        }
        assertNotNull(EgtTestSupport.findText(contacts.binding.getRoot(), "共通知3人")); // the owner and both
        MineScreens.tapTitleBar(contacts.binding.titlebar, "保存");
        EgtTestSupport.waitFor(contacts::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The count sent back to the caller matches the label: the owner plus the two picked
        // contacts.
        assertEquals(3, shadowOf(contacts).getResultIntent().getIntExtra("totalCount", 0));

        EmergencyContactActivity again = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        // A fresh screen loads the list from the gateway, and it shows only the two picked
        // contacts.
        EgtTestSupport.waitFor(() -> shown(again.binding.contactList, 0).size() == 2);
        assertEquals(List.of("张三", "李四"), shown(again.binding.contactList, 0));
        List<com.google.gson.JsonObject> saved = EvServer.profile(EvServer.user(EgtTestSupport.DEMO_PHONE)).contacts;
        // The saved numbers keep only digits: the first contact's "138 0000 0011" becomes
        // "13800000011".
        assertEquals("13800000011", saved.get(0).get("contactPhone").getAsString());
        assertEquals("13700000033", saved.get(1).get("contactPhone").getAsString());
        // The picture is uploaded with the contact, and the server stores a picture value for it.
        assertNotNull(saved.get(1).get("contactPicture").getAsString());
        // The contact that was not picked must not appear in the saved list.
        assertNull(EgtTestSupport.findText(again.binding.getRoot(), "王五"));
    }
}
