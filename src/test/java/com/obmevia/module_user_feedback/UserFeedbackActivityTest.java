/*
 * A fault report from the feedback screen: two photos from the album, compressed before they are
 * uploaded, the module's log zipped and uploaded in chunks, and the record that names them.
 */
package com.obmevia.module_user_feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.obmevia.HostSession;
import com.obmevia.framework.log.TLog;
import com.obmevia.module_user_feedback.ui.home.UserFeedbackActivity;
import com.obmevia.module_user_feedback.ui.mobile.MobilePhotoAlbumActivity;
import com.obmevia.pack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.zip.ZipInputStream;

import server.VehicleServer;

/**
 * Native graphics mode makes Bitmap encode and decode real pixels and JPEG bytes, which the photo
 * helper and the size checks after the upload rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFeedbackActivityTest {

    /** A large photo of the album: noise, as a camera's JPEG. */
    private static String photo(String name) throws Exception {
        // At 2400×1600 the photo is wider than 1280 px, so the screen must scale it down before
        // uploading it.
        Bitmap bitmap = Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888);
        // Seeding from the name makes each photo the same on every run and the two photos differ;
        // random noise compresses poorly, so the JPEG stays large.
        Random random = new Random(name.hashCode());
        int[] row = new int[2400];
        for (int y = 0; y < 1600; y++) {
            for (int x = 0; x < row.length; x++) {
                // OR-ing in 0xFF000000 makes each pixel fully opaque, over a random RGB value from
                // 0 to 0xFFFFFE.
                row[x] = 0xFF000000 | random.nextInt(0xFFFFFF);
            }
            // Filling one row at a time keeps the buffer at 2400 ints instead of the whole
            // 3,840,000-pixel image.
            bitmap.setPixels(row, 0, row.length, 0, y, row.length, 1);
        }
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void faultWithTwoCompressedPhotosAndTheLogIsUploaded() throws Exception {
        HostSession.signIn();
        HostSession.startWorkManager();
        // The line is logged before anything is submitted, so the zipped log checked at the end
        // already holds it.
        TLog.i("feedback test: a line of the module's log");
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo("front.jpg"));
        photos.add(photo("rear.jpg"));

        UserFeedbackActivity screen = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        screen.findViewById(R.id.radio_dysfunction).performClick();
        ((EditText) screen.findViewById(R.id.et_input_content)).setText("空调无法远程开启");
        // the add tile: from the album, which hands back the two photos chosen
        ((RecyclerView) screen.findViewById(R.id.rv_upload_picture)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_from_mobile_album).performClick();
        // Opening the album is only recorded by Robolectric, so the test takes that intent and
        // answers it itself.
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobilePhotoAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(4, album.getIntExtra(MobilePhotoAlbumActivity.MAX_SELECTED_NUM, 0));
        // The result carries the two photo paths under the key the album uses, as if the user had
        // picked them.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MobilePhotoAlbumActivity.UPLOAD_PHOTO_PATH, photos));
        // Three items are the two photos and the add tile.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_upload_picture)).getAdapter().getItemCount());

        screen.findViewById(R.id.tv_submit).performClick();
        // Submitting finishes the screen once the upload is done, so the test polls until it is
        // finishing before reading the server's records.
        HostSession.waitFor(screen::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        assertEquals(1, VehicleServer.feedbacks().size());
        JsonObject record = VehicleServer.feedbacks().get(0);
        assertEquals("0", record.get("feedbackType").getAsString());
        assertEquals("0", record.get("uploadType").getAsString());
        assertEquals("空调无法远程开启", record.get("content").getAsString());
        assertEquals(VehicleServer.DEMO_VIN, record.get("vin").getAsString());
        assertEquals(2, record.getAsJsonArray("images").size());
        for (int i = 0; i < 2; i++) {
            // Each image entry names a file by its fileUri, and the server hands back the bytes
            // stored under it.
            byte[] stored = VehicleServer.storedFile(record.getAsJsonArray("images").get(i).getAsJsonObject().get("fileUri").getAsString());
            BitmapFactory.Options size = new BitmapFactory.Options();
            // With inJustDecodeBounds only the dimensions are read and no pixels are decoded.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(stored, 0, stored.length, size);
            assertEquals(1200, size.outWidth); // halved to fit 1280 px
            // The stored JPEG must also be smaller than the file that was picked.
            assertTrue(stored.length < new File(photos.get(i)).length());
        }
        // the log: a zip of the module's log folder, uploaded through the chunk upload
        byte[] log = VehicleServer.storedFile(record.get("appLogUri").getAsString());
        // Only the first zip entry is checked: it must be a .log file that holds the line logged
        // at the start.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(log))) {
            assertTrue(zip.getNextEntry().getName().endsWith(".log"));
            assertTrue(new String(zip.readAllBytes(), "UTF-8").contains("feedback test: a line of the module's log"));
        }
    }
}
