/*
 * A song's lyrics: MusicUtil.requestLrc fetches the LRC text over HTTP and parses it into timed
 * rows (LrcRow.createRows): tags skipped, a line with two time tags gives two rows, sorted by time.
 */
package com.galrevan.autolink.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galrevan.autolink.music.utils.LrcRow;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.link.LinkSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest {

    @BeforeClass
    public static void servers() throws Exception {
        // The local server is started once for the class, and the system property
        // LocalServer.SETTING supplies the base URL that the lyric path is appended to.
        LocalServer.start();
    }

    @Test
    public void lyricsAreFetchedAndParsedIntoTimedRows() {
        // The log is cleared first so that a "string = " entry left by an earlier test cannot
        // satisfy the wait below.
        ShadowLog.clear();
        MusicUtil.requestLrc(System.getProperty(LocalServer.SETTING) + "media/lrc/song-1.lrc");
        String[] fetched = new String[1];
        // requestLrc hands nothing back here, so the fetched text is read from the "music" log
        // tag. The last message with the "string = " prefix wins, and the log is polled for up to
        // 5000 ms.
        assertTrue(LinkSession.await(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("music")) {
                fetched[0] = item.msg.startsWith("string = ") ? item.msg.substring("string = ".length()) : fetched[0];
            }
            return fetched[0] != null;
        }, 5000));

        // Each parsed row is flattened to "time content" so that both the order and the values can
        // be compared in one assertion.
        List<String> rows = new ArrayList<>();
        for (LrcRow row : LrcRow.createRows(fetched[0])) {
            rows.add(row.getTime() + " " + row.getContent());
        }
        assertEquals(List.of("0 前奏", "12500 第一句歌词", "17800 副歌反复", "25050 第二句歌词", "65300 副歌反复"), rows);
    }
}
