/*
 * Drives a market's cart and checkout through the real screens. A shared helper builds each cart
 * by raising product counts on a market's first tab and tapping next. One test checks that a small
 * cart blocks next until edit mode raises it, and follows the totals through row deletions until
 * the screen closes on an empty cart. The other test goes through the address list, where an
 * address must be picked before checkout. It then picks a payment way, adds a note and confirms,
 * and checks the new order both on the detail screen and at the server.
 */
package com.brivedex.pakhshvip.features.activities.order;

import static com.brivedex.pakhshvip.TestSupport.next;
import static com.brivedex.pakhshvip.TestSupport.row;
import static com.brivedex.pakhshvip.TestSupport.snackbar;
import static com.brivedex.pakhshvip.TestSupport.text;
import static com.brivedex.pakhshvip.features.activities.order.OrdersSupport.cart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.address.AddressListActivity;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart from a market's products, and the order placed from it with an address and a payment way. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {

    @Test
    public void cartShowsTotalsDeletesSelectedRepricesAndClosesWhenEmpty() {
        TestSupport.signIn("09128000001");
        // One unit of the first product is not enough to leave the next button clickable.
        FactorActivity small = cart(1);
        assertFalse(small.findViewById(R.id.layer_next).isClickable());
        // In edit mode the cart's rows take plus taps, so three taps raise the first row from 1 to
        // 4.
        small.findViewById(R.id.txtEdit).performClick();
        for (int n = 0; n < 3; n++) {
            row(small.findViewById(R.id.rvProduct), 0).findViewById(R.id.imgPlus).performClick();
        }
        // Done applies the edit, so the total count only reads 4 after the screen has idled.
        small.findViewById(R.id.txtDone).performClick();
        TestSupport.idleUntil(() -> text(small, R.id.txtFactorCount).equals("4"));
        assertTrue(small.findViewById(R.id.layer_next).isClickable());

        // Two units of the first product and three of the second give two rows and a count of 2 +
        // 3 = 5.
        FactorActivity factor = cart(2, 3);
        assertTrue(factor.findViewById(R.id.layer_next).isClickable());
        RecyclerView rows = factor.findViewById(R.id.rvProduct);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("5", text(factor, R.id.txtFactorCount));
        assertEquals("10", text(factor, R.id.txtFactorRate));
        assertTrue(text(factor, R.id.txtFactorOffPrice).startsWith("36,000 "));
        // Kept to show below that the payable total changes once the first row is gone.
        String payable = text(factor, R.id.txtFactorTotalPrice);

        // Removing the 2-unit row leaves the 3-unit row, so the count drops to 3.
        deleteFirstRow(factor);
        assertEquals(1, rows.getAdapter().getItemCount());
        factor.findViewById(R.id.txtDone).performClick();
        TestSupport.idleUntil(() -> text(factor, R.id.txtFactorCount).equals("3"));
        assertEquals(View.VISIBLE, factor.findViewById(R.id.txtEdit).getVisibility());
        // The discount falls to 0 once the first product is gone, so the whole 36,000 came from
        // it.
        assertTrue(text(factor, R.id.txtFactorOffPrice).startsWith("0 "));
        assertTrue(!payable.equals(text(factor, R.id.txtFactorTotalPrice)));

        // Deleting the only remaining row empties the cart, and done then finishes the screen with
        // the empty-basket toast.
        deleteFirstRow(factor);
        factor.findViewById(R.id.txtDone).performClick();
        TestSupport.idleUntil(factor::isFinishing);
        assertEquals(factor.getString(R.string.emptyBasket), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderNeedsAnAddressThenIsCreatedWithPickedAddressPaymentAndNote() {
        String phone = "09128000002";
        TestSupport.signIn(phone);
        // Two addresses are saved, so that picking the second one is a real choice that the detail
        // screen can show.
        OrdersSupport.addAddress(phone, "تهران، خیابان اول", 301);
        OrdersSupport.addAddress(phone, "تهران، خیابان دوم", 301);
        FactorActivity factor = cart(2, 3);
        factor.findViewById(R.id.layer_next).performClick();
        AddressListActivity checkout = next(factor, AddressListActivity.class);
        RecyclerView addresses = checkout.findViewById(R.id.rvOrderAddress);
        TestSupport.idleUntil(() -> addresses.getAdapter().getItemCount() == 2);

        // Next with no address picked yet stays on the screen and shows a snackbar instead.
        checkout.findViewById(R.id.layer_next).performClick();
        assertEquals(checkout.getString(R.string.addAddressFirst), snackbar(checkout));

        // Tapping the second row picks it, and the layout pass redraws the list before checkout
        // goes on.
        row(addresses, 1).performClick();
        TestSupport.layout(addresses);
        // This payment option is the one the server is later expected to store as pay_type id 72.
        checkout.findViewById(R.id.layout_checkpayment).performClick();
        ((EditText) checkout.findViewById(R.id.edtDec)).setText("صبح تحویل شود");
        checkout.findViewById(R.id.layer_next).performClick();
        // Next opens a confirm dialog, and only its OK creates the order and opens the detail
        // screen.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_ok).performClick();
        TestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(checkout).peekNextStartedActivity() != null);

        OrderDetailActivity detail = next(checkout, OrderDetailActivity.class);
        assertTrue(text(detail, R.id.txtAddress).endsWith("تهران، خیابان دوم"));
        assertEquals("صبح تحویل شود", text(detail, R.id.txtCustomerDesc));
        assertEquals("در انتظار تأیید", text(detail, R.id.txtState));
        RecyclerView lines = detail.findViewById(R.id.rvProduct);
        assertEquals(2, lines.getAdapter().getItemCount());
        // The first line has a discount, so its old price shows, while the second line has none
        // and hides it.
        assertTrue(((TextView) row(lines, 0).findViewById(R.id.txtNewPrice)).getText().toString().startsWith("162,000 "));
        assertEquals(View.VISIBLE, row(lines, 0).findViewById(R.id.txtOldPrice).getVisibility());
        assertTrue(((TextView) row(lines, 1).findViewById(R.id.txtNewPrice)).getText().toString().startsWith("200,000 "));
        assertEquals(View.GONE, row(lines, 1).findViewById(R.id.txtOldPrice).getVisibility());
        assertEquals("5", text(detail, R.id.txtFactorCount));
        // This phone is signed in only in this test, so the first order listed for it is the one
        // just placed.
        JsonObject order = TestSupport.api(phone, "POST", "shop/orders/list", "{}")
                .getAsJsonObject("results").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(72, order.getAsJsonObject("pay_type").get("id").getAsInt());
    }

    /** Edit mode, the first row's check box, delete, and yes in the confirm dialog. */
    private static void deleteFirstRow(FactorActivity factor) {
        factor.findViewById(R.id.txtEdit).performClick();
        RecyclerView rows = factor.findViewById(R.id.rvProduct);
        row(rows, 0).findViewById(R.id.cbSelect).performClick();
        factor.findViewById(R.id.txtDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
    }
}
