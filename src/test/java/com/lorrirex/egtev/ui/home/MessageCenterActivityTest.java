/*
 * Messages: the centre lists each category with its unread count (as the home tab fetched them),
 * a category's list comes a page at a time and the gateway marks what it handed out as read; "all
 * read" clears the rest.
 */
package com.lorrirex.egtev.ui.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.model.response.FirstlistResponse;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the message flow from the home tab through the message centre into one category's list,
 * checking the gateway's own unread counts after each step. The test servers start once per class,
 * and before each test the gateway is reset and the demo user signed in. The home tab's total must
 * arrive before the centre is opened, because the centre shows the counts the home tab fetched.
 * Reading a list page marks only that category's messages read, and the centre's "all read" clears
 * the others.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    /** Unread messages of a type, as the gateway counts them now. */
    private static int unread(int type) {
        // Asks the gateway directly, bypassing every screen, so the assertions see server state
        // rather than what a view cached; findFirst().get() throws if the answer has no row of
        // that type.
        FirstlistResponse first = new Gson().fromJson(RetrofitManager.createApi(NetworkService.class)
                .request(HomeApi.firstlist()).blockingFirst(), FirstlistResponse.class);
        return first.rows.stream().filter(row -> row.type == type).findFirst().get().unread;
    }

    /** The row of a category: the clickable view around its title. */
    private static View row(View root, String title) {
        View view = EgtTestSupport.findText(root, title);
        assertNotNull(title, view);
        // Climbs from the title text to the nearest ancestor with a click listener, which is the
        // row the user taps; the loop assumes such an ancestor exists.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void showsUnreadCountsAndAListPageMarksItsMessagesRead() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // Five is the car-state 3 plus the system 2 checked below; opening the centre before this
        // arrives would show counts not yet fetched.
        EgtTestSupport.waitFor(() -> home.viewModel.unreadNum.get() == 5);
        // Spaces this click from the previous one so the click is not dropped as a repeat.
        EgtTestSupport.pauseBetweenClicks();
        home.viewModel.onclickMessageCenter();
        Intent next = shadowOf(main).getNextStartedActivity();
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, next).setup().get();
        View carRow = row(centre.binding.getRoot(), "车辆状态");
        assertNotNull(EgtTestSupport.findText(carRow, "3"));
        assertNotNull(EgtTestSupport.findText(row(centre.binding.getRoot(), "系统消息"), "2"));

        EgtTestSupport.pauseBetweenClicks();
        carRow.performClick();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        // The first page holds 10 messages; after one more page the list holds 12, so the second
        // page carried 2 and nothing is left to load.
        EgtTestSupport.waitFor(() -> list.binding.listView.getAdapter().getCount() == 10);
        assertNotNull(EgtTestSupport.findText(list.binding.titleBar, "车辆状态"));
        // The page handed out all 3 car-state messages, so type 3 drops to 0 while type 1 (system)
        // keeps its 2 untouched.
        assertEquals(0, unread(3));
        assertEquals(2, unread(1));
        list.viewModel.onLoadmore();
        EgtTestSupport.waitFor(() -> list.binding.listView.getAdapter().getCount() == 12);
        assertEquals(false, list.viewModel.canLoadMore.get());

        // The gateway clears the remaining system messages asynchronously, so the test polls
        // rather than asserts at once.
        centre.viewModel.onclickAllRead();
        EgtTestSupport.waitFor(() -> unread(1) == 0);
    }
}
