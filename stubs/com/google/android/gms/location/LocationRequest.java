package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest: how often updates are wanted (the fastest
 * interval is what the platform provider is asked for).
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long fastestInterval = 600000L;

    /**
     * Ignored, like setPriority; Play services keeps both in the request.
     */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
