package com.baidu.im.frame.inapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.im.frame.FrameEvent;
import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.ConnectionState;
import com.baidu.im.frame.callback.ConnectListener;
import com.baidu.im.frame.callback.ResultCallback;
import com.baidu.im.frame.pb.ObjUpPacket;
import com.baidu.im.frame.pb.ProRegChannel;
import com.baidu.im.frame.utils.ConfigUtil;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.im.frame.utils.PrefsManager;
import com.baidu.im.frame.utils.PrefsStore;
import com.baidu.im.net.Connection;
import com.baidu.im.outapp.network.PacketBuilder;
import com.baidu.im.outapp.network.ServiceMethod;
import com.baidu.im.outapp.network.ServiceName;
import com.baidu.im.request.IMManager;
import com.baidu.im.service.core.session.task.HeartbeatTask;
import com.baidu.im.service.core.session.task.RegChannelTask;
import com.google.protobuf.micro.ByteStringMicro;

/**
 * The in-app SDK. initialize creates the session, the connection and the IMManager, opens
 * the connection, registers the channel and schedules the heartbeat.
 */
public class InAppSdk {

    public static final String PREFS_NAME = "imsdk";

    public static final long HEARTBEAT_INTERVAL = 60000;

    private static final InAppSdk instance = new InAppSdk();

    private Context context = null;

    private SessionManager session = null;

    private Connection connection = null;

    private IMManager imManager = null;

    private final LoginManager loginManager = new LoginManager();

    private ConnectListener connectListener = null;

    private Handler handler = null;

    private volatile long timeOffset = 0;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new HeartbeatTask(PrefsManager.getInstance().getStore(), heartbeatCallback, null, false).send();
                }
            }).start();
            handler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    /**
     * A heartbeat that gets no answer, or cannot be sent, marks the connection lost and reconnects.
     */
    private final ResultCallback heartbeatCallback = new ResultCallback() {
        @Override
        public void onResult(FrameEvent event) {
            ResultCode code = event.getResultCode();
            if (code == ResultCode.SEND_TIME_OUT || code == ResultCode.SERVER_ERROR) {
                session.setConnectionLost(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        connection.reconnect();
                    }
                }).start();
            }
        }
    };

    public static InAppSdk getInstance() {
        return instance;
    }

    /**
     * Starts the SDK for the app's apiKey; the listener hears when the channel is registered. The
     * connection opens on a thread of its own.
     */
    public synchronized void initialize(Context context, String apiKey, ConnectListener listener) {
        destroy();
        this.context = context.getApplicationContext();
        this.connectListener = listener;
        PrefsManager.getInstance().initialize(this.context, PREFS_NAME);
        PrefsStore store = PrefsManager.getInstance().getStore();
        session = new SessionManager();
        session.init(apiKey, store);
        connection = new Connection(ConfigUtil.getIp(), ConfigUtil.getPort());
        imManager = new IMManager(store, connection);
        final Connection opening = connection;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // a connection that did not open fails the registration's send: SERVER_ERROR
                opening.open();
                registerChannel();
            }
        }).start();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL);
    }

    /**
     * Stops the heartbeat and closes the connection.
     */
    public synchronized void destroy() {
        if (handler != null) {
            handler.removeCallbacks(heartbeat);
        }
        if (connection != null) {
            connection.close();
        }
    }

    /**
     * Sends RegChannel; RegChannelTask takes the answer and gives the channel key to the session.
     */
    public void registerChannel() {
        ObjUpPacket.UpPacket packet = new ObjUpPacket.UpPacket();
        packet.setServiceName(ServiceName.CoreSession.name());
        packet.setMethodName(ServiceMethod.RegChannel.name());
        PacketBuilder.build(ByteStringMicro.copyFrom(new ProRegChannel.RegChannelReq().toByteArray()), true,
                false, false, packet);
        RegChannelTask task = new RegChannelTask(connectListener, null, PrefsManager.getInstance().getStore());
        if (!new InAppSession(task).send(packet) && connectListener != null) {
            connectListener.onEvent(new FrameEvent(ResultCode.SERVER_ERROR));
        }
    }

    public Context getContext() {
        return context;
    }

    public SessionController getSessionContext() {
        return session;
    }

    public ConfigSource getSdkConfig() {
        return session.getConfigStore();
    }

    public Connection getConnector() {
        return connection;
    }

    /**
     * The app's requests: log in and out, send, config sync.
     */
    public IMManager getIMManager() {
        return imManager;
    }

    public LoginManager getLoginManager() {
        return loginManager;
    }

    /**
     * Whether the connection is open and not marked lost.
     */
    public boolean isConnected() {
        return connection != null && connection.isOpen() && !session.isConnectionLost();
    }

    public void notifyConnectionState(ConnectionState state) {
        LogUtils.log("Connection state: " + state);
    }

    public void onPacketReceived() {
        LogUtils.debug("Packet received");
    }

    /**
     * The server's clock less the local clock, in milliseconds.
     */
    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public long getTimeDelta() {
        return timeOffset;
    }
}
