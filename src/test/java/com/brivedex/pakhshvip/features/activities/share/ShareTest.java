/*
 * Signs in a user the test server already knows, opens the invite screen from the drawer and waits
 * for its code to load. It then taps share and checks that a chooser wraps a plain send intent
 * whose text starts and ends with that same code.
 */
package com.brivedex.pakhshvip.features.activities.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.DrawerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Inviting friends from the drawer: the user's own code, typed out, and shared with the server's text. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void showsTheInviteCodeAndSharesItWithTheMessage() {
        String phone = TestSupport.server().existingPhone();
        TestSupport.signIn(phone);
        ShareActivity share = DrawerSupport.fromDrawer(R.id.nv_suggest, ShareActivity.class);
        TextView code = share.findViewById(R.id.edtCode);
        // The code arrives after a server call, so each try advances the main looper by 150 ms
        // until the field reads like VIP0042; the empty text shown before that does not match.
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            return code.getText().toString().matches("VIP\\d{4}");
        });
        String expected = code.getText().toString();

        share.findViewById(R.id.txtShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("با کد معرف " + expected + " در پخش وی‌آی‌پی"));
        assertTrue(text, text.endsWith("کد معرف : " + expected));
    }
}
