/*
 * Runs a TCP server for one named sub-app that accepts any number of clients, reads
 * length-prefixed packets from each and hands them to a SubAppListener, and writes outgoing data
 * to every connected client at once. acceptSocket binds a port, falling back to random ports,
 * records it in EyLink.subAppSet, and starts a background thread that accepts connections. Each
 * accepted socket gets its own SubAppSocketThread, kept in socketThreads by hash code. Received
 * packets pass through one shared Handler thread, so listener callbacks run there in arrival
 * order. The listener hears connected when the first client arrives and disconnect when the last
 * one leaves.
 */
package com.galrevan.link.socket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.galrevan.link.EyLink;
import com.galrevan.link.EyLinkKt;
import com.galrevan.link.bean.SubAppPortRequestBean;
import com.galrevan.link.constant.Global;
import com.galrevan.link.utils.CommonByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Locale;

import lie.assist.xlog.XLog;

public class SubAppSocket {

    private SubAppListener subAppListener;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private int port = 0;
    private int defultPort = 0;
    private ServerSocket serverSocket;
    /**
     * Not read into; each reader thread receives its 4-byte packet header into a local buffer in
     * readFromSocket.
     */
    byte[] buffer = new byte[1024];
    int readLen = 0;
    /**
     * Static, so sends from every SubAppSocket instance in the process take this one lock; both
     * sendBytes and sendMessage hold it while walking socketThreads.
     */
    static Object TRANSPORT_SEND_LOCK = new Object();
    private String subapp;
    /**
     * When true, packet bodies reach the listener as raw byte arrays; otherwise they are converted
     * to a String first.
     */
    private boolean isBinary = false;
    /**
     * Live connection threads keyed by their hashCode(). An entry is added in connected and
     * removed in SubAppSocketThread.closeSocket, and the map's size decides when the listener
     * hears connected and disconnect.
     */
    private SparseArray<SubAppSocketThread> socketThreads = new SparseArray<>();
    /**
     * Upper bound on a packet body, 1 MiB (1048576 bytes); a header announcing more makes the
     * packet be drained and dropped.
     */
    private static final int READ_BUFFER_SIZE = 1024 * 1024;

    private boolean isPrint = false;
    private int printNum = 0;

    public SubAppSocket(String subapp,int defultPort, SubAppListener subAppListener, boolean isBinary) {
        this.subapp = subapp;
        XLog.d(subapp+" SubApp Socket Create isBinary "+isBinary);
        this.subAppListener = subAppListener;
        this.defultPort = defultPort;
        this.isBinary = isBinary;
    }

    public void startSocket(String deviceSerial,int port) {
    }

