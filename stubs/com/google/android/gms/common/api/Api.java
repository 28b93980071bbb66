package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Api (Play services is not run under the Robolectric host): a
 * named service that a GoogleApiClient is built with.
 */
public class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
