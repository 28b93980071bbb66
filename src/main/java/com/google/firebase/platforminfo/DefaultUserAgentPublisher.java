/*
 * Builds the user-agent string from library name/version pairs. The component factory passes in
 * every LibraryVersion in the container, which the constructor joins once and caches, plus the
 * global registrar. Each getUserAgent call joins the registrar's entries fresh and appends them to
 * the cached part.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final String javaSDKVersionUserAgent;
    private final GlobalLibraryVersionRegistrar gamesSDKRegistrar;

    /**
     * The set string is built once here, but the registry is read again on every call to getUserAgent().
     */
    DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar libraryRegistry) {
        this.javaSDKVersionUserAgent = toUserAgent(set);
        this.gamesSDKRegistrar = libraryRegistry;
    }

    // Joins the entries as "a/b" pairs separated by spaces.
    private static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            stringBuilder.append(libraryVersion.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.getVersion());
            // A space goes only between entries, so two entries give "x/1 y/2" and an empty set
            // gives "".
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Declaring a set dependency makes the container gather every registered LibraryVersion for
     * the factory below.
     */
    public static Component<UserAgentPublisher> component() {
        Component.Builder<UserAgentPublisher> builder = Component.builder(UserAgentPublisher.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(container -> new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance()));
        return builder.build();
    }

    @Override
    public String getUserAgent() {
        // With no registry entries the cached string is returned unchanged, with no trailing
        // space.
        if (this.gamesSDKRegistrar.getRegisteredVersions().isEmpty()) {
            return this.javaSDKVersionUserAgent;
        }
        // Otherwise the two parts are joined by one space: a cached "a/1" and a registry entry
        // "g/2" give "a/1 g/2". With an empty container set the result starts with a space, as in
        // " g/2".
        String str = this.javaSDKVersionUserAgent;
        String buildInfoString = toUserAgent(this.gamesSDKRegistrar.getRegisteredVersions());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(" ");
        stringBuilder.append(buildInfoString);
        return stringBuilder.toString();
    }
}
