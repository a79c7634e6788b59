// A small stand-in for the IM server, for tests and the example, speaking the client's framing on
// loopback: 4-byte big-endian length, then a serialized UpPacket (up) or DownPacket (down).
// It is not part of the library.
package com.baidu.im.stub;

import com.baidu.im.frame.pb.EnumNotifyType;
import com.baidu.im.frame.pb.EnumPacketType;
import com.baidu.im.frame.pb.EnumSessionResult;
import com.baidu.im.frame.pb.ObjBizDownPacket.BizDownPackage;
import com.baidu.im.frame.pb.ObjConfigGroup.ConfigGroup;
import com.baidu.im.frame.pb.ObjDownPacket.DownPacket;
import com.baidu.im.frame.pb.ObjOneMsg.OneMsg;
import com.baidu.im.frame.pb.ObjPushData.PushData;
import com.baidu.im.frame.pb.ObjUpPacket.UpPacket;
import com.baidu.im.frame.pb.ProConfigNotify;
import com.baidu.im.frame.pb.ProHeartbeat;
import com.baidu.im.frame.pb.ProPush;
import com.baidu.im.frame.pb.ProRegChannel;
import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.im.frame.pb.ProSetAppStatus;
import com.baidu.im.frame.pb.ProUpdateConfig;
import com.baidu.im.frame.pb.ProUserLogin;
import com.baidu.im.frame.pb.ProUserLogout;
import com.baidu.im.frame.pb.ProUserLogoutNotify;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImServer {
    /** DownPacket.channelCode for a request naming an unknown service or method. */
    private static final int CHANNEL_DISPATCH_ERROR = 2;
    private static final int MAX_FRAME = 16 * 1024 * 1024;

    private final int requestedPort;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private volatile ServerSocket listener;
    private volatile boolean silent;
    private volatile long clockOffset;

    // Server state, guarded by "this".
    private long counter;
    private final Set<String> channelKeys = new HashSet<>();
    private final Map<Integer, Integer> appStatus = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private final Map<String, List<OneMsg>> conversations = new HashMap<>();
    private long configTimestamp;
    private ConfigGroup[] configGroups = new ConfigGroup[0];

    /** @param port the port to listen on, 0 for any free one */
    public ImServer(int port) {
        this.requestedPort = port;
    }

    public void start() throws IOException {
        final ServerSocket ss = new ServerSocket(requestedPort, 50, InetAddress.getLoopbackAddress());
        listener = ss;
        daemon(() -> acceptLoop(ss), "im-server-accept");
    }

    /** Closes the listening socket and every client connection. */
    public void stop() {
        closeQuietly(listener);
        for (Client c : clients)
            c.close();
    }

    /** The port actually listened on; call after start. */
    public int getPort() {
        return listener.getLocalPort();
    }

    /** While on, requests are read and dropped: no answer and no change of state. */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setClockOffset(long offsetMillis) {
        this.clockOffset = offsetMillis;
    }

    /** The server's clock: System.currentTimeMillis() plus the clock offset. */
    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Adds (or re-tokens) an account that may log in with that token. */
    public synchronized void addAccount(String accountId, String token) {
        tokens.put(accountId, token);
    }

    public synchronized void setConfig(long timestamp, ConfigGroup... groups) {
        configTimestamp = timestamp;
        configGroups = groups.clone();
    }

    public synchronized boolean isChannelKeyIssued(String channelKey) {
        return channelKeys.contains(channelKey);
    }

    public synchronized int getAppStatus(int appId) {
        return appStatus.getOrDefault(appId, 0);
    }

    public synchronized boolean isSessionLive(String sessionId) {
        return sessions.contains(sessionId);
    }

    /** Stored messages of a conversation, oldest first (the order of the ids is free). */
    public synchronized List<OneMsg> getMessages(int chatType, String fromId, String toId) {
        List<OneMsg> list = conversations.get(conversationKey(chatType, fromId, toId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // ---- pushes, to every connected client ----

    public void pushLogoutNotify(String cause) {
        pushNotify(EnumNotifyType.LOGOUT_NOTIFY,
                new ProUserLogoutNotify.LogoutNotify().setCause(cause).toByteArray());
    }

    public void pushConfigChanged() {
        long ts;
        synchronized (this) {
            ts = configTimestamp;
        }
        pushNotify(EnumNotifyType.CONFIG_CHANGED_NOTIFY,
                new ProConfigNotify.ConfigChangedNotify().setTimestamp(ts).toByteArray());
    }

    public void pushUploadLog(String url) {
        pushNotify(EnumNotifyType.UPLOAD_LOG_NOTIFY, url.getBytes(StandardCharsets.UTF_8));
    }

    /** One PushOneMsg per data, each with a new server msgId. */
    public void pushOfflineMessage(PushData... datas) {
        ProPush.PushMsgs msgs = new ProPush.PushMsgs();
        synchronized (this) {
            for (PushData d : datas)
                msgs.addMsgs(new ProPush.PushOneMsg().setMsgId(++counter)
                        .setOfflineMsg(ByteStringMicro.copyFrom(d.toByteArray())));
        }
        broadcast(new BizDownPackage().setPacketType(EnumPacketType.REQUEST)
                .setBizData(ByteStringMicro.copyFrom(msgs.toByteArray())));
    }

    private void pushNotify(int notifyType, byte[] payload) {
        broadcast(new BizDownPackage().setPacketType(EnumPacketType.NOTIFYCATION)
                .setBizCode(notifyType).setBizData(ByteStringMicro.copyFrom(payload)));
    }

    private void broadcast(BizDownPackage biz) {
        byte[] frame = new DownPacket().setSeq(0).setChannelCode(0).setBizPackage(biz).toByteArray();
        for (Client c : clients)
            c.write(frame);
    }

    // ---- connections ----

    private void acceptLoop(ServerSocket ss) {
        while (true) {
            final Client c;
            try {
                c = new Client(ss.accept());
            } catch (IOException e) {
                return; // closed by stop()
            }
            clients.add(c);
            daemon(c::readLoop, "im-server-client");
        }
    }

    private final class Client {
        private final Socket socket;
        private final DataOutputStream out;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void readLoop() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int len = in.readInt();
                    if (len < 0 || len > MAX_FRAME)
                        break;
                    byte[] data = new byte[len];
                    in.readFully(data);
                    UpPacket up = UpPacket.parseFrom(data);
                    if (silent)
                        continue;
                    write(handle(up).toByteArray());
                }
            } catch (IOException e) {
                // disconnected, closed, or a frame that is not an UpPacket: drop the client
            } finally {
                close();
            }
        }

        synchronized void write(byte[] frame) {
            try {
                out.writeInt(frame.length);
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            closeQuietly(socket);
        }
    }

    // ---- requests ----

    /** Thrown by a handler to answer with a bizCode other than success. */
    private static final class BizError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        BizError(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private DownPacket handle(UpPacket up) {
        DownPacket down = new DownPacket().setSeq(up.getSeq()).setChannelCode(0);
        byte[] body = up.getBizPackage().getBusiData().toByteArray();
        BizDownPackage biz = new BizDownPackage().setPacketType(EnumPacketType.RESPONSE);
        try {
            MessageMicro rsp;
            synchronized (this) {
                rsp = dispatch(up.getServiceName() + "." + up.getMethodName(), body, up.getSessionId());
            }
            if (rsp == null)
                return down.setChannelCode(CHANNEL_DISPATCH_ERROR);
            biz.setBizCode(EnumSessionResult.SESSION_SUCCESS)
                    .setBizData(ByteStringMicro.copyFrom(rsp.toByteArray()));
        } catch (BizError e) {
            biz.setBizCode(e.code);
        } catch (IOException e) { // busiData does not parse
            biz.setBizCode(EnumSessionResult.SESSION_PARAM_ERROR);
        }
        return down.setBizPackage(biz);
    }

    /** Returns the response message, or null for an unknown service or method. */
    private MessageMicro dispatch(String name, byte[] body, String sessionId)
            throws IOException, BizError {
        if (name.equals("CoreSession.RegChannel")) {
            String key = "ch-" + (++counter);
            channelKeys.add(key);
            return new ProRegChannel.RegChannelRsp().setChannelKey(key);
        } else if (name.equals("CoreSession.Heartbeat")) {
            return new ProHeartbeat.HeartbeatResp().setTimestamp(now());
        } else if (name.equals("CoreSession.SetAppStatus")) {
            ProSetAppStatus.SetAppStatusReq req = ProSetAppStatus.SetAppStatusReq.parseFrom(body);
            for (int appId : req.getAppIdsList())
                appStatus.put(appId, req.getStatus());
            return new ProSetAppStatus.SetAppStatusRsp();
        } else if (name.equals("CoreSession.UserLogin")) {
            ProUserLogin.UserLoginReq req = ProUserLogin.UserLoginReq.parseFrom(body);
            long uid = 0; // a guest
            String account = req.getAccountId();
            if (!account.isEmpty()) {
                if (!req.getToken().equals(tokens.get(account)))
                    throw new BizError(EnumSessionResult.SESSION_TOKEN_NOT_EXIST);
                uid = ++counter;
            }
            String session = "s-" + (++counter);
            sessions.add(session);
            return new ProUserLogin.UserLoginRsp().setSessionId(session).setUid(uid);
        } else if (name.equals("CoreSession.UserLogout")) {
            if (!sessions.remove(sessionId))
                throw new BizError(EnumSessionResult.SESSION_SESSION_NOT_EXIST);
            return new ProUserLogout.LogoutResp();
        } else if (name.equals("CoreSession.UpdateConfig")) {
            ProUpdateConfig.UpdateConfigRsp rsp = new ProUpdateConfig.UpdateConfigRsp()
                    .setTimestamp(configTimestamp);
            for (ConfigGroup g : configGroups)
                rsp.addNewConfig(g);
            return rsp;
        } else if (name.equals("CoreMsg.SendData")) {
            ProSendMsg.SendMsgReq req = ProSendMsg.SendMsgReq.parseFrom(body);
            if (!sessions.contains(sessionId))
                throw new BizError(EnumSessionResult.SESSION_SESSION_NOT_EXIST);
            OneMsg msg = req.getMsg();
            String key = conversationKey(msg.getChatType(), msg.getFromId(), msg.getToId());
            List<OneMsg> list = conversations.computeIfAbsent(key, k -> new ArrayList<>());
            long previous = list.isEmpty() ? 0 : list.get(list.size() - 1).getSeq();
            long time = now();
            msg.setSeq(previous + 1).setServerTime(time).setPreviousSeq(previous);
            list.add(msg);
            return new ProSendMsg.SendMsgRsp().setSeq(previous + 1).setServerTime(time)
                    .setPreviousSeq(previous);
        }
        return null;
    }

    private static String conversationKey(int chatType, String fromId, String toId) {
        String[] ids = { fromId, toId };
        Arrays.sort(ids);
        return chatType + "|" + ids[0] + "|" + ids[1];
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
