/*
 * Checks the order history opened from the drawer, using orders created straight through the
 * server API. Eleven orders are made and the newest is moved to another status. The list must show
 * a first page of 9, load the remaining 2 when scrolled to the bottom, and narrow to that one
 * order under the matching status chip. A refresh after one more order must reset to the first
 * page with the new order on top. Opening a row must show that order's detail.
 */
package com.brivedex.pakhshvip.features.activities.order;

import static com.brivedex.pakhshvip.TestSupport.api;
import static com.brivedex.pakhshvip.TestSupport.layout;
import static com.brivedex.pakhshvip.TestSupport.next;
import static com.brivedex.pakhshvip.TestSupport.row;
import static com.brivedex.pakhshvip.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.DrawerSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order history from the drawer: status chips, pages as the list scrolls, pull to refresh, a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private static final String PHONE = "09128000003";

    @Test
    public void ordersArePagedFilteredByStatusRefreshedAndOpenTheirDetail() throws Exception {
        TestSupport.signIn(PHONE);
        // Every order made here is placed for this address, and the detail screen later shows its
        // text.
        int address = OrdersSupport.addAddress(PHONE, "تهران، خیابان سوم", 301);
        JsonObject newest = null;
        // Eleven orders are more than the first page of 9 holds, so scrolling must load a second
        // page.
        for (int i = 0; i < 11; i++) {
            newest = order(address);
        }
        // Changes the newest order's status at the server, so that exactly one order matches the
        // third chip.
        api(PHONE, "GET", "shop/orders/" + newest.get("id").getAsInt() + "/received/2", null);
        String code = newest.get("tracking_code").getAsString();

        OrderListActivity list = DrawerSupport.fromDrawer(R.id.nv_history, OrderListActivity.class);
        RecyclerView chips = list.findViewById(R.id.rvFilter);
        RecyclerView orders = list.findViewById(R.id.rvOrders);
        // Six status chips and a first page of nine orders, newest first.
        TestSupport.idleUntil(() -> chips.getAdapter().getItemCount() == 6 && orders.getAdapter().getItemCount() == 9);
        assertEquals(code, tracking(orders, 0));

        // The content is laid out first, so the scroll view has a height and scrolling to a large
        // offset reaches the bottom.
        layout(list.findViewById(android.R.id.content));
        ((NestedScrollView) list.findViewById(R.id.nestedScrollView)).scrollTo(0, 100_000);
        TestSupport.idleUntil(() -> orders.getAdapter().getItemCount() == 11);

        // The third chip shows only the order whose status was changed, which reads as confirmed.
        chip(chips, 2);
        TestSupport.idleUntil(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("تأیید شده", ((TextView) row(orders, 0).findViewById(R.id.txtState)).getText().toString());
        chip(chips, 0);
        TestSupport.idleUntil(() -> orders.getAdapter().getItemCount() == 11);

        String added = order(address).get("tracking_code").getAsString();
        // The private refresh listener is read by reflection and called directly, running the
        // screen's own refresh the way a pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // After the refresh the list is back to one page of 9, with the twelfth order on top.
        TestSupport.idleUntil(() -> orders.getAdapter().getItemCount() == 9 && tracking(orders, 0).equals(added));

        // The second row is now the order whose status was changed, so its detail shows that
        // status and its tracking code.
        row(orders, 1).performClick();
        TestSupport.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        assertEquals("تأیید شده", text(detail, R.id.txtState));
        assertTrue(text(detail, R.id.txtPeygiri).endsWith(code));
        assertTrue(text(detail, R.id.txtAddress).endsWith("تهران، خیابان سوم"));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvProduct)).getAdapter().getItemCount());
    }

    /**
     * Each call places one order for three units of product 102 in market 1, and returns the order
     * object from the server's reply.
     */
    private static JsonObject order(int address) {
        return api(PHONE, "POST", "shop/orders/create", "{\"products\":[{\"id\":102,\"count\":3}],\"user_description\":\"\",\"market_id\":1,"
                + "\"address_id\":" + address + ",\"pay_type\":48,\"type\":71}").getAsJsonObject("results").getAsJsonObject("order");
    }

    private static String tracking(RecyclerView orders, int position) {
        // The row's text ends with the tracking code after its last space, so a label with spaces
        // before it does not matter.
        String text = ((TextView) row(orders, position).findViewById(R.id.txtPeygiri)).getText().toString();
        return text.substring(text.lastIndexOf(' ') + 1);
    }

    private static void chip(RecyclerView chips, int position) {
        // The layout pass after the tap lets the chip list redraw its selection before the order
        // list is checked.
        row(chips, position).performClick();
        layout(chips);
    }
}
