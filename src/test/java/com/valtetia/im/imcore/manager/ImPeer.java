/*
 * Test helper: another member's phone in a team trip, a bare IM client that logs in to the IM
 * server stand-in and sends and waits for protobuf packets (same header as IMSocketManager).
 */
package com.valtetia.im.imcore.manager;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMLogin;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import server.ImServer;

/**
 * The constructor opens the socket, starts a reader thread and logs in with a blocking request.
 * The reader stores every incoming packet's command id and sequence number with its body, and
 * request and await pick out the one they want. A packet that arrives before anyone asks for it is
 * therefore kept, not lost.
 */
public final class ImPeer implements Closeable {
    private final Socket socket;
    private final DataOutputStream out;
    /**
     * Each heads[i] (command id, sequence number) belongs to bodies[i]; both lists change together
     * under the lock on heads, which keeps them in step.
     */
    private final List<int[]> heads = new ArrayList<>();
    private final List<byte[]> bodies = new ArrayList<>();
    /**
     * The last sequence number sent; send raises it by one under the lock on out.
     */
    private int seq;

    public ImPeer(ImServer.User user) throws IOException {
        socket = new Socket("127.0.0.1", ImServer.port());
        out = new DataOutputStream(socket.getOutputStream());
        Thread reader = new Thread(this::read, "im-peer-" + user.id);
        // A daemon thread, so a reader still blocked on a socket that was never closed does not
        // keep the JVM alive.
        reader.setDaemon(true);
        // The reader is started before the login request, so the login reply is collected.
        reader.start();
        IMLogin.IMLoginRes res = request(1, 259, IMLogin.IMLoginReq.newBuilder().setUserId(user.id)
                .setPassword(user.password).setAppId("88888").build(), IMLogin.IMLoginRes.parser());
        if (res.getResultCode() != IMBaseDefine.ResultCode.RESULTCODE_SUCCESS) {
            throw new IOException("peer login refused");
        }
    }

    private void read() {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            while (true) {
                // The header is 16 bytes: the length, which counts the header too, then an int and
                // four shorts, of which only the command id and sequence number are kept. A length
                // of 20 leaves a 4-byte body.
                int length = in.readInt();
                in.readInt();
                in.readShort();
                // The mask reads the short as unsigned, so a raw -32768 becomes 32768 and still
                // equals the int the sender counted.
                int cid = in.readShort() & 0xffff;
                int seqNo = in.readShort() & 0xffff;
                in.readShort();
                byte[] body = new byte[length - 16];
                in.readFully(body);
                synchronized (heads) {
                    heads.add(new int[]{cid, seqNo});
                    bodies.add(body);
                    // Wakes every take call that is waiting for a packet.
                    heads.notifyAll();
                }
            }
        } catch (IOException closed) {
            // the test closed the peer
        }
    }

    /** Sends a request and returns its answer. */
    public <T> T request(int sid, int cid, MessageLite message, Parser<T> parser) throws IOException {
        int mySeq = send(sid, cid, message);
        // The answer is matched by a command id one above the request's and by the same sequence
        // number. A request with command 2313 and sequence 2 takes the packet with command 2314
        // and sequence 2.
        return parser.parseFrom(take(cid + 1, mySeq));
    }

    public int send(int sid, int cid, MessageLite message) throws IOException {
        byte[] body = message.toByteArray();
        // The lock keeps concurrent sends from interleaving frame bytes or sharing a sequence
        // number.
        synchronized (out) {
            seq++;
            out.writeInt(16 + body.length);
            out.writeShort(1);
            out.writeShort(0);
            out.writeShort(sid);
            out.writeShort(cid);
            out.writeShort(seq);
            out.writeShort(0);
            out.write(body);
            out.flush();
            return seq;
        }
    }

    /** Waits for the next notification of the given command. */
    public <T> T await(int cid, Parser<T> parser) throws IOException {
        // Notifications are matched with sequence number 0.
        return parser.parseFrom(take(cid, 0));
    }

    private byte[] take(int cid, int seqNo) throws IOException {
        // One ten-second deadline covers the whole wait, including wake-ups caused by unrelated
        // packets.
        long end = System.currentTimeMillis() + 10000;
        synchronized (heads) {
            while (true) {
                // Both lists are walked in step, so the body removed is the one that belongs to
                // the matching head.
                Iterator<byte[]> body = bodies.iterator();
                for (Iterator<int[]> head = heads.iterator(); head.hasNext(); ) {
                    int[] h = head.next();
                    byte[] b = body.next();
                    if (h[0] == cid && h[1] == seqNo) {
                        head.remove();
                        body.remove();
                        return b;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new IOException("no packet " + cid + " came");
                }
                try {
                    // wait releases the lock on heads, which lets the reader add packets in the
                    // meantime.
                    heads.wait(left);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
