/*
 * Keeps, for each sub-app name, a SubAppSocket plus its own send thread and Handler, stored in
 * three maps with the same keys. createSocket opens the socket and starts the thread. sendMessage
 * and sendBytes only queue work on that Handler, so socket writes happen off the caller's thread
 * and in posting order for each sub-app. exit tears down one name and release tears down all of
 * them.
 */
package com.galrevan.link.socket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.galrevan.link.utils.CommonByteUtil;

import java.util.HashMap;
import java.util.Map;

public class SubAppManager {
    private Map<String, SubAppSocket> subAppList;
    private Map<String, HandlerThread> threadList;
    private Map<String, Handler> handlerList;
    /**
     * volatile makes the double-checked locking in getSubAppManager publish a fully built
     * instance.
     */
    private static volatile SubAppManager subAppManager;

    private SubAppManager() {
        subAppList = new HashMap<>();
        threadList = new HashMap<>();
        handlerList = new HashMap<>();
    }

    public static SubAppManager getSubAppManager() {
        if (subAppManager == null) {
            synchronized (SubAppManager.class) {
                if (subAppManager == null) {
                    subAppManager = new SubAppManager();
                }
            }
        }
        return subAppManager;
    }

    /**
     * The optional trailing boolean turns on binary sending, which is false when omitted. Extra
     * values are ignored. If the name already exists, this returns false and leaves the existing
     * socket and listener as they are.
     */
    public boolean createSocket(String subapp, int defultPort, SubAppListener subAppListener, boolean... isSendBytes) {
        boolean binarySend = false;
        if (isSendBytes.length > 0)
            binarySend = isSendBytes[0];
        boolean isCreated = false;
        if (!subAppList.containsKey(subapp)) {
            SubAppSocket subAppSocket = new SubAppSocket(subapp, defultPort, subAppListener, binarySend);
            subAppSocket.acceptSocket();
            subAppList.put(subapp, subAppSocket);
            // The thread and Handler are registered in the same call, so all three maps always
            // gain the key together.
            setSendMap(subapp, subAppSocket);
            isCreated = true;
        }
        return isCreated;
    }

    /**
     * Drops the message without notice when the name has no socket or no Handler. what 0 marks a
     * string message.
     */
    public void sendMessage(String subapp, String msg) {
        if (subAppList == null)
            return;
        SubAppSocket subAppSocket = subAppList.get(subapp);
        if (subAppSocket == null)
            return;
        if (handlerList == null)
            return;
        Handler handler = handlerList.get(subapp);
        if (handler == null)
            return;
        handler.obtainMessage(0, msg).sendToTarget();
    }

    /**
     * what 1 marks a byte payload, which the send thread frames with a length header before
     * writing.
     */
    public void sendBytes(String subapp, byte[] bytes) {
        if (subAppList == null)
            return;
        SubAppSocket subAppSocket = subAppList.get(subapp);
        if (subAppSocket == null)
            return;
        if (handlerList == null)
            return;
        Handler handler = handlerList.get(subapp);
        if (handler == null)
            return;
        Message msg = handler.obtainMessage(1, bytes);
        msg.sendToTarget();
    }

    private void setSendMap(String subapp, SubAppSocket subAppSocket) {
        HandlerThread handlerThread = new HandlerThread(subapp + "-send-thread");
        handlerThread.setPriority(Thread.MAX_PRIORITY);
        handlerThread.start();
        threadList.put(subapp, handlerThread);
        Handler handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Both cases use the subAppSocket captured when this Handler was created.
                    case 0:
                        //发送字符串
                        String strMsg = (String) msg.obj;
                        subAppSocket.sendMessage(strMsg);
                        break;
                    case 1:
                        //发送字节数组
                        byte[] bytes = (byte[]) msg.obj;
                        subAppSocket.sendBytes(getByteWithHead(bytes));
                        break;
                }
            }
        };
        handlerList.put(subapp, handler);
    }

    /**
     * Adds a 4-byte header written by CommonByteUtil.writeInt that holds the payload length. A
     * 10-byte array gives a header encoding 10 and a 14-byte result. An empty array gives only the
     * 4-byte header.
     */
    private byte[] getByteWithHead(byte[] dataContent) {
        int len = dataContent.length;
        byte[] head = new byte[4];
        CommonByteUtil.writeInt(head, 0, len);
        return CommonByteUtil.mergeByteArray(head, dataContent);
    }

    /**
     * Unknown names are harmless because each step skips missing entries. The socket is closed
     * first. The thread then stops after handling messages already due, and any messages still
     * queued are removed.
     */
    public void exit(String subapp) {
        if (subAppList != null) {
            SubAppSocket subAppSocket = subAppList.get(subapp);
            if (subAppSocket != null) {
                subAppSocket.closeServerSocket();
            }
            subAppList.remove(subapp);
        }
        if (threadList != null) {
            HandlerThread handlerThread = threadList.get(subapp);
            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
            threadList.remove(subapp);
        }

        if (handlerList != null) {
            Handler handler = handlerList.get(subapp);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handlerList.remove(subapp);
        }
    }

    /**
     * Runs the same teardown for every name, then empties the maps so the names can be created
     * again.
     */
    public void release() {
        closeServerSocket();
        quitThread();
        removeHandler();
        subAppList.clear();
        threadList.clear();
        handlerList.clear();
    }

    private void closeServerSocket() {
        for (Map.Entry<String, SubAppSocket> entry : subAppList.entrySet()) {
            SubAppSocket subAppSocket = entry.getValue();
            if (subAppSocket != null) {
                // Exceptions are swallowed so that one failing socket does not stop the rest from
                // closing.
                try {
                    subAppSocket.closeServerSocket();
                } catch (Exception ignore) {
                }
            }
        }
    }

    private void quitThread() {
        for (Map.Entry<String, HandlerThread> entry : threadList.entrySet()) {
            HandlerThread handlerThread = entry.getValue();
            if (handlerThread != null) {
                try {
                    handlerThread.quitSafely();
                } catch (Exception ignore) {
                }
            }
        }
    }

    private void removeHandler() {
        for (Map.Entry<String, Handler> entry : handlerList.entrySet()) {
            Handler handler = entry.getValue();
            if (handler != null) {
                try {
                    handler.removeCallbacksAndMessages(null);
                } catch (Exception ignore) {
                }
            }
        }
    }

}
