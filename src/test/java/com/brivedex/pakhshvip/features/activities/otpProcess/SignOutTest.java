/*
 * Signs out through the drawer of the main screen and confirms the session flag is cleared. The
 * test signs in, checks the flag, taps exit and confirms the dialog. It then checks that the
 * splash screen starts and shows its login panel again.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Sign-out from the drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signOutClearsSessionAndShowsLoginPanel() {
        TestSupport.signIn(TestSupport.server().existingPhone());
        // The "Login" preferences hold the flag sign-in sets and sign-out is expected to clear.
        SharedPreferences login = RuntimeEnvironment.getApplication().getSharedPreferences("Login", 0);
        assertTrue(login.getBoolean("IsUserLogin", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.nv_Exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // The short idle lets the sign-out finish before the flag and the started screen are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertFalse(login.getBoolean("IsUserLogin", false));
        Intent intent;
        // Implicit intents have no component and are skipped, so the first explicit screen started
        // is the one checked.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertNotNull(intent);
        assertEquals(SplashScreen.class.getName(), intent.getComponent().getClassName());

        // The splash is started from the same intent, and its login panel must appear as it would
        // for a signed-out user.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        View panel = splash.findViewById(R.id.layout);
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
    }
}
