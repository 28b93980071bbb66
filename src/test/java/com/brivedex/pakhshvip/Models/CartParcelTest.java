/*
 * Checks that a CartBase parsed with Gson survives a trip through a Parcel via Parceler, with
 * nested fields and a shared object intact. Also checks that PaginationUtils.hasNextPage compares
 * current and last page numbers. Robolectric supplies a working Parcel.
 */
package com.brivedex.pakhshvip.Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.BaseModel.CartBase;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.app.util.PaginationUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** Models as the server sends them, handed between screens through Parcels, and paged. */
@RunWith(RobolectricTestRunner.class)
public class CartParcelTest {

    /**
     * One cart whose market holds a city, a delivery duration and an image, with two products. The
     * first product is full; the second has only id and name, so its missing objects parse as
     * null.
     */
    private static final String CART = "{\"date\":\"1402/01/01\",\"total_price\":\"1200\","
            + "\"market\":{\"id\":7,\"title\":\"m\",\"city\":{\"id\":3,\"title\":\"تهران\"},"
            + "\"delivery_duration\":{\"title\":\"2 روز\"},\"images\":[{\"path\":\"a.png\"}]},"
            + "\"products\":[{\"id\":1,\"name\":\"p1\",\"count\":2,\"count_unit\":{\"title\":\"عدد\"},"
            + "\"images\":[{\"path\":\"p.png\"}],\"status\":{}},{\"id\":2,\"name\":\"p2\"}]}";

    @Test
    public void cartKeepsNestedModelsAndSharedInstancesThroughAParcel() {
        CartBase cart = new Gson().fromJson(CART, CartBase.class);
        Products first = cart.getProducts().get(0);
        // Pointing both unit fields at one object lets the test check that the parcel keeps shared
        // references, not just equal values.
        first.setBox_count_unit(first.getCount_unit());

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(cart), 0);
        // After writing, the position sits at the end of the data, so it is rewound before
        // reading.
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(getClass().getClassLoader());
        CartBase back = Parcels.unwrap(read);

        assertEquals("1200", back.getTotal_price());
        assertEquals("تهران", back.getMarket().getCity().getTitle());
        assertEquals(3, back.getMarket().getCity().getId());
        assertEquals("2 روز", back.getMarket().getDelivery_duration().getTitle());
        assertEquals("a.png", back.getMarket().getImages().get(0).getPath());
        Products p = back.getProducts().get(0);
        assertEquals("عدد", p.getCount_unit().getTitle());
        // Passes only if the second reference was written as a repeated key and read returned the
        // first instance for it.
        assertSame(p.getCount_unit(), p.getBox_count_unit());
        assertEquals("p.png", p.getImages().get(0).getPath());
        assertEquals("p2", back.getProducts().get(1).getName());
        assertNull(back.getProducts().get(1).getCount_unit());
    }

    @Test
    public void aListHasANextPageUntilTheLastPageIsLoaded() {
        Gson gson = new Gson();
        Category.Results middle = gson.fromJson(
                "{\"paginate_for_products\":{\"current_page\":2,\"last_page\":3}}", Category.Results.class);
        Category.Results last = gson.fromJson(
                "{\"paginate_for_products\":{\"current_page\":3,\"last_page\":3}}", Category.Results.class);
        // A null paginator counts as having a next page. Page 2 of 3 has one, and page 3 of 3 does
        // not.
        assertTrue(PaginationUtils.hasNextPage(null));
        assertTrue(PaginationUtils.hasNextPage(middle.getPaginate_for_products()));
        assertFalse(PaginationUtils.hasNextPage(last.getPaginate_for_products()));
    }
}
