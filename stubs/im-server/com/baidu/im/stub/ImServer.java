// A small stand-in for the IM server, for tests and the example, speaking the client's framing on
// loopback: 4-byte big-endian length, then a serialized UpPacket (up) or DownPacket (down).
// It is not part of the library.
package com.baidu.im.stub;

import com.baidu.im.frame.pb.EnumChatType;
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
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImServer {
    /** DownPacket.channelCode for a request naming an unknown service or method. */
    public static final int CHANNEL_DISPATCH_ERROR = 2;
    private static final int MAX_FRAME = 16 * 1024 * 1024;

    private final int requestedPort;
    private final SecureRandom random = new SecureRandom();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private volatile ServerSocket listener;
    private volatile boolean silent;
    private volatile long clockOffset;

    // Server state, guarded by "this".
    private long counter;
    private final Set<String> channelKeys = new HashSet<>();
    private final Map<Integer, Integer> appStatus = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Long> uids = new HashMap<>();
    private long nextUid = 10001;
    private final Map<String, Long> sessions = new HashMap<>(); // sessionId -> uid
    private final Map<String, List<OneMsg>> conversations = new HashMap<>();
    private long configTimestamp;
    private ConfigGroup[] configGroups = new ConfigGroup[0];

    /** @param port the port to listen on, 0 for any free one */
    public ImServer(int port) {
        this.requestedPort = port;
    }

    public synchronized void start() throws IOException {
        if (listener != null)
            throw new IllegalStateException("already started");
        final ServerSocket ss = new ServerSocket(requestedPort, 50, InetAddress.getLoopbackAddress());
        listener = ss;
        daemon(() -> acceptLoop(ss), "im-server-accept");
    }

    /** Closes the listening socket and every client connection. */
    public void stop() {
        ServerSocket ss = listener;
        if (ss != null)
            closeQuietly(ss);
        for (Client c : clients)
            c.close();
        clients.clear();
    }

    /** The port actually listened on (the requested one before start). */
    public int getPort() {
        ServerSocket ss = listener;
        return ss != null ? ss.getLocalPort() : requestedPort;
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

    /** Adds (or re-tokens) an account; returns its uid, assigned once. */
    public synchronized long addAccount(String accountId, String token) {
        tokens.put(accountId, token);
        Long uid = uids.get(accountId);
        if (uid == null) {
            uid = nextUid++;
            uids.put(accountId, uid);
        }
        return uid;
    }

    /** Groups without an md5 get the hex MD5 of their configJson. */
    public synchronized void setConfig(long timestamp, ConfigGroup... groups) {
        for (ConfigGroup g : groups)
            if (!g.hasMd5())
                g.setMd5(md5(g.getConfigJson()));
        configTimestamp = timestamp;
        configGroups = groups.clone();
    }

    public synchronized boolean isChannelKeyIssued(String channelKey) {
        return channelKeys.contains(channelKey);
    }

    public synchronized int getAppStatus(int appId) {
        Integer s = appStatus.get(appId);
        return s == null ? 0 : s;
    }

    public synchronized boolean isSessionLive(String sessionId) {
        return sessionId != null && sessions.containsKey(sessionId);
    }

    /** Stored messages of a conversation, oldest first (for P2P the order of the ids is free). */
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

    /** One PushOneMsg per data, each with a new server msgId and confirmMode 1. */
    public void pushOfflineMessage(PushData... datas) {
        ProPush.PushMsgs msgs = new ProPush.PushMsgs();
        synchronized (this) {
            for (PushData d : datas)
                msgs.addMsgs(new ProPush.PushOneMsg().setMsgId(++counter).setConfirmMode(1)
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
        while (!ss.isClosed()) {
            final Client c;
            try {
                c = new Client(ss.accept());
            } catch (IOException e) {
                return; // closed by stop()
            }
            clients.add(c);
            if (ss.isClosed()) { // stop() ran between accept and add
                c.close();
                return;
            }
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
        if (up.hasAppId())
            down.setAppId(up.getAppId());
        if (up.hasSessionId())
            down.setSessionId(up.getSessionId());
        byte[] body = up.hasBizPackage() && up.getBizPackage().hasBusiData()
                ? up.getBizPackage().getBusiData().toByteArray() : new byte[0];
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
            ProRegChannel.RegChannelReq.parseFrom(body);
            String key = "ch-" + (++counter) + "-" + Long.toHexString(random.nextLong());
            channelKeys.add(key);
            return new ProRegChannel.RegChannelRsp().setChannelKey(key);
        } else if (name.equals("CoreSession.Heartbeat")) {
            ProHeartbeat.HeartbeatReq.parseFrom(body);
            return new ProHeartbeat.HeartbeatResp().setTimestamp(now());
        } else if (name.equals("CoreSession.SetAppStatus")) {
            ProSetAppStatus.SetAppStatusReq req = ProSetAppStatus.SetAppStatusReq.parseFrom(body);
            for (int appId : req.getAppIdsList())
                appStatus.put(appId, req.getStatus());
            return new ProSetAppStatus.SetAppStatusRsp();
        } else if (name.equals("CoreSession.UserLogin")) {
            ProUserLogin.UserLoginReq req = ProUserLogin.UserLoginReq.parseFrom(body);
            long uid = 0;
            String account = req.getAccountId();
            if (account != null && account.length() > 0) {
                String token = tokens.get(account);
                if (token == null || !token.equals(req.getToken()))
                    throw new BizError(EnumSessionResult.SESSION_TOKEN_NOT_EXIST);
                uid = uids.get(account);
            }
            String session = "s-" + (++counter) + "-" + Long.toHexString(random.nextLong());
            sessions.put(session, uid);
            return new ProUserLogin.UserLoginRsp().setSessionId(session).setUid(uid);
        } else if (name.equals("CoreSession.UserLogout")) {
            ProUserLogout.LogoutReq.parseFrom(body);
            if (sessions.remove(sessionId) == null)
                throw new BizError(EnumSessionResult.SESSION_SESSION_NOT_EXIST);
            return new ProUserLogout.LogoutResp();
        } else if (name.equals("CoreSession.UpdateConfig")) {
            ProUpdateConfig.UpdateConfigReq.parseFrom(body);
            ProUpdateConfig.UpdateConfigRsp rsp = new ProUpdateConfig.UpdateConfigRsp()
                    .setTimestamp(configTimestamp);
            for (ConfigGroup g : configGroups)
                rsp.addNewConfig(g);
            return rsp;
        } else if (name.equals("CoreMsg.SendData")) {
            ProSendMsg.SendMsgReq req = ProSendMsg.SendMsgReq.parseFrom(body);
            if (!req.hasMsg())
                throw new BizError(EnumSessionResult.SESSION_PARAM_ERROR);
            if (!sessions.containsKey(sessionId))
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
        if (chatType == EnumChatType.CHAT_P2P) {
            String[] ids = { String.valueOf(fromId), String.valueOf(toId) };
            Arrays.sort(ids);
            return chatType + "|" + ids[0] + "|" + ids[1];
        }
        return chatType + "|" + toId;
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
