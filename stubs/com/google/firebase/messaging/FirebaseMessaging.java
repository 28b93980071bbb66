package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (Firebase is not run under the Robolectric host and has no
 * project config here): there is nothing to start, and no push messages arrive.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
    }
}
