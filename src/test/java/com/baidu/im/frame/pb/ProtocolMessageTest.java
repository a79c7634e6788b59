package com.baidu.im.frame.pb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.util.Arrays;

import org.junit.Test;

public class ProtocolMessageTest {

    private static ProSendMsg.SendMsgReq sendMsgReq() {
        ObjMsgContent.MsgContent content = new ObjMsgContent.MsgContent()
                .addTexts(new ObjText.Text().setTextId("t1").setContent("hello"))
                .addImages(new ObjImage.Image().setImageId("i1").setMd5("abc").setSize(2048)
                        .setWidth(640).setHeight(-1).setUrl("http://img"))
                .addExtContent(ByteStringMicro.copyFrom(new byte[] {1, 2, 3}));
        ObjOneMsg.OneMsg msg = new ObjOneMsg.OneMsg().setChatType(1).setFromId("alice").setToId("bob")
                .setContent(content).setView("text").setSendTime(1700000000000L).setIsRealTime(true)
                .addOptions("a").addOptions("b").setClientMsgID(Long.MAX_VALUE).setPreviousSeq(7);
        return new ProSendMsg.SendMsgReq().setMsg(msg);
    }

    @Test
    public void sendMsgReqRoundTrips() throws Exception {
        ProSendMsg.SendMsgReq req = sendMsgReq();
        byte[] bytes = req.toByteArray();
        assertEquals(req.getSerializedSize(), bytes.length);

        ObjOneMsg.OneMsg back = ProSendMsg.SendMsgReq.parseFrom(bytes).getMsg();
        assertEquals(1, back.getChatType());
        assertEquals("alice", back.getFromId());
        assertEquals("bob", back.getToId());
        assertEquals("text", back.getView());
        assertEquals(1700000000000L, back.getSendTime());
        assertTrue(back.getIsRealTime());
        assertEquals(Arrays.asList("a", "b"), back.getOptionsList());
        assertEquals(Long.MAX_VALUE, back.getClientMsgID());
        assertEquals(7, back.getPreviousSeq());
        assertFalse(back.hasSeq());
        ObjMsgContent.MsgContent content = back.getContent();
        assertEquals(1, content.getTextsCount());
        assertEquals("hello", content.getTexts(0).getContent());
        ObjImage.Image image = content.getImages(0);
        assertEquals("i1", image.getImageId());
        assertEquals("abc", image.getMd5());
        assertEquals(2048, image.getSize());
        assertEquals(640, image.getWidth());
        assertEquals(-1, image.getHeight());
        assertEquals("http://img", image.getUrl());
        assertArrayEquals(new byte[] {1, 2, 3}, content.getExtContent(0).toByteArray());
        assertArrayEquals(bytes, ProSendMsg.SendMsgReq.parseFrom(bytes).toByteArray());
    }

    @Test
    public void badBytesGiveMicroException() {
        byte[] bytes = sendMsgReq().toByteArray();
        byte[][] bad = {
                Arrays.copyOf(bytes, bytes.length - 3), // truncated
                {0x00},                                 // zero tag
                {0x08, (byte) 0xff},                    // unfinished varint
                {0x0c},                                 // end group with no start
        };
        for (byte[] b : bad) {
            try {
                ProSendMsg.SendMsgReq.parseFrom(b);
                fail("parsed " + Arrays.toString(b));
            } catch (InvalidProtocolBufferMicroException expected) {
            }
        }
    }

    @Test
    public void requiredFieldsAndUnknownFields() throws Exception {
        assertFalse(new ProSendMsg.SendMsgReq().isInitialized());
        assertTrue(sendMsgReq().isInitialized());
        // a newer peer's field 9 is skipped, the known field is kept
        byte[] withUnknown = {0x48, 0x05, 0x08, 0x2a};
        assertEquals(42, ProSendMsg.SendMsgRsp.parseFrom(withUnknown).getSeq());
    }

    @Test
    public void appLoginReqRoundTripsOnProtobufJava() throws Exception {
        ProAppLogin.AppLoginReq req = ProAppLogin.AppLoginReq.newBuilder().setChannelKey("key-1").build();
        ProAppLogin.AppLoginReq back = ProAppLogin.AppLoginReq.parseFrom(req.toByteArray());
        assertEquals("key-1", back.getChannelKey());
        try {
            ProAppLogin.AppLoginReq.parseFrom(new byte[0]); // required channelKey missing
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
