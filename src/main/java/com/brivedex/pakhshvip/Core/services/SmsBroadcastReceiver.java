/*
 * Forwards the SMS retriever result to one SmsListener, choosing launchConsent or onSmsTimeout by
 * whether the broadcast carries a consent intent.
 */
package com.brivedex.pakhshvip.Core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * Receives the SMS retriever broadcast for the OTP screen: a consent intent goes to the listener to
 * be launched, a broadcast without one means the wait timed out.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Implemented by the screen that owns the receiver; exactly one of the two callbacks runs for
     * each matching broadcast.
     */
    public interface SmsListener {
        void onSmsTimeout();

        void launchConsent(Intent consentIntent);
    }

    private final SmsListener listener;

    public SmsBroadcastReceiver(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are dropped without calling the listener.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Intent consentIntent = intent.getParcelableExtra(SmsRetriever.EXTRA_CONSENT_INTENT);
        if (consentIntent != null) {
            listener.launchConsent(consentIntent);
        } else {
            listener.onSmsTimeout();
        }
    }
}
