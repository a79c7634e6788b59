package com.baidu.imc.impl.im.e.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.im.frame.pb.ProQueryMsgs;
import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.imc.impl.im.message.BDHiIMMessage;
import com.baidu.imc.impl.im.message.TestMsgs;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResponsesTest {

    private static final byte[] MALFORMED = {(byte) 0xff};

    private static List<Long> seqs(long... serverSeqs) {
        ProQueryMsgs.QueryMsgsRsp rsp = new ProQueryMsgs.QueryMsgsRsp();
        for (long seq : serverSeqs) {
            rsp.addMsgs(TestMsgs.text("bob", "me", seq, seq, "m"));
        }
        QueryMsgsResponse response = new QueryMsgsResponse("ok", rsp.toByteArray(), 0);
        assertEquals(serverSeqs.length, response.getMessages().getTotalCount());
        List<Long> seqs = new ArrayList<>();
        for (BDHiIMMessage msg : response.getMessages().getMessages()) {
            seqs.add(msg.getMsgSeq());
        }
        return seqs;
    }

    private static String log() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void parsesGoodAnswersAndIgnoresBadOnes() {
        byte[] rsp = new ProSendMsg.SendMsgRsp().setSeq(5).setServerTime(99).setPreviousSeq(4).toByteArray();
        SendMsgResponse sent = new SendMsgResponse("ok", rsp, 0);
        assertEquals(Arrays.asList(5L, 99L, 4L), Arrays.asList(sent.getSeq(), sent.getServerTime(), sent.getPreviousSeq()));
        assertEquals(0, new SendMsgResponse("failed", rsp, 1).getSeq());
        assertEquals(0, new SendMsgResponse("ok", MALFORMED, 0).getSeq());

        assertEquals(Arrays.asList(3L, 4L, 5L), seqs(5, 4, 3));
        assertEquals(Arrays.asList(3L, 4L, 5L), seqs(3, 4, 5));
        assertNull(new QueryMsgsResponse("ok", MALFORMED, 0).getMessages());
        assertNull(new QueryMsgsResponse("failed", rsp, 1).getMessages());

        ShadowLog.clear();
        new ReadAckResponse("failed", null, 7);
        new UploadFileSuccessResponse("failed", null, 7);
        new UploadFileResponse(-1, -1, null);
        assertEquals("", log());
        new ReadAckResponse("ok", new byte[0], 0);
        new UploadFileSuccessResponse("ok", new byte[0], 0);
        new UploadFileResponse(200, 3, new ByteArrayInputStream(new byte[3]));
        new UploadFileResponse(500, 0, null);
        String log = log();
        assertTrue(log, log.contains("ReadAckResponse code:0"));
        assertTrue(log, log.contains("UploadFileSuccessResponse]Code:0"));
        assertTrue(log, log.contains("Result:true statusCode:200"));
        assertTrue(log, log.contains("Result:false statusCode:500"));
    }
}
