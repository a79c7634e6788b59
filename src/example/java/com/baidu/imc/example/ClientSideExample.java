package com.baidu.imc.example;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Application;
import android.os.Environment;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.im.frame.pb.ObjData;
import com.baidu.im.frame.pb.ObjFile;
import com.baidu.im.frame.pb.ObjImage;
import com.baidu.im.frame.pb.ObjMsgContent.MsgContent;
import com.baidu.im.frame.pb.ObjOneMsg.OneMsg;
import com.baidu.im.frame.pb.ObjText;
import com.baidu.im.frame.pb.ObjVoice;
import com.baidu.im.frame.pb.ProChatSetting;
import com.baidu.im.frame.pb.ProQueryMsgs;
import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.imc.impl.im.chatsetting.ChatSetting;
import com.baidu.imc.impl.im.chatsetting.ChatSettingDBUtil;
import com.baidu.imc.impl.im.chatsetting.InboxDBUtil;
import com.baidu.imc.impl.im.chatsetting.MessageDBUtil;
import com.baidu.imc.impl.im.e.request.SendMessageRequest;
import com.baidu.imc.impl.im.e.response.QueryMsgsResponse;
import com.baidu.imc.impl.im.e.response.SendMsgResponse;
import com.baidu.imc.impl.im.http.HttpClientUtil;
import com.baidu.imc.impl.im.http.HttpRequest;
import com.baidu.imc.impl.im.http.HttpResult;
import com.baidu.imc.impl.im.message.BDHI_MESSAGE_CONTENT_ID;
import com.baidu.imc.impl.im.message.BDHiIMCustomMessage;
import com.baidu.imc.impl.im.message.BDHiIMFileMessage;
import com.baidu.imc.impl.im.message.BDHiIMImageMessage;
import com.baidu.imc.impl.im.message.BDHiIMMessage;
import com.baidu.imc.impl.im.message.BDHiIMTextMessage;
import com.baidu.imc.impl.im.message.BDHiIMTransientMessage;
import com.baidu.imc.impl.im.message.BDHiIMVoiceMessage;
import com.baidu.imc.impl.im.message.BDHiTransientMessage;
import com.baidu.imc.impl.im.message.IMInboxEntryImpl;
import com.baidu.imc.impl.im.message.IMMessageConvertor;
import com.baidu.imc.impl.im.message.OneMsgConverter;
import com.baidu.imc.impl.im.message.content.BDHiDataMessageContent;
import com.baidu.imc.impl.im.util.AddresseeKeyUtils;
import com.baidu.imc.impl.im.util.AddresseeUtils;
import com.baidu.imc.impl.im.util.FileUtils;
import com.baidu.imc.impl.im.util.MessageDeduplicator;
import com.baidu.imc.impl.im.util.MessageIdGenerator;
import com.baidu.imc.impl.im.util.StringHashUtils;
import com.baidu.imc.type.AddresseeType;
import com.google.protobuf.micro.ByteStringMicro;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.apache.http.util.EntityUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Runs each client-side job once on its own input and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientSideExample {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A user-chat message as the server sends it; template 1 text, 2 image, 3 voice, 4 file, 5 custom. */
    private static OneMsg msg(int template, String from, String to, long time, MsgContent content) {
        return new OneMsg().setMsgTemplate(Integer.toString(template)).setChatType(1).setFromId(from).setToId(to)
                .setSeq(time).setServerTime(time).setSendTime(time).setClientMsgID(time).setView("v")
                .setIsRealTime(false).setContent(content);
    }

    private static MsgContent text(String text) {
        return new MsgContent().addTexts(new ObjText.Text().setTextId("t").setContent(text));
    }

    private static MsgContent voice() {
        return new MsgContent().addVoices(new ObjVoice.Voice().setMd5("m").setSize(4096).setUrl("http://v/1.amr"));
    }

    @Test
    public void run() throws Exception {
        InAppSdk sdk = InAppSdk.getInstance();
        sdk.initialize(app, "example-key", null);
        sdk.getSessionContext().saveSession("session", "me", "token", 1);
        try {
            storeAndPage();
            inbox();
            chatSettings();
            conversionsAndWrappers();
            voicePlayed();
            http();
            utilities();
        } finally {
            sdk.destroy();
        }
    }

    private void storeAndPage() {
        MessageDBUtil db = MessageDBUtil.getInstance(app, "me");
        MsgContent image = new MsgContent()
                .addImages(new ObjImage.Image().setMd5("m").setSize(90000).setWidth(800).setHeight(600).setUrl("http://i/1"))
                .addImages(new ObjImage.Image().setMd5("m").setSize(900).setWidth(80).setHeight(60).setUrl("http://i/1s"));
        MsgContent file = new MsgContent().addFiles(new ObjFile.File().setMd5("m").setSize(1234).setFileName("plan.pdf")
                .setUrl("http://f/plan.pdf"));
        MsgContent data = new MsgContent().addDatas(new ObjData.Data().setDataId("card")
                .setContent(ByteStringMicro.copyFrom("{\"name\":\"bob\"}".getBytes(UTF_8))));
        OneMsg[] sent = {msg(1, "me", "bob", 100, text("hello bob")), msg(2, "bob", "me", 200, image),
                msg(3, "me", "bob", 300, voice()), msg(4, "bob", "me", 400, file), msg(5, "me", "bob", 500, data)};
        for (OneMsg one : sent) {
            System.out.println("1. saveMessage -> row " + db.saveMessage(OneMsgConverter.convertServerMsg(one)));
        }
        for (BDHiIMMessage m : db.getMessages(AddresseeType.USER, "bob", 0, 10)) {
            System.out.println("1. page: " + m.getServerTime() + " " + m.getClass().getSimpleName() + " " + content(m));
        }
        System.out.println("1. page before 300, 1 message: "
                + db.getMessages(AddresseeType.USER, "bob", 300, 1).get(0).getServerTime());
        System.out.println("1. insertMessage of a duplicate client id -> "
                + db.insertMessage(OneMsgConverter.convertServerMsg(sent[0])));
        long first = db.getLatestMessage(AddresseeType.USER, "bob").getMessageID();
        System.out.println("1. markIneffective(" + first + ") -> " + db.markIneffective(first)
                + "; last effective is now at " + db.getLastEffectiveMessage(AddresseeType.USER, "bob").getServerTime());
    }

    private static String content(BDHiIMMessage m) {
        if (m instanceof BDHiIMTextMessage) {
            return ((BDHiIMTextMessage) m).getText();
        } else if (m instanceof BDHiIMImageMessage) {
            BDHiIMImageMessage image = (BDHiIMImageMessage) m;
            return image.getImage().getWidth() + "x" + image.getImage().getHeight() + ", thumbnail "
                    + image.getThumbnailImage().getWidth() + "x" + image.getThumbnailImage().getHeight();
        } else if (m instanceof BDHiIMVoiceMessage) {
            return ((BDHiIMVoiceMessage) m).getVoice().getLocalResource() + " played="
                    + ((BDHiIMVoiceMessage) m).getVoice().isPlayed();
        } else if (m instanceof BDHiIMFileMessage) {
            return ((BDHiIMFileMessage) m).getFileContent(BDHI_MESSAGE_CONTENT_ID.FILE).getFileName();
        }
        return new String(((BDHiDataMessageContent) ((BDHiIMCustomMessage) m).getMessageContent("card")).getData(), UTF_8);
    }

    private void inbox() {
        InboxDBUtil db = InboxDBUtil.getInstance(app, "me");
        for (String last : new String[] {"see you", "see you at 5"}) {
            IMInboxEntryImpl entry = new IMInboxEntryImpl();
            entry.setAddresseeType(AddresseeType.USER);
            entry.setAddresseeID("bob");
            entry.setUnreadCount(last.length());
            entry.setMsgBody(msg(1, "bob", "me", 600, text(last)).toByteArray());
            System.out.println("2. saveEntry -> " + db.saveEntry(entry));
        }
        for (IMInboxEntryImpl e : db.getEffectiveEntries()) {
            System.out.println("2. entry " + e.getID() + " unread " + e.getUnreadCount() + " last: "
                    + ((BDHiIMTextMessage) e.getLastMessage()).getText());
        }
        System.out.println("2. markIneffective -> " + db.markIneffective(AddresseeType.USER, "bob") + "; effective entries: "
                + db.getEffectiveEntries().size());
    }

    private void chatSettings() {
        ChatSettingDBUtil db = ChatSettingDBUtil.getInstance(app, "me");
        ChatSetting group = ChatSetting.fromProto(new ProChatSetting.ChatSetting().setChatType(2).setTargetID("team")
                .setReceiveMode(3));
        ChatSetting user = ChatSetting.fromProto(new ProChatSetting.ChatSetting().setChatType(1).setTargetID("bob")
                .setReceiveMode(7));
        System.out.println("3. fromProto: " + group.getAddresseeType() + " " + group.getReceiveMode() + ", mode 7 -> "
                + user.getReceiveMode() + ", toProto mode " + user.toProto().getReceiveMode());
        System.out.println("3. saveAll new -> " + db.saveAll(Arrays.asList(group, user)));
        user.setReceiveMode(group.getReceiveMode());
        System.out.println("3. saveAll with one change -> " + db.saveAll(Arrays.asList(group, user)));
        System.out.println("3. findByTypeAndTarget(USER, bob) -> "
                + db.findByTypeAndTarget(AddresseeType.USER, "bob").getReceiveMode());
    }

    private void conversionsAndWrappers() throws Exception {
        InAppSdk.getInstance().setTimeOffset(1000);
        BDHiIMTextMessage out = new BDHiIMTextMessage();
        IMMessageConvertor.convertMessage(AddresseeType.USER, "bob", "me", out);
        System.out.println("4. convertMessage: send time " + out.getSendTime() + " (clock + 1000), client id "
                + out.getClientMessageID());
        BDHiTransientMessage typing = new BDHiTransientMessage();
        typing.setContent("typing...");
        BDHiIMTransientMessage t = IMMessageConvertor.convertTransientMessageToIMTransientMessage(AddresseeType.USER,
                "bob", "me", typing);
        System.out.println("4. transient: " + t.getContent() + " from " + t.getAddresserName() + " " + t.getStatus());

        BinaryMessage binary = new SendMessageRequest(msg(1, "me", "bob", 700, text("hi"))).toBinaryMessage();
        System.out.println("4. SendMessageRequest: " + binary.getServiceName() + "/" + binary.getMethodName() + " to "
                + ProSendMsg.SendMsgReq.parseFrom(binary.getData()).getMsg().getToId());
        SendMsgResponse sent = new SendMsgResponse("ok",
                new ProSendMsg.SendMsgRsp().setSeq(8).setServerTime(701).setPreviousSeq(7).toByteArray(), 0);
        System.out.println("4. SendMsgResponse: seq " + sent.getSeq() + " server time " + sent.getServerTime()
                + "; malformed -> seq " + new SendMsgResponse("bad", new byte[] {-1}, 0).getSeq());
        ProQueryMsgs.QueryMsgsRsp rsp = new ProQueryMsgs.QueryMsgsRsp();
        for (long seq : new long[] {9, 8, 7}) {
            rsp.addMsgs(msg(1, "bob", "me", seq, text("#" + seq)));
        }
        StringBuilder seqs = new StringBuilder();
        for (BDHiIMMessage m : new QueryMsgsResponse("ok", rsp.toByteArray(), 0).getMessages().getMessages()) {
            seqs.append(m.getMsgSeq()).append(' ');
        }
        System.out.println("4. QueryMsgsResponse of seqs 9 8 7 -> " + seqs);
    }

    private void voicePlayed() {
        MessageDBUtil db = MessageDBUtil.getInstance(app, "me");
        db.saveMessage(OneMsgConverter.convertServerMsg(msg(3, "carol", "me", 800, voice())));
        BDHiIMVoiceMessage voice = (BDHiIMVoiceMessage) db.getMessages(AddresseeType.USER, "carol", 0, 1).get(0);
        System.out.println("5. stored voice played=" + voice.getVoice().isPlayed());
        voice.getVoice().setPlayed(true);
        BDHiIMVoiceMessage again = (BDHiIMVoiceMessage) db.getMessages(AddresseeType.USER, "carol", 0, 1).get(0);
        System.out.println("5. after setPlayed(true), read back played=" + again.getVoice().isPlayed());
    }

    private void http() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = (exchange.getRequestMethod() + " header=" + exchange.getRequestHeaders().getFirst("X-Id")
                    + " body=" + new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        HttpRequest put = new HttpRequest(url, null, "PUT", null);
        put.setBody(new ByteArrayInputStream("voice bytes".getBytes(UTF_8)));
        put.setBodyLength(11);
        for (HttpRequest request : new HttpRequest[] {new HttpRequest(url, Collections.singletonMap("X-Id", "42")),
                new HttpRequest(url, null, "POST", Collections.singletonMap("q", "a b")), put}) {
            HttpResult result = HttpClientUtil.execute(request);
            System.out.println("6. " + result.getStatusCode() + " " + EntityUtils.toString(result.getEntity(), "UTF-8"));
        }
        server.stop(0);
        HttpResult none = HttpClientUtil.execute(new HttpRequest(url, null));
        System.out.println("6. nothing answering -> " + none.getStatusCode() + ", entity " + none.getEntity());
    }

    private void utilities() throws Exception {
        String key = AddresseeUtils.buildConversationKey(AddresseeType.USER, "me", "bob");
        IMInboxEntryImpl entry = new IMInboxEntryImpl();
        AddresseeUtils.fillAddresseeFromKey(entry, 1, "me", key);
        System.out.println("7. conversation key " + key + " -> addressee " + entry.getAddresseeID() + ", addressee key "
                + AddresseeKeyUtils.buildAddresseeKey(AddresseeType.USER, "bob"));
        MessageDeduplicator dedup = new MessageDeduplicator();
        System.out.println("7. duplicate? " + dedup.isDuplicateAndRecord("msg", "me", "bob", 1, null) + " then "
                + dedup.isDuplicateAndRecord("msg", "bob", "me", 1, null));
        System.out.println("7. client message id " + MessageIdGenerator.getInstance().nextClientMessageId()
                + ", hash " + StringHashUtils.hash("42", "bob"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);
        File src = new File(app.getCacheDir(), "note.txt");
        Files.write(src.toPath(), "note".getBytes(UTF_8));
        System.out.println("7. copyFile -> " + FileUtils.copyFile(src.getPath(), "note-copy.txt") + ", moveFile -> "
                + FileUtils.moveFile(src.getPath(), "note.txt") + ", now at " + FileUtils.getFilePath("note.txt"));
    }
}
