/*
 * The cancel-button flag is ignored, so the picker keeps no setting.
 */
package com.google.android.gms.auth.api.credentials;

/**
 * Stand-in for Google Play services' CredentialPickerConfig (Play services is not run under the
 * Robolectric host): the picker here has no options to keep.
 */
public class CredentialPickerConfig {

    public static class Builder {
        public Builder setShowCancelButton(boolean showCancelButton) {
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig();
        }
    }
}
