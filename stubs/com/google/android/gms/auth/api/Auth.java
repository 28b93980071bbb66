/*
 * Plain instances, with no Play services connection behind them.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Google Play services' Auth entry point (Play services is not run under the
 * Robolectric host): the credentials service and its phone-number hint picker (see CredentialsApi).
 */
public final class Auth {
    public static final Api<Object> CREDENTIALS_API = new Api<>();
    public static final CredentialsApi CredentialsApi = new CredentialsApi();

    private Auth() {
    }
}
