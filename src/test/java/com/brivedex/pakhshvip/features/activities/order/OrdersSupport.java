package com.brivedex.pakhshvip.features.activities.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the order and address tests share: the user's data set up at the server, and screens reached. */
final class OrdersSupport {

    private OrdersSupport() {
    }


    /** One JSON call to the server stand-in as the signed-in user with this phone. */
    static JsonObject api(String phone, String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + TestSupport.server().tokenFor(phone));
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Saves an address for the user; its id. */
    static int addAddress(String phone, String text, int cityId) {
        com.google.gson.JsonArray all = api(phone, "POST", "users/addresses/save", "{\"id\":0,\"address\":\"" + text + "\",\"city_id\":"
                + cityId + ",\"contact_number\":\"02144556677\",\"lat\":35.7,\"lng\":51.4}").getAsJsonObject("results").getAsJsonArray("addresses");
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** A market's screen as its list opens it: counts of the first rows of its first tab raised, then "next": the cart. */
    static FactorActivity cart(int... counts) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("marketId", 1).putExtra("name", "پخش البرز").putExtra("address", "").putExtra("brifDesc", "").putExtra("image", "");
        ProductActivity market = Robolectric.buildActivity(ProductActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.idleUntil(() -> ((ViewPager) market.findViewById(R.id.vpProduct)).findViewById(R.id.rvProduct) != null);
        RecyclerView rows = ((ViewPager) market.findViewById(R.id.vpProduct)).findViewById(R.id.rvProduct);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        TestSupport.layout(rows);
        for (int i = 0; i < counts.length; i++) {
            for (int n = 0; n < counts[i]; n++) {
                rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgPlus).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        market.findViewById(R.id.layer_next).performClick();
        TestSupport.idleUntil(() -> shadowOf(market).peekNextStartedActivity() != null);
        return next(market, FactorActivity.class);
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String snack(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return text(activity, R.id.snackbar_text);
    }

    static View row(RecyclerView list, int position) {
        TestSupport.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
