package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' OnFailureListener (Play services is not run under the Robolectric host):
 * called with the exception of a task that failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
