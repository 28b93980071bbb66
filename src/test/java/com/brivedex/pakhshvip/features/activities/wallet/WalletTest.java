/*
 * Signs in a phone whose wallet starts empty and makes two charges through the dialog. Each
 * returned payment page is marked paid on the test server, then the wallet is reopened to check
 * the balance and history. charge drives the dialog once per amount.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import static com.brivedex.pakhshvip.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.DrawerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet from the drawer: charging through a bank's payment page, then balance and history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void chargesOpenThePaymentPageAndPaidOnesShowInTheWallet() {
        String phone = "09127770022";
        TestSupport.signIn(phone);
        WalletActivity wallet = DrawerSupport.fromDrawer(R.id.nv_money, WalletActivity.class);
        // The balance text fills once the wallet data loads, and only then is the empty-history
        // title checked.
        TestSupport.idleUntil(() -> text(wallet, R.id.txtMoney).length() > 0);
        assertEquals(wallet.getString(R.string.chargeEmpty), text(wallet, R.id.empty_view_title1));

        // A preset button for 500,000, paid through the bank at position 0.
        TestSupport.server().markChargePaid(charge(wallet, R.id.txtPrice1, 0, "500,000"));
        // Preset 0 means the amount is typed: 1250000 shows as 1,250,000, paid through the bank at
        // position 1.
        TestSupport.server().markChargePaid(charge(wallet, 0, 1, "1,250,000"));

        // Opened again so the data is fetched anew: 500,000 + 1,250,000 = 1,750,000, with the unit
        // after it, hence startsWith.
        WalletActivity again = DrawerSupport.fromDrawer(R.id.nv_money, WalletActivity.class);
        TestSupport.idleUntil(() -> text(again, R.id.txtMoney).startsWith("1,750,000"));
        RecyclerView history = again.findViewById(R.id.rvTransaction);
        // Laid out so the rows exist; row 0 holds the 1,250,000 charge, the later one, followed by
        // two spaces and the unit.
        TestSupport.layout(history);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("1,250,000  " + again.getString(R.string.unitPrice),
                ((TextView) history.getLayoutManager().findViewByPosition(0).findViewById(R.id.txtTitle)).getText().toString());
    }

    /**
     * Opens the charge dialog; an empty amount is refused, then the amount (a preset, or typed and
     * grouped by the field) and the bank are given; returns the payment page the app opens.
     */
    private static String charge(WalletActivity wallet, int preset, int bank, String shown) {
        // The bank list loads beside the transactions; until it is there a tap only reloads it.
        TestSupport.idleUntil(() -> {
            // Tap only when no dialog is showing, so a dialog that is already shown is not opened
            // twice.
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
                wallet.findViewById(R.id.charge_money_bag).performClick();
            }
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView banks = dialog.findViewById(R.id.rvShetabGateWays);
        // Laid out first so that the holder at the bank's position exists.
        TestSupport.layout(banks);
        banks.findViewHolderForAdapterPosition(bank).itemView.performClick();
        TextView price = dialog.findViewById(R.id.etxtPrice);
        // Cleared so that the check sees only the toast from the empty tap.
        ShadowToast.reset();
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals(wallet.getString(R.string.setPrice), ShadowToast.getTextOfLatestToast());
        // 0 is never a resource id, so it marks the typed case.
        if (preset != 0) {
            dialog.findViewById(preset).performClick();
        } else {
            price.setText("1250000");
        }
        // The field groups the digits itself, so 1250000 reads 1,250,000.
        assertEquals(shown, price.getText().toString());
        dialog.findViewById(R.id.dialog_ok).performClick();
        TestSupport.idleUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent page = shadowOf(wallet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().startsWith(TestSupport.server().baseUrl() + "payment/pay/"));
        // After OK the dialog is gone, and exactly that one page was started.
        assertTrue(!dialog.isShowing());
        assertNull(shadowOf(wallet).peekNextStartedActivity());
        return page.getDataString();
    }
}
