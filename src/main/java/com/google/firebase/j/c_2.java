package com.google.firebase.j;

import com.google.firebase.components.n_2;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements h_2 {
    private final String a;
    private final d_2 b_3;

    /**
     * The set string is built once here, but the registry is read again on every call to a().
     */
    c_2(Set<f_2> set, d_2 libraryRegistry) {
        this.a = a(set);
        this.b_3 = libraryRegistry;
    }

    // Joins the entries as "a/b" pairs separated by spaces.
    private static String a(Set<f_2> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<f_2> it = set.iterator();
        while (it.hasNext()) {
            f_2 libraryVersion = it.next();
            stringBuilder.append(libraryVersion.a());
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.b());
            // A space goes only between entries, so two entries give "x/1 y/2" and an empty set
            // gives "".
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public static com.google.firebase.components.d_2<h_2> b() {
        com.google.firebase.components.d_2.b builder = com.google.firebase.components.d_2.a(h_2.class);
        builder.a(n_2.c(f_2.class));
        builder.a(container -> new c_2(container.b(f_2.class), d_2.b()));
        return builder.b();
    }

    @Override
    public String a() {
        // With no registry entries the cached string is returned unchanged, with no trailing
        // space.
        if (this.b_3.a().isEmpty()) {
            return this.a;
        }
        String str = this.a;
        String buildInfoString = a(this.b_3.a());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(" ");
        stringBuilder.append(buildInfoString);
        return stringBuilder.toString();
    }
}
