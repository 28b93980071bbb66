/*
 * Shows one market's header (logo, name, address, brief description and favorite state) above a
 * tab strip of its product groups, and turns the quantities the user picked into a cart request.
 * onCreate reads the market extras, builds the presenter over the shared repository and asks for
 * the market's groups; showProductGroups then adds one ProductFragment tab per group that has no
 * children. Products posted on the app's event bus are gathered into the products list, which the
 * next button scans for positive counts to build the ProductList sent through presenter.addToCart.
 * A successful cart opens FactorActivity, the rate icon toggles the favorite on the server and the
 * info icon opens the market detail screen.
 */
package com.brivedex.pakhshvip.features.activities.product;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.Filters;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.Models.product.ProductResponse;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.ProductAdapter;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailGroupActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailProductActivity;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.brivedex.pakhshvip.features.fragments.product.ProductFragment;
import com.brivedex.pakhshvip.features.fragments.product.ProductGroupPagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ProductActivity extends BaseActivity implements ProductView, ProductAdapter.OnProductClickListener, View.OnClickListener {
    @BindView(R.id.vpProduct)
    ViewPager vpProduct;
    @BindView(R.id.tabProductCategory)
    TabLayout tbProductGroup;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.img_header)
    ImageView imgLogo;
    @BindView(R.id.img_rate)
    ImageView imgRate;
    @BindView(R.id.img_info)
    ImageView imgInfo;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.layer_next)
    RelativeLayout layer_next;

    @Inject
    SessionPreferences preferences;
    @Inject
    RequestManager imageLoader;
    @Inject
    ApiInterface apiInterface;
    @Inject
    Retrofit retrofit;

    private ProductPresenter presenter;
    private ProductActivity activity;
    private ProductGroupPagerAdapter pagerAdapter;
    int currentPage;
    /**
     * Products received from the event bus. After each event the list holds that product's id only
     * once, as the newest object, and the next button reads the counts from here.
     */
    private List<Products> products = new ArrayList<>();
    /**
     * Rebuilt on every next-button press with the products whose count is above zero.
     */
    private List<Products> selectedProducts = new ArrayList<>();
    private List<ProductGroup> productGroups = new ArrayList<>();
    /**
     * Id and count pairs for the cart request; cleared before each rebuild so pressing next twice
     * does not send items twice.
     */
    private List<ProductList.ProductItem> cartItems = new ArrayList<>();
    /**
     * Handle from registering the keyboard-visibility listener in initViews; onDestroy uses it to
     * unregister.
     */
    private net.yslibrary.android.keyboardvisibilityevent.Unregistrar loadingDialog;
    /**
     * Wrapped into the first Filter of the group request; cleared and refilled in onCreate so it
     * holds exactly the market id.
     */
    private ArrayList<Integer> filterIds = new ArrayList<>();
    /**
     * Wrapped into the second, boolean-typed Filter of the group request; holds the single value
     * 1.
     */
    private ArrayList<Integer> filterValues = new ArrayList<>();
    /**
     * 1 marks the market as a favorite; it picks the rate icon and is passed on to the detail
     * screen.
     */
    private int isFav;
    private String imageUrl;
    private String name;
    private String address;
    private String briefDesc;
    /**
     * From the extras; Bundle.getInt gives 0 when the key is missing.
     */
    private int marketId;
    private Disposable busDisposable;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        // The header fields are filled here, before setContentView, because initViews reads them.
        Bundle extras = getIntent().getExtras();
        //getting data
        if (extras != null) {
            isFav = extras.getInt("isFav");
            imageUrl = extras.getString("image");
            name = extras.getString("name");
            address = extras.getString("address");
            briefDesc = extras.getString("brifDesc");
            marketId = extras.getInt("marketId");
        }
        setContentView(R.layout.activity_product);
        // Binding has to follow setContentView, otherwise the ids are not in the view tree yet.
        ButterKnife.bind(this);
        activity = this;
        // The presenter constructor calls back setPresenter, which assigns the same presenter again.
        presenter = new ProductPresenterImpl(this, this, ProductRepositoryImpl.getInstance(apiInterface));
        // initViews and setupListeners both need the views bound above.
        initViews();
        setupListeners();
        //loading product groups
        filterIds.clear();
        filterIds.add(marketId);
        filterValues.clear();
        filterValues.add(1);
        // The response comes back through showProductGroups, or through showMessage or showError
        // when it fails.
        presenter.loadProductGroups(new GroupRequest(new GroupRequest.MarketFilters(
                new Filters(filterIds, Constants.MULTI_TYPE, Constants.SPECIFIC_TYPE),
                new Filters(filterValues, Constants.BOOLEAN_TYPE, Constants.SPECIFIC_TYPE))));
        //region collecting products posted on the event bus
        busDisposable = App.getScreenCache()
                .events()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Example: products [A(id 5)] and an event B(id 5): after the add it is [A,B];
                    // at i=0 the ids match, so A goes and B is added, giving [B,B]; at i=1 they
                    // match again and the list stays [B,B]; removeDuplicates then leaves [B].
                    if (o instanceof Products) {
                        products.add((Products) o);
                        if (products != null && products.size() > 0) {
                            for (int i = 0; i < products.size(); i++) {
                                if (((Products) o).getId() == products.get(i).getId()) {
                                    products.remove(i);
                                    products.add((Products) o);
                                }
                            }
                        }
                        // Drops the repeated references that the loop above leaves at the end of
                        // the list.
                        products = removeDuplicates(products);
                    }
                });
        //endregion
    }

    /**
     * The activity's own onClick handles all four clickable views and tells them apart by id.
     */
    private void setupListeners() {
        layer_next.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgRate.setOnClickListener(this);
        imgInfo.setOnClickListener(this);
        // The base listener already moves the pager to the selected tab; the override also records
        // the selected page in currentPage.
        tbProductGroup.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpProduct) {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                tab.getCustomView();
                Log.d("Unselected", "Unselected " + tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                vpProduct.setCurrentItem(tab.getPosition());
                currentPage = vpProduct.getCurrentItem();
                Log.d("Selected", "Selected " + tab.getPosition());
            }
        });
        tbProductGroup.setTabTextColors(ContextCompat.getColorStateList(this, R.color.selectText));
    }

    private void initViews() {
        // Registered with an empty callback; the returned handle is kept only so onDestroy can
        // unregister it.
        loadingDialog = net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.registerEventListener(this, event -> {
        });
        txtToolbar.setText(activity.getResources().getString(R.string.toolbarTitleText));
        imageLoader.load(imageUrl).into(imgLogo);
        txtTitle.setText(name);
        txtDesc.setSelected(true);
        // txtDesc shows the address and txtAddress the brief description.
        txtDesc.setText(address);
        // An empty address hides its row instead of leaving a blank line; the same holds for the
        // brief description below.
        if (address.equals("")) {
            txtDesc.setVisibility(View.GONE);
        }
        txtAddress.setText(briefDesc);
        if (briefDesc.equals("")) {
            txtAddress.setVisibility(View.GONE);
        }
        // A value of 1 picks the filled icon; any other value picks the outline icon.
        imgRate.setImageResource((isFav == 1) ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);
    }

    /**
     * Keeps the first occurrence of each element as equals sees it and keeps the order; it builds
     * a new list and leaves the input unchanged. Each contains call scans the new list, so the
     * cost is quadratic in its size.
     */
    public static List<Products> removeDuplicates(List<Products> list) {
        List<Products> newList = new ArrayList<>();
        for (Products element : list) {
            if (!newList.contains(element)) {
                newList.add(element);
            }
        }
        return newList;
    }

    /**
     * Puts the adapter's custom view on every tab. It has to run after setupWithViewPager, because
     * that call rebuilds the tabs from the adapter and drops custom views.
     */
    public void setupTabs() {
        int selectedPosition = vpProduct.getCurrentItem();

        for (int i = 0; i < tbProductGroup.getTabCount(); i++) {
            TabLayout.Tab tab = tbProductGroup.getTabAt(i);
            tab.setCustomView(pagerAdapter.createTabView(i));
        }
    }
    //region presenter

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showCart(Cart cart) {
        // Only the cart items from the response's results go on to FactorActivity.
        Navigator.navigateWithCart(activity, FactorActivity.class, false, cart.getResults().getCart());
    }

    @Override
    public void showProductGroups(ProductGroupBase result) {
        // A new adapter is made for each response, so a repeated call builds the tabs from
        // scratch.
        pagerAdapter = new ProductGroupPagerAdapter(getSupportFragmentManager(), activity, vpProduct, tbProductGroup);
        vpProduct.setAdapter(pagerAdapter);
        // Only groups with no direct children become tabs; for example, children A (0 children), B
        // (2) and C (0) give tabs A and C.
        productGroups = result.getResults().getParent_group().getAll_children();
        for (int i = 0; i < productGroups.size(); i++) {
            if (productGroups.get(i).getDirect_children_count() == 0) {
                addTab(productGroups.get(i));
            }
        }
    }


    @Override
    public void onProductRowClick(Products products) {
        Navigator.navigateWithProduct(activity, DetailProductActivity.class, false, products);
    }

    /**
     * Takes the favorite flag from the server's answer instead of flipping it locally, so the icon
     * shows what the server stored.
     */
    @Override
    public void onFavoriteChanged(ProductResponse result) {
        SnackbarHelper.showMessage(activity, txtDesc, "" + result.getUser_message());
        isFav = result.getResults().getMarketIsFavorite();
        imgRate.setImageResource((isFav == 1) ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);
    }

    @Override
    public void onProductImageClick(Products products) {

    }

    /**
     * ProductPresenterImpl calls this from its constructor, before the assignment in onCreate
     * finishes; both store the same object.
     */
    @Override
    public void setPresenter(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(activity, txtDesc, message);
    }

    @Override
    public void showError() {
        SnackbarHelper.showMessage(activity, txtDesc, activity.getResources().getString(R.string.serverErorr));
    }

    //endregion

    public void addTab(ProductGroup productGroup) {
        // Runs once per leaf group. Each call links the tabs to the pager again, goes back to page
        // 0 and rebuilds the custom tab views, so n groups repeat this setup n times.
        pagerAdapter.addFragment(ProductFragment.newInstance(marketId, productGroup.getId()), productGroup);
        pagerAdapter.notifyDataSetChanged();
        if (pagerAdapter.getCount() > 0) {
            tbProductGroup.setupWithViewPager(vpProduct);
        }
        vpProduct.setCurrentItem(0);
        setupTabs();
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;

            // Example: products with counts 2, 0 and 3 give two cart items and a cart request; if
            // no count is above zero, the select-product message is shown.
            case R.id.layer_next:
                if (products != null && products.size() > 0) {
                    cartItems.clear();
                    selectedProducts.clear();
                    for (int i = 0; i < products.size(); i++) {
                        if (products.get(i).getCount() > 0) {
                            selectedProducts.add(products.get(i));
                            cartItems.add(new ProductList.ProductItem(products.get(i).getId(), products.get(i).getCount()));
                        }
                    }
                    if (cartItems.size() > 0) {
                        presenter.addToCart(new ProductList(cartItems, marketId));
                        // The return skips the message below once a request has been sent.
                        return;
                    }
                }
                SnackbarHelper.showMessage(activity, txtTitle, activity.getResources().getString(R.string.selectProduct));
                break;

            case R.id.img_rate:
                // The result arrives in onFavoriteChanged, or in showMessage or showError.
                presenter.toggleFavorite(marketId);
                break;

            case R.id.img_info:
                Navigator.navigateWithMarket(activity, DetailGroupActivity.class, false, imageUrl, name, address, briefDesc, marketId, isFav);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the keyboard listener and the event-bus subscription, so that neither keeps a
        // reference to this activity once it is destroyed.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.unregister();
        }
        if (busDisposable != null) {
            busDisposable.dispose();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // onRefresh clears the presenter's CompositeDisposable, which disposes any request still
        // running, so no response reaches the view while the activity is paused.
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onCancel();

    }

}
