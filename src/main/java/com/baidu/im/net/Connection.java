package com.baidu.im.net;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResponseProcessor;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.Task;
import com.baidu.im.frame.TimeoutTimer;
import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.EnumNotifyType;
import com.baidu.im.frame.pb.EnumPacketType;
import com.baidu.im.frame.pb.ObjBizDownPacket;
import com.baidu.im.frame.pb.ObjDownPacket;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.frame.utils.ResultConverter;
import com.baidu.im.outapp.OutAppSdk;
import com.baidu.im.request.IMManager;
import com.baidu.im.request.RequestTable;
import com.baidu.im.sdk.IMessageCallback;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's one TCP connection to the IM server. Frames both ways are a 4-byte big-endian length
 * and then a serialized UpPacket (up) or DownPacket (down). A request waits under its seq for the
 * DownPacket with the same seq; packets with no waiting request come from the server itself: a
 * notify (packet type 3, the notify type in bizCode) goes to the IMManager, an offline push
 * (packet type 1) to the OfflineManager.
 */
public class Connection {

    private static final int CONNECT_TIMEOUT = 10000;

    private final String ip;

    private final int port;

    private Socket socket = null;

    private DataOutputStream output = null;

    private final AtomicInteger seq = new AtomicInteger();

    private final Map<Integer, Waiting> waiting = new ConcurrentHashMap<Integer, Waiting>();

    private volatile IMessageCallback messageCallback = null;

    private final RequestTable callbacks = new RequestTable();

    private static class Waiting {
        final ObjUpPacket.UpPacket packet;

        final ResponseProcessor listener;

        Waiting(ObjUpPacket.UpPacket packet, ResponseProcessor listener) {
            this.packet = packet;
            this.listener = listener;
        }
    }

    public Connection(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    /**
     * Connects and starts reading; false when the server cannot be reached.
     */
    public synchronized boolean open() {
        close();
        final Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
            output = new DataOutputStream(s.getOutputStream());
            socket = s;
        } catch (IOException e) {
            LogUtils.e("Connection", e);
            return false;
        }
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(s);
            }
        }, "im-connection");
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LogUtils.e("Connection", e);
            }
            socket = null;
            output = null;
        }
    }

    public synchronized boolean isOpen() {
        return socket != null;
    }

    /**
     * Opens the connection again and registers the channel on it.
     */
    public void reconnect() {
        if (open()) {
            InAppSdk.getInstance().registerChannel();
        }
    }

    /**
     * Nothing to take: the connection keeps no channel key; each request reads the one that the
     * session has just stored.
     */
    public void refreshChannel() {
    }

    /**
     * The callback that hears the server's own messages; null clears it.
     */
    public void setMessageCallback(IMessageCallback callback) {
        messageCallback = callback;
    }

    public int nextSeq() {
        return seq.incrementAndGet();
    }

    /**
     * Writes the packet and keeps its seq until the answer comes; false when it could not be sent.
     */
    public boolean send(ObjUpPacket.UpPacket packet, ResponseProcessor listener) {
        waiting.put(packet.getSeq(), new Waiting(packet, listener));
        if (!write(packet.toByteArray())) {
            waiting.remove(packet.getSeq());
            return false;
        }
        return true;
    }

    /**
     * Stops waiting for the answer to seq; a late answer is dropped.
     */
    public void forget(int seq) {
        waiting.remove(seq);
    }

    /**
     * Sends the request and waits for its answer: the converted result code with the answer's biz
     * data, SERVER_ERROR when it cannot be sent, SEND_TIME_OUT when no answer comes in time.
     */
    public FrameEvent request(String phase, ObjUpPacket.UpPacket packet) {
        final BlockingQueue<ObjDownPacket.DownPacket> answer = new ArrayBlockingQueue<ObjDownPacket.DownPacket>(1);
        packet.setSeq(nextSeq());
        if (!send(packet, new ResponseProcessor() {
            @Override
            public FrameEvent onResponse(ObjDownPacket.DownPacket downPacket, ObjUpPacket.UpPacket upPacket) {
                answer.add(downPacket);
                return null;
            }
        })) {
            return new FrameEvent(ResultCode.SERVER_ERROR);
        }
        ObjDownPacket.DownPacket down = null;
        try {
            down = answer.poll(TimeoutTimer.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (down == null) {
            forget(packet.getSeq());
            return new FrameEvent(ResultCode.SEND_TIME_OUT);
        }
        ResultCode code = ResultConverter.convertDownPacket(phase, down);
        return new FrameEvent(code, down.getBizPackage() != null ? down.getBizPackage().getBizData().toByteArray() : null);
    }

    /**
     * Keeps the callback that hears the end of the task with this id.
     */
    public void addCallback(int seq, Task task, IMessageCallback callback) {
        callbacks.add(seq, task, callback);
    }

    public void complete(int seq, FrameEvent event) {
        callbacks.complete(seq, event);
    }

    private synchronized boolean write(byte[] data) {
        if (output == null) {
            return false;
        }
        try {
            output.writeInt(data.length);
            output.write(data);
            output.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e("Connection", e);
            close();
            return false;
        }
    }

    private void read(Socket s) {
        try {
            DataInputStream input = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                byte[] data = new byte[input.readInt()];
                input.readFully(data);
                receive(ObjDownPacket.DownPacket.parseFrom(data));
            }
        } catch (IOException e) {
            LogUtils.log("Connection closed: " + e.getMessage());
        }
        synchronized (this) {
            if (socket == s) {
                close();
            }
        }
    }

    private void receive(ObjDownPacket.DownPacket packet) {
        Waiting request = waiting.remove(packet.getSeq());
        ObjBizDownPacket.BizDownPackage biz = packet.getBizPackage();
        if (request != null) {
            request.listener.onResponse(packet, request.packet);
        } else if (biz != null && biz.getPacketType() == EnumPacketType.NOTIFYCATION) {
            onNotify(biz);
        } else if (biz != null && biz.getPacketType() == EnumPacketType.REQUEST) {
            OutAppSdk.getInstance().getOfflineManager().handleOfflineMessage(packet);
        } else {
            LogUtils.log("Dropped a packet with no waiting request, seq=" + packet.getSeq());
        }
    }

    /**
     * Handled on a thread of its own, as the tasks may send requests on this connection.
     */
    private void onNotify(final ObjBizDownPacket.BizDownPackage biz) {
        final IMManager manager = InAppSdk.getInstance().getIMManager();
        new Thread(new Runnable() {
            @Override
            public void run() {
                switch (biz.getBizCode()) {
                    case EnumNotifyType.LOGOUT_NOTIFY:
                        manager.onServerResponse(biz.getBizData(), messageCallback);
                        break;
                    case EnumNotifyType.CONFIG_CHANGED_NOTIFY:
                        manager.onConfigChangeNotify(biz.getBizData());
                        break;
                    case EnumNotifyType.UPLOAD_LOG_NOTIFY:
                        manager.onUploadLogNotify(biz.getBizData());
                        break;
                    default:
                        LogUtils.log("Unknown notify " + biz.getBizCode());
                }
            }
        }).start();
    }
}
