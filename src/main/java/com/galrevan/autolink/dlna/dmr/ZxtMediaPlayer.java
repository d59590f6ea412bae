/*
 * The phone's DLNA media renderer, the smallest one casting apps can use: it answers SSDP searches
 * (UDP 1900, in the multicast group the setting dlna.ssdp.group names) with the address of its
 * device description, serves that description and its three services' descriptions over HTTP,
 * and takes the UPnP control calls of AVTransport (set the URI, play, pause, stop, seek,
 * transport/position/media info), RenderingControl (volume) and ConnectionManager (protocol
 * info). A cast URI is played through GPlayer (the TV pipeline); later transport calls reach the
 * TV screens as "com.galrevan.autolink.dlna.action.dmr" broadcasts, and the pipeline's state comes
 * back through GPlayer's MediaListener.
 */
package com.galrevan.autolink.dlna.dmr;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galrevan.autolink.dlna.dmp.GPlayer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One renderer runs at a time, held in the static instance; startService and stopService are
 * synchronized so that opening and closing never interleave. The accept loop, the SSDP loop and
 * each HTTP connection run on the shared cached pool. The volatile fields below are written by
 * those worker threads and by the GPlayer listener, and they are read whenever a control point
 * polls.
 */
public class ZxtMediaPlayer {
    private static final String TAG = "ZxtMediaPlayer";
    /**
     * Every transport broadcast uses this action and is limited to the app's own package. The
     * command itself travels in the helpAction extra as HELP plus a suffix, so "pause" is sent as
     * HELP + "pause".
     */
    private static final String ACTION_DMR = "com.galrevan.autolink.dlna.action.dmr";
    private static final String HELP = "com.galrevan.autolink.dlna.action.";
    /**
     * If binding this port fails, open() logs the error and the renderer answers over HTTP only.
     */
    private static final int SSDP_PORT = 1900;
    /** The SSDP multicast group joined (setting dlna.ssdp.group; empty: answer unicast searches only). */
    private static final String SSDP_GROUP = System.getProperty("dlna.ssdp.group", "239.255.255.250");
    /**
     * These type URNs are compared verbatim with a search's ST and are also written into the
     * description. ConnectionManager is listed in the description but is not among the search
     * targets that ssdpLoop answers.
     */
    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String CONNECTION = "urn:schemas-upnp-org:service:ConnectionManager:1";
    /** Each service's actions: name, then "in:" and "out:" arguments as Argument=StateVariable. */
    private static final String[][] AV_ACTIONS = {
            {"SetAVTransportURI", "in:InstanceID=A_ARG_TYPE_InstanceID", "in:CurrentURI=AVTransportURI", "in:CurrentURIMetaData=AVTransportURIMetaData"},
            {"GetMediaInfo", "in:InstanceID=A_ARG_TYPE_InstanceID", "out:NrTracks=NumberOfTracks", "out:MediaDuration=CurrentMediaDuration", "out:CurrentURI=AVTransportURI", "out:CurrentURIMetaData=AVTransportURIMetaData", "out:NextURI=NextAVTransportURI", "out:NextURIMetaData=NextAVTransportURIMetaData", "out:PlayMedium=PlaybackStorageMedium", "out:RecordMedium=RecordStorageMedium", "out:WriteStatus=RecordMediumWriteStatus"},
            {"GetTransportInfo", "in:InstanceID=A_ARG_TYPE_InstanceID", "out:CurrentTransportState=TransportState", "out:CurrentTransportStatus=TransportStatus", "out:CurrentSpeed=TransportPlaySpeed"},
            {"GetPositionInfo", "in:InstanceID=A_ARG_TYPE_InstanceID", "out:Track=CurrentTrack", "out:TrackDuration=CurrentTrackDuration", "out:TrackMetaData=CurrentTrackMetaData", "out:TrackURI=CurrentTrackURI", "out:RelTime=RelativeTimePosition", "out:AbsTime=AbsoluteTimePosition", "out:RelCount=RelativeCounterPosition", "out:AbsCount=AbsoluteCounterPosition"},
            {"Play", "in:InstanceID=A_ARG_TYPE_InstanceID", "in:Speed=TransportPlaySpeed"},
            {"Pause", "in:InstanceID=A_ARG_TYPE_InstanceID"},
            {"Stop", "in:InstanceID=A_ARG_TYPE_InstanceID"},
            {"Seek", "in:InstanceID=A_ARG_TYPE_InstanceID", "in:Unit=A_ARG_TYPE_SeekMode", "in:Target=A_ARG_TYPE_SeekTarget"}};
    /**
     * Volume is declared ui2 by scpd; on the wire it runs 0..100, while carVolume holds it as
     * 0..1.
     */
    private static final String[][] RC_ACTIONS = {
            {"GetVolume", "in:InstanceID=A_ARG_TYPE_InstanceID", "in:Channel=A_ARG_TYPE_Channel", "out:CurrentVolume=Volume"},
            {"SetVolume", "in:InstanceID=A_ARG_TYPE_InstanceID", "in:Channel=A_ARG_TYPE_Channel", "in:DesiredVolume=Volume"}};
    /**
     * GetProtocolInfo takes no in arguments, so its SCPD declares no InstanceID variable.
     */
    private static final String[][] CM_ACTIONS = {
            {"GetProtocolInfo", "out:Source=SourceProtocolInfo", "out:Sink=SinkProtocolInfo"}};

