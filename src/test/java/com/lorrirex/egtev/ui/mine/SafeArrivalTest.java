/*
 * Safe-arrival reminders: a place handed over as the location screens hand one (its name,
 * address and position), the owner and a contact from the phone book to tell, saved to the
 * gateway and listed beside the owner's earlier place.
 */
package com.lorrirex.egtev.ui.mine;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.cyvavo.sdk.Tap;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.model.bean.SafeArrivalBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import device.PhoneBook;
import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test signs in, grants the contacts and storage permissions and adds one contact to the
 * phone book, which the contact picker then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeArrivalTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric's shadow grants these permissions, so the app's permission checks for the
        // phone book and storage pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhoneBook.install();
        PhoneBook.add("王五", "13900000022");
    }

    @Test
    public void aPlaceWithTheOwnerAndAContactIsAddedAndListed() throws Exception {
        // The place carries name, address and position in the bean passed under the
        // "SafeArrivalBean" extra, with isNew set to true, as the add screen receives a new place.
        SafeArrivalBean place = new SafeArrivalBean();
        place.setSafeAddrName("光谷软件园");
        place.setAddrInfo("湖北省武汉市洪山区关山大道1号");
        place.setLat("30.4790");
        place.setLng("114.4065");
        AddSafeArrivedRemindActivity add = Robolectric.buildActivity(AddSafeArrivedRemindActivity.class,
                new Intent().putExtra("SafeArrivalBean", place).putExtra("isNew", true)).setup().get();
        assertNotNull(EgtTestSupport.findText(add.binding.getRoot(), "光谷软件园"));
        // The owner becomes one recipient, and the contact picked below becomes the second; that
        // makes the "共通知2人" (two people notified) checked after the pick.
        Tap.tap(add.binding.carLayout); // the owner is told too
        EgtTestSupport.pauseBetweenClicks();
        Tap.tap(add.binding.ivAddEmpty);
        // ivAddEmpty starts the contact screen for a result, and next builds that screen from its
        // intent.
        GetEmergencyContactActivity book = MineScreens.next(add, GetEmergencyContactActivity.class);
        // The contacts load asynchronously into the RecyclerView. The click then goes to the row,
        // which is the parent of the name's text view.
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(book.binding.getEmergencyContactRv, "王五") != null);
        ((View) EgtTestSupport.findText(book.binding.getEmergencyContactRv, "王五").getParent()).performClick();
        EgtTestSupport.waitFor(book::isFinishing);
        MineScreens.returnResult(book, add);
        assertNotNull(EgtTestSupport.findText(add.binding.getRoot(), "共通知2人"));
        MineScreens.tapTitleBar(add.binding.titleBar, "保存");
        EgtTestSupport.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        List<JsonObject> places = EvServer.profile(EvServer.user(EgtTestSupport.DEMO_PHONE)).places;
        // Before the save the gateway holds one place for the owner, the "家" listed at the end, so
        // the new place is second. Its contacts keep their order: the owner first, then the picked
        // contact with that contact's number.
        assertEquals(2, places.size());
        JsonObject saved = places.get(1);
        assertEquals("30.4790", saved.get("lat").getAsString());
        assertEquals("车主", saved.getAsJsonArray("contacts").get(0).getAsJsonObject().get("contactName").getAsString());
        assertEquals("13900000022", saved.getAsJsonArray("contacts").get(1).getAsJsonObject().get("contactTel").getAsString());

        // A fresh list screen loads both places from the gateway.
        SafeArrivalRemindActivity list = Robolectric.buildActivity(SafeArrivalRemindActivity.class).setup().get();
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(list.binding.recyclerView, "光谷软件园") != null);
        assertNotNull(EgtTestSupport.findText(list.binding.recyclerView, "家"));
    }

    @Test
    public void aDeleteTheGatewayRefusesClosesTheLoadingDialog() throws Exception {
        SafeArrivalRemindActivity list = Robolectric.buildActivity(SafeArrivalRemindActivity.class).setup().get();
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(list.binding.recyclerView, "家") != null);
        // Edit mode gives each row a delete control.
        MineScreens.tapTitleBar(list.binding.titlebar, "编辑");
        EgtTestSupport.idle();
        EvServer.profile(EvServer.user(EgtTestSupport.DEMO_PHONE)).places.clear(); // deleted from another phone meanwhile
        // The server's list was emptied after this screen loaded it, so the delete names a place
        // the gateway no longer has and is refused with "地址不存在".
        EgtTestSupport.findText(list.binding.recyclerView, "删除").performClick();
        EgtTestSupport.waitFor(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the loading flag must be false again, otherwise the loading dialog
        // would stay open.
        assertEquals(Boolean.FALSE, list.viewModel.showLoadingDialog.get());
    }
}
