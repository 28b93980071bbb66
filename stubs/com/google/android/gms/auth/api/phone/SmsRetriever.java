/*
 * getClient ignores the activity and gives a new client that never hears an SMS.
 */
package com.google.android.gms.auth.api.phone;

import android.app.Activity;

/**
 * Stand-in for Google Play services' SMS Retriever entry point: Play services is not run under the
 * Robolectric host, so no SMS is ever delivered; the intent names are the ones the real service uses.
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient();
    }
}
