/*
 * Holds the Application passed to its constructor and returns it through a package-private getter.
 */
package com.brivedex.pakhshvip.Injection;

import android.app.Application;

public class AppModule {
    Application application;

    public AppModule( Application application) {
        this.application = application;
    }

    Application getApplication() {
        return this.application;
    }
}
