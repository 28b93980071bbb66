package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' LatLng (Play services are not run under the Robolectric host): a plain
 * latitude/longitude pair.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Not clamped or wrapped here, unlike Google Maps.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
