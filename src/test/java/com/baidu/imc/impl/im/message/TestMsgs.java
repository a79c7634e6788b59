/*
 * Static builders for protocol messages used as test input. The image, voice, file and data
 * builders each return a MsgContent, and one or text wraps a content in a OneMsg whose other
 * fields are fixed test values.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.im.frame.pb.ObjData;
import com.baidu.im.frame.pb.ObjFile;
import com.baidu.im.frame.pb.ObjImage;
import com.baidu.im.frame.pb.ObjMsgContent.MsgContent;
import com.baidu.im.frame.pb.ObjOneMsg.OneMsg;
import com.baidu.im.frame.pb.ObjText;
import com.baidu.im.frame.pb.ObjVoice;
import com.google.protobuf.micro.ByteStringMicro;

/** Builds the protocol messages that the client-side tests store and convert. */
public class TestMsgs {

    /** A message of the given template (1 text ... 5 custom) and chat type (1 user, 2 group). */
    public static OneMsg one(int template, int chatType, String from, String to, long serverTime,
            long clientId, MsgContent content) {
        // The one serverTime fills seq, server time and send time alike, so a built message's seq
        // equals its timestamp; view is always "v" and the message is never real-time.
        return new OneMsg().setMsgTemplate(Integer.toString(template)).setChatType(chatType)
                .setFromId(from).setToId(to).setSeq(serverTime).setServerTime(serverTime)
                .setSendTime(serverTime).setClientMsgID(clientId).setView("v").setIsRealTime(false)
                .setContent(content);
    }

    public static OneMsg text(String from, String to, long serverTime, long clientId, String text) {
        // Always a user-to-user text message holding one Text part with id "t".
        return one(1, 1, from, to, serverTime, clientId,
                new MsgContent().addTexts(new ObjText.Text().setTextId("t").setContent(text)));
    }

    public static MsgContent image(int width, int thumbWidth) {
        // Adds the full image first and the thumbnail second, each with size and height derived
        // from its own width.
        return new MsgContent().addImages(image("http://i/big", width))
                .addImages(image("http://i/thumb", thumbWidth));
    }

    private static ObjImage.Image image(String url, int width) {
        // Width 200 gives size 2000 and height 100; integer division rounds odd widths down, so
        // width 5 gives height 2.
        return new ObjImage.Image().setMd5("m").setSize(width * 10).setWidth(width).setHeight(width / 2)
                .setUrl(url);
    }

    public static MsgContent voice(String url) {
        return new MsgContent().addVoices(new ObjVoice.Voice().setVoiceId("v1").setMd5("m").setSize(9)
                .setTimeLen(3).setUrl(url));
    }

    public static MsgContent file(String name) {
        return new MsgContent().addFiles(new ObjFile.File().setSize(7)
                .setFileName(name).setUrl("http://f/" + name));
    }

    public static MsgContent data(String id, byte[] bytes) {
        return new MsgContent().addDatas(new ObjData.Data().setDataId(id)
                .setContent(ByteStringMicro.copyFrom(bytes)));
    }
}
