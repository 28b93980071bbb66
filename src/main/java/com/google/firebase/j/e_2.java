package com.google.firebase.j;

import kotlin.KotlinVersion;

public final class e_2 {
    // Returns null when the referenced class is missing at runtime.
    public static String a() {
        // Catching the error lets callers treat a missing class as an absent value.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
