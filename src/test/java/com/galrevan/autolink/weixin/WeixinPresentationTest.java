/*
 * The car's WeChat screen: with the accessibility service enabled it reads the contacts from
 * WeChat's contact list (a node tree standing in for WeChat's window) and lists them by initial.
 */
package com.galrevan.autolink.weixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.main.presentation.MainPresentationTest;
import com.galrevan.autolink.status.StatusViewManager;
import com.galrevan.autolink.weixin.azlist.ItemAdapter;
import com.galrevan.autolink.weixin.bean.SyncSuccess;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.link.LinkSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import device.CarDisplay;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import server.LocalServer;

/**
 * Checks the car's contact screen under Robolectric against a fake window made of accessibility
 * nodes. Each test first runs carHomeOverWechat, which enables the accessibility service in secure
 * settings, builds the service, hands it the node tree as its active window root and shows the car
 * home; only then is the screen opened. ShadowWindowNode is what lets the node helper attach
 * children to obtained nodes. The service field is set by that helper and destroyed after every
 * test, so both tests call it first. One test checks the listed rows and their sort letters; the
 * other watches the background threads a sync event starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWindowNode.class)
public class WeixinPresentationTest {

    /**
     * Assigned by carHomeOverWechat and destroyed in closeScreens after every test, so each test
     * must assign it before it ends.
     */
    private ServiceController<AutoSendMsgService> service;

    @BeforeClass
    public static void servers() throws Exception {
        // Started once before the first test of the class; the @After method leaves it running
        // between tests.
        LocalServer.start();
    }

    @After
    public void closeScreens() {
        // Both the manager's open screens and its static showList are emptied, so the next test's
        // car home starts with no leftover screens.
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        StatusViewManager.getInstance().release();
        service.destroy();
        MainPresentationTest.logUploadsSent();
    }

    /**
     * Builds one node with the given class, text and resource id; null text or id leave those
     * fields unset. Children are attached through the ShadowWindowNode shadow, so the tree can
     * only be walked in tests configured with that shadow.
     */
    private static AccessibilityNodeInfo node(String className, String text, String viewId, AccessibilityNodeInfo... children) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName(className);
        node.setText(text);
        node.setViewIdResourceName(viewId);
        for (AccessibilityNodeInfo child : children) {
            ((ShadowWindowNode) Shadow.extract(node)).addChild(child);
        }
        return node;
    }

    /** A row of WeChat's contact list: avatar and name. */
    private static AccessibilityNodeInfo contact(String name) {
        // The name TextView sits four containers below the row, beside an avatar ImageView, each
        // carrying the resource ids the chat app uses for them.
        return node("android.widget.LinearLayout", null, null, node("android.widget.LinearLayout", null, null,
                node("android.widget.FrameLayout", null, null, node("android.widget.LinearLayout", null, null,
                        node("android.widget.ImageView", null, "com.tencent.mm:id/avatar"),
                        node("android.widget.TextView", name, "com.tencent.mm:id/name")))));
    }

    /** The car's home screen, while the phone's assistant service reads WeChat's window. */
    private void carHomeOverWechat(AccessibilityNodeInfo window) {
        Application app = ApplicationProvider.getApplicationContext();
        // the user turned the assistant's accessibility service on in the phone's settings
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + AutoSendMsgService.class.getCanonicalName());
        // create() runs only onCreate; the window root is set afterwards on the service's shadow,
        // so anything the service reads later sees the fake tree.
        service = Robolectric.buildService(AutoSendMsgService.class).create();
        shadowOf(service.get()).setRootInActiveWindow(window);
        // Cleared here as well as in closeScreens, so even the first test of a run starts from an
        // empty screen list.
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        CarDisplay.showCarHome();
        // A condition that is never true turns await into a fixed pause of 200 ms while the car
        // home settles.
        LinkSession.await(() -> false, 200);
    }

    @Test
    public void contactsOfWechatAreListed() {
        // Three rows in the order 王五, 李四, 张三, plus two loose TextViews outside the list that must
        // not become contacts.
        carHomeOverWechat(node("android.widget.FrameLayout", null, null,
                node("android.widget.ListView", null, "com.tencent.mm:id/contacts",
                        contact("王五"), contact("李四"), contact("张三")),
                node("android.widget.TextView", "3位联系人", null),
                node("android.widget.TextView", "通讯录", null)));
        WeixinPresentation wechat = MainPresentation.getInstance().showPresentation(WeixinPresentation.class);
        RecyclerView contacts = wechat.contentView.findViewById(R.id.rv_contact);
        // The adapter may appear only once the contacts are read, hence the long wait; a count of
        // exactly 3 shows the two TextViews outside the list were not taken.
        assertTrue(LinkSession.await(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 3, 8000));
        assertEquals("L", ((ItemAdapter) contacts.getAdapter()).getSortLetters(0)); // 李四 first, by initial
        // Sorted by initial the order is L, W, Z, so the last row is 张三 under Z while the first is
        // 李四, not the input's first row.
        assertEquals("Z", ((ItemAdapter) contacts.getAdapter()).getSortLetters(2));
    }

    /** Threads started since before, now running code of the WeChat screen. */
    private static List<Thread> screenThreads(Set<Thread> before) {
        List<Thread> found = new ArrayList<>();
        // Snapshots every live thread with its stack; a thread counts when it was absent from the
        // before set and any frame's class name starts with WeixinPresentation plus '$', meaning a
        // nested or anonymous class of the screen.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (!before.contains(thread.getKey()) && frame.getClassName().startsWith(WeixinPresentation.class.getName() + "$")) {
                    found.add(thread.getKey());
                    // One matching frame is enough; breaking keeps the same thread from being
                    // added once per frame.
                    break;
                }
            }
        }
        return found;
    }

    @Test
    public void aRedPacketTakenByOthersIsLeftAlone() {
        // the chat's red packet is all taken: it opens to 手慢了, with no 开 and no amount
        carHomeOverWechat(node("android.widget.FrameLayout", null, null,
                node("android.widget.TextView", "微信红包", null),
                node("android.widget.TextView", "手慢了，红包派完了", null)));
        MainPresentation.getInstance().showPresentation(WeixinPresentation.class);
        // The pause lets the screen's start-up threads exist before the snapshot, so they are not
        // mistaken for the packet opener.
        LinkSession.await(() -> false, 500);
        // Threads alive now are excluded by screenThreads, so only threads started by the event
        // below can count.
        Set<Thread> before = Thread.getAllStackTraces().keySet();

        EventBus.getDefault().post(new SyncSuccess(5)); // 领取
        // Within 2 s a new thread must be running the screen's code, showing the event started the
        // opening.
        assertTrue("the packet is being opened", LinkSession.await(() -> !screenThreads(before).isEmpty(), 2000));
        // Within 15 s no such thread may remain, so the opener ended on finding the packet taken
        // instead of staying alive.
        assertTrue("the opener gave up", LinkSession.await(() -> screenThreads(before).isEmpty(), 15000));
    }
}