    /**
     * Blocks the caller until a server socket is bound, then leaves accepting to a background
     * thread. The first pass uses defultPort; every IOException sets again, so the next pass tries
     * a random port from roundPort, repeating until a bind succeeds.
     */
    public void acceptSocket() {
        boolean again = false;
        do {
            try {
                if (again)
                    port = roundPort();
                else
                    port = defultPort;

                serverSocket = new ServerSocket();
                // Address reuse has to be set before bind to take effect; it lets a port still in
                // TIME_WAIT be bound again.
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(port));
                again = false;
                XLog.d(subapp + " port=" + serverSocket.getLocalPort());
                XLog.d(subapp + "  new server Socket succeed");
                // Reached only after a successful bind, so the published port is the one actually
                // being listened on.
                add2Set();
            }catch (IOException i){
                again = true;
                XLog.e(subapp+" "+port + " new server Socket IOException " + i.toString());
                try {
                    if (serverSocket != null && !serverSocket.isBound())
                        serverSocket.close();
                } catch (IOException e1) {
                }
            }catch (Exception e){
            }

        }while (again);

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handleSocket();
                }
            }).start();
        }catch (Exception e){
            XLog.e(subapp+" "+port + " new server Socket Exception " + e.toString());
        }

    }

    /**
     * Accepts clients forever on its own thread. Closing serverSocket, as closeServerSocket does,
     * makes accept throw an IOException that ends the loop, and that branch only logs.
     */
    private void handleSocket() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                socket.setTcpNoDelay(true);
                socket.setKeepAlive(true);
                // Called on every accept, but it creates the handler thread and Handler only when
                // they are null, so all connections share one. After disconnect has stopped them,
                // the next client creates new ones.
                startHandlerThread();
                connected(socket);
            }
        } catch (IOException e) {
            XLog.d(subapp+" "+port + " socket accept IOException " + e.toString());
        }catch (Exception e){
            try {
                if (serverSocket != null) {
                    try {
                        serverSocket.close();
                    } catch (IOException e1) {
                        XLog.d(subapp+" Failed to close serverSocket " + e);
                    }
                }
            }catch (Exception ex){
            }
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Publishes this sub-app's name and bound port in EyLink.subAppSet, locking on the set because
     * it is shared. If Global.isConnect is already true, it also passes the same bean to
     * registerProxyLater.
     */
    private void add2Set() {
        SubAppPortRequestBean bean = new SubAppPortRequestBean();
        bean.setServiceName(subapp);
        bean.setPort(port);
        synchronized (EyLink.subAppSet) {
            EyLink.subAppSet.add(bean);
        }
        if (Global.isConnect) {
            XLog.d(subapp+" link is front registerProxy");
            EyLinkKt.getEyLink().registerProxyLater(bean);
        }
    }



    /**
     * Picks a fallback port. Math.random()*50000 rounds to 0..50000 and is shifted by 10000,
     * giving 10000..60000; for example, 0.5 gives 25000 + 10000 = 35000. The port is not checked
     * for being free, and a failed bind just leads to another pick.
     */
    private int roundPort() {
        int randomPort = (int) Math.round(Math.random() * 50000)+10000;
        XLog.d(subapp+" roundPort ... " + randomPort);
        return randomPort;

    }

    /**
     * Starts a reader thread for the new socket and registers it. The listener's connected
     * callback fires only when this makes the map size exactly 1, that is, for the first client
     * after a time with none.
     */
    private void connected(Socket socket) {
        XLog.d(subapp+" " + port + " socket connected and socketThreads.size() == " + socketThreads.size());

        if(TextUtils.equals("mirror",subapp)){
            printNum = 0;
            isPrint = true;
        }

        SubAppSocketThread subAppSocketThread = new SubAppSocketThread(subapp,socket);
        boolean first;
        synchronized (socketThreads) {
            startHandlerThread();
            // Keyed by the thread's hashCode, the same key that closeSocket later removes.
            socketThreads.put(subAppSocketThread.hashCode(), subAppSocketThread);
            first = socketThreads.size() == 1;
        }
        subAppSocketThread.start();
        if (first && subAppListener != null) {
            subAppListener.connected();
        }

    }

    /**
     * Messages with what 0 carry either a byte[] or a String from readFromSocket and reach the
     * listener on this background looper. Exceptions from receive are swallowed so they never
     * propagate out of handleMessage.
     */
    private synchronized void startHandlerThread() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("handler-thread");
            mHandlerThread.start();
        }
        if (mHandler == null) {
            mHandler = new Handler(mHandlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        try {
                            if (subAppListener != null)
                                subAppListener.receive(msg.obj);
                        }catch (Exception e){
                        }

                    }
                }
            };
        }
    }

    /**
     * quitSafely lets messages that are already due still be delivered before the looper stops,
     * and pending callbacks are removed. Both fields are nulled so the next accepted client
     * creates fresh ones.
     */
    private synchronized void stopHandlerThread() {
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandlerThread = null;
        mHandler = null;
    }

    /**
     * Writes the same already-framed bytes to every connected client in turn. A write failure on
     * one client closes it through ioException, which removes it from socketThreads.
     */
    public void sendBytes(byte[] bytes) {
        synchronized (TRANSPORT_SEND_LOCK) {
            boolean isPrint = false;
            SparseArray<SubAppSocketThread> threads;
            synchronized (socketThreads) {
                threads = socketThreads.clone();
            }
            for (int i=0; i < threads.size(); i++) {
                SubAppSocketThread socketThread = threads.valueAt(i);
                if (socketThread != null) {
                    if (isPrint) {
                        XLog.d(String.format(Locale.US, "sendBytes %d", bytes.length));
                    }
                    socketThread.sendBytes(bytes);
                    if (isPrint) {
                        XLog.d(String.format(Locale.US, "sendBytes %d end", bytes.length));
                    }
                }
            }
        }
    }

    /**
     * Closes every client socket and halts its reader, then closes the listening socket, which
     * also ends the accept loop in handleSocket.
     */
    public void closeServerSocket() {

        // closeSocket() removes the entry, so walk from the end
        synchronized (socketThreads) {
            for (int i = socketThreads.size() - 1; i >= 0; i--) {
                SubAppSocketThread socketThread = socketThreads.valueAt(i);
                // Once halted, the reader's loop exits after its current read returns. Because
                // ioException checks isHalted, a failure reported after this point skips disconnect
                // and the listener.
                socketThread.halt();
                socketThread.closeSocket();
            }
            socketThreads.clear();
            stopHandlerThread();
        }

        try {
            if (serverSocket != null)
                serverSocket.close();
        } catch (Exception e) {
            XLog.e(subapp+" Failed to close server socket " + e);
        }
    }

    /**
     * Called after a connection has already removed itself. Only when no connections remain is the
     * handler thread stopped and the listener told, so with two clients the first drop is only
     * logged.
     */
    private void disconnect(String msg) {
        XLog.e(subapp+" msg " +msg+" and socketThreads.size()=="+socketThreads.size());
        boolean last;
        synchronized (socketThreads) {
            last = socketThreads.size()==0 && mHandlerThread != null;
            if (last) {
                stopHandlerThread();
            }
        }
        if (last) {
            if (subAppListener != null)
                subAppListener.disconnect(msg);
        }
    }

    /**
     * Each client's sendMessage frames the JSON with its own 4-byte length header. Any exception
     * is swallowed here.
     */
    public void sendMessage(String json) {
        try {
            synchronized (TRANSPORT_SEND_LOCK) {
                SparseArray<SubAppSocketThread> threads;
                synchronized (socketThreads) {
                    threads = socketThreads.clone();
                }
                for (int i=0; i < threads.size(); i++) {
                    SubAppSocketThread socketThread = threads.valueAt(i);
                    socketThread.sendMessage(json);
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * One reader per accepted client: run() keeps reading packets until isHalted is set. The outer
     * class also uses this object to write to that client, so writes happen on the caller's
     * thread.
     */
    class SubAppSocketThread extends Thread {
        Socket socket;
        InputStream inputStream;
        OutputStream outputStream;
        private volatile Boolean isHalted = false;

        public SubAppSocketThread(String name,Socket socket) {
            super(name);
            this.socket = socket;
            // If the streams cannot be obtained they stay null. The first sendBytes then reports
            // the null stream through ioException, and reads throw an exception that ends in
            // ioException too.
            try {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void halt() {
            this.isHalted = true;
        }

        /**
         * Reads one packet: a 4-byte header, whose length CommonByteUtil.getSubPacketLength
         * decodes, then exactly that many body bytes. Every failure path goes through ioException,
         * which closes the connection and halts this thread.
         */
        private void readFromSocket() {
            try {
                byte[] buffer = new byte[4];
                int readLen = 0;
                try {
                    readLen = inputStream.read(buffer, 0, 4);
                    while (readLen > 0 && readLen < 4) {
                        int tempLen = inputStream.read(buffer, readLen, 4 - readLen);
                        if (tempLen > 0) {
                            readLen = readLen + tempLen;
                        } else {
                            ioException("while read head -1");
                            return;
                        }
                    }
                    byte[] headByte = new byte[4];
                    System.arraycopy(buffer, 0, headByte, 0, 4);
                    if (readLen > 0) {
                        int bodyLength = CommonByteUtil.getSubPacketLength(buffer, 0);

                        if (bodyLength > READ_BUFFER_SIZE) {
                            // oversized packet: drain its whole body and drop it
                            byte[] noUserBytes = new byte[READ_BUFFER_SIZE];
                            // Each drain read waits at most 20 ms and is retried on timeout until
                            // the announced body is consumed. Resetting the timeout to 0 (no
                            // timeout) afterwards makes normal reads block again.
                            socket.setSoTimeout(20);
                            int drained = 0;
                            while (drained < bodyLength) {
                                try {
                                    int n = inputStream.read(noUserBytes, 0, Math.min(noUserBytes.length, bodyLength - drained));
                                    if (n < 0) {
                                        break;
                                    }
                                    drained += n;
                                } catch (SocketTimeoutException e) {
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    break;
                                }
                            }
                            socket.setSoTimeout(0);
                            XLog.e(subapp+" bodyLength ArrayIndexOutOfBoundsException setSoTimeout");
                            return;
                        }
                        byte[] bodyBytes = new byte[bodyLength];
                        // A single read may return fewer bytes than asked, so the loop keeps
                        // reading at offset readLen. For bodyLength 10, a first read of 6 and a
                        // second of 4 give readLen 10 and the loop ends; a later read of 0 or -1
                        // closes the connection.
                        readLen = inputStream.read(bodyBytes, 0, bodyLength);
                        while (readLen < bodyLength) {
                            int tempLen = inputStream.read(bodyBytes, readLen, bodyLength - readLen);
                            if (tempLen > 0) {
                                readLen = readLen + tempLen;
                            } else {
                                ioException("while read -1");
                                return;
                            }
                        }
                        // A zero-length body leaves readLen at 0 and takes the else branch,
                        // closing the connection as an end of stream does.
                        if (readLen > 0) {
                            byte[] buf = new byte[bodyLength];
                            System.arraycopy(bodyBytes, 0, buf, 0, readLen);
                            if (isBinary) {
                                if(mHandler!=null){
                                    mHandler.obtainMessage(0, buf).sendToTarget();
                                }
                            } else {
                                String message = CommonByteUtil.bytes2String(buf);
                                XLog.d(subapp+" recive message:" + message);
                                if(mHandler!=null) {
                                    mHandler.obtainMessage(0, message).sendToTarget();
                                }

                            }
                            return;
                        } else {
                            ioException("body readLen is -1");
                            return;
                        }
                    }else {
                        ioException("head readLen is -1");
                        return;
                    }
                } catch (IOException e) {
                    ioException("IOException Failed to read from transport " + e.toString());
                    return;
                }
            } catch (Exception e) {
                ioException("Exception Failed to read from transport " + e.toString());
                return;
            }

        }

        /**
         * Guarded by isHalted. closeSocket must run before disconnect, because it removes this
         * thread from socketThreads and disconnect checks whether that map is now empty.
         */
        private void ioException(String beacuse) {
            XLog.e(subapp+" ioException: " + beacuse);
            if (!isHalted) {
                closeSocket();
                disconnect(beacuse);
                this.isHalted = true;
            }
        }

        /**
         * Prefixes the encoded JSON with a 4-byte length from CommonByteUtil.writeInt, the header
         * readFromSocket expects; a 5-byte body goes out as 9 bytes. A null json sends nothing.
         */
        public void sendMessage(String json) {
            XLog.d(subapp+" json: " + json);
            if (json != null) {
                byte[] bytes = CommonByteUtil.string2Bytes(json);
                int length = bytes.length;
                byte[] head = new byte[4];
                CommonByteUtil.writeInt(head, 0, length);
                byte[] total = CommonByteUtil.mergeByteArray(head, bytes);
                sendBytes(total);
            }
        }

        public void sendBytes(byte[] bytes) {
            if (bytes != null && outputStream != null) {
                try {
                    try {
                        outputStream.write(bytes, 0, bytes.length);
                        outputStream.flush();
                    } catch (IOException e) {
                        ioException("outputStream write IOException");
                    }

                }catch (Exception e){
                    ioException("outputStream write Exception " + e.toString());
                }

            } else {
                // For the mirrorcontrol sub-app, a null payload or stream is ignored and the
                // connection stays open; every other sub-app treats it as a failure.
                if("mirrorcontrol".equals(subapp)){
                    return;
                }
                XLog.e(subapp+" "+port + " bytes or outputStream is null !!!");
                ioException("bytes or outputStream is null !!!");
            }
        }

        public void closeSocket() {
            try {
                socket.close();
            } catch (Exception e) {
            }
            // Removes by this thread's hashCode, the key used in connected. The socket is closed
            // first, which also unblocks a read in progress.
            synchronized (socketThreads) {
                socketThreads.remove(hashCode());
            }
        }

        @Override
        public void run() {
            while (!isHalted) {
                readFromSocket();
            }
        }
    }

}
