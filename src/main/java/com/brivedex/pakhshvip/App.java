/*
 * Runs once per process start to set up crash reporting, a shared EventStream, per-screen active
 * flags, push-messaging auto-init, a default font for inflated views, a crash-recovery screen and
 * the dependency graph. The static fields are process-wide, so getScreenCache returns null until
 * onCreate has run. activateScreen and deactivateScreen overwrite the flag for the given screen
 * name.
 */
package com.brivedex.pakhshvip;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brivedex.pakhshvip.Injection.AppComponent;
import com.brivedex.pakhshvip.Injection.AppInjector;
import com.brivedex.pakhshvip.Injection.AppGraph;
import com.brivedex.pakhshvip.Injection.AppGraphImpl;
import com.brivedex.pakhshvip.data.EventStream;
import com.brivedex.pakhshvip.features.activities.BaseActivity.ForceCloseActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.config.CaocConfig;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.HashMap;

public class App extends MultiDexApplication {
    /**
     * Assigned only in onCreate; callers reading it earlier get null.
     */
    private static EventStream cache;
    /**
     * Keyed by screen name; put replaces any earlier value, so repeated calls keep only the latest
     * state.
     */
    private static HashMap<String, Boolean> screenStates = new HashMap<>();
    /**
     * Stays null until the last step of onCreate assigns it.
     */
    private AppComponent appComponent;

    public static void deactivateScreen(String str) {
        screenStates.put(str, false);
    }

    public static EventStream getScreenCache() {
        return cache;
    }

    public static void activateScreen(String str) {
        screenStates.put(str, true);
    }

    public AppComponent getAppComponent() {
        return this.appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Kit[]{new Crashlytics()});
        MultiDex.install(this);
        // Each onCreate call replaces the static stream with a new, empty one.
        cache = new EventStream();
        // Seeds the three known screens as inactive so their keys exist before any screen reports
        // itself.
        screenStates.put("OrderDetail", false);
        screenStates.put("Chat", false);
        screenStates.put("MAIN", false);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        ViewPump.Builder interceptorBuilder = ViewPump.builder();
        interceptorBuilder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/IRANSansMobile_Light.ttf").setFontAttrId(R.attr.fontPath).build()));
        ViewPump.init(interceptorBuilder.build());
        // Crash screen configuration
        CaocConfig.Builder crashConfig = CaocConfig.Builder.create();
        crashConfig.backgroundMode(0);
        crashConfig.enabled(true);
        crashConfig.showErrorDetails(false);
        crashConfig.showRestartButton(true);
        crashConfig.logErrorOnRestart(true);
        // A crash within 3000 ms of the previous one is not routed to the error screen, which
        // avoids a restart loop.
        crashConfig.minTimeBetweenCrashesMs(3000);
        crashConfig.errorDrawable(R.drawable.error);
        crashConfig.restartActivity(SplashScreen.class);
        crashConfig.errorActivity(ForceCloseActivity.class);
        crashConfig.apply();
        // Dependency graph setup
        AppGraphImpl.Builder graphBuilder = AppGraphImpl.builder();
        graphBuilder.setAppModule(new com.brivedex.pakhshvip.Injection.AppModule(this));
        graphBuilder.setServiceModule(new com.brivedex.pakhshvip.Injection.NetworkModule());
        // The graph must be fully built here because the injector below takes it as its app
        // component.
        AppGraph appGraph = graphBuilder.build();
        AppInjector.Builder injectorBuilder = AppInjector.builder();
        injectorBuilder.setAppComponent(appGraph);
        // AppGraphImpl's constructor has already initialized the graph's providers.
        this.appComponent = injectorBuilder.build();
    }
}
