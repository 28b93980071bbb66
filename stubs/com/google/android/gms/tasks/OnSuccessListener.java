package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' OnSuccessListener (Play services is not run under the Robolectric host):
 * called with the result of a task that succeeded.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
