/*
 * A cast to the car's TV: once the car's TV starts up, the phone's DLNA renderer takes a casting
 * app's URI (UPnP SetAVTransportURI and Play over HTTP); its HLS playlist is parsed, the playlist
 * announced on the head unit's tvcontrol channel, a downloaded segment sent on tvdata when the car
 * asks for it, the TV screen shown on the car and the play record uploaded (none when the video's
 * address answers an error).
 */
package com.galrevan.autolink.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galrevan.autolink.CarScreens;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.dlna.dmr.ZxtMediaPlayer;
import com.galrevan.autolink.dlna.download.DownloadTask;
import com.galrevan.autolink.dlna.download.M3U8Util;
import com.galrevan.autolink.dlna.download.TsBean;
import com.galrevan.autolink.dlna.download.TsListCallback;
import com.galrevan.autolink.dlna.ui.TVInstance;
import com.galrevan.autolink.dlna.ui.TVMainPresentation;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.link.LinkSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.HeadUnit;
import server.CarlinkServer;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class TVCastTest {
    private LinkSession session;
    private HeadUnit car;
    // Kept as a field so end can send stop on it; it stays null in the tests that never open it.
    private HeadUnit.Channel control;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @Before
    public void connect() throws Exception {
        System.setProperty("dlna.ssdp.group", "");
        car = new HeadUnit("HU-TVCAST-20");
        // A fresh head unit and session per test, connected over the shadowed USB port.
        session = new LinkSession().start("13800000321").connectOverUsb(car);
    }

    @After
    public void end() {
        if (control != null) {
            control.send("{\"requestID\":\"command\",\"command\":\"stop\"}"); // the car's TV stops: the pipeline's threads end
            // The condition is never true, so this simply waits 300 ms for those threads to end.
            LinkSession.await(() -> false, 300);
        }
        // The renderer service is stopped and the TV instance destroyed, if one was made, before
        // the screens are closed.
        ZxtMediaPlayer.stopService();
        if (TVInstance.getInstance() != null) {
            TVInstance.getInstance().onDestroy();
        }
        CarScreens.closeAll();
        car.close();
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
    }

    @Test
    public void aCastPlaylistIsDownloadedAndSentToTheCarsTv() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // Cleared so the port search below sees only this test's renderer messages.
        ShadowLog.clear();
        assertTrue(car.awaitService("mirrorcontrol", 5000));
        HeadUnit.Channel mirror = car.open("mirrorcontrol");
        // Showing the car home is what leads to the TV's "app":"TV" message to the car on
        // mirrorcontrol.
        CarScreens.carHome();
        // the car is told the TV is open once TVInstance's callback is set (on a thread of its own): a startup before it is dropped
        CarScreens.received(() -> mirror.receiveText("\"app\":\"TV\"", 5000));
        assertTrue(car.awaitService("tvcontrol", 5000) && car.awaitService("tvdata", 5000)); // the car's TV channels, offered by TVManager
        control = car.open("tvcontrol");
        HeadUnit.Channel data = car.open("tvdata");
        // A startup with level 3 on tvcontrol, sent only after the TV has been announced.
        control.send("{\"requestID\":\"command\",\"command\":\"startup\",\"level\":3}");
        int[] port = new int[1];
        // The renderer's port is read from ZxtMediaPlayer's log lines: each "at port N" match
        // overwrites it, so the last one wins, and the wait ends once it is non-zero; "... at port
        // 49152" gives 49152.
        assertTrue(LinkSession.await(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZxtMediaPlayer")) {
                Matcher m = Pattern.compile("at port (\\d+)").matcher(item.msg);
                port[0] = m.find() ? Integer.parseInt(m.group(1)) : port[0];
            }
            return port[0] != 0;
        }, 5000));

        // The clip on the local server; the query string only makes this URI distinct.
        String uri = System.getProperty(LocalServer.SETTING) + "media/hls/clip.m3u8?v=cast";
        String renderer = "http://127.0.0.1:" + port[0] + "/AVTransport/control";
        // The URI is escaped for XML ("&" as "&amp;"), and the metadata is an escaped DIDL-Lite
        // item whose title is the name checked below.
        soap(renderer, "SetAVTransportURI", "<InstanceID>0</InstanceID><CurrentURI>" + uri.replace("&", "&amp;") + "</CurrentURI>"
                + "<CurrentURIMetaData>&lt;DIDL-Lite&gt;&lt;item&gt;&lt;dc:title&gt;海边日落&lt;/dc:title&gt;&lt;/item&gt;&lt;/DIDL-Lite&gt;</CurrentURIMetaData>");
        soap(renderer, "Play", "<InstanceID>0</InstanceID><Speed>1</Speed>");

        // The playlist announcement names the DIDL title and counts as many segments as the
        // server's clip has.
        JSONObject info = new JSONObject(CarScreens.received(() -> this.control.receiveText("mediaInfo", 8000)));
        assertEquals("海边日落", info.getString("name"));
        assertEquals(CarlinkServer.SEGMENTS.length, info.getInt("tsNum"));
        // The TV screen must end up on top of the car's screen stack.
        assertTrue(LinkSession.await(() -> PresentationManager.getInstance().getTopPresentation() instanceof TVMainPresentation, 5000));

        // The car asks for segment 0, and the answer comes on the tvdata channel.
        this.control.send("{\"requestID\":\"command\",\"command\":\"bufferNext\",\"index\":0}");
        byte[] segment = CarScreens.received(() -> data.receive(8000));
        // What arrives on tvdata is longer than the raw first segment the server holds.
        assertTrue(segment.length > CarlinkServer.segment(0).length);
        // The play record reaching the server must carry the title and the words "playlist file".
        assertTrue(LinkSession.await(() -> CarlinkServer.TV_RECORDS.stream().anyMatch(r -> r.contains("海边日落") && r.contains("playlist file")), 5000));
    }

    @Test
    public void aCastVideoWhoseAddressIsNotFoundIsNotRecorded() throws Exception {
        // The address answers 404, so the record's download must fail.
        String uri = System.getProperty(LocalServer.SETTING) + "media/hls/gone.m3u8"; // answers 404
        Object[] heard = new Object[1];
        // The callback fills heard from another thread; the test waits for it below.
        HttpRequestManager.getInstance().downloadAndUploadTVRecord("失效的视频", 60, uri, "", "", "car-1", "1", "车主",
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload/1.m3u8").getPath(), new HttpRequestManager.HttpCallBack<String>() {
                    public void onSuccess(String result) {
                        heard[0] = "success: " + result;
                    }

                    public void onFailure(Throwable e) {
                        heard[0] = e;
                    }
                });
        assertTrue(LinkSession.await(() -> heard[0] != null, 5000));
        // The failure must be an IOException, and no record with this title may reach the server.
        assertTrue(String.valueOf(heard[0]), heard[0] instanceof IOException);
        assertTrue(CarlinkServer.TV_RECORDS.stream().noneMatch(r -> r.contains("失效的视频")));
    }

    @Test
    public void aMasterPlaylistsRootRelativeVariantWithTitledDurationsIsListed() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); // a casting app's media site
        site.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The master lists a root-relative variant, /vod/clip.m3u8, whose two segments have
            // titles after their durations; any other path gets 404.
            String text = path.equals("/hls/master.m3u8") ? "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\n/vod/clip.m3u8\n"
                    : path.equals("/vod/clip.m3u8") ? "#EXTM3U\n#EXTINF:4.0,海边\nseg0.ts\n#EXTINF:2.5,日落\nseg1.ts\n#EXT-X-ENDLIST\n" : "";
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body for the 404.
            exchange.sendResponseHeaders(text.isEmpty() ? 404 : 200, text.isEmpty() ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        site.start();
        List<TsBean> listed = new ArrayList<>();
        M3U8Util playlist = new M3U8Util();
        playlist.setTSListCallBack(new TsListCallback() {
            public void notifyTsList(List<TsBean> tsBeanList, int live, String md5) {
                listed.addAll(tsBeanList);
            }

            public void addTsList(List<TsBean> tsBeanList) {
            }

            public void notifyFail() {
            }
        });
        String base = "http://127.0.0.1:" + site.getAddress().getPort();
        // The asserts right after it do not wait, so the callback must have fired before
        // checkUrlTs returns.
        playlist.checkUrlTs(base + "/hls/master.m3u8");
        site.stop(0);
        assertEquals(2, listed.size());
        // 2.5 s is listed as 2500 ms, and seg1.ts is resolved against /vod/, the variant's
        // directory, not against /hls/.
        assertEquals(2500, listed.get(1).getTime());
        assertEquals(base + "/vod/seg1.ts", listed.get(1).getUrl());
    }

    @Test
    public void aSeekToTheLastSegmentWhileASeekIsPendingQueuesTheLastSegment() throws Exception {
        CountDownLatch lastServed = new CountDownLatch(1);
        // Port 0 picks a free port.
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); // its middle segment answers late
        site.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any path other than the playlist gets its own path as its body.
            byte[] body = (path.equals("/clip.m3u8") ? "#EXTM3U\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXTINF:2.5,\nseg2.ts\n#EXT-X-ENDLIST\n"
                    : path).getBytes(StandardCharsets.UTF_8);
            // seg1 is held until seg2 has been served (or 5 s pass), plus 500 ms, so the middle
            // segment always arrives after the last.
            if (path.equals("/seg1.ts")) {
                try {
                    lastServed.await(5, TimeUnit.SECONDS);
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            if (path.equals("/seg2.ts")) {
                lastServed.countDown();
            }
        });
        // Without a pool the JDK server handles one exchange at a time, so the blocked seg1 would
        // hold up seg2 and wait out its full 5 s.
        site.setExecutor(Executors.newCachedThreadPool());
        site.start();
        DownloadTask task = playlist("http://127.0.0.1:" + site.getAddress().getPort() + "/clip.m3u8");
        task.seekTo(5000); // into the middle segment (4000-8000)
        // 9000 ms is past 8000, the start of the last segment, so the target is index 2.
        task.seekTo(9000); // then, before it arrives, into the last (8000-10500)
        // Beans polled before index 2 are dropped; only the last segment's arrival within 8 s
        // counts.
        boolean lastQueued = LinkSession.await(() -> {
            TsBean bean = task.poll();
            return bean != null && bean.getIndex() == 2;
        }, 8000);
        site.stop(0);
        assertTrue(lastQueued);
    }

    @Test
    public void twoSegmentsAskedForWhileTheDownloadThreadIsBusyAreBothQueued() throws Exception {
        DownloadTask task = playlist(System.getProperty(LocalServer.SETTING) + "media/hls/clip.m3u8?v=next");
        // The task's private pool is read by reflection so a blocking job can keep it busy.
        java.lang.reflect.Field pool = DownloadTask.class.getDeclaredField("threadPool");
        pool.setAccessible(true);
        CountDownLatch busy = new CountDownLatch(1); // the download thread still busy when the car asks
        ((ExecutorService) pool.get(task)).execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        task.bufferNext(0);
        // Both requests are made while the blocking job still holds the pool; the latch releases
        // it only afterwards.
        task.bufferNext(1);
        busy.countDown();
        List<Integer> queued = new ArrayList<>();
        assertTrue(LinkSession.await(() -> {
            TsBean bean = task.poll();
            // add always returns true, so each polled index is recorded and the wait ends at the
            // second; the order is not checked, hence the sort.
            return bean != null && queued.add(bean.getIndex()) && queued.size() == 2;
        }, 8000));
        Collections.sort(queued);
        assertEquals(Arrays.asList(0, 1), queued);
    }

    /** A short video's download task with its playlist (three segments) listed. */
    private static DownloadTask playlist(String url) {
        DownloadTask task = new DownloadTask();
        int[] listed = new int[1];
        // The wait below ends once notifyMediaInfo reports a video length of 3, the clip's segment
        // count.
        task.startDownloadTask(url, new DownloadTask.MediaInfoCallback() {
            public void notifyMediaInfo(String md5, int videoLength, int audioLength, int duration, int isLive) {
                listed[0] = videoLength;
            }

            public void notifyUnsupported() {
            }

            public void notifyFail() {
            }
        }, 3, DownloadTask.VideoFunction.ShortVideo);
        assertTrue(LinkSession.await(() -> listed[0] == 3, 5000));
        return task;
    }

    /** A casting app's UPnP control call. */
    private static void soap(String url, String action, String arguments) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setDoOutput(true);
        // The SOAPACTION header names the AVTransport service type and, after '#', the action.
        http.setRequestProperty("SOAPACTION", "\"urn:schemas-upnp-org:service:AVTransport:1#" + action + "\"");
        http.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        try (OutputStream out = http.getOutputStream()) {
            // The action element sits in the AVTransport namespace inside a SOAP envelope and
            // body, with the arguments as its children.
            out.write(("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
                    + " xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">" + arguments + "</u:" + action + "></s:Body></s:Envelope>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The renderer must answer 200 to each call.
        assertEquals(200, http.getResponseCode());
    }
}
