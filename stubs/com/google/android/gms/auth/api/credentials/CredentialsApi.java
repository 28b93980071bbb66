/*
 * Builds a bare intent that carries only the phone flag, where the real call opens the Play
 * services picker.
 */
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' CredentialsApi (Play services is not run under the Robolectric
 * host): the hint picker intent asks for ACTION_PICK_HINT, which no app here answers, so no phone
 * number comes back and the user types it.
 */
public class CredentialsApi {
    public static final String ACTION_PICK_HINT = "com.google.android.gms.auth.api.credentials.PICK_HINT";

    public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
        Intent intent = new Intent(ACTION_PICK_HINT);
        intent.putExtra("phoneNumberIdentifierSupported", request.isPhoneNumberIdentifierSupported());
        return PendingIntent.getActivity(client.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