    /**
     * Volatile so that getInstance callers on any thread see the assignment made inside
     * synchronized startService.
     */
    private static volatile ZxtMediaPlayer instance;

    private final Context context;
    /**
     * A name-based UUID of the package name, so every instance of this app gets the same udn, and
     * control points see the same device after a restart.
     */
    private final String udn;
    /**
     * Volatile because startService may rename the renderer while description() reads the name on
     * an HTTP worker.
     */
    private volatile String name;
    private ServerSocket server;
    /**
     * Stays null if binding port 1900 failed; close() checks for that.
     */
    private DatagramSocket ssdp;
    /**
     * close() closes both sockets before shutdownNow, so that a blocked accept or receive throws
     * and each loop sees isClosed and ends.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool();

    private volatile String uri = "";
    private volatile String metaData = "";
    private volatile String title = "";
    /**
     * Set by SetAVTransportURI. The next Play opens the URI in GPlayer and clears the flag; any
     * Play after that only resumes, by broadcast.
     */
    private volatile boolean uriChanged;
    /**
     * Starts at NO_MEDIA_PRESENT until the first SetAVTransportURI. After that it is written both
     * by control() and by mediaListener, and the last writer wins.
     */
    private volatile String state = "NO_MEDIA_PRESENT";
    /**
     * Both are in milliseconds, as GPlayer reports them; formatTime renders them for
     * GetPositionInfo and GetMediaInfo.
     */
    private volatile int position;
    private volatile int duration;
    /**
     * Reported by GetVolume as the value times 100, rounded, so the starting 0.5 reads back as 50.
     */
    private volatile double carVolume = 0.5;

    /** The running renderer, or null while none runs. */
    public static ZxtMediaPlayer getInstance() {
        return instance;
    }

    /** Starts the renderer as name, or renames the running one. */
    public static synchronized void startService(Context context, String name) {
        // A second start only renames the renderer. The sockets, the udn and the earlier context
        // stay as they are, and the new name shows up the next time the description is fetched.
        if (instance != null) {
            instance.name = name;
            return;
        }
        // The application context is held because the renderer outlives any single screen.
        ZxtMediaPlayer player = new ZxtMediaPlayer(context.getApplicationContext(), name);
        try {
            // instance is set only after open() succeeds; if the HTTP bind fails, whatever was
            // opened is closed and instance stays null.
            player.open();
            instance = player;
        } catch (IOException e) {
            Log.e(TAG, "renderer not started: " + e);
            player.close();
        }
    }

