/*
 * Reports the Kotlin standard library version as text, so callers can tell at runtime whether
 * Kotlin is present and which version it is.
 */
package com.google.firebase.platforminfo;

import kotlin.KotlinVersion;

public final class KotlinDetector {
    // Returns null when the referenced class is missing at runtime.
    public static String detectVersion() {
        // Catching the error lets callers treat a missing class as an absent value.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
