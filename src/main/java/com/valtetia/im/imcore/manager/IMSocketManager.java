/*
 * The IM client's one TCP connection to the message server. It asks the login server (an HTTP
 * endpoint, SystemConfigSp LOGINSERVER) for the message server's address, connects, writes each
 * request as one packet and reads packets on its own thread: an answer goes to the listener kept
 * under the request's sequence number, a packet nobody waits for is a notification and goes to the
 * manager of its service. Listeners without an answer in time get onTimeout.
 *
 * Packet: a 16-byte big-endian header, then the protobuf message.
 *   int   length     the whole packet, header included
 *   short version    1
 *   short flag       0
 *   short serviceId  e.g. 1 login, 9 journey
 *   short commandId  the message (request, response = request + 1, notification)
 *   short seqNo      set by the client on a request and echoed in its response; 0 in notifications
 *   short reserved   0
 */
package com.valtetia.im.imcore.manager;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.orhanobut.logger.Logger;
import com.valtetia.im.DB.sp.SystemConfigSp;
import com.valtetia.im.imcore.callback.Packetlistener;
import com.valtetia.im.imcore.event.SocketEvent;
import com.valtetia.im.protobuf.IMJourney;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IMSocketManager extends IMManager {
    public static final int HEADER_LENGTH = 16;
    public static final short VERSION = 1;
    public static final int SID_LOGIN = 1;
    public static final int SID_JOURNEY = 9;

    private static IMSocketManager inst = new IMSocketManager();

    public static IMSocketManager instance() {
        return inst;
    }

    private final Map<Integer, Packetlistener> listenerQueue = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ScheduledExecutorService timer;
    private int seqNo = 0;

    private Socket socket;
    private DataOutputStream output;
    private SocketEvent socketStatus = SocketEvent.MSG_SERVER_DISCONNECTED;

    private IMSocketManager() {
    }

    @Override
    public void doOnStart() {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor();
            timer.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    checkTimeout();
                }
            }, 1, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public void reset() {
        disconnectMsgServer();
        listenerQueue.clear();
    }

    public SocketEvent getSocketStatus() {
        return socketStatus;
    }

    /** Asks the login server for the message server's address, then connects to it. */
    public void reqMsgServerAddrs() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                String url = SystemConfigSp.instance().getStrConfig(SystemConfigSp.SysCfgDimension.LOGINSERVER);
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    JSONObject object = new JSONObject(response.body().string());
                    if (object.optInt("code", -1) != 0) {
                        throw new IOException("login server answered " + object);
                    }
                    connectMsgServer(object.getString("priorIP"), object.getInt("port"));
                } catch (Exception e) {
                    Logger.e("reqMsgServerAddrs failed " + e);
                    onMsgServerUnreachable(SocketEvent.REQ_MSG_SERVER_ADDRS_FAILED);
                }
            }
        });
    }

    private void connectMsgServer(String ip, int port) {
        disconnectMsgServer();
        Socket newSocket = new Socket();
        try {
            newSocket.connect(new InetSocketAddress(ip, port), 5000);
            synchronized (this) {
                socket = newSocket;
                output = new DataOutputStream(newSocket.getOutputStream());
            }
        } catch (IOException e) {
            Logger.e("connectMsgServer failed " + e);
            onMsgServerUnreachable(SocketEvent.CONNECT_MSG_SERVER_FAILED);
            return;
        }
        final Socket connected = newSocket;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                readPackets(connected);
            }
        }, "im-socket");
        reader.setDaemon(true);
        reader.start();
        socketStatus = SocketEvent.CONNECT_MSG_SERVER_SUCCESS;
        triggerEvent(SocketEvent.CONNECT_MSG_SERVER_SUCCESS);
        IMLoginManager.instance().onMsgServerConnected();
    }

    private void onMsgServerUnreachable(SocketEvent event) {
        socketStatus = event;
        triggerEvent(event);
        IMLoginManager.instance().onMsgServerUnreachable();
    }

    public void disconnectMsgServer() {
        Socket old;
        synchronized (this) {
            old = socket;
            socket = null;
            output = null;
        }
        if (old != null) {
            try {
                old.close();
            } catch (IOException e) {
                Logger.e("disconnectMsgServer " + e);
            }
            socketStatus = SocketEvent.MSG_SERVER_DISCONNECTED;
        }
    }

    public void sendRequest(GeneratedMessageLite requset, int sid, int cid) {
        sendRequest(requset, sid, cid, null);
    }

    public void sendRequest(GeneratedMessageLite requset, int sid, int cid, Packetlistener packetlistener) {
        byte[] body = requset.toByteArray();
        int seq;
        synchronized (this) {
            seqNo = seqNo % Short.MAX_VALUE + 1;
            seq = seqNo;
            if (packetlistener != null) {
                listenerQueue.put(seq, packetlistener);
            }
            try {
                if (output == null) {
                    throw new IOException("not connected");
                }
                output.writeInt(HEADER_LENGTH + body.length);
                output.writeShort(VERSION);
                output.writeShort(0);
                output.writeShort(sid);
                output.writeShort(cid);
                output.writeShort(seq);
                output.writeShort(0);
                output.write(body);
                output.flush();
                return;
            } catch (IOException e) {
                Logger.e("sendRequest " + sid + "/" + cid + " failed " + e);
            }
        }
        if (packetlistener != null && listenerQueue.remove(seq) != null) {
            packetlistener.onFaild();
        }
    }

    private void readPackets(Socket from) {
        try {
            DataInputStream input = new DataInputStream(new BufferedInputStream(from.getInputStream()));
            while (true) {
                int length = input.readInt();
                input.readShort();
                input.readShort();
                int sid = input.readShort();
                int cid = input.readShort() & 0xffff;
                int seq = input.readShort() & 0xffff;
                input.readShort();
                byte[] body = new byte[length - HEADER_LENGTH];
                input.readFully(body);
                Packetlistener listener = seq == 0 ? null : listenerQueue.remove(seq);
                try {
                    if (listener != null) {
                        listener.onSuccess(CodedInputStream.newInstance(body));
                    } else {
                        packetDispatch(sid, cid, body);
                    }
                } catch (RuntimeException e) {
                    Logger.e("packet " + sid + "/" + cid + " handling failed " + e);
                }
            }
        } catch (IOException e) {
            boolean expected;
            synchronized (this) {
                expected = socket != from;
                if (!expected) {
                    socket = null;
                    output = null;
                }
            }
            if (!expected) {
                try {
                    from.close();
                } catch (IOException closeError) {
                    Logger.e("readPackets close " + closeError);
                }
                socketStatus = SocketEvent.MSG_SERVER_DISCONNECTED;
                triggerEvent(SocketEvent.MSG_SERVER_DISCONNECTED);
            }
        }
    }

    /** A packet no request waits for: a notification, handed to its service's manager. */
    private void packetDispatch(int sid, int cid, byte[] body) {
        if (sid != SID_JOURNEY) {
            Logger.e("unhandled packet " + sid + "/" + cid);
            return;
        }
        IMJourneyManager journeyManager = IMJourneyManager.getInstance();
        try {
            switch (cid) {
                case 2309:
                    journeyManager.recieveCaptaionInviteNotify(IMJourney.IMJourneyCaptainInviteNotify.parseFrom(body));
                    break;
                case 2312:
                    journeyManager.receiverMemberInviteNotify(IMJourney.IMJourneyMemberInviteNotify.parseFrom(body));
                    break;
                case 2317:
                    journeyManager.receiveGPSShareNotify(IMJourney.IMJourneyLocationNotify.parseFrom(body));
                    break;
                case 2320:
                    journeyManager.receiveJourneyMemberChangeNotify(IMJourney.IMJourneyChangeMemberNotify.parseFrom(body));
                    break;
                case 2323:
                    journeyManager.receiveJourneyDestroyNotify(IMJourney.IMJourneyDestroyNotify.parseFrom(body));
                    break;
                case 2326:
                    journeyManager.receiveJourneyInfoChangeNotify(IMJourney.IMJourneyInfoChangedNotify.parseFrom(body));
                    break;
                case 2329:
                    journeyManager.receiveMemberInfoChangeNotify(IMJourney.IMJourneyMemberInfoChangedNotify.parseFrom(body));
                    break;
                case 2332:
                    journeyManager.receiveMicphoneStatusNotify(IMJourney.IMJourneyMicroPhoneNotify.parseFrom(body));
                    break;
                case 2334:
                    journeyManager.receiveSpeakVoice(IMJourney.IMJourneySpeakingNotify.parseFrom(body));
                    break;
                case 2337:
                    journeyManager.receiveGuidelistNotify(IMJourney.IMJourneyUploadGuideListNotify.parseFrom(body));
                    break;
                case 2340:
                    journeyManager.receiveJourenyModeChangeNotify(IMJourney.IMJourneyModeChangeNotify.parseFrom(body));
                    break;
                case 2343:
                    journeyManager.receiveMemberReadyChangeNotify(IMJourney.IMJourneyMemberReadyChangeNotify.parseFrom(body));
                    break;
                case 2344:
                    journeyManager.receiveInviteAllReadyNotify(IMJourney.IMJourneyInviteAllReadyNotify.parseFrom(body));
                    break;
                case 2347:
                    journeyManager.receivePickRelationsChangeNotify(IMJourney.IMJourneyPickRelationsChangeNotify.parseFrom(body));
                    break;
                case 2351:
                    journeyManager.journeyEndNotify(IMJourney.IMJourneyCompletedNotify.parseFrom(body));
                    break;
                case 2354:
                    journeyManager.receiveJourneyRequiredInfoChangeNotify(IMJourney.IMJourneyRequiredInfoChangedNotify.parseFrom(body));
                    break;
                case 2357:
                    journeyManager.receiveStartJourneyNotify(IMJourney.IMJourneyStartJourneyNotify.parseFrom(body));
                    break;
                case 2363:
                    journeyManager.receiveArriveDestinationNotify(IMJourney.IMJourneyMemberTotalArrivalInfoChangeNotify.parseFrom(body));
                    break;
                case 2367:
                    journeyManager.onlineStatusChange(IMJourney.IMJourneyOnlineStateNotify.parseFrom(body));
                    break;
                case 2368:
                    journeyManager.receiveGuidePointNotify(IMJourney.IMJourneyIntersectionNotify.parseFrom(body));
                    break;
                case 2422:
                    journeyManager.receiveDeviceSwitchNotify(IMJourney.IMJourneyClientSwitchShowNotify.parseFrom(body));
                    break;
                default:
                    Logger.e("unhandled journey packet " + cid);
                    break;
            }
        } catch (IOException e) {
            Logger.e("journey packet " + cid + " unreadable " + e);
        }
    }

    private void checkTimeout() {
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<Integer, Packetlistener>> it = listenerQueue.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Packetlistener> entry = it.next();
            Packetlistener listener = entry.getValue();
            if (now - listener.getCreateTime() >= listener.getTimeOut() && listenerQueue.remove(entry.getKey(), listener)) {
                listener.onTimeout();
            }
        }
    }
}