    public static synchronized void stopService() {
        if (instance != null) {
            // A later startService builds a fresh renderer, with new sockets and the same udn.
            instance.close();
            instance = null;
        }
    }

    private ZxtMediaPlayer(Context context, String name) {
        this.context = context;
        this.name = name;
        this.udn = "uuid:" + UUID.nameUUIDFromBytes(("autolink-dmr-" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
    }

    /** The TV pipeline started playing the cast by itself (its playlist is ready). */
    public void playBySelf() {
        // This sets PLAYING directly, without going through mediaListener.
        state = "PLAYING";
    }

    /** Forgets the position and length reported for the previous cast. */
    public void resetSync() {
        // Called by SetAVTransportURI, so GetPositionInfo reports 0:00:00 until the pipeline sends
        // new values.
        position = 0;
        duration = 0;
    }

    /** The car's volume (0..1), reported while it plays; resume false leaves the last one. */
    public void setCarVolume(boolean resume, double volume) {
        // A negative volume, or resume false, keeps the last value. Values above 1 are clamped, so
        // 1.3 stores 1.0 and 0.7 stores 0.7.
        if (resume && volume >= 0) {
            carVolume = Math.min(1, volume);
        }
    }

    private void open() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        // Port 0 picks a free ephemeral port; each SSDP LOCATION carries it, so the port can
        // differ on every start.
        server.bind(new InetSocketAddress(0));
        // The accept loop starts before SSDP, so any LOCATION sent out already points at a
        // listening socket.
        workers.execute(this::acceptLoop);
        MulticastSocket socket = null;
        try {
            // Created unbound (null address) so that setReuseAddress can be applied before bind,
            // which lets the socket share port 1900 with other listeners that also allow reuse.
            socket = new MulticastSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(SSDP_PORT));
            ssdp = socket;
            // An empty group setting skips the join; the bound socket still receives unicast
            // searches sent to port 1900.
            if (!SSDP_GROUP.isEmpty()) {
                try {
                    socket.joinGroup(InetAddress.getByName(SSDP_GROUP));
                } catch (IOException e) {
                    Log.w(TAG, "no multicast here, SSDP answers unicast searches only: " + e);
                }
            }
            // The loop starts only if the bind succeeded. A failed join still reaches this line.
            workers.execute(this::ssdpLoop);
        } catch (IOException e) {
            Log.w(TAG, "SSDP not available: " + e);
            if (socket != null) {
                socket.close();
            }
        }
        Log.i(TAG, "renderer \"" + name + "\" at port " + server.getLocalPort());
    }

