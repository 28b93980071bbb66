/*
 * Holds the setup that the order and address tests share. One helper saves addresses for a user
 * directly at the server. The other opens a market's product screen the way the market list would,
 * raises item counts and taps next to reach the cart screen.
 */
package com.brivedex.pakhshvip.features.activities.order;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the order and address tests share: the user's data set up at the server, and screens reached. */
final class OrdersSupport {

    private OrdersSupport() {
    }

    /** Saves an address for the user; its id. */
    static int addAddress(String phone, String text, int cityId) {
        // The save reply lists all of the user's addresses, and the new one is taken to be the
        // last entry.
        com.google.gson.JsonArray all = TestSupport.api(phone, "POST", "users/addresses/save", "{\"id\":0,\"address\":\"" + text + "\",\"city_id\":"
                + cityId + ",\"contact_number\":\"02144556677\",\"lat\":35.7,\"lng\":51.4}").getAsJsonObject("results").getAsJsonArray("addresses");
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** A market's screen as its list opens it: counts of the first rows of its first tab raised, then "next": the cart. */
    static FactorActivity cart(int... counts) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("marketId", 1).putExtra("name", "پخش البرز").putExtra("address", "").putExtra("brifDesc", "").putExtra("image", "");
        ProductActivity market = Robolectric.buildActivity(ProductActivity.class, open).setup().get();
        // The looper is idled first so the pager's fragments are attached before their list is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();
        // The first tab's list is found inside the ViewPager, because the product lists live in
        // its pages.
        TestSupport.idleUntil(() -> ((ViewPager) market.findViewById(R.id.vpProduct)).findViewById(R.id.rvProduct) != null);
        RecyclerView rows = ((ViewPager) market.findViewById(R.id.vpProduct)).findViewById(R.id.rvProduct);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Without a layout pass the RecyclerView has no view holders to tap.
        TestSupport.layout(rows);
        for (int i = 0; i < counts.length; i++) {
            for (int n = 0; n < counts[i]; n++) {
                rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgPlus).performClick();
            }
        }
        // Lets the count changes take effect before next reads the cart.
        shadowOf(Looper.getMainLooper()).idle();
        market.findViewById(R.id.layer_next).performClick();
        TestSupport.idleUntil(() -> shadowOf(market).peekNextStartedActivity() != null);
        return TestSupport.next(market, FactorActivity.class);
    }
}
