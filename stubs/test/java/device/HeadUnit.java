/*
 * Stand-in for the head unit (the car's side of the link; a device, not rebuilt): one peer that
 * plays the car over local sockets. On Wi-Fi Direct it is found under its P2P name and, once the
 * phone has joined its group, listens for the phone's link core on a free port of this machine
 * (the setting "linkcore.car"); over USB it is plugged in as the phone's accessory and answers the
 * 116/117 handshake. On the link it speaks the link core's framed protocol (see the LinkCore
 * stand-in): it says hello with its details, records the control data and the sub-apps the phone
 * offers, and opens sub-app channels on which it sends the business messages (mirror start-up,
 * activation, ...) and records what the phone sends. Its QR code carries its P2P name, encrypted
 * as the link service reads it. The nested shadows are the phone platform's Wi-Fi Direct radio and
 * USB accessory port under Robolectric, which reach the head unit in range.
 */
package device;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.galrevan.linkcore.LinkCore;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowUsbManager;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class HeadUnit implements Closeable {
    /** The key and IV of the QR code's encryption, as the link service decrypts it. */
    private static final String QR_KEY = "AES_KEY_PLACEHOLDER";
    private static final String QR_IV = "9876543210123456";
    /** The head unit within the phone's reach (Wi-Fi Direct and USB). */
    private static volatile HeadUnit nearby;

    public final String p2pName;
    public final String p2pAddress = "02:00:00:00:c4:01";
    /** Its software version as the car reports it (model code, then build). */
    public final String carVersion;
    /** The control data the phone's link sent (JSON texts), in order. */
    public final List<String> controls = new CopyOnWriteArrayList<>();
    /** The sub-apps the phone offers over the link. */
    public final Set<String> services = ConcurrentHashMap.newKeySet();
    private final Map<Integer, Channel> channels = new ConcurrentHashMap<>();
    private final AtomicInteger channelIds = new AtomicInteger();
    private volatile ServerSocket wifi;
    private volatile Link link;
    private volatile Socket usb;

    public HeadUnit(String p2pName) {
        this(p2pName, "HU2024A.1.20.3");
    }

    /** A head unit of the given software version (a car model of the app's terminal table, then build). */
    public HeadUnit(String p2pName, String carVersion) {
        this.p2pName = p2pName;
        this.carVersion = carVersion;
        nearby = this;
    }

    /** The QR code the car shows: "EYDF01=" and its Wi-Fi Direct name and more, encrypted. */
    public String qrCode() throws Exception {
        String json = new JSONObject().put("netname", "DIRECT-" + p2pName).put("netpsw", "12345678")
                .put("p2p", p2pName).put("requestID", "connect").put("vehicle", carVersion).toString();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(Arrays.copyOf(QR_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                new IvParameterSpec(QR_IV.getBytes(StandardCharsets.UTF_8)));
        return "EYDF01=" + Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Plugs the car in as the phone's USB accessory (permission already granted). */
    public void plugIn() {
        UsbAccessory accessory = new UsbAccessory("Stand-in Motors", "HeadUnit", "head unit", "1.0", null, "HU-0001");
        ShadowUsbManager usb = org.robolectric.Shadows.shadowOf(
                (UsbManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.USB_SERVICE));
        usb.setAttachedUsbAccessory(accessory);
        usb.grantPermission(accessory);
    }

    public boolean isLinked() {
        return link != null;
    }

    /** Waits until the phone's link says hello. */
    public boolean awaitLink(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (link == null || link.phone == null) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    /** Waits until the phone offers the sub-app. */
    public boolean awaitService(String name, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!services.contains(name)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    /** Opens a connection to one of the phone's sub-apps. */
    public Channel open(String serviceName) {
        Channel channel = new Channel(channelIds.incrementAndGet());
        channels.put(channel.id, channel);
        link.control(message("open", "serviceName", serviceName, "channel", channel.id));
        return channel;
    }

    /** Drops the link (unplugs the cable or leaves the Wi-Fi Direct group). */
    @Override
    public void close() {
        Link current = link;
        if (current != null) {
            current.close();
        }
        closeQuietly(wifi);
        closeQuietly(usb);
        System.clearProperty(LinkCore.CAR_SETTING);
        if (nearby == this) {
            nearby = null;
        }
    }

    /** The phone joined its Wi-Fi Direct group: it now listens for the phone's link core. */
    private synchronized void joined() {
        if (wifi != null) {
            return;
        }
        try {
            wifi = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(LinkCore.CAR_SETTING, "127.0.0.1:" + wifi.getLocalPort());
        new Thread(() -> {
            try {
                Socket socket = wifi.accept();
                link = new Link(socket.getInputStream(), socket.getOutputStream(), socket);
            } catch (IOException ignore) {
            }
        }, "headunit-wifi").start();
    }

    /** The phone opens its accessory: the car's end of the cable. */
    private ParcelFileDescriptor accessory() throws IOException {
        try (ServerSocket cable = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SocketChannel phone = SocketChannel.open(new InetSocketAddress(InetAddress.getLoopbackAddress(), cable.getLocalPort()));
            usb = cable.accept();
            new Thread(this::usbLink, "headunit-usb").start();
            File file = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("usb").toFile(), "accessory");
            return new AccessoryDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE), phone);
        }
    }

    /** The USB side: answers the phone's 116 with 117 (when it asks), then runs the link. */
    private void usbLink() {
        try {
            PushbackInputStream in = new PushbackInputStream(usb.getInputStream(), 4);
            byte[] head = new byte[4];
            new DataInputStream(in).readFully(head);
            int size = ByteBuffer.wrap(head).getInt();
            if (size > 0) {
                byte[] rest = new byte[size - 4];
                new DataInputStream(in).readFully(rest);
                if (new String(rest, StandardCharsets.UTF_8).contains("\"businessId\":116")) {
                    byte[] json = "{\"businessId\":117}".getBytes(StandardCharsets.UTF_8);
                    byte[] reply = new byte[32 + json.length];
                    System.arraycopy(rest, 0, reply, 4, 28);
                    ByteBuffer.wrap(reply).putInt(reply.length);
                    System.arraycopy(json, 0, reply, 32, json.length);
                    usb.getOutputStream().write(reply);
                }
            } else {
                in.unread(head);
            }
            link = new Link(in, usb.getOutputStream(), usb);
        } catch (IOException ignore) {
        }
    }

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

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignore) {
        }
    }

    /** The link as the car runs it: one reader thread for the frames the phone sends. */
    private final class Link {
        final DataInputStream in;
        final OutputStream out;
        final Socket socket;
        volatile JSONObject phone;

        Link(InputStream in, OutputStream out, Socket socket) {
            this.in = new DataInputStream(in);
            this.out = out;
            this.socket = socket;
            new Thread(this::run, "headunit-link").start();
        }

        private void run() {
            try {
                while (true) {
                    int channel = in.readInt();
                    byte[] payload = new byte[in.readInt()];
                    in.readFully(payload);
                    if (channel != 0) {
                        Channel target = channels.get(channel);
                        if (target != null) {
                            target.feed(payload);
                        }
                        continue;
                    }
                    JSONObject message = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                    switch (message.optString("type")) {
                        case "hello":
                            control(message("hello", "deviceId", 10000, "deviceName", p2pName,
                                    "deviceDescription", "stand-in head unit", "deviceType", 1, "platformType", 1,
                                    "platformVersion", 1, "appInfos", new JSONObject().put("AppID", "car-app-01")
                                            .put("CarVersion", carVersion).put("HeadUnitUuid", "hu-" + p2pName)
                                            .put("ProductID", "P-01").toString()));
                            phone = message.getJSONObject("phone");
                            break;
                        case "control":
                            controls.add(message.getString("data"));
                            break;
                        case "service":
                            services.add(message.getString("serviceName"));
                            break;
                        case "close":
                            Channel closed = channels.remove(message.getInt("channel"));
                            if (closed != null) {
                                closed.closed = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (IOException | JSONException e) {
                close();
            }
        }

        void control(JSONObject message) {
            send(0, message.toString().getBytes(StandardCharsets.UTF_8));
        }

        synchronized void send(int channel, byte[] payload) {
            try {
                out.write(ByteBuffer.allocate(8 + payload.length).putInt(channel).putInt(payload.length).put(payload).array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (link == this) {
                link = null;
            }
            closeQuietly(socket);
            for (Channel channel : channels.values()) {
                channel.closed = true;
            }
            channels.clear();
        }
    }

    /** One sub-app connection: packets of a 4-byte big-endian length and a body, both ways. */
    public final class Channel {
        final int id;
        volatile boolean closed;
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        private final BlockingQueue<byte[]> packets = new LinkedBlockingQueue<>();

        Channel(int id) {
            this.id = id;
        }

        private synchronized void feed(byte[] data) {
            pending.write(data, 0, data.length);
            byte[] all = pending.toByteArray();
            int at = 0;
            while (all.length - at >= 4) {
                int length = ByteBuffer.wrap(all, at, 4).getInt();
                if (all.length - at - 4 < length) {
                    break;
                }
                packets.add(Arrays.copyOfRange(all, at + 4, at + 4 + length));
                at += 4 + length;
            }
            pending.reset();
            pending.write(all, at, all.length - at);
        }

        /** Sends one packet (a JSON text) to the phone's sub-app. */
        public void send(String json) {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            link.send(id, ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array());
        }

        /** The next packet the phone sent, or null after the wait. */
        public byte[] receive(long millis) throws InterruptedException {
            return packets.poll(millis, TimeUnit.MILLISECONDS);
        }

        /** The next packet whose text contains the given part (others are skipped), or null. */
        public String receiveText(String part, long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            for (byte[] packet; (packet = receive(Math.max(1, end - System.currentTimeMillis()))) != null; ) {
                String text = new String(packet, StandardCharsets.UTF_8);
                if (text.contains(part)) {
                    return text;
                }
            }
            return null;
        }
    }

    /** The phone's end of the USB cable as the accessory's file descriptor. */
    private static final class AccessoryDescriptor extends ParcelFileDescriptor {
        private final SocketChannel phone;
        private final FileDescriptor fd;

        AccessoryDescriptor(ParcelFileDescriptor placeholder, SocketChannel phone) throws IOException {
            super(placeholder);
            this.phone = phone;
            try {
                Method getFD = phone.getClass().getDeclaredMethod("getFD");
                getFD.setAccessible(true);
                fd = (FileDescriptor) getFD.invoke(phone);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }

        @Override
        public FileDescriptor getFileDescriptor() {
            return fd;
        }

        /** Ends the cable both ways; the descriptor itself is closed once, by the streams on it. */
        @Override
        public void close() throws IOException {
            phone.shutdownInput();
            phone.shutdownOutput();
        }
    }

    /** The phone's Wi-Fi Direct radio: finds the head unit in range and joins its group. */
    @Implements(WifiP2pManager.class)
    public static class WifiDirectRadio extends ShadowWifiP2pManager {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            main.post(() -> {
                if (listener != null) {
                    listener.onSuccess();
                }
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION));
            });
        }

        @Implementation
        protected void stopPeerDiscovery(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            if (listener != null) {
                main.post(listener::onSuccess);
            }
        }

        @Implementation
        protected void requestPeers(WifiP2pManager.Channel channel, WifiP2pManager.PeerListListener listener) {
            ArrayList<WifiP2pDevice> peers = new ArrayList<>();
            HeadUnit car = nearby;
            if (car != null) {
                peers.add(car.device());
            }
            main.post(() -> listener.onPeersAvailable(new WifiP2pDeviceList(peers)));
        }

        @Implementation
        protected void connect(WifiP2pManager.Channel channel, WifiP2pConfig config, WifiP2pManager.ActionListener listener) {
            super.connect(channel, config, listener);
            HeadUnit car = nearby;
            if (car == null || !car.p2pAddress.equals(config.deviceAddress)) {
                return;
            }
            WifiP2pInfo info = new WifiP2pInfo();
            info.groupFormed = true;
            info.groupOwnerAddress = InetAddress.getLoopbackAddress();
            setConnectionInfo(channel, info);
            WifiP2pGroup group = new WifiP2pGroup();
            group.setOwner(car.device());
            group.setNetworkName("DIRECT-" + car.p2pName);
            setGroupInfo(channel, group);
            car.joined();
            NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    13, 0, true, NetworkInfo.State.CONNECTED);
            main.post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                            .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, network)
                            .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info)));
        }

        @Implementation
        protected void cancelConnect(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            if (listener != null) {
                main.post(listener::onSuccess);
            }
        }
    }

    private WifiP2pDevice device() {
        WifiP2pDevice device = new WifiP2pDevice();
        device.deviceName = p2pName;
        device.deviceAddress = p2pAddress;
        device.status = WifiP2pDevice.AVAILABLE;
        return device;
    }

    /** The phone's USB accessory port: opening the accessory reaches the head unit plugged in. */
    @Implements(UsbManager.class)
    public static class UsbPort extends ShadowUsbManager {
        @Implementation
        protected ParcelFileDescriptor openAccessory(UsbAccessory accessory) {
            HeadUnit car = nearby;
            if (car == null) {
                return null;
            }
            try {
                return car.accessory();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
