/*
 * A kit whose start does nothing, unlike the real Crashlytics, which reports crashes.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit (the Fabric/Crashlytics service is shut down and not served):
 * starting it does nothing; crashes are only shown by the app's own crash screen.
 */
public class Crashlytics extends Kit {
    @Override
    protected void onStart() {
    }
}
