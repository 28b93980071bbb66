/*
 * Keeps only the phone flag; the picker config passed in is dropped, unlike in the real request.
 */
package com.google.android.gms.auth.api.credentials;

/**
 * Stand-in for Google Play services' HintRequest (Play services is not run under the Robolectric
 * host): what kind of hint the picker asks for.
 */
public class HintRequest {
    private final boolean phoneNumberIdentifierSupported;

    private HintRequest(Builder builder) {
        this.phoneNumberIdentifierSupported = builder.phoneNumberIdentifierSupported;
    }

    public boolean isPhoneNumberIdentifierSupported() {
        return phoneNumberIdentifierSupported;
    }

    public static class Builder {
        private boolean phoneNumberIdentifierSupported;

        public Builder setHintPickerConfig(CredentialPickerConfig config) {
            return this;
        }

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            this.phoneNumberIdentifierSupported = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(this);
        }
    }
}
