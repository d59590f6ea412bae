/*
 * Stand-in for the native link core (its JNI library is not here). It links the phone to head
 * units over two transports: Wi-Fi, a TCP connection to the car tried on each businessId 112
 * ("look for the car") at the address the setting "linkcore.car" (host:port) gives on this machine,
 * in place of finding the car on the Wi-Fi Direct group; and USB, the accessory link read and
 * written through the registered AOA callbacks. On both it speaks one framed protocol with the car:
 * [channel int32][length int32][payload]. Channel 0 carries JSON control messages: "hello" (each
 * side's details), "control" (the app's control data), "service" (a sub-app the phone offers),
 * "open"/"close" (a sub-app connection the car opens on a channel of its choice). Other channels
 * carry one proxied sub-app connection each, relayed to the phone's local port of that sub-app. A
 * link is reported connected once the car's hello arrives (ProcessStateBean JSON, connectionType
 * 1 USB, 4 Wi-Fi); when it drops it is reported disconnected, then with connectionId 0 once no link
 * is left.
 */
package com.galrevan.linkcore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class LinkCore {
    public static final String CAR_SETTING = "linkcore.car";
    private static final int USB = 1;
    private static final int WIFI = 4;
    private static final LinkCore INSTANCE = new LinkCore();

    private InterfaceLinkCoreProcessStateConnected connected;
    private InterfaceLinkCoreProcessStateDisconnect disconnect;
    private InterfaceLinkCoreAoaRecvData aoaRecv;
    private InterfaceLinkCoreAoaSendData aoaSend;
    private volatile boolean started;
    private volatile String phoneInfo = "{}";
    private final Map<String, Integer> services = new ConcurrentHashMap<>();
    private final List<Link> links = new CopyOnWriteArrayList<>();
    private final AtomicInteger connectionIds = new AtomicInteger();
    private final AtomicBoolean searching = new AtomicBoolean();

    public static LinkCore getInstance() {
        return INSTANCE;
    }

    public void JNI_LinkCore_RegisterProcessStateCallback(InterfaceLinkCoreProcessStateConnected connected,
            InterfaceLinkCoreProcessStateDisconnect disconnect, InterfaceLinkCoreProcessStateConnectRequest request,
            InterfaceLinkCoreProcessSendQueueNum queueNum) {
        this.connected = connected;
        this.disconnect = disconnect;
    }

    public void JNI_LinkCore_RegisterAoaDataCallback(InterfaceLinkCoreAoaRecvData recv, InterfaceLinkCoreAoaSendData send) {
        aoaRecv = recv;
        aoaSend = send;
    }

    public int JNI_LinkCore_LifecycleStart(String address, int port, int flags, int mode, String name, String json) {
        phoneInfo = json;
        started = true;
        return 0;
    }

    public void JNI_LinkCore_LifecycleStop() {
        started = false;
        for (Link link : links) {
            link.close();
        }
    }

    public int JNI_LinkCore_TransportControlData(int type, byte[] data, int length) {
        String json = new String(data, StandardCharsets.UTF_8);
        if (json.contains("\"businessId\":112")) {
            search();
        }
        for (Link link : links) {
            link.control(message("control", "data", json));
        }
        return 0;
    }

    public int JNI_LinkCore_HandleCreateProxyReq(String serviceName, int port, int proxyType, int socketType,
            int[] destinationDevices, int requester) {
        services.put(serviceName, port);
        for (Link link : links) {
            link.control(message("service", "serviceName", serviceName));
        }
        return 0;
    }

    public int JNI_LinkCore_CreatePhoneaoaConnection() {
        InterfaceLinkCoreAoaRecvData recv = aoaRecv;
        InterfaceLinkCoreAoaSendData send = aoaSend;
        if (!started || recv == null || send == null) {
            return -1;
        }
        new Link(USB, new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) {
                byte[] buff = new byte[len];
                int n = recv.RecvData(0, buff, len);
                if (n <= 0) {
                    return -1;
                }
                System.arraycopy(buff, 0, b, off, n);
                return n;
            }
        }, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                byte[] buff = new byte[len];
                System.arraycopy(b, off, buff, 0, len);
                if (send.SendData(0, buff, len) < 0) {
                    throw new IOException("accessory closed");
                }
            }
        }, null).start();
        return 0;
    }

    /** businessId 112: one attempt to reach the car over Wi-Fi, while no Wi-Fi link is up. */
    private void search() {
        String car = System.getProperty(CAR_SETTING);
        if (!started || car == null || !searching.compareAndSet(false, true)) {
            return;
        }
        for (Link link : links) {
            if (link.type == WIFI) {
                searching.set(false);
                return;
            }
        }
        new Thread(() -> {
            Socket socket = new Socket();
            try {
                int colon = car.lastIndexOf(':');
                socket.connect(new InetSocketAddress(car.substring(0, colon), Integer.parseInt(car.substring(colon + 1))), 500);
                new Link(WIFI, socket.getInputStream(), socket.getOutputStream(), socket).start();
            } catch (IOException | RuntimeException e) {
                closeQuietly(socket);
            } finally {
                searching.set(false);
            }
        }, "linkcore-search").start();
    }

    /** A control message: its type, then pairs of key and value. */
    private static JSONObject message(String type, Object... pairs) {
        try {
            JSONObject message = new JSONObject().put("type", type);
            for (int i = 0; i < pairs.length; i += 2) {
                message.put((String) pairs[i], pairs[i + 1]);
            }
            return message;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignore) {
        }
    }

    /** One link to a car: its reader thread, the proxied sub-app connections by channel. */
    private final class Link {
        final int type;
        final DataInputStream in;
        final OutputStream out;
        final Socket socket;
        final Map<Integer, Socket> channels = new ConcurrentHashMap<>();
        int connectionId;
        JSONObject car;

        Link(int type, InputStream in, OutputStream out, Socket socket) {
            this.type = type;
            this.in = new DataInputStream(in);
            this.out = out;
            this.socket = socket;
        }

        void start() {
            links.add(this);
            new Thread(this::run, "linkcore-" + (type == USB ? "usb" : "wifi")).start();
        }

        private void run() {
            try {
                control(message("hello", "phone", new JSONObject(phoneInfo)));
                while (true) {
                    int channel = in.readInt();
                    byte[] payload = new byte[in.readInt()];
                    in.readFully(payload);
                    if (channel == 0) {
                        received(new JSONObject(new String(payload, StandardCharsets.UTF_8)));
                    } else {
                        Socket local = channels.get(channel);
                        if (local != null) {
                            local.getOutputStream().write(payload);
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                close();
            }
        }

        private void received(JSONObject message) throws JSONException {
            switch (message.optString("type")) {
                case "hello":
                    car = message;
                    connectionId = connectionIds.incrementAndGet();
                    for (String service : services.keySet()) {
                        control(message("service", "serviceName", service));
                    }
                    if (connected != null) {
                        connected.processStateConnected(state(102, connectionId), 0);
                    }
                    break;
                case "open":
                    open(message.getString("serviceName"), message.getInt("channel"));
                    break;
                case "close":
                    closeQuietly(channels.remove(message.getInt("channel")));
                    break;
                default:
                    break;
            }
        }

        /** The car opens a connection to one of the phone's sub-apps. */
        private void open(String serviceName, int channel) throws JSONException {
            Integer port = services.get(serviceName);
            Socket local = new Socket();
            try {
                if (port == null) {
                    throw new IOException("no service " + serviceName);
                }
                local.connect(new InetSocketAddress("127.0.0.1", port), 2000);
            } catch (IOException e) {
                closeQuietly(local);
                control(message("close", "channel", channel));
                return;
            }
            channels.put(channel, local);
            new Thread(() -> {
                byte[] buffer = new byte[64 * 1024];
                try {
                    InputStream localIn = local.getInputStream();
                    for (int n; (n = localIn.read(buffer)) > 0; ) {
                        byte[] data = new byte[n];
                        System.arraycopy(buffer, 0, data, 0, n);
                        send(channel, data);
                    }
                } catch (IOException ignore) {
                }
                if (channels.remove(channel) != null) {
                    closeQuietly(local);
                    control(message("close", "channel", channel));
                }
            }, "linkcore-" + serviceName).start();
        }

        private byte[] state(int businessId, int id) throws JSONException {
            JSONObject bean = new JSONObject()
                    .put("appInfos", car.optString("appInfos"))
                    .put("businessId", businessId)
                    .put("connectionId", id)
                    .put("connectionType", type)
                    .put("deviceDescription", car.optString("deviceDescription"))
                    .put("deviceId", car.optInt("deviceId"))
                    .put("deviceName", car.optString("deviceName"))
                    .put("deviceType", car.optInt("deviceType"))
                    .put("linkCoreVersion", 1)
                    .put("platformType", car.optInt("platformType"))
                    .put("platformVersion", car.optInt("platformVersion"));
            return bean.toString().getBytes(StandardCharsets.UTF_8);
        }

        void control(JSONObject message) {
            send(0, message.toString().getBytes(StandardCharsets.UTF_8));
        }

        synchronized void send(int channel, byte[] payload) {
            try {
                out.write(ByteBuffer.allocate(8 + payload.length).putInt(channel).putInt(payload.length).put(payload).array());
                out.flush();
            } catch (IOException e) {
                closeQuietly(socket);
            }
        }

        void close() {
            if (!links.remove(this)) {
                return;
            }
            closeQuietly(socket);
            for (Socket local : channels.values()) {
                closeQuietly(local);
            }
            channels.clear();
            if (car == null || disconnect == null) {
                return;
            }
            try {
                disconnect.processStateDisconnect(state(103, connectionId), 0);
                if (links.isEmpty()) {
                    disconnect.processStateDisconnect(state(103, 0), 0);
                }
            } catch (JSONException ignore) {
            }
        }
    }
}
