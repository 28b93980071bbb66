package com.brivedex.pakhshvip.features.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import org.robolectric.Robolectric;

/** Reaches the account screens the way a signed-in user does: from the app's start, via the drawer. */
public final class DrawerSupport {

    private DrawerSupport() {
    }

    /** Starts the app, lets it reach the main screen, taps the drawer item and opens what it starts. */
    public static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        home.findViewById(item).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
