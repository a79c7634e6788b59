/*
 * Checks that ToastUtil shows a toast only while toastEnabled is set, and that it reuses one Toast
 * object with new text for later messages.
 */
package com.baidu.im.frame.utils;

import static com.baidu.im.ImTestSupport.startSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    private static void show(String text) {
        ToastUtil.showToastIfEnabled(text);
        // The main looper is drained so that any posted toast is shown before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsToastsOnlyWhenEnabled() throws Exception {
        startSdk("toast-key");
        try {
            ToastUtil.toastEnabled = true;
            show("first");
            assertEquals("first", ShadowToast.getTextOfLatestToast());
            Toast first = ShadowToast.getLatestToast();
            show("second");
            // The same Toast instance comes back, now carrying the second text.
            assertSame(first, ShadowToast.getLatestToast());
            assertEquals("second", ShadowToast.getTextOfLatestToast());

            ToastUtil.toastEnabled = false;
            show("third");
            // With toasts disabled nothing new is shown, so the count stays at two.
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals("second", ShadowToast.getTextOfLatestToast());
        } finally {
            // The static flag is reset even on failure, so other tests start with toasts off.
            ToastUtil.toastEnabled = false;
        }
    }
}
