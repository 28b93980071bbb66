package com.brivedex.pakhshvip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.data.AppConfig;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** What the tests share: the shop server stand-in, idling the main looper, and signing in. */
public final class TestSupport {

    private static ShopServer server;

    private TestSupport() {
    }

    /** The stand-in, started once; the app's Retrofit is pointed at it through shop.api.url. */
    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start();
            System.setProperty("shop.api.url", server.baseUrl());
        }
        return server;
    }

    /** Idles the main looper (where the app's Rx results land) until done, for at most ~10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not done within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the number in at the stand-in and stores the token the way OtpCode does. */
    public static void signIn(String phone) {
        post("users/send/otp", "mobile=" + phone);
        String token = JsonParser.parseString(post("users/login/otp", "mobile=" + phone + "&otp=" + server().otpFor(phone)
                + "&push_id=&device=Android")).getAsJsonObject().getAsJsonObject("results").get("token").getAsString();
        SessionPreferences session = new SessionPreferences(RuntimeEnvironment.getApplication());
        session.clearSession();
        AppConfig config = new AppConfig();
        config.setPhoneNumber(phone);
        config.setToken(token);
        session.saveConfig(config);
    }

    private static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
