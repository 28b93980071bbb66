/*
 * Stateless static helpers for location. Two entry points both open the system location settings
 * screen, and one check reports whether Google Play services can be used on this device.
 */
package com.brivedex.pakhshvip.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Location helpers for the map screens: asks the user to turn location on, and tells whether the
 * map (Play services) can be used on this device.
 */
public class GpsUtils {

    /**
     * Opens the system location settings so the user can switch GPS on.
     */
    public static void requestEnableGps(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Behaves exactly like requestEnableGps: it only forwards the call.
     */
    public static void enableGps(Activity activity) {
        requestEnableGps(activity);
    }

    /**
     * True only when Play services reports SUCCESS. Any other status, such as missing or out of
     * date, gives false.
     */
    public static boolean isMapAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
