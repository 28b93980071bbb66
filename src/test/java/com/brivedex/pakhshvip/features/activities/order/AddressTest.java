/*
 * Covers checkout and profile address flows against the fake server. Before each test, location
 * permissions are granted and the location manager is fed a fixed GPS fix; a new address's stored
 * coordinates must match that fix. Addresses are seeded with OrdersSupport.addAddress, and what
 * was saved is read back through addresses(). pickCity opens the city bottom sheet and waits first
 * for its list to load, then for it to close with the form showing the chosen city.
 */
package com.brivedex.pakhshvip.features.activities.order;

import static com.brivedex.pakhshvip.TestSupport.api;
import static com.brivedex.pakhshvip.TestSupport.next;
import static com.brivedex.pakhshvip.TestSupport.sheet;
import static com.brivedex.pakhshvip.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.DrawerSupport;
import com.brivedex.pakhshvip.features.activities.address.AddressListActivity;
import com.brivedex.pakhshvip.features.activities.address.NewAddressActivity;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.brivedex.pakhshvip.features.activities.profile.ProfileActivity;
import com.brivedex.pakhshvip.features.activities.profile.ProfileEditActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's addresses at checkout, a new one placed with the map and the city sheet, and one edited from the profile. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void deviceLocation() {
        // Permissions are granted before the fix is simulated, so the app's location requests are
        // not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.7541);
        here.setLongitude(51.4102);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Hands the fix to the shadow location manager, so location requests in the app receive
        // these coordinates.
        shadowOf(manager).simulateLocation(here);
    }

    @Test
    public void checkoutListsAddressesAndANewOneFromTheMapIsListedAfterSaving() {
        String phone = "09128000004";
        TestSupport.signIn(phone);
        // Two addresses with city id 301 are seeded for this user before checkout opens, so the
        // address list has exactly two rows.
        OrdersSupport.addAddress(phone, "تهران، خیابان اول", 301);
        OrdersSupport.addAddress(phone, "تهران، خیابان دوم", 301);
        FactorActivity factor = OrdersSupport.cart(2);
        factor.findViewById(R.id.layer_next).performClick();
        AddressListActivity checkout = next(factor, AddressListActivity.class);
        RecyclerView rows = checkout.findViewById(R.id.rvOrderAddress);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);

        checkout.findViewById(R.id.txtAddNewAddress).performClick();
        NewAddressActivity form = next(checkout, NewAddressActivity.class);
        // The form validates one field at a time: an empty address gets the required error first;
        // once it is filled, that error clears and the phone field gets it instead.
        form.findViewById(R.id.layer_next).performClick();
        assertEquals(form.getString(R.string.error_field_required), ((EditText) form.findViewById(R.id.edtAddress)).getError());
        ((EditText) form.findViewById(R.id.edtAddress)).setText("تهران، میدان ونک");
        form.findViewById(R.id.layer_next).performClick();
        assertNull(((EditText) form.findViewById(R.id.edtAddress)).getError());
        assertEquals(form.getString(R.string.error_field_required), ((EditText) form.findViewById(R.id.edtPhone)).getError());

        // Picks the city row at index 1 and keeps its title for the check on what the server
        // stored.
        String city = pickCity(form, 1);
        ((EditText) form.findViewById(R.id.edtPhone)).setText("02188776655");
        form.findViewById(R.id.layer_next).performClick();
        // Saving finishes the form, and the checkout list, still the same activity, grows to three
        // rows.
        TestSupport.idleUntil(form::isFinishing);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3);

        // The new address is the third on the server, index 2; joining the fields with a bar makes
        // one failure show all three values.
        JsonObject added = addresses(phone).get(2).getAsJsonObject();
        assertEquals("تهران، میدان ونک|02188776655|" + city, added.get("address").getAsString() + "|"
                + added.get("contact_number").getAsString() + "|" + added.getAsJsonObject("city").get("title").getAsString());
        // Both coordinates equal the simulated fix within 1e-6, so the form took them from the
        // device location.
        assertEquals(35.7541, added.get("lat").getAsDouble(), 1e-6);
        assertEquals(51.4102, added.get("lng").getAsDouble(), 1e-6);
    }

    @Test
    public void profileOpensItsAddressFilledAndTheSaveChangesIt() {
        String phone = "09128000005";
        TestSupport.signIn(phone);
        OrdersSupport.addAddress(phone, "تهران، خیابان اول", 301);
        OrdersSupport.addAddress(phone, "تهران، خیابان دوم", 301);
        // The profile screen is reached through the drawer view with id ConstraintLayout.
        ProfileActivity profile = DrawerSupport.fromDrawer(R.id.ConstraintLayout, ProfileActivity.class);
        TestSupport.idleUntil(() -> text(profile, R.id.txtProfileAddress).length() > 0);
        profile.findViewById(R.id.toolbar_edit).performClick();
        ProfileEditActivity editor = next(profile, ProfileEditActivity.class);
        editor.findViewById(R.id.txtAddress).performClick();
        NewAddressActivity form = next(editor, NewAddressActivity.class);
        // The form opens filled from the first seeded address: its text, its contact number and
        // its city title.
        assertEquals("تهران، خیابان اول|02144556677|تهران", text(form, R.id.edtAddress) + "|" + text(form, R.id.edtPhone)
                + "|" + text(form, R.id.txtCity));

        ((EditText) form.findViewById(R.id.edtAddress)).setText("تهران، خیابان اول، پلاک ۵");
        form.findViewById(R.id.layer_next).performClick();
        TestSupport.idleUntil(form::isFinishing);
        // Saving edits in place: there are still two addresses, and the first holds the new text.
        JsonArray all = addresses(phone);
        assertEquals(2, all.size());
        assertEquals("تهران، خیابان اول، پلاک ۵", all.get(0).getAsJsonObject().get("address").getAsString());
        // The latitude stays 35.7 instead of becoming the simulated fix's value, so editing keeps
        // the stored coordinates.
        assertEquals(35.7, all.get(0).getAsJsonObject().get("lat").getAsDouble(), 1e-6);
    }

    private static JsonArray addresses(String phone) {
        // Calls the API as this user and reads results.addresses as an array in server order.
        return api(phone, "GET", "users/addresses/1", null).getAsJsonObject("results").getAsJsonArray("addresses");
    }

    /** Opens the city sheet and taps a row; the row's title, which the form then shows. */
    private static String pickCity(NewAddressActivity form, int position) {
        form.findViewById(R.id.txtCity).performClick();
        // Needs more than one row loaded, because callers tap position 1.
        TestSupport.idleUntil(() -> sheet(form) != null && cities(form).getAdapter() != null && cities(form).getAdapter().getItemCount() > 1);
        RecyclerView list = cities(form);
        // The row is cast to TextView, so the row view itself carries the city title.
        TextView row = (TextView) TestSupport.row(list, position);
        String title = row.getText().toString();
        row.performClick();
        // Returns only after the sheet has closed and the form's city label shows the tapped
        // title.
        TestSupport.idleUntil(() -> sheet(form) == null && title.equals(text(form, R.id.txtCity)));
        return title;
    }

    private static RecyclerView cities(NewAddressActivity form) {
        // sheet returns null once the sheet is closed, so this helper is called only while it is
        // open.
        return sheet(form).getView().findViewById(R.id.recycler);
    }
}
