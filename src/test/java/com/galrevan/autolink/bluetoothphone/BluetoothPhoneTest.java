/*
 * The car's Bluetooth phone screen: the phone's call log and contacts (read through their
 * providers, here a test provider with two contacts and one call) shown on the car, and a number
 * typed on the dial pad dialled through the car (a "dial" request on the link's mirrorcontrol channel).
 */
package com.galrevan.autolink.bluetoothphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.CarScreens;
import com.galrevan.autolink.R;
import com.galrevan.link.LinkSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import device.HeadUnit;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class BluetoothPhoneTest {
    private LinkSession session;
    private HeadUnit car;

    /** The phone's contacts and call log. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        /**
         * Chosen by authority alone: call-log URIs get one incoming call, and every other URI, the
         * contacts one included, gets two contacts, whatever the projection, selection or sort
         * order.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.getAuthority().equals(CallLog.AUTHORITY)) {
                MatrixCursor calls = new MatrixCursor(new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE});
                // The number is written with hyphens here and with spaces in the contacts; the
                // date is a millisecond timestamp.
                calls.addRow(new Object[]{"张三", "138-0013-8001", CallLog.Calls.INCOMING_TYPE, 1_700_000_000_000L});
                return calls;
            }
            // The columns take PhoneUtil's names, so the rows come back under the column names the
            // screen's code uses.
            MatrixCursor contacts = new MatrixCursor(new String[]{PhoneUtil.NAME, PhoneUtil.NUM});
            contacts.addRow(new Object[]{"张三", "138 0013 8001"});
            contacts.addRow(new Object[]{"李四", "139 0013 9002"});
            return contacts;
        }

        /**
         * Read-only for the test: type, insert, delete and update change nothing and report null
         * or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the class, before any test's session.
        LocalServer.start();
    }

    @Before
    public void connect() throws Exception {
        car = new HeadUnit("HU-BTPHONE-23");
        // Each test has its own head unit and session, connected over the shadowed USB port.
        session = new LinkSession().start("13800000324").connectOverUsb(car);
    }

    @After
    public void end() {
        // The screen stacks are static, so screens are dismissed and the stacks emptied before the
        // car closes and before the next test runs.
        CarScreens.closeAll();
        car.close();
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
    }

    @Test
    public void callLogContactsAndADialThroughTheCar() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both read permissions are granted before any screen queries the providers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneBook.class, CallLog.AUTHORITY);
        // The same provider class serves both authorities; its query tells them apart.
        Robolectric.setupContentProvider(PhoneBook.class, android.provider.ContactsContract.AUTHORITY);
        // From here on Settings.canDrawOverlays answers true.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(car.awaitService("mirrorcontrol", 5000));
        HeadUnit.Channel control = car.open("mirrorcontrol");

        // The phone screen is shown over the car home, and its decor view is the root that every
        // later search walks.
        BluetoothPhonePresentation phone = CarScreens.carHome().showPresentation(BluetoothPhonePresentation.class);
        View screen = phone.getWindow().getDecorView();
        // Showing the screen makes the phone send a btConnState message on mirrorcontrol, and that
        // message must carry requestID "btphone".
        assertTrue(new JSONObject(CarScreens.received(() -> control.receiveText("btConnState", 5000))).getString("requestID").equals("btphone"));
        // find only sees shown, non-empty text views, so the wait ends once the call-log row is
        // laid out and visible.
        assertTrue(LinkSession.await(() -> CarScreens.find(screen, "张三") != null, 5000)); // the call log
        // Printed only as a record in the test output.
        System.out.println("call log: " + CarScreens.texts(screen));

        android.widget.GridView keys = screen.findViewById(R.id.grid_num);
        // performItemClick is given the child view, its position and an id equal to the position.
        keys.performItemClick(keys.getChildAt(9), 9, 9); // the dial pad's switch to the contacts
        assertTrue(LinkSession.await(() -> CarScreens.find(screen, "李四") != null, 5000));
        System.out.println("contacts: " + CarScreens.texts(screen));
        // The search matches' list, searched separately from the whole screen.
        View matches = screen.findViewById(R.id.list_search);
        for (char digit : "10086".toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8 and 0 at position 10, e.g. '8' gives 7 and '0'
            // gives 10.
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(keys.getChildAt(position), position, position);
            if (digit == '1') { // both numbers hold a 1
                // After the first typed 1, 张三 must appear among the matches.
                assertTrue(LinkSession.await(() -> CarScreens.find(matches, "张三") != null, 5000));
            }
        }
        // Neither 138 0013 8001 nor 139 0013 9002 contains 10086, so once all five digits are
        // typed 张三 must leave the matches.
        assertTrue("no contact's number holds 10086", LinkSession.await(() -> CarScreens.find(matches, "张三") == null, 5000));
        screen.findViewById(R.id.btn_dial).performClick();
        // Dialling sends a "dial" message on mirrorcontrol whose phonenum is exactly the typed
        // digits.
        JSONObject dial = new JSONObject(CarScreens.received(() -> control.receiveText("dial", 5000)));
        assertEquals("10086", dial.getString("phonenum"));
    }
}
