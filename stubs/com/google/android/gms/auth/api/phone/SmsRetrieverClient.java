/*
 * The sender number is ignored.
 */
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services' SMS Retriever client: starting the user-consent listener
 * succeeds at once and nothing more happens, since no Play services SMS delivery exists here.
 */
public class SmsRetrieverClient {
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
