package com.brivedex.pakhshvip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app (not a test: run with `mvn test -Dtest=AppLauncher`). Robolectric is the host: it
 * creates the manifest's Application and starts the launcher activity; the app's own code goes on
 * from there against the server stand-in, with the main looper idled. Each activity the app starts
 * is started in turn, and the screen reached is saved as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // At most five screens are followed, so two screens that keep opening each other still
        // stop. The loop also ends once a screen starts nothing further.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            activity = start(intent);
            // Requests that no screen of the app answers (the phone-number hint picker) are left.
            do {
                intent = shadowOf(activity).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
        File out = new File("target/screenshot.png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        View decor = activity.getWindow().getDecorView();
        // The decor view's size comes from the configured qualifiers: 360 by 640 dp at xhdpi,
        // which is two pixels per dp, gives a 720 by 1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + " saved to " + out);
    }

    /** Starts one activity and lets its flow run for a few seconds, as the device's clock would. */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes its window visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        long end = System.currentTimeMillis() + 3000;
        // Idling runs what is queued on the main looper, and the short sleep gives background
        // threads real time to finish and post back. The loop stops early once the screen has
        // started another activity.
        while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Advancing the paused clock by one second also runs delayed posts, which idle alone would
        // leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }
}
