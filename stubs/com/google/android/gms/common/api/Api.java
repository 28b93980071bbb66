package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Api (Play services is not run under the Robolectric host): a
 * service that a GoogleApiClient is built with.
 */
public class Api<O> {
}
