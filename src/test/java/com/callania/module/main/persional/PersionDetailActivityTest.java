/*
 * The profile details: the server's profile is shown, a sex chosen from the bottom list is saved,
 * and the job and the interests chosen on the tag screen come back and are saved. A bottom list
 * made with a theme alone opens with its cancel row.
 */
package com.callania.module.main.persional;

import static com.callania.module.AccountScreens.findText;
import static com.callania.module.AccountScreens.latestDialogView;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;
import com.callania.module.main.view.flow.FlowTagLayout;
import com.zenvitra.view.BottomSelectDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import server.AppServer;

/**
 * Each test that signs in uses its own phone number, so the profiles they change on the one shared
 * server never overlap.
 */
@RunWith(RobolectricTestRunner.class)
public class PersionDetailActivityTest {

    @BeforeClass
    public static void server() {
        // Started once for the whole class; all three tests share it.
        startServer();
    }

    @Test
    public void showsTheProfileAndSavesTheChosenSex() {
        String phone = "13600001111";
        signIn(phone);
        // setup() drives the screen through create, start and resume before the wait below begins.
        PersionDetailActivity activity = Robolectric.buildActivity(PersionDetailActivity.class).setup().get();
        // The name field fills in only after the profile answer arrives, so this wait holds back
        // every assertion below until the profile is loaded.
        waitUntil("the profile", () -> "车主1111".contentEquals(((EditText) activity.findViewById(R.id.edit_name)).getText()));
        // The phone row masks the middle digits: 13600001111 keeps 136 and 1111 with four stars
        // between.
        assertEquals("136****1111", ((SuperTextView) activity.findViewById(R.id.sjh_layout)).getRightString());
        assertEquals("保密", ((SuperTextView) activity.findViewById(R.id.xb_layout)).getRightString());

        // Tapping the sex row opens the bottom list; its rows are looked up in the most recent
        // dialog's view.
        activity.findViewById(R.id.xb_layout).performClick();
        waitUntil("the choices", () -> findText(latestDialogView(), "男") != null);
        findText(latestDialogView(), "男").performClick();
        // The row is waited on before the server is read, so the save has had time to finish.
        waitUntil("the saved sex", () -> "男".equals(((SuperTextView) activity.findViewById(R.id.xb_layout)).getRightString()));
        // The server keeps the sex as a code rather than the shown word: choosing 男 is stored as
        // "1".
        assertEquals("1", AppServer.find(phone).profile.get("sex"));
    }

    @Test
    public void chosenJobAndInterestsAreSaved() {
        String phone = "13600002222";
        signIn(phone);
        PersionDetailActivity activity = Robolectric.buildActivity(PersionDetailActivity.class).setup().get();
        // Only a loaded profile matters here, so any non-empty name ends the wait.
        waitUntil("the profile", () -> ((EditText) activity.findViewById(R.id.edit_name)).length() > 0);

        // The job row starts the tag screen for a result; choose picks up that request.
        activity.findViewById(R.id.zy_layout).performClick();
        choose(activity, "金融");
        waitUntil("the saved job", () -> "金融".equals(((SuperTextView) activity.findViewById(R.id.zy_layout)).getRightString()));

        activity.findViewById(R.id.xqah_layout).performClick();
        choose(activity, "摄影", "露营");
        // The interests row shows the chosen names joined by a comma, in the order they were
        // tapped.
        waitUntil("the saved interests", () -> "摄影,露营".equals(((SuperTextView) activity.findViewById(R.id.xqah_layout)).getRightString()));
        Map<String, Object> profile = AppServer.find(phone).profile;
        assertEquals("金融", profile.get("job"));
        // The interests are kept on the server as ids, "2,4" for the two tags tapped, while the
        // job is kept as its name.
        assertEquals("2,4", profile.get("labelids"));
    }

    @Test
    public void aBottomListGivenOnlyAThemeOpensWithItsCancelRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the context and a theme are given, with no rows supplied; the cancel row must still
        // appear.
        new BottomSelectDialog(activity, com.zenvitra.R.style.BottomAnimDialogStyle).show();
        waitUntil("the cancel row", () -> findText(latestDialogView(), "取消") != null);
    }

    /** Taps the tags on the tag screen opened for a result and hands its result back. */
    private static void choose(PersionDetailActivity activity, String... tags) {
        // The tag screen is built from the very intent the detail screen sent, so it sees the same
        // extras.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        UserChooseDataActivity chooser = Robolectric.buildActivity(UserChooseDataActivity.class, request.intent).setup().get();
        FlowTagLayout flow = chooser.findViewById(R.id.fl_tag);
        // Tags are added after the screen starts, so a tap before this wait would find nothing.
        waitUntil("the tags", () -> flow.getChildCount() > 0);
        for (String tag : tags) {
            findText(flow, tag).performClick();
        }
        // Submitting sets the tag screen's result, which is read back from its shadow next.
        chooser.findViewById(R.id.submit_bt).performClick();
        ShadowActivity result = shadowOf(chooser);
        // Delivers the result to the detail screen as Android would on return, keyed by the
        // original request intent so its result handling matches it.
        shadowOf(activity).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
    }
}
