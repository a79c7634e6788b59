/*
 * Constructing a SendMessageRequest with a null message must throw InitializationException; fail()
 * is reached only if nothing is thrown.
 */
package com.baidu.imc.impl.im.e.request;

import static org.junit.Assert.fail;

import com.baidu.imc.exception.InitializationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendMessageRequestTest {

    @Test
    public void refusesNoMessage() throws Exception {
        try {
            new SendMessageRequest(null);
            fail();
        } catch (InitializationException expected) {
        }
    }
}
