package com.brivedex.pakhshvip;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brivedex.pakhshvip.Injection.AppComponent;
import com.brivedex.pakhshvip.Injection.AppInjector;
import com.brivedex.pakhshvip.Injection.AppGraph;
import com.brivedex.pakhshvip.Injection.AppComponent2;
import com.brivedex.pakhshvip.data.EventStream;
import com.brivedex.pakhshvip.features.activities.BaseActivity.ForceCloseActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import d.o.b;

import h.a.a.a.i_2;
import h.b.a.a.f_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.HashMap;

public class App extends b {
    private static EventStream cache;
    private static HashMap<String, Boolean> screenStates = new HashMap<>();
    private AppComponent appComponent;

    /**
     * Overwrites any earlier state for the key. Names not seeded in onCreate are added on first
     * call.
     */
    public static void deactivateScreen(String str) {
        screenStates.put(str, false);
    }

    /**
     * Null until onCreate has run. Each onCreate replaces the instance.
     */
    public static EventStream getScreenCache() {
        return cache;
    }

    public static void activateScreen(String str) {
        screenStates.put(str, true);
    }

    /**
     * Null until onCreate assigns it near the end of startup.
     */
    public AppComponent getAppComponent() {
        return this.appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        h.a.a.a.c_2.a(this, new i_2[]{new Crashlytics()});
        d.o.a.d(this);
        cache = new EventStream();
        // Seed the known screens as inactive so they have an entry before any activate call.
        screenStates.put("OrderDetail", false);
        screenStates.put("Chat", false);
        screenStates.put("MAIN", false);
        FirebaseMessaging.a().a(true);
        f_2.a interceptorBuilder = f_2.e();
        interceptorBuilder.a(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/IRANSansMobile_Light.ttf").setFontAttrId(R.attr.fontPath).build()));
        f_2.b(interceptorBuilder.a());
        // Crash screen configuration
        e.a.a.h.a.a_2 crashConfig = e.a.a.h.a.a_2.b();
        crashConfig.a(0);
        crashConfig.a(true);
        crashConfig.b(false);
        crashConfig.c(true);
        crashConfig.d(true);
        crashConfig.b(3000);
        crashConfig.a(Integer.valueOf(R.drawable.error));
        crashConfig.b(SplashScreen.class);
        crashConfig.a(ForceCloseActivity.class);
        crashConfig.a();
        // Dependency graph setup
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.appModule(new com.brivedex.pakhshvip.Injection.AppModule(this));
        builder.networkModule(new com.brivedex.pakhshvip.Injection.NetworkModule());
        AppGraph appGraph = builder.build();
        AppInjector.Builder builder2 = AppInjector.builder();
        builder2.appGraph(appGraph);
        this.appComponent = builder2.build();
        // The component is assigned before initialize runs, so getAppComponent is already non-null
        // during that call.
        appGraph.initialize();
    }
}
