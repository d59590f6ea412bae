/*
 * The owner's profile: the nickname and the plate (through the plate keyboard) changed on the
 * gateway and shown again, and a new avatar picked from the gallery, cropped square and uploaded.
 */
package com.lorrirex.egtev.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.cyvavo.sdk.Tap;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.constants.Constants;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test keeps an ActivityController so the center can be torn down with pause, stop and
 * destroy. The edit screens are built with MineScreens.next from the intents the center started,
 * and their results are fed back with MineScreens.returnResult, because Robolectric does not run
 * the activity stack itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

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
    public void theNicknameAndThePlateAreChangedAndShownAgain() throws Exception {
        ActivityController<PersonalCenterActivity> opened = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        PersonalCenterActivity center = opened.get();
        // The profile reaches the screen asynchronously. Once the nickname shows, the plate is
        // checked without a further wait.
        EgtTestSupport.waitFor(() -> "车主0001".equals(center.binding.tvUserName.getText().toString()));
        assertEquals("鄂A·D1234", center.binding.tvCarNoCarinfo.getText().toString());

        EgtTestSupport.pauseBetweenClicks();
        Tap.tap(center.binding.rlName);
        // MineScreens.next asserts that the started intent names EditNicknameActivity and builds
        // that screen from the intent, so the extras the center put in reach it; its field shows
        // the current nickname.
        EditNicknameActivity nickname = MineScreens.next(center, EditNicknameActivity.class);
        assertEquals("车主0001", nickname.binding.edittextNickname.getText().toString());
        nickname.binding.edittextNickname.setText("江城车主");
        // The save button's click area lies over its text, so tapTitleBar clicks the last child of
        // the text's frame rather than the text view.
        MineScreens.tapTitleBar(nickname.binding.titlebar, "保存");
        EgtTestSupport.waitFor(nickname::isFinishing);
        // The center started the edit screen for a result. returnResult delivers the finished
        // screen's result code and intent to it, which is how the new nickname appears on the
        // center.
        MineScreens.returnResult(nickname, center);
        assertEquals("江城车主", center.binding.tvUserName.getText().toString());

        EgtTestSupport.pauseBetweenClicks();
        Tap.tap(center.binding.rlCarCard);
        CarNumberActivity plate = MineScreens.next(center, CarNumberActivity.class);
        // The edit field holds the plate without its leading province character, which is shown as
        // a separate button: "鄂A·D1234" on the center becomes "A·D1234" here.
        assertEquals("A·D1234", plate.binding.edittextCarNum.getText().toString());
        EgtTestSupport.pauseBetweenClicks();
        EgtTestSupport.findText(plate.binding.getRoot(), "鄂").performClick(); // the province opens the plate keyboard
        EgtTestSupport.idle();
        // The plate keyboard opens in its own window, outside the activity's root, so windowText
        // searches every window root for the key.
        MineScreens.windowText("京").performClick();
        assertEquals("京", plate.viewModel.name.get());
        // The number is typed in lower case. The center then shows "京B56789": the province joined
        // with the upper-cased number and no dot separator.
        plate.binding.edittextCarNum.setText("b56789");
        EgtTestSupport.pauseBetweenClicks();
        MineScreens.tapTitleBar(plate.binding.titlebar, "保存");
        EgtTestSupport.waitFor(plate::isFinishing);
        assertEquals("车牌修改成功", ShadowToast.getTextOfLatestToast());
        MineScreens.returnResult(plate, center);
        assertEquals("京B56789", center.binding.tvCarNoCarinfo.getText().toString());

        // both are the gateway's now: the screen opened again shows them
        opened.pause().stop().destroy();
        // A new screen is built after the first was destroyed, so what it shows comes from the
        // gateway and not from the earlier screen's state; the server's stored plate is also read
        // directly.
        opened = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        PersonalCenterActivity again = opened.get();
        EgtTestSupport.waitFor(() -> "江城车主".equals(again.binding.tvUserName.getText().toString()));
        assertEquals("京B56789", again.binding.tvCarNoCarinfo.getText().toString());
        assertEquals("京B56789", EvServer.owner(EvServer.user(EgtTestSupport.DEMO_PHONE)).car.carNo);
        opened.pause().stop().destroy();
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        // The avatar screen lists the storage volumes, so the primary volume is registered before
        // the picture is written under external storage.
        MineScreens.phoneStorage();
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/beach.png");
        picture.getParentFile().mkdirs();
        // At 1200×800 the picture is wider than it is tall, so a square upload at the end shows
        // that the crop took place.
        Bitmap wide = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.rgb(30, 111, 217));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<PersonalCenterActivity> opened = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        PersonalCenterActivity center = opened.get();
        EgtTestSupport.pauseBetweenClicks();
        Tap.tap(center.binding.rlImage);
        HeadPortraitActivity head = MineScreens.next(center, HeadPortraitActivity.class);

        MineScreens.tapTitleBar(head.binding.titlebar, "更换");
        EgtTestSupport.idle();
        // The change menu opens in a dialog or popup window, so windowText finds the gallery entry
        // there.
        MineScreens.windowText("从相册选择").performClick();
        Intent pick = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // No gallery runs under Robolectric. The test answers the ACTION_GET_CONTENT request
        // itself with a file URI to the written picture.
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        EgtTestSupport.idle();

        // The pick leads the avatar screen to start the crop screen. The crop screen is set up
        // from that intent, and its result is returned straight away without touching its
        // controls.
        UCropActivity crop = MineScreens.next(head, UCropActivity.class);
        MineScreens.returnResult(crop, head);
        EgtTestSupport.waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The avatar address cached in the login data must equal the one the gateway's profile
        // holds, so both the client cache and the server were updated.
        String avatar = Constants.cache.loginResponse.user.picUrl;
        assertEquals(avatar, EvServer.profile(EvServer.user(EgtTestSupport.DEMO_PHONE)).picUrl);
        // The image is downloaded from that address. Equal width and height show that the 1200×800
        // source was cropped square before the upload.
        try (InputStream in = new URL(avatar).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertNotNull(uploaded);
            assertEquals(uploaded.getWidth(), uploaded.getHeight());
        }
        opened.pause().stop().destroy();
    }

    @Test
    public void theAvatarScreenOpensOnAPhoneThatListsNoStorageVolume() throws Exception {
        // phoneStorage is not called here, so the storage manager lists no volume. The screen must
        // still set up and show its change button.
        ActivityController<HeadPortraitActivity> opened = Robolectric.buildActivity(HeadPortraitActivity.class).setup();
        assertNotNull(EgtTestSupport.findText(opened.get().binding.titlebar, "更换"));
        opened.pause().stop().destroy();
    }
}
