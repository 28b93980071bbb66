package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' OnCompleteListener (Play services is not run under the Robolectric host):
 * called with the finished task.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
