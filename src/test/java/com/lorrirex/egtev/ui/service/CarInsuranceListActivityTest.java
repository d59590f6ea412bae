/*
 * Insurers for roadside help: a custom insurer added (an empty name or phone refused first), then
 * an insurer chosen, which the gateway keeps and the help screen gets back as the result.
 */
package com.lorrirex.egtev.ui.service;

import android.view.View;

import com.lorrirex.egtev.EgtTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The custom insurer is saved first and the list built afterwards, so the list must include both
 * the new insurer and the gateway's own insurers.
 */
@RunWith(RobolectricTestRunner.class)
public class CarInsuranceListActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    /**
     * Both fields are filled and save is tapped through the right slot of the title bar, whose
     * click area lies over the text.
     */
    private static void save(CustomCarInsuranceCompanyActivity activity, String name, String phone) {
        activity.binding.etCompanyName.setText(name);
        activity.binding.etCompanyPhone.setText(phone);
        ServiceFragmentTest.tapTitleBarRight(EgtTestSupport.findText(activity.binding.titleBar, "保存"));
    }

    @Test
    public void aCustomInsurerIsAddedAndAnInsurerChosen() throws Exception {
        CustomCarInsuranceCompanyActivity custom = Robolectric.buildActivity(CustomCarInsuranceCompanyActivity.class).setup().get();
        // The name is checked before the phone: an empty name is refused even when a phone is
        // given. An empty phone is refused next, and neither refusal closes the screen.
        save(custom, "", "95505");
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        save(custom, "阳光保险", "");
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        assertFalse(custom.isFinishing());
        // Only with both fields filled does the save go to the gateway, and the screen finishes
        // once the gateway confirms.
        save(custom, "阳光保险", "95510");
        EgtTestSupport.waitFor(custom::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        CarInsuranceListActivity list = Robolectric.buildActivity(CarInsuranceListActivity.class).setup().get();
        // The list loads asynchronously. Waiting for the custom insurer shows that the saved entry
        // came back from the gateway.
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(list.binding.getRoot(), "阳光保险") != null);
        View insurer = EgtTestSupport.findText(list.binding.getRoot(), "平安产险");
        ((View) insurer.getParent()).performClick();
        EgtTestSupport.waitFor(list::isFinishing);
        // Choosing an insurer finishes the list with result code 272 and that insurer's phone in
        // the "phone" extra. The gateway records the choice as well.
        assertEquals(272, shadowOf(list).getResultCode());
        assertEquals("95511", shadowOf(list).getResultIntent().getStringExtra("phone"));
        assertEquals("平安产险", EvServer.chosenInsurer(EvServer.user(EgtTestSupport.DEMO_PHONE)));
    }
}
