package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric's entry point (the Fabric/Crashlytics service is shut down and not served):
 * with() keeps the application context and starts each kit once; nothing is sent anywhere.
 */
public class Fabric {
    private static Fabric singleton;
    private final Context context;

    private Fabric(Context context) {
        this.context = context;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(context.getApplicationContext());
            for (Kit kit : kits) {
                kit.onStart();
            }
        }
        return singleton;
    }
}
