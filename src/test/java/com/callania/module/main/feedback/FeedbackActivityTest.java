/*
 * Feedback with a picture: the picked picture is compressed and uploaded, and the form with its
 * types, description, contact and the picture's server address is stored on the server.
 */
package com.callania.module.main.feedback;

import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import server.AppServer;

/**
 * Fills the feedback screen in one signed-in session and checks what the server stores. The first
 * picture slot starts a pick intent, and a real 800×600 PNG written to the app's files is returned
 * as its result. The counter reading 1/5 is taken as the upload being done. Then two type buttons,
 * the description and the contact are set, and the submit button sends the form. The test ends on
 * the success toast and on the first stored feedback for the phone, including the picture's
 * address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void feedbackWithAPictureIsStored() throws Exception {
        String phone = "13900007777";
        signIn(phone);
        Application app = ApplicationProvider.getApplicationContext();
        // Both storage permissions are granted to the application before the screen is built, so
        // the pick flow runs with them already in place.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        RecyclerView pictures = activity.findViewById(R.id.recycle);
        // The picture list starts with one slot; clicking its image is what starts the pick.
        pictures.getChildAt(0).findViewById(R.id.iv_src).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(app.getFilesDir(), "brake.png");
        // Under the native graphics mode set on the class, this bitmap and its PNG encoding
        // produce real image bytes, giving the screen an actual file to read.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes through the intent taken above so it matches the screen's pick request,
        // and carries the PNG's file URI with RESULT_OK.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil("the upload", () -> "1/5".contentEquals(((TextView) activity.findViewById(R.id.tv_num)).getText()));

        ((RadioButton) activity.findViewById(R.id.cb_cl)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.cb_gn)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_wt)).setText("低速行驶时刹车有异响");
        ((EditText) activity.findViewById(R.id.et_lxr)).setText("张先生");
        activity.findViewById(R.id.btn_upload).performClick();
        waitUntil("the answer", activity::isFinishing);

        assertEquals("提交成功！", latestToast());
        Map<String, Object> stored = AppServer.find(phone).feedback.get(0);
        // The two checked buttons are expected to reach the server as the string codes 2 and 10,
        // and the contact phone as the signed-in number.
        assertEquals("2", stored.get("feedbackModule"));
        assertEquals("10", stored.get("feedbackType"));
        assertEquals(phone, stored.get("contactPhone"));
        // Only a substring is checked, so any host or file name passes as long as the address
        // holds /app/file/.
        assertTrue(String.valueOf(stored.get("img")).contains("/app/file/"));
    }
}
