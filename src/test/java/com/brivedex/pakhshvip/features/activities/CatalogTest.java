/*
 * Drives the catalog screens end to end under Robolectric, each test with a fresh signed-in user.
 * home() starts from the splash screen, and group() and market() walk down from there; each taps a
 * row and waits until the next activity has loaded its data. The counts asserted come from the
 * fake server's fixed catalog: three groups, two markets in the first group, four tabs, and paged
 * product and search lists. Waiting means idling the main looper until a condition holds. Only the
 * search test also moves the fake clock forward, so the typed query has time to take effect.
 */
package com.brivedex.pakhshvip.features.activities;

import static com.brivedex.pakhshvip.TestSupport.next;
import static com.brivedex.pakhshvip.TestSupport.snackbar;
import static com.brivedex.pakhshvip.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailGroupActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailProductActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.FullscreenImageActivity;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.brivedex.pakhshvip.features.activities.favorite.FavoriteActivity;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderListActivity;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;
import com.brivedex.pakhshvip.features.activities.search.SearchActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;
import com.brivedex.pakhshvip.features.activities.subCategory.SubCategoryActivity;
import com.brivedex.pakhshvip.features.activities.wallet.WalletActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Home, a group's markets, a market's products and cart, favourites, details and search, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /**
     * Static so it outlives the test instances, which JUnit creates anew for every test method; it
     * is incremented before use, so the first user gets suffix 0001.
     */
    private static int users = 0;

    /** A user of its own for each test, so favourites and carts start empty. */
    private static void newUser() {
        // %04d pads the counter to four digits, so the third call yields suffix 0003 and an
        // eleven-digit number; past 9999 the number would grow a digit.
        TestSupport.signIn("0912700" + String.format("%04d", ++users));
    }

    @Test
    public void homeShowsSlidesGroupsAndDrawerAndNeedsTwoBacks() {
        newUser();
        MainActivity home = home();
        // The slider view holds its ViewPager as its first child, so the pager is reached by child
        // index rather than by id.
        ViewPager slides = (ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.slider)).getChildAt(0);
        // Slides, credit and profile texts fill in after their data arrives, so each is waited on
        // or checked only after a wait.
        TestSupport.idleUntil(() -> slides.getAdapter().getCount() == 2);
        TestSupport.idleUntil(() -> text(home, R.id.txtMoney).contains("اعتبار"));
        assertTrue(text(home, R.id.txtSettingProfile).contains("امتیاز"));
        // trim accepts whitespace: the new user's profile label must hold no visible text.
        assertEquals("", text(home, R.id.txtProfile).trim());

        RecyclerView groups = home.findViewById(R.id.rvOtherCategory);
        ((EditText) home.findViewById(R.id.edt_search)).setText("نوش");
        assertEquals(1, groups.getAdapter().getItemCount());
        ((EditText) home.findViewById(R.id.edt_search)).setText("");
        assertEquals(3, groups.getAdapter().getItemCount());

        // getNextStartedActivity consumes the recorded intent, so each assertOpens sees only the
        // screen its own tap started; the screens themselves are never created.
        assertOpens(home, R.id.nv_favorite, FavoriteActivity.class);
        assertOpens(home, R.id.nv_money, WalletActivity.class);
        assertOpens(home, R.id.nv_history, OrderListActivity.class);

        // The first back press only shows the double-back snackbar and keeps the activity; the
        // second press exits the process.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.double_backpres), snackbar(home));
        // Makes System.exit throw instead of stopping the test JVM; checkPermission is overridden
        // to allow everything else, including the reset in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            home.onBackPressed();
            // Reached only if the second back press returns without calling System.exit.
            fail("the second back exits");
        } catch (SecurityException exited) {
            // isFinishing being true shows the activity was finished before exit was called.
            assertTrue(home.isFinishing());
        } finally {
            // Removes the custom security manager so later tests run without it.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void groupListsItsMarketsFilteredOrTheEmptyView() {
        newUser();
        // The first group has two markets, and a name query narrows them to one.
        SubCategoryActivity markets = group(home(), 0);
        RecyclerView list = markets.findViewById(R.id.rvSubCategory);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) markets.findViewById(R.id.edt_search)).setText("سپاهان");
        assertEquals(1, list.getAdapter().getItemCount());

        // A new instance built from the same intent, paused and resumed, must show the full two
        // markets again once it reloads.
        SubCategoryActivity left = Robolectric.buildActivity(SubCategoryActivity.class, markets.getIntent()).setup().pause().resume().get();
        RecyclerView reloaded = left.findViewById(R.id.rvSubCategory);
        TestSupport.idleUntil(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 2);

        // Copies the intent and replaces its category extra with a group id the server holds no
        // markets for, parsed by Gson and wrapped with Parceler.
        Intent none = new Intent(markets.getIntent());
        none.putExtra("category", org.parceler.Parcels.wrap(new com.google.gson.Gson().fromJson(
                "{\"id\":999,\"name\":\"-\"}", com.brivedex.pakhshvip.Models.BaseModel.ProductGroup.class)));
        SubCategoryActivity empty = Robolectric.buildActivity(SubCategoryActivity.class, none).setup().get();
        // With no markets, the empty view turns visible and its title shows the subCategoryEmpty
        // string.
        TestSupport.idleUntil(() -> empty.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.subCategoryEmpty), text(empty, R.id.empty_view_title1));
    }

    @Test
    public void marketTabsPageProductsAndCountsGoToTheCart() {
        newUser();
        ProductActivity market = market(group(home(), 0), 0);
        TabLayout tabs = market.findViewById(R.id.tabProductCategory);
        assertEquals(4, tabs.getTabCount());
        RecyclerView rows = firstTabRows(market);
        // The first tab starts with nine rows; scrolling far past the end loads the next page,
        // which brings the total to eleven.
        assertEquals(9, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100_000);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 11);

        // Next with nothing chosen only shows the selectProduct snackbar and starts no screen.
        market.findViewById(R.id.layer_next).performClick();
        assertEquals(market.getString(R.string.selectProduct), snackbar(market));

        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled back to the top and laid out before holders 0 and 1 are used.
        rows.scrollToPosition(0);
        TestSupport.layout(rows);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // Two plus taps put 2 of the first product in the cart, and typing 3 for the second adds
        // 3, so the cart total must be 2 + 3 = 5.
        row.itemView.findViewById(R.id.imgPlus).performClick();
        row.itemView.findViewById(R.id.imgPlus).performClick();
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edtCntProduct)).setText("3");
        TestSupport.idleUntil(() -> true);
        market.findViewById(R.id.layer_next).performClick();
        TestSupport.idleUntil(() -> shadowOf(market).peekNextStartedActivity() != null);
        // The cart travels to the factor screen as a Parceler-wrapped extra named model.
        Intent factor = shadowOf(market).getNextStartedActivity();
        assertEquals(FactorActivity.class.getName(), factor.getComponent().getClassName());
        com.brivedex.pakhshvip.Models.BaseModel.CartBase cart = org.parceler.Parcels.unwrap(factor.getParcelableExtra("model"));
        assertEquals(5, cart.getTotal_count());
    }

    @Test
    public void heartTogglesFavoritesThatTheFavoriteListOpens() {
        newUser();
        MainActivity home = home();
        // Hearts the first two markets of the first group; the shadow drawable reports the
        // resource it was created from, which shows the icon switched to ic_favorite_select.
        for (int i = 0; i < 2; i++) {
            ProductActivity market = market(group(home, 0), i);
            market.findViewById(R.id.img_rate).performClick();
            TestSupport.idleUntil(() -> shadowOf(((ImageView) market.findViewById(R.id.img_rate)).getDrawable())
                    .getCreatedFromResId() == R.drawable.ic_favorite_select);
        }
        // A fresh favourites screen from the drawer lists both markets, and tapping a row starts
        // ProductActivity.
        FavoriteActivity favorites = DrawerSupport.fromDrawer(R.id.nv_favorite, FavoriteActivity.class);
        RecyclerView list = favorites.findViewById(R.id.rvFavorite);
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TestSupport.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ProductActivity.class.getName(), shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());

        ProductActivity market = null;
        // Un-hearts index 1, then index 0; unset is an effectively final copy for the lambda,
        // since market is reassigned, and market ends up holding index 0.
        for (int i = 1; i >= 0; i--) {
            ProductActivity unset = market = market(group(home, 0), i);
            market.findViewById(R.id.img_rate).performClick();
            TestSupport.idleUntil(() -> shadowOf(((ImageView) unset.findViewById(R.id.img_rate)).getDrawable())
                    .getCreatedFromResId() == R.drawable.ic_favorite);
        }
        // Pausing and resuming the earlier favourites screen makes it reload; the list then shows
        // its empty view and lays out at zero height.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(favorites);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(favorites);
        TestSupport.idleUntil(() -> favorites.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        TestSupport.layout(favorites.findViewById(android.R.id.content));
        assertEquals(0, list.getHeight());

        // The market's detail page must also show the plain heart, agreeing that it is no longer a
        // favourite.
        market.findViewById(R.id.img_info).performClick();
        DetailGroupActivity about = next(market, DetailGroupActivity.class);
        assertEquals(R.drawable.ic_favorite, shadowOf(((ImageView) about.findViewById(R.id.img_rate)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void marketAndProductDetailsWithImagePagerAndFullScreen() {
        newUser();
        ProductActivity market = market(group(home(), 0), 0);
        market.findViewById(R.id.img_info).performClick();
        DetailGroupActivity about = next(market, DetailGroupActivity.class);
        // The detail text loads after the screen opens, so it is waited for.
        TestSupport.idleUntil(() -> text(about, R.id.txtDetail).contains("پخش البرز"));

        RecyclerView rows = firstTabRows(market);
        TestSupport.layout(rows);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row's count text and the product screen's count text must end with the same carton
        // suffix.
        assertTrue(((TextView) first.findViewById(R.id.txtCnt)).getText().toString().endsWith("کارتن  : 12"));
        first.performClick();
        DetailProductActivity product = next(market, DetailProductActivity.class);
        assertEquals("شیر کم‌چرب یک لیتری", text(product, R.id.txtProductTitle));
        assertTrue(text(product, R.id.txtProductCount).endsWith("کارتن  : 12"));
        ViewPager images = product.findViewById(R.id.viewpager);
        // Two images in the pager; a click on layer_bundle opens the full-screen viewer titled
        // with the product name.
        assertEquals(2, images.getAdapter().getCount());
        images.findViewById(R.id.layer_bundle).performClick();
        FullscreenImageActivity screen = next(product, FullscreenImageActivity.class);
        assertEquals("شیر کم‌چرب یک لیتری", text(screen, R.id.fullscreen_title));
    }

    @Test
    public void searchFromTwoLettersPagesAndStartsAgainFromPageOne() {
        newUser();
        MainActivity home = home();
        home.findViewById(R.id.toolbar_search).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        RecyclerView rows = search.findViewById(R.id.rvProduct);
        EditText box = search.findViewById(R.id.edt_search);
        // A single letter stays under the two-letter minimum, so even after two seconds of fake
        // time the list stays empty.
        box.setText("ش");
        // idleFor advances the looper clock by two seconds, running anything the search box
        // scheduled within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, rows.getAdapter().getItemCount());

        box.setText("شیر");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first page holds nine results, and scrolling to the end adds a second page for
        // twelve.
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 9);
        rows.scrollBy(0, 100_000);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 12);

        // A new query starts again from page one, so the count drops back to nine instead of
        // growing past twelve.
        box.setText("لبنیات");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 9);
        // The list is scrolled up and back down to reach its end again; the second page of this
        // query brings fourteen.
        rows.scrollBy(0, -100_000);
        rows.scrollBy(0, 100_000);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 14);

        rows.scrollToPosition(0);
        TestSupport.layout(rows);
        // The first result opens its market, and the intent carries marketId and a description
        // extra named brifDesc.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent market = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), market.getComponent().getClassName());
        assertEquals(1, market.getIntExtra("marketId", 0));
        assertEquals("پخش عمده لبنیات و نوشیدنی", market.getStringExtra("brifDesc"));
    }

    private static MainActivity home() {
        // Runs the whole start path: the splash screen starts the main screen, next turns that
        // intent into a live MainActivity, and one second of fake time passes before waiting for
        // all three groups.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity home = next(splash, MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView groups = home.findViewById(R.id.rvOtherCategory);
        TestSupport.idleUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 3);
        return home;
    }

    private static SubCategoryActivity group(MainActivity home, int index) {
        RecyclerView groups = home.findViewById(R.id.rvOtherCategory);
        // The layout step is needed so the row at index has a view holder to click.
        TestSupport.layout(groups);
        groups.findViewHolderForAdapterPosition(index).itemView.performClick();
        SubCategoryActivity markets = next(home, SubCategoryActivity.class);
        RecyclerView list = markets.findViewById(R.id.rvSubCategory);
        // Returns only once the markets list holds at least one item, so callers can tap rows
        // immediately.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return markets;
    }

    private static ProductActivity market(SubCategoryActivity markets, int index) {
        RecyclerView list = markets.findViewById(R.id.rvSubCategory);
        TestSupport.layout(list);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        ProductActivity market = next(markets, ProductActivity.class);
        TabLayout tabs = market.findViewById(R.id.tabProductCategory);
        // A tab count above zero shows the market's product categories have arrived.
        TestSupport.idleUntil(() -> tabs.getTabCount() > 0);
        return market;
    }

    private static RecyclerView firstTabRows(ProductActivity market) {
        // Idling first lets the pager build its first page; the list found inside the pager is the
        // first match in child order.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((ViewPager) market.findViewById(R.id.vpProduct)).findViewById(R.id.rvProduct);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        TestSupport.layout(rows);
        return rows;
    }

    private static void assertOpens(MainActivity home, int item, Class<? extends Activity> screen) {
        home.findViewById(item).performClick();
        // Checks only the class of the intent the tap started; the target activity is never
        // created.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
