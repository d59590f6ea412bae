/*
 * The trip planner: a trip to a handed-over place added with a departure time from the time
 * wheels (a year ahead) and a reminder 30 minutes before it, opened as its reminder push opens it, edited, and, once
 * its day has passed, seen in the trip history.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.ui.location.view.SelectMapAddressActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarchTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    @Test
    public void aTripIsAddedWithAReminderEditedAndSeenInTheHistory() throws Exception {
        // The extras hand over the destination name, its coordinates as strings and the full
        // address, under the key spellings the screen reads.
        AddMarchActivity add = Robolectric.buildActivity(AddMarchActivity.class, new Intent().putExtra("address", "光谷广场")
                .putExtra("adressLng", "114.3981").putExtra("adressLat", "30.5050").putExtra("detaileAddress", "湖北省武汉市洪山区光谷广场")).setup().get();
        EgtTestSupport.pauseBetweenClicks();
        ((View) EgtTestSupport.findText(add.binding.getRoot(), "出发时间").getParent()).performClick();
        EgtTestSupport.idle();
        add.viewModel.mWheelPopupWindow.getmWheelView01().setCenterItem(1); // the wheels start a few minutes ahead: a year later
        // The wheel popup opens in its own window, so its confirm button is found through
        // MineScreens.windowText.
        MineScreens.windowText("确定").performClick();
        // setOutTime must begin with the view model's year and a dash, so the test checks the
        // first five characters: a four-digit year plus "-".
        assertEquals(add.viewModel.year + "-", add.viewModel.setOutTime.get().substring(0, 5));

        EgtTestSupport.pauseBetweenClicks();
        ((View) EgtTestSupport.findText(add.binding.getRoot(), "提醒").getParent()).performClick();
        // Tapping the reminder row starts RemindTimeActivity, which MineScreens.next builds from
        // the started intent.
        RemindTimeActivity remind = MineScreens.next(add, RemindTimeActivity.class);
        EgtTestSupport.findText(remind.binding.getRoot(), "提前30分钟").performClick();
        MineScreens.returnResult(remind, add);
        // The chosen reminder label is shown on the add screen after the result comes back.
        assertNotNull(EgtTestSupport.findText(add.binding.getRoot(), "提前30分钟"));
        MineScreens.tapTitleBar(add.binding.titleBar, "保存");
        EgtTestSupport.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> routes = EvServer.profile(EvServer.user(EgtTestSupport.DEMO_PHONE)).routes;
        // The new trip is the last entry in the server's route list.
        JsonObject trip = routes.get(routes.size() - 1);
        // The reminder is stored in seconds: 30 minutes × 60 = 1800.
        assertEquals("1800", trip.get("remind1").getAsString());

        // Only a routeID extra is passed, the way a reminder push opens the trip.
        MarchUpdataActivity shown = Robolectric.buildActivity(MarchUpdataActivity.class,
                new Intent().putExtra("routeID", trip.get("routeId").getAsString())).setup().get();
        // The trip details load asynchronously; the reminder label showing up means they have
        // arrived.
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(shown.binding.getRoot(), "提前30分钟") != null);
        assertEquals("光谷广场", shown.binding.tvAddress.getText().toString());
        MineScreens.tapTitleBar(shown.binding.titleBar, "编辑");
        AddMarchActivity edit = MineScreens.next(shown, AddMarchActivity.class);
        // Tapping two tags in order saves them as the remark, joined with "/".
        EgtTestSupport.findText(edit.binding.flMarch, "钥匙").performClick();
        EgtTestSupport.findText(edit.binding.flMarch, "钱包").performClick();
        MineScreens.tapTitleBar(edit.binding.titleBar, "完成");
        EgtTestSupport.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // This check reads the trip object that was taken from the server's list before the edit.
        assertEquals("钥匙/钱包", trip.get("remark").getAsString());

        // 400 days of 86,400,000 ms each (34,560,000,000 ms) moves the server clock well past a
        // departure one year ahead; the long literal keeps the product from overflowing int.
        EvServer.passTime(400 * 86400_000L); // the trip's day has passed
        MarchHistoryActivity history = Robolectric.buildActivity(MarchHistoryActivity.class).setup().get();
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(history.binding.rvMarchList, "光谷广场") != null);
        // The history also shows an entry this test did not add, next to the new trip and its
        // remark.
        assertNotNull(EgtTestSupport.findText(history.binding.rvMarchList, "武汉站"));
        assertNotNull(EgtTestSupport.findText(history.binding.rvMarchList, "钥匙/钱包"));
    }

    @Test
    public void aNewTripsDestinationRowOpensTheMapToPickThePlace() throws Exception {
        // Without extras the new trip has no destination yet, so the destination row has to open
        // the map.
        AddMarchActivity add = Robolectric.buildActivity(AddMarchActivity.class).setup().get();
        EgtTestSupport.pauseBetweenClicks();
        ((View) EgtTestSupport.findText(add.binding.getRoot(), "目的地").getParent()).performClick();
        EgtTestSupport.idle();

        // The map is started for a result so the picked place can come back to the trip screen,
        // and it is opened with type 3.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SelectMapAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(3, pick.getIntExtra("type", 0));
    }
}
