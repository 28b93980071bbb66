package com.brivedex.pakhshvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.data.AppConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** What the tests share: the shop server stand-in, idling the main looper, signing in, and reading screens. */
public final class TestSupport {

    /**
     * Null until the first server call, then shared by every test in the JVM.
     */
    private static ShopServer server;

    private TestSupport() {
    }

    /** The stand-in, started once; the app's Retrofit is pointed at it through shop.api.url. */
    public static synchronized ShopServer server() {
        // Synchronized so two concurrent first calls cannot start two servers. Later calls return
        // the running one without touching the property.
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
            // Idling before the check runs results already posted, so a condition that is already
            // met returns after one pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so work that completes on the last pass
            // still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not done within 10 s");
            }
            try {
                // Sleeping gives background threads real time to finish and post to the main
                // looper, which idling alone cannot provide.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screens' repositories: process-wide singletons that keep the first ApiInterface they get. */
    private static final String[] REPOSITORIES = {"Sheets.citySheet.CityRemoteDataSource", "Sheets.cityStateSheet.CityApiSource",
            "Sheets.provinceSheet.ProvinceApiSource", "Sheets.region.RegionRemoteSource", "Sheets.userGroup.UserGroupRemoteSource",
            "features.activities.BaseActivity.AboutRemoteService", "features.activities.address.AddressListRepositoryImpl",
            "features.activities.address.AddressRepositoryImpl", "features.activities.chat.ChatRepository",
            "features.activities.detailProduct.MarketDetailRepository", "features.activities.factor.CartRepositoryImpl",
            "features.activities.favorite.ApiFavoriteDataSource", "features.activities.mainActivity.MainActivityModelImpl",
            "features.activities.order.OrderRemoteDataSource", "features.activities.product.ProductRepositoryImpl",
            "features.activities.profile.EditProfileApiDataSource", "features.activities.profile.ProfileApiDataSource",
            "features.activities.search.ProductSearchRepository", "features.activities.share.InviteRepositoryImpl",
            "features.activities.subCategory.SubCategoryRemoteDataSource", "features.activities.wallet.WalletRepositoryImpl",
            "features.fragments.product.ProductRepositoryImpl"};

    /**
     * Drops the process-wide singletons that outlive a test's Application: the repositories keep an
     * ApiInterface built with an earlier test's session, and material's SnackbarManager keeps an earlier
     * test's snackbar as the current one, which holds back the next.
     */
    public static void forgetEarlierTests() {
        // The snackbar manager is cleared first. Each repository name is then prefixed with the
        // app package, so the list entries are written relative to it.
        forget("com.google.android.material.snackbar.SnackbarManager", "snackbarManager");
        for (String repository : REPOSITORIES) {
            forget("com.brivedex.pakhshvip." + repository, "instance");
        }
    }

    private static void forget(String singleton, String field) {
        try {
            // A renamed class or field raises a ReflectiveOperationException, which becomes a test
            // failure. set with a null target works only because these fields are static.
            Field instance = Class.forName(singleton).getDeclaredField(field);
            instance.setAccessible(true);
            // With instance null, MarketDetailRepository.getInstance builds a new object and
            // stores the ApiInterface it is given next.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the number in at the stand-in and stores the token the way OtpCode does. */
    public static void signIn(String phone) {
        // Clearing singletons first means screens built after sign-in create repositories with
        // this session's client rather than an earlier test's.
        forgetEarlierTests();
        post("users/send/otp", "mobile=" + phone);
        // The token is read from results.token of the login answer, so an answer without that path
        // fails here with an exception.
        String token = JsonParser.parseString(post("users/login/otp", "mobile=" + phone + "&otp=" + server().otpFor(phone)
                + "&push_id=&device=Android")).getAsJsonObject().getAsJsonObject("results").get("token").getAsString();
        SessionPreferences session = new SessionPreferences(RuntimeEnvironment.getApplication());
        session.clearSession();
        AppConfig config = new AppConfig();
        config.setPhoneNumber(phone);
        config.setToken(token);
        session.saveConfig(config);
    }

    /** Lays a list out on a phone-sized area so its rows exist. */
    public static void layout(View view) {
        // Exact specs of 720 by 2400 px, the width of a 360 dp screen at xhdpi, make the
        // RecyclerView bind every row that fits in that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2400);
    }

    /** A list's row at the position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        // Only positions inside the 2400 px area get a view holder, so a position below it has no
        // holder to read itemView from.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen that the activity started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // The started intent must name exactly this class, or the assertion fails before the
        // screen is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    public static String text(Activity activity, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar on the screen, or null while there is none. */
    public static String snackbar(Activity activity) {
        // Idling first lets a snackbar that was just requested appear before its text view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The bottom sheet that the screen shows, or null. */
    public static DialogFragment sheet(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A dialog fragment that has a view is one that has been shown; the first such
            // fragment in the list is returned.
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** One JSON call to the server stand-in as the signed-in user with this phone. */
    public static JsonObject api(String phone, String method, String path, String json) {
        return JsonParser.parseString(call(phone, method, path, "application/json", json)).getAsJsonObject();
    }

    private static String post(String path, String form) {
        // Form-encoded and sent without a token, as the sign-in calls need.
        return call(null, "POST", path, "application/x-www-form-urlencoded", form);
    }

    /** One call to the server stand-in, with the token of the phone when one is given; the answer's body. */
    private static String call(String phone, String method, String path, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (phone != null) {
                c.setRequestProperty("Authorization", "Bearer " + server().tokenFor(phone));
            }
            // Without a body, no output stream is opened and no Content-Type is sent.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    // Bytes are encoded as UTF-8, so non-ASCII text in bodies arrives unchanged.
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For an error status, HttpURLConnection throws on getInputStream, so the failure
            // surfaces as an UncheckedIOException instead of returning the error body.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
