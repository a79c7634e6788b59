/*
 * Tests SendMsgResponse and QueryMsgsResponse, which parse their protobuf body when built with
 * "ok" and 0. A response built with "failed" and 1, or with a body that does not parse, yields 0
 * for getSeq and null for getMessages instead of throwing.
 */
package com.baidu.imc.impl.im.e.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.baidu.im.frame.pb.ProQueryMsgs;
import com.baidu.im.frame.pb.ProSendMsg;
import com.baidu.imc.impl.im.message.BDHiIMMessage;
import com.baidu.imc.impl.im.message.TestMsgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponsesTest {

    /**
     * A single byte that the protobuf parser rejects.
     */
    private static final byte[] MALFORMED = {(byte) 0xff};

    /**
     * Builds a query response holding one text message per given seq, checks that the total count
     * equals the number of seqs, and returns the seqs in the order getMessages lists them.
     */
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

    @Test
    public void parsesGoodAnswersAndIgnoresBadOnes() {
        byte[] rsp = new ProSendMsg.SendMsgRsp().setSeq(5).setServerTime(99).setPreviousSeq(4).toByteArray();
        SendMsgResponse sent = new SendMsgResponse("ok", rsp, 0);
        assertEquals(Arrays.asList(5L, 99L, 4L), Arrays.asList(sent.getSeq(), sent.getServerTime(), sent.getPreviousSeq()));
        assertEquals(0, new SendMsgResponse("failed", rsp, 1).getSeq());
        assertEquals(0, new SendMsgResponse("ok", MALFORMED, 0).getSeq());

        // Given 5, 4, 3 the list comes back as 3, 4, 5, so the messages are ordered by ascending
        // seq.
        assertEquals(Arrays.asList(3L, 4L, 5L), seqs(5, 4, 3));
        assertNull(new QueryMsgsResponse("ok", MALFORMED, 0).getMessages());
        assertNull(new QueryMsgsResponse("failed", rsp, 1).getMessages());
    }
}
