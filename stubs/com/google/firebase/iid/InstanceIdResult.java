package com.google.firebase.iid;

/**
 * Stand-in for Firebase's InstanceIdResult (Firebase is not run under the Robolectric host): the
 * device's instance id and its token.
 */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
