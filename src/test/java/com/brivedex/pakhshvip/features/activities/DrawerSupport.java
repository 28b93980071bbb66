/*
 * Gives the account tests one route to their screens: each call builds a fresh splash screen and
 * waits until it has started the next activity. That intent becomes a live MainActivity, the given
 * drawer view is tapped, and the screen it starts is returned, created.
 */
package com.brivedex.pakhshvip.features.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import org.robolectric.Robolectric;

/** Reaches the account screens the way a signed-in user does: from the app's start, via the drawer. */
public final class DrawerSupport {

    /**
     * Private constructor; the class holds only static helpers.
     */
    private DrawerSupport() {
    }

    /** Starts the app, lets it reach the main screen, taps the drawer item and opens what it starts. */
    public static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // peekNextStartedActivity leaves the recorded intent queued instead of consuming it.
        TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity home = TestSupport.next(splash, MainActivity.class);
        // The item view is clicked directly, without opening the drawer first.
        home.findViewById(item).performClick();
        return TestSupport.next(home, screen);
    }
}
