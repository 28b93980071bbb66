package com.google.firebase.j;

public final class e_2 {
    // Returns null when the referenced class is missing at runtime.
    public static String a() {
        // Catching the error lets callers treat a missing class as an absent value.
        try {
            return j.b.f.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
