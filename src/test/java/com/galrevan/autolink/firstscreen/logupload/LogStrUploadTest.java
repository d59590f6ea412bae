/*
 * The operation log: three entries added are uploaded at once to the car-link backend's
 * rcg/basic/upload/operation, one record each with the user, device and content.
 */
package com.galrevan.autolink.firstscreen.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.CarlinkServer;
import server.LocalServer;

/**
 * The three entries are added one after another, and the upload has to arrive at the local server
 * as separate records.
 */
@RunWith(RobolectricTestRunner.class)
public class LogStrUploadTest {

    /**
     * The server is started once for the class, before any test runs.
     */
    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @Test
    public void threeEntriesAreUploaded() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // OPERATIONS is a static list on the server, so it is emptied first to keep records from
        // earlier tests out of the count.
        CarlinkServer.OPERATIONS.clear();
        LogStrUpload upload = LogStrUpload.getInstance(context);
        upload.logStrAdd("打开导航", context);
        upload.logStrAdd("打开音乐", context);
        upload.logStrAdd("打开天气", context);

        // Polls at most 50 times, 100 ms apart, which is about 5 s. It stops as soon as three
        // records have arrived. If fewer arrive, the list comparison below fails.
        for (int i = 0; i < 50 && CarlinkServer.OPERATIONS.size() < 3; i++) {
            Thread.sleep(100);
        }
        List<String> contents = new ArrayList<>();
        for (JSONObject record : CarlinkServer.OPERATIONS) {
            contents.add(record.getString("content"));
            assertEquals("operation", record.getString("subtype"));
            // Every record must carry the operation subtype and a non-empty device id.
            assertFalse(record.getString("deviceId").isEmpty());
        }
        // The contents must come back in the order the entries were added.
        assertEquals(List.of("打开导航", "打开音乐", "打开天气"), contents);
    }
}
