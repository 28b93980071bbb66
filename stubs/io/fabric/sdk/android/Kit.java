package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (the Fabric/Crashlytics service is shut down and not served): a kit
 * that Fabric.with starts.
 */
public abstract class Kit {
    protected abstract void onStart();
}
