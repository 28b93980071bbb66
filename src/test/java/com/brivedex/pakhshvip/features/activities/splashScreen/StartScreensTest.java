/*
 * Robolectric tests of the screens around start-up: the update sheet shown when the server reports
 * a newer version, the APK download handed to the installer, the no-internet screen started by a
 * connectivity broadcast, and the crash screen. Tests that raise the server's latest version set
 * it back to 1 in finally, so later tests see no update. The helpers find the update sheet among
 * the fragments, set the active network, empty a guest splash's started-intent queue, and turn the
 * process exit of crash code into an exception.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.NeedUpdateSheet;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.BaseActivity.ForceCloseActivity;
import com.brivedex.pakhshvip.features.activities.checkInternet.CheckInternetActivity;

import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.Permission;

/** The update sheet, the no-internet screen and the crash screen, each from its start. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void newerVersionShowsUpdateSheetWhoseLaterOpensLoginPanel() {
        // Version 2 with an APK file name makes the start answer report an update.
        TestSupport.server().setLatestVersion(2, "pakhshvip.apk", "");
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            TestSupport.idleUntil(() -> sheet(splash) != null);
            NeedUpdateSheet sheet = sheet(splash);
            // A non-cancelable sheet cannot be closed by back or by a touch outside it.
            assertFalse(sheet.isCancelable());
            assertEquals(View.GONE, splash.findViewById(R.id.layout).getVisibility());

            // Cancel is the "later" choice; closing the sheet must reveal the login panel that
            // stayed hidden while the sheet was up.
            sheet.getView().findViewById(R.id.cancel).performClick();
            TestSupport.idleUntil(() -> sheet(splash) == null);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.layout).getVisibility());
        } finally {
            TestSupport.server().setLatestVersion(1, "", "");
        }
    }

    @Test
    public void updateDownloadsApkAndHandsItToInstaller() throws Exception {
        TestSupport.server().setLatestVersion(2, "pakhshvip.apk", "");
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            TestSupport.idleUntil(() -> sheet(splash) != null);
            sheet(splash).getView().findViewById(R.id.update).performClick();
            // The user grants storage in the system dialog.
            shadowOf(splash).getNextStartedActivity();
            // The intent read just before is dropped so the queue next holds the installer; the
            // permission request is then answered by hand, and the zero-filled results array
            // equals PERMISSION_GRANTED for each permission.
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

            TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent install = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            // The APK is handed over through the app's file provider authority, not as a file
            // path.
            assertEquals("com.brivedex.pakhshvip.provider", install.getData().getAuthority());
            // The download in cache/download must match, byte for byte, the file the test server
            // serves.
            File apk = new File(splash.getCacheDir(), "download/DownloadAPK.apk");
            try (InputStream served = new URL(TestSupport.server().baseUrl() + "files/pakhshvip.apk").openStream()) {
                assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
            }
        } finally {
            TestSupport.server().setLatestVersion(1, "", "");
        }
    }

    @Test
    public void failedUpdateDownloadSaysSoAndKeepsTheSheet() {
        // A full URL to a port with nothing listening makes the APK download fail.
        TestSupport.server().setLatestVersion(2, "http://127.0.0.1:1/pakhshvip.apk", "");
        try {
            // Storage is granted in advance, so no permission request has to be answered before
            // the download starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            TestSupport.idleUntil(() -> sheet(splash) != null);
            sheet(splash).getView().findViewById(R.id.update).performClick();

            TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals(splash.getString(R.string.onError), ShadowToast.getTextOfLatestToast());
            // The error leaves the update sheet showing.
            assertTrue(sheet(splash).isVisible());
        } finally {
            TestSupport.server().setLatestVersion(1, "", "");
        }
    }

    @Test
    public void lostConnectionShowsCheckInternetUntilRetryFindsIt() {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // A guest splash is up before the outage; the check at the end shows it was not finished.
        SplashScreen splash = guestSplash();
        setOnline(false);
        // Going offline and broadcasting CONNECTIVITY_ACTION makes the app start
        // CheckInternetActivity from the application context, which is why the application's
        // shadow is read, not the splash's.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckInternetActivity.class.getName(), shown.getComponent().getClassName());

        ActivityController<CheckInternetActivity> screen =
                Robolectric.buildActivity(CheckInternetActivity.class, shown).setup();
        screen.get().findViewById(R.id.btnRetry).performClick();
        // Retrying while still offline keeps the screen open.
        assertFalse(screen.get().isFinishing());
        // Idling the main looper lets the first retry's work finish before the network comes back.
        shadowOf(Looper.getMainLooper()).idle();
        setOnline(true);
        screen.get().findViewById(R.id.btnRetry).performClick();
        // With a connected Wi-Fi network, retry finishes the screen; destroy then lets its
        // teardown run before the second outage.
        assertTrue(screen.get().isFinishing());
        screen.destroy();

        // A later outage shows the screen again: it cleared the flag Navigator reads.
        setOnline(false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(CheckInternetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The splash stays open through both outages.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void crashShowsForceCloseWhoseRestartOpensSplash() {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: Android installs the crash library's provider before App.onCreate.
        Robolectric.setupContentProvider(CaocInitProvider.class);
        guestSplash();
        // The default handler, set up by the crash library's provider, starts ForceCloseActivity
        // and then exits; withoutExit turns that exit into a caught exception so the intent can be
        // read.
        withoutExit(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("crash")));
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(ForceCloseActivity.class.getName(), crash.getComponent().getClassName());

        ForceCloseActivity screen = Robolectric.buildActivity(ForceCloseActivity.class, crash).setup().get();
        // The back button starts SplashScreen and then exits too, so its click also runs under
        // withoutExit.
        withoutExit(() -> screen.findViewById(R.id.force_close_back).performClick());
        assertEquals(SplashScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A splash that has shown its login panel; the phone-hint request it made is taken off. */
    private static SplashScreen guestSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.idleUntil(() -> splash.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        // The loop runs until the queue is empty, however many intents it held, so later reads see
        // only what comes after.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // drained
        }
        return splash;
    }

    private static NeedUpdateSheet sheet(SplashScreen splash) {
        // Scans the attached fragments for the sheet's type and returns null once it is gone,
        // which the cancel test waits for.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof NeedUpdateSheet) {
                return (NeedUpdateSheet) f;
            }
        }
        return null;
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online sets a connected Wi-Fi NetworkInfo as the active network; offline sets none.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The crash library ends the process after its work; the test's JVM must go on. */
    @SuppressWarnings("removal")
    private static void withoutExit(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // The replacement manager refuses only exit; the empty checkPermission lets every other
        // check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Throwing from checkExit stops System.exit before the JVM halts; the exception
                // unwinds to the catch below.
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            // The earlier manager is put back even if the action throws something other than a
            // SecurityException.
            System.setSecurityManager(before);
        }
    }
}