    /**
     * Also runs after a failed open(), so each field may still be null.
     */
    private void close() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignore) {
        }
        if (ssdp != null) {
            ssdp.close();
        }
        workers.shutdownNow();
    }

    // ---- SSDP ----

    private void ssdpLoop() {
        byte[] buffer = new byte[2048];
        // The loop ends once close() has closed the socket: receive then throws and isClosed is
        // true.
        while (!ssdp.isClosed()) {
            try {
                // A new packet is made each turn over the same buffer. getLength bounds the text,
                // so bytes left over from a longer earlier packet are ignored.
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                // NOTIFY advertisements and any other traffic are dropped; only searches are
                // answered.
                if (!request.startsWith("M-SEARCH")) {
                    continue;
                }
                // Case-insensitive and multiline, so "st: ssdp:all" on any header line matches,
                // with surrounding spaces trimmed. A search with no ST gives an empty target,
                // which matches nothing and is skipped.
                Matcher st = Pattern.compile("(?im)^ST:\\s*(.+?)\\s*$").matcher(request);
                String target = st.find() ? st.group(1) : "";
                if (!target.equals("ssdp:all") && !target.equals("upnp:rootdevice") && !target.equals(udn)
                        && !target.equals(DEVICE_TYPE) && !target.equals(AV_TRANSPORT) && !target.equals(RENDERING)) {
                    continue;
                }
                // ssdp:all gets one reply, as the device type. For ST upnp:rootdevice the USN is
                // udn + "::upnp:rootdevice"; for ST equal to the udn, the USN is the udn alone.
                String st1 = target.equals("ssdp:all") ? DEVICE_TYPE : target;
                String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://" + hostFor(packet.getAddress()) + ":" + server.getLocalPort() + "/description.xml\r\n"
                        + "SERVER: Android/1 UPnP/1.0 AutolinkDMR/1.0\r\nST: " + st1 + "\r\n"
                        + "USN: " + (st1.equals(udn) ? udn : udn + "::" + st1) + "\r\n\r\n";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                // The reply goes by unicast to the searcher's own address and port.
                ssdp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // Errors after close are silent; any other error is logged and the loop goes on.
                if (!ssdp.isClosed()) {
                    Log.w(TAG, "ssdp: " + e);
                }
            }
        }
    }

    /** This phone's address as the searcher sees it: loopback for itself, else an IPv4 of the phone. */
    private static String hostFor(InetAddress searcher) {
        // A loopback searcher is on the phone itself. Otherwise the first non-loopback IPv4 in
        // interface enumeration order is returned, without matching it to the interface the search
        // arrived on.
        if (searcher.isLoopbackAddress()) {
            return "127.0.0.1";
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (IOException ignore) {
        }
        // Reached when no interface has such an address, or when enumeration throws.
        return "127.0.0.1";
    }

    // ---- HTTP ----

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                // Each connection is served on its own worker, and serve() closes it.
                workers.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!server.isClosed()) {
                    Log.w(TAG, "accept: " + e);
                }
            }
        }
    }

    private void serve(Socket socket) {
        // try-with-resources closes the socket after one request, matching the Connection: close
        // header that send writes.
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String head = readHead(in);
            // Null when the peer closed before sending the blank line that ends the head.
            if (head == null) {
                return;
            }
            String[] lines = head.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    // Header names are upper-cased, so CONTENT-LENGTH and SOAPACTION match in any
                    // casing; a repeated header keeps its last value.
                    headers.put(lines[i].substring(0, colon).trim().toUpperCase(Locale.US), lines[i].substring(colon + 1).trim());
                }
            }
            // With no Content-Length there is no body. A non-numeric value throws, the catch below
            // logs it, and the connection closes without a reply.
            int length = Integer.parseInt(headers.getOrDefault("CONTENT-LENGTH", "0"));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read = 0;
            // Reads exactly length bytes; if the stream ends early, the bytes that did arrive are
            // used.
            while (read < length) {
                int n = in.read(chunk, 0, Math.min(chunk.length, length - read));
                if (n < 0) {
                    break;
                }
                body.write(chunk, 0, n);
                read += n;
            }
            // A request line without a target falls back to "/", which answer() turns into a 404.
            answer(s.getOutputStream(), requestLine[0], requestLine.length > 1 ? requestLine[1] : "/", headers,
                    new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w(TAG, "http: " + e);
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        // Reads one byte at a time so that nothing past the blank line is consumed; the body is
        // then read from the same stream. The returned head leaves out the final CRLFCRLF.
        while ((c = in.read()) >= 0) {
            head.write(c);
            byte[] b = head.toByteArray();
            int n = b.length;
            if (n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n') {
                return new String(b, 0, n - 4, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private void answer(OutputStream out, String method, String path, Map<String, String> headers, String body) throws IOException {
        if ("GET".equals(method) && path.equals("/description.xml")) {
            send(out, 200, description());
        } else if ("GET".equals(method) && path.endsWith("/scpd.xml")) {
            // The service is chosen by path prefix, and any other path ending in /scpd.xml gets
            // the ConnectionManager description.
            String[][] actions = path.startsWith("/AVTransport") ? AV_ACTIONS : path.startsWith("/RenderingControl") ? RC_ACTIONS : CM_ACTIONS;
            send(out, 200, scpd(actions));
        } else if ("SUBSCRIBE".equals(method)) {
            // SUBSCRIBE on any path is acknowledged with a fresh SID and an 1800-second timeout;
            // no event messages are sent by this code, and every state variable is declared
            // sendEvents="no".
            String reply = "HTTP/1.1 200 OK\r\nSID: uuid:" + UUID.randomUUID() + "\r\nTIMEOUT: Second-1800\r\nContent-Length: 0\r\n\r\n";
            out.write(reply.getBytes(StandardCharsets.UTF_8));
        } else if ("POST".equals(method) && path.endsWith("/control")) {
            // A header such as "urn:schemas-upnp-org:service:AVTransport:1#Play", quotes included,
            // is stripped of its quotes and split at '#': service is the URN and action is "Play".
            // With no '#', action is empty, control() returns null and the client gets fault 401.
            String soapAction = headers.getOrDefault("SOAPACTION", "").replace("\"", "");
            int hash = soapAction.indexOf('#');
            String service = hash > 0 ? soapAction.substring(0, hash) : "";
            String action = hash > 0 ? soapAction.substring(hash + 1) : "";
            // The action is dispatched by name alone; the control path is not checked against the
            // service.
            Map<String, String> result = control(action, body);
            if (result == null) {
                send(out, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                        + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>401</errorCode>"
                        + "<errorDescription>Invalid Action</errorDescription></UPnPError></detail></s:Fault>"));
                return;
            }
            StringBuilder args = new StringBuilder();
            for (Map.Entry<String, String> e : result.entrySet()) {
                // Values are XML-escaped, so metadata that holds DIDL-Lite markup is returned as
                // escaped text.
                args.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
            }
            send(out, 200, envelope("<u:" + action + "Response xmlns:u=\"" + service + "\">" + args + "</u:" + action + "Response>"));
        } else {
            send(out, 404, "");
        }
    }

    /** Runs one control action; its out arguments in order, or null for an unknown action. */
    private Map<String, String> control(String action, String body) {
        Log.i(TAG, "control " + action);
        Map<String, String> out = new LinkedHashMap<>();
        switch (action) {
            case "SetAVTransportURI":
                // arg() unescapes, so metaData holds the raw DIDL-Lite XML.
                uri = arg(body, "CurrentURI");
                metaData = arg(body, "CurrentURIMetaData");
                Matcher t = Pattern.compile("<dc:title>(.*?)</dc:title>", Pattern.DOTALL).matcher(metaData);
                title = t.find() ? unescape(t.group(1)) : uri.substring(uri.lastIndexOf('/') + 1);
                // A new URI does not stop what is running; it only marks that the next Play must
                // open it.
                uriChanged = true;
                state = "STOPPED";
                resetSync();
                break;
            case "Play":
                if (uriChanged) {
                    uriChanged = false;
                    // Stays TRANSITIONING until mediaListener.start or playBySelf sets PLAYING.
                    state = "TRANSITIONING";
                    GPlayer.open(uri, title, mediaListener);
                } else {
                    broadcast("play", null);
                }
                break;
            case "Pause":
                // State is left unchanged here; PAUSED_PLAYBACK comes from mediaListener.pause.
                broadcast("pause", null);
                break;
            case "Stop":
                broadcast("stop", null);
                // Stop sets STOPPED at once as well as broadcasting it to the screens.
                state = "STOPPED";
                break;
            case "Seek":
                // Unit is ignored. Target "0:01:30.5" becomes 90500 ms. A target that is not
                // numeric throws, serve() logs it, and no reply is written.
                int target = parseTime(arg(body, "Target"));
                broadcast("seek", intent -> intent.putExtra("position", target));
                break;
            case "GetTransportInfo":
                out.put("CurrentTransportState", state);
                out.put("CurrentTransportStatus", "OK");
                out.put("CurrentSpeed", "1");
                break;
            case "GetPositionInfo":
                // A single-track model: one track whenever a URI is set.
                out.put("Track", uri.isEmpty() ? "0" : "1");
                out.put("TrackDuration", formatTime(duration));
                out.put("TrackMetaData", metaData);
                out.put("TrackURI", uri);
                out.put("RelTime", formatTime(position));
                out.put("AbsTime", formatTime(position));
                // The counters are reported as Integer.MAX_VALUE, which scpd declares as i4.
                out.put("RelCount", String.valueOf(Integer.MAX_VALUE));
                out.put("AbsCount", String.valueOf(Integer.MAX_VALUE));
                break;
            case "GetMediaInfo":
                out.put("NrTracks", uri.isEmpty() ? "0" : "1");
                out.put("MediaDuration", formatTime(duration));
                out.put("CurrentURI", uri);
                out.put("CurrentURIMetaData", metaData);
                out.put("NextURI", "");
                out.put("NextURIMetaData", "");
                out.put("PlayMedium", "NETWORK");
                out.put("RecordMedium", "NOT_IMPLEMENTED");
                out.put("WriteStatus", "NOT_IMPLEMENTED");
                break;
            case "GetVolume":
                // 0.5 reports 50, and 0.333 reports 33.
                out.put("CurrentVolume", String.valueOf(Math.round(carVolume * 100)));
                break;
            case "SetVolume":
                // DesiredVolume "35" becomes 0.35, which is stored and sent as a double extra. It
                // is not clamped, so "150" stores 1.5 and GetVolume then reports 150.
                double volume = Integer.parseInt(arg(body, "DesiredVolume").trim()) / 100.0;
                carVolume = volume;
                broadcast("setvolume", intent -> intent.putExtra("volume", volume));
                break;
            case "GetProtocolInfo":
                out.put("Source", "");
                // Declares mp4, the two HLS playlist types and a catch-all http-get entry.
                out.put("Sink", "http-get:*:video/mp4:*,http-get:*:application/vnd.apple.mpegurl:*,http-get:*:application/x-mpegurl:*,http-get:*:*:*");
                break;
            default:
                // Unknown actions return null, which answer() turns into a 401 fault.
                return null;
        }
        return out;
    }

    /** The TV pipeline's playback, as the casting app reads it back. */
    private final GPlayer.MediaListener mediaListener = new GPlayer.MediaListener() {
        @Override
        public void start() {
            state = "PLAYING";
        }

        @Override
        public void pause() {
            state = "PAUSED_PLAYBACK";
        }

        @Override
        public void stop() {
            state = "STOPPED";
        }

        @Override
        public void positionChanged(int position) {
            // The qualifier is needed because the parameter shadows the field.
            ZxtMediaPlayer.this.position = position;
        }

        @Override
        public void durationChanged(int duration) {
            ZxtMediaPlayer.this.duration = duration;
        }

        @Override
        public void endOfMedia() {
            // End of media sets STOPPED and leaves the last position as it was.
            state = "STOPPED";
        }
    };

    /**
     * Lets a caller of broadcast add extras before sending; the lambdas capture effectively final
     * locals such as target and volume.
     */
    private interface Extras {
        void put(Intent intent);
    }

    private void broadcast(String help, Extras extras) {
        // setPackage limits delivery to receivers inside this app.
        Intent intent = new Intent(ACTION_DMR).setPackage(context.getPackageName()).putExtra("helpAction", HELP + help);
        if (extras != null) {
            extras.put(intent);
        }
        context.sendBroadcast(intent);
    }

    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>" + escape(name) + "</friendlyName>"
                + "<manufacturer>Autolink</manufacturer><modelName>CarAuto TV</modelName><UDN>" + udn + "</UDN><serviceList>"
                + service(AV_TRANSPORT, "AVTransport") + service(RENDERING, "RenderingControl") + service(CONNECTION, "ConnectionManager")
                + "</serviceList></device></root>";
    }

    private static String service(String type, String id) {
        // Every URL is derived from id, so "AVTransport" gives /AVTransport/scpd.xml,
        // /AVTransport/control and /AVTransport/event; answer() routes on these same prefixes and
        // suffixes.
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + id + "</serviceId>"
                + "<SCPDURL>/" + id + "/scpd.xml</SCPDURL><controlURL>/" + id + "/control</controlURL>"
                + "<eventSubURL>/" + id + "/event</eventSubURL></service>";
    }

    private static String scpd(String[][] actions) {
        StringBuilder list = new StringBuilder();
        Map<String, String> variables = new LinkedHashMap<>();
        for (String[] action : actions) {
            list.append("<action><name>").append(action[0]).append("</name><argumentList>");
            for (int i = 1; i < action.length; i++) {
                // "in:CurrentURI=AVTransportURI" yields the argument CurrentURI, direction in,
                // related variable AVTransportURI.
                String[] arg = action[i].substring(action[i].indexOf(':') + 1).split("=");
                list.append("<argument><name>").append(arg[0]).append("</name><direction>")
                        .append(action[i].startsWith("in:") ? "in" : "out").append("</direction><relatedStateVariable>")
                        .append(arg[1]).append("</relatedStateVariable></argument>");
                // The LinkedHashMap dedupes variables in first-seen order. Volume is ui2; names
                // ending in InstanceID, plus NumberOfTracks and CurrentTrack, are ui4; names
                // ending in CounterPosition are i4; all others are string.
                variables.put(arg[1], arg[1].equals("Volume") ? "ui2" : arg[1].endsWith("InstanceID") || arg[1].equals("NumberOfTracks")
                        || arg[1].equals("CurrentTrack") ? "ui4" : arg[1].endsWith("CounterPosition") ? "i4" : "string");
            }
            list.append("</argumentList></action>");
        }
        StringBuilder table = new StringBuilder();
        for (Map.Entry<String, String> v : variables.entrySet()) {
            table.append("<stateVariable sendEvents=\"no\"><name>").append(v.getKey()).append("</name><dataType>")
                    .append(v.getValue()).append("</dataType></stateVariable>");
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><actionList>" + list
                + "</actionList><serviceStateTable>" + table + "</serviceStateTable></scpd>";
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static void send(OutputStream out, int code, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        // Only 200 and 404 have their own reason phrase; every other code, here 500, is sent as
        // Internal Server Error.
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : code == 404 ? " Not Found" : " Internal Server Error")
                + "\r\nContent-Type: text/xml; charset=\"utf-8\"\r\nContent-Length: " + bytes.length
                + "\r\nServer: Android/1 UPnP/1.0 AutolinkDMR/1.0\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    /** The text of the body's element name (any namespace prefix), unescaped. */
    private static String arg(String body, String name) {
        // Allows an optional namespace prefix and attributes, and takes the first element's text
        // lazily. "<u:CurrentURI>a?x=1&amp;y=2</u:CurrentURI>" gives "a?x=1&y=2"; a missing
        // element gives "".
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? unescape(m.group(1)) : "";
    }

    private static String escape(String text) {
        // Null gives "". Apostrophes are left as they are, which element text allows.
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String text) {
        // &amp; is replaced last so that "&amp;lt;" becomes "&lt;" and not "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** "H:MM:SS[.fff]" to milliseconds. */
    private static int parseTime(String time) {
        String[] parts = time.trim().split(":");
        double seconds = 0;
        for (String part : parts) {
            // Each colon part shifts the total by 60, so "1:02:03.5" is (1*60+2)*60+3.5 = 3723.5
            // s, and a bare "90" is 90 s; empty parts count as 0.
            seconds = seconds * 60 + Double.parseDouble(part.isEmpty() ? "0" : part);
        }
        return (int) (seconds * 1000);
    }

    private static String formatTime(int ms) {
        // Negatives clamp to 0 and fractions are dropped, so 3723500 ms becomes 3723 s, shown as
        // "1:02:03".
        int s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
