/*
 * Test drives: a drive of the series handed in booked at a dealer picked on the dealer list, for
 * a time chosen from the list, refused until the agreement is ticked, then listed on the
 * test-drive records with its dealer, series and time.
 */
package com.callania.module.main.testdrive;

import static com.callania.module.AccountScreens.findText;
import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.callania.module.CarServiceScreens;
import com.callania.module.main.R;
import com.garlador.commonlib.bean.QueryPublish;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TestDriveActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void bookedAndListedInTheRecords() {
        signIn("13700005555");
        CarServiceScreens.placePhone();
        // Only the series code is set; the screen fills in the series name itself.
        QueryPublish series = new QueryPublish();
        series.setCarSeriesCode("S02");
        TestDriveActivity activity = Robolectric.buildActivity(TestDriveActivity.class,
                new Intent().putExtra("carseries", series)).setup().get();
        SuperTextView seriesRow = activity.findViewById(R.id.st_sjcx);
        // The series row shows the name the server gives code S02 once it has loaded.
        waitUntil("the series", () -> "示例 SUV7".equals(seriesRow.getRightString()));

        activity.findViewById(R.id.st_xzwd).performClick();
        // Picking a dealer opens the dealer list for a result, marked by the extra chooseDealer
        // holding its own name.
        ShadowActivity.IntentForResult dealerList = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("chooseDealer", dealerList.intent.getStringExtra("chooseDealer"));
        // The dealer list's answer is replayed with result code 2002 and the dealer's code and
        // name, which the booking then carries.
        shadowOf(activity).receiveResult(dealerList.intent, 2002,
                new Intent().putExtra("dealerCode", "D003").putExtra("dealerName", "武汉汉阳销售服务店"));
        activity.findViewById(R.id.st_yysj).performClick();
        // The time is chosen from an alert dialog's list; item 1, the second row, is 两周内.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("两周内", ((SuperTextView) activity.findViewById(R.id.st_yysj)).getRightString());

        // Without the agreement ticked the booking is refused with a toast and the screen stays
        // open.
        activity.findViewById(R.id.btn_upload).performClick();
        assertEquals("请阅读并同意《隐私协议》", latestToast());
        ((CheckBox) activity.findViewById(R.id.cb_agree_policy)).setChecked(true);
        activity.findViewById(R.id.btn_upload).performClick();
        // With the box ticked the booking goes through and the screen finishes.
        waitUntil("the booking", activity::isFinishing);
        assertEquals("预约成功", latestToast());

        // The finished booking screen starts the records screen; that intent builds
        // RecordActivity.
        Intent records = shadowOf(activity).getNextStartedActivity();
        RecordActivity list = Robolectric.buildActivity(RecordActivity.class, records).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycle);
        // Exactly one record is expected, the one booking this phone has made.
        waitUntil("the record", () -> rows.getChildCount() == 1);
        assertNotNull(findText(rows, "武汉汉阳销售服务店"));
        // The row also shows the dealer's distance.
        assertNotNull(findText(rows, "7.8km"));
        // Tapping a record's title brings out its details, including the chosen time and the
        // series.
        rows.getChildAt(0).findViewById(R.id.tv_title).performClick();
        waitUntil("the record's details", () -> findText(rows, "两周内") != null);
        assertEquals("示例 SUV7", ((SuperTextView) rows.getChildAt(0).findViewById(R.id.st_sjcx)).getRightString());
    }
}
