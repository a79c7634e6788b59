package com.baidu.imc.impl.im.e.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.im.sdk.BinaryMessage;
import com.baidu.imc.exception.InitializationException;
import com.baidu.imc.impl.im.message.TestMsgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendMessageRequestTest {

    @Test
    public void wrapsTheMessageForTheSendService() throws Exception {
        BinaryMessage binary = new SendMessageRequest(TestMsgs.text("me", "bob", 0, 42, "hi")).toBinaryMessage();
        assertEquals("CoreMsg", binary.getServiceName());
        assertEquals("SendData", binary.getMethodName());
        ProSendMsg.SendMsgReq req = ProSendMsg.SendMsgReq.parseFrom(binary.getData());
        assertEquals("bob", req.getMsg().getToId());
        assertEquals(42, req.getMsg().getClientMsgID());
        try {
            new SendMessageRequest(null);
            fail();
        } catch (InitializationException expected) {
        }
    }
}
