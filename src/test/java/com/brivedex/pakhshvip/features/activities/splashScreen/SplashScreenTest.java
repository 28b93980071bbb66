/*
 * Robolectric tests of where the splash screen sends the user after the server's start answer.
 * Each test starts the test server through TestSupport, signs a phone in where needed, builds
 * SplashScreen and idles until the screen either shows its login panel or starts an activity. Two
 * tests point the shop.api.url system property at a socket that never replies or at a port with
 * nothing listening, and set it back to the test server's base URL in finally so later tests reach
 * the server again.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/** The start: App and SplashScreen route by the server's application/start answer. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void guestGetsLoginPanelWithPhoneHint() {
        // Starting the server with no one signed in makes the start answer that of a guest.
        TestSupport.server();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View panel = splash.findViewById(R.id.layout);
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        // Only the phone-number hint picker is asked for; no screen of the app is started.
        assertNotNull(shadowOf(splash).getLastIntentSenderRequest());
        assertNull(shadowOf(splash).getNextStartedActivity().getComponent());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());

        EditText phone = splash.findViewById(R.id.phoneText);
        View submit = splash.findViewById(R.id.submit);
        // Ten digits without the leading zero keep submit disabled; the eleven-digit form starting
        // 09 enables it.
        phone.setText("9123456789");
        assertFalse(submit.isEnabled());
        phone.setText("09123456789");
        assertTrue(submit.isEnabled());
    }

    @Test
    public void signedInUserGoesToMain() {
        TestSupport.signIn(TestSupport.server().existingPhone());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, splash.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void backBeforeAnyAnswerLeavesWithoutOpeningAScreen() throws Exception {
        TestSupport.signIn(TestSupport.server().existingPhone());
        // Port 0 picks a free port; the socket is bound with backlog 1 and never accepts, so the
        // start request gets no answer while back is pressed.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("shop.api.url", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Seven seconds of looper time let any delayed routing run; the activity must have
            // finished because of back and started nothing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            System.setProperty("shop.api.url", TestSupport.server().baseUrl());
        }
    }

    @Test
    public void unreachableServerRoutesByStoredSession() {
        TestSupport.signIn(TestSupport.server().existingPhone());
        // Nothing listens on loopback port 1, so the start request cannot connect and the splash
        // must route by the session stored at sign-in.
        System.setProperty("shop.api.url", "http://127.0.0.1:1/api/");
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setProperty("shop.api.url", TestSupport.server().baseUrl());
        }
    }
}
