/*
 * Shows a basket invoice: the cart passed in the launching intent is drawn as a product list plus
 * price totals and market details, and edits are sent back to be recalculated. onCreate unwraps
 * the cart and binds the views, then setupViews builds the dialog, the presenter and the adapter.
 * Edit puts the adapter into select mode. Delete removes checked rows locally after confirmation.
 * Done sends each remaining product's id and count with the market id through FactorPresenterImpl
 * and CartRepositoryImpl. The reply returns through showCart, which adopts the server cart, leaves
 * edit mode and redraws the totals; the next button forwards the cart to address selection.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Core.customViews.dialogs.SimpleDialog;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.CartBase;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.ProductAdapter;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.address.AddressListActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailProductActivity;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FactorActivity extends BaseActivity implements FactorView, ProductAdapter.OnProductClickListener, View.OnClickListener, SimpleDialog.SimpleDialogListener {

    /**
     * Set to this in onCreate before setupViews, which uses it as the Context for every helper,
     * dialog and adapter.
     */
    private FactorActivity activity;

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.layer_next)
    RelativeLayout layer_next;
    @BindView(R.id.layoutPrice)
    LinearLayout layoutPrice;
    @BindView(R.id.layout_factor)
    ConstraintLayout layout_factor;
    @BindView(R.id.layout_Done)
    LinearLayout layout_Done;
    @BindView(R.id.fb_factor)
    FloatingActionButton fb_factor;
    @BindView(R.id.txtEdit)
    TextView txtEdit;
    @BindView(R.id.txtDone)
    TextView txtDone;
    @BindView(R.id.txtDelete)
    TextView txtDelete;
    @BindView(R.id.txtFactorTotalPrice)
    TextView txtFactorTotalPrice;
    @BindView(R.id.txtFactorRate)
    TextView txtFactorRate;
    @BindView(R.id.txtFactorCount)
    TextView txtFactorCount;
    @BindView(R.id.txtFactorOffPrice)
    TextView txtFactorOffPrice;
    @BindView(R.id.txtFactorNewPrice)
    TextView txtFactorNewPrice;
    @BindView(R.id.txtFactorOldPrice)
    TextView txtFactorOldPrice;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtBrifDesc)
    TextView txtBrifDesc;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.img_header)
    ImageView imgLogo;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    @BindString(R.string.unitPrice)
    String strUnit;
    private FactorPresenter presenter;
    /**
     * The app component fills these injected fields in onCreate; setupViews hands them to the
     * adapter and repository, so they must be set first.
     */
    @Inject
    RequestManager imageLoader;
    /**
     * When its getUserName value is non-null, it replaces strUnit as the suffix after every
     * amount.
     */
    @Inject
    SessionPreferences priceUnitProvider;
    @Inject
    ApiInterface apiService;
    /**
     * The current basket: first the intent's cart, then replaced only by a non-null server cart in
     * showCart; setupViews and the click handlers read it.
     */
    private CartBase cart;
    private SimpleDialog confirmDialog;
    private ProductAdapter productAdapter;
    /**
     * Tracks the app bar state as this class sets it; onBackPressed uses it to decide between
     * expanding and leaving.
     */
    private boolean isCollapsed = false;
    private boolean isFactorExpanded = false;
    /**
     * Rebuilt from scratch on each Done click.
     */
    private List<ProductList.ProductItem> selectedBasketItems = new ArrayList<>();
    /**
     * Collects the products picked for deletion in onOk so they can be passed to removeAll.
     */
    private List<Products> removedProducts = new ArrayList<>();

    /**
     * Always expands and resets the flag, unlike collapseAppBar, which does nothing when the bar
     * is already collapsed.
     */
    private void expandAppBar() {
        app_bar.setExpanded(true);
        isCollapsed = false;
    }

    /**
     * All six views go to the single onClick switch below.
     */
    private void setClickListeners() {
        layer_next.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        fb_factor.setOnClickListener(this);
        txtEdit.setOnClickListener(this);
        txtDone.setOnClickListener(this);
        txtDelete.setOnClickListener(this);
    }

    /**
     * Builds the dependent objects in order: the dialog, the presenter (whose constructor also
     * registers itself through setPresenter), then the adapter fed with the intent's cart, and
     * finally draws the totals and the next-button state. Needs the cart, the injected fields and
     * the bound views to be ready.
     */
    @SuppressLint("SetTextI18n")
    private void setupViews() {
        txtAddress.setSelected(true);
        confirmDialog = new SimpleDialog(activity, this);
        txtToolbar.setText(activity.getResources().getString(R.string.toolbarTitleText));
        // ORs the strike-through flag into the existing paint flags, so the other flags are kept.
        txtFactorOldPrice.setPaintFlags(txtFactorOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        rvProduct.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        presenter = new FactorPresenterImpl(activity, this, CartRepositoryImpl.getInstance(apiService));
        productAdapter = new ProductAdapter(activity, imageLoader, priceUnitProvider);
        productAdapter.setOnProductClickListener(this);
        // The screen starts in view-only mode; Edit turns on both the plus layout and select mode.
        productAdapter.setShowPlusLayout(false);
        productAdapter.setSelectMode(false);
        productAdapter.setProducts(cart.getProducts());
        rvProduct.setAdapter(productAdapter);
        displayCart(cart);
        updateNextButton();
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The next button stays disabled and greyed out while the cart is below the market's minimum;
     * this is checked on setup, after the click listeners are set, and on each new cart.
     */
    private void updateNextButton() {
        if (!cart.getMin_succeed()) {
            layer_next.setClickable(false);
            layer_next.setBackgroundResource(R.color.bg_SnkBar);
        } else {
            layer_next.setClickable(true);
            layer_next.setBackgroundResource(R.drawable.selector_btn);
        }
    }

    private void collapseAppBar() {
        if (!isCollapsed) {
            app_bar.setExpanded(false);
            isCollapsed = true;
        }
    }

    /**
     * Null data shows an empty-basket toast and closes the screen with a slide animation.
     * Otherwise each amount is formatted and followed by a space and the unit, which is the
     * session's getUserName when non-null and the unitPrice string otherwise.
     */
    @SuppressLint("SetTextI18n")
    private void displayCart(CartBase data) {
        if (data != null) {
            txtFactorTotalPrice.setText(CommonUtils.formatNumber(data.getPayable()) + " " + (priceUnitProvider.getUserName() != null ? priceUnitProvider.getUserName() : strUnit));
            txtFactorRate.setText("" + data.getTotal_received_points());
            txtFactorCount.setText("" + data.getTotal_count());
            txtFactorOffPrice.setText(CommonUtils.formatNumber(data.getTotal_discount()) + " " + (priceUnitProvider.getUserName() != null ? priceUnitProvider.getUserName() : strUnit));
            txtFactorNewPrice.setText(CommonUtils.formatNumber(String.valueOf(data.getPayable())) + " " + (priceUnitProvider.getUserName() != null ? priceUnitProvider.getUserName() : strUnit));
            txtFactorOldPrice.setText(CommonUtils.formatNumber(String.valueOf(data.getTotal_price())) + " " + (priceUnitProvider.getUserName() != null ? priceUnitProvider.getUserName() : strUnit));

            // Payable equal to total price means nothing was discounted, so the struck-through old
            // price is hidden. For example, 500 against 500 hides it, while 450 against 500 keeps
            // it.
            if (data.getPayable().equals(data.getTotal_price())) {
                txtFactorOldPrice.setVisibility(View.GONE);
            }

            imageLoader.load(data.getMarket().getCover()).into(imgLogo);
            txtTitle.setText(data.getMarket().getTitle());
            txtDate.setText("" + data.getDate());
            txtBrifDesc.setText(data.getMarket().getBrief_description());
            txtAddress.setText(data.getMarket().getAddress());

            // An empty description or address hides its view.
            if (data.getMarket().getBrief_description().equals("")) {
                txtBrifDesc.setVisibility(View.GONE);
            }

            if (data.getMarket().getAddress().equals("")) {
                txtAddress.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity, "" + activity.getResources().getString(R.string.emptyBasket), Toast.LENGTH_SHORT).show();
            CommonUtils.closeWithSlideAnimation(activity);
        }
    }

    /**
     * Keeps the flag, the button icon and the panel animation in step: expanded shows the
     * expand-more icon, collapsed shows the expand-less icon.
     */
    private void setFactorExpanded(boolean b) {
        if (b) {
            isFactorExpanded = true;
            fb_factor.setImageResource(R.drawable.ic_expand_more_black_24dp);
            CommonUtils.expand(layout_factor);
        } else {
            isFactorExpanded = false;
            fb_factor.setImageResource(R.drawable.ic_expand_less_black_24dp);
            CommonUtils.collapse(layout_factor);
        }
    }

    /**
     * Loading and the factor button take turns: showLoading hides the button and hideLoading
     * brings it back.
     */
    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
        fb_factor.setVisibility(View.VISIBLE);
    }

    /**
     * Called on a successful reply. It leaves edit mode, adopts the server cart when there is one,
     * clears each row's selection flag and redraws. If the server cart is null, the previous cart
     * stays for the selection reset, and displayCart then gets null, which shows the empty-basket
     * toast and closes the screen.
     */
    @Override
    public void showCart(Cart data) {
        txtEdit.setVisibility(View.VISIBLE);
        layout_Done.setVisibility(View.GONE);
        productAdapter.setShowPlusLayout(false);
        productAdapter.setSelectMode(false);
        CartBase serverCart = data.getResults().getCart();
        if (serverCart != null) {
            cart = serverCart;
            productAdapter.setProducts(cart.getProducts());
            updateNextButton();
        }
        // Resets the checks made for deletion so that a later Delete does not act on old
        // selections.
        for (int i = 0; i < cart.getProducts().size(); i++) {
            cart.getProducts().get(i).setSelected(false);
        }
        productAdapter.notifyDataSetChanged();
        layer_next.setVisibility(View.VISIBLE);
        expandAppBar();
        displayCart(data.getResults().getCart());
    }

    @Override
    public void onProductRowClick(Products data) {
        Navigator.navigateWithProduct(activity, DetailProductActivity.class, false, data);
    }

    /**
     * FactorPresenterImpl's constructor calls this, so the field ends up holding the presenter
     * that setupViews creates.
     */
    @Override
    public void setPresenter(FactorPresenter p) {
        this.presenter = p;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(activity, rvProduct, message);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(activity, rvProduct, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onProductImageClick(Products data) {
        // nothing to do.
    }

    @Override
    public void showLoading() {
        fb_factor.setVisibility(View.GONE);
        layout_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Both dialog callbacks only dismiss. The delete dialog hides its sign-out button, so onOk is
     * the callback that acts.
     */
    @Override
    public void onSignOut() {
        confirmDialog.dismiss();
    }

    @Override
    public void onCancel() {
        confirmDialog.dismiss();
    }

    /**
     * While Edit has the app bar collapsed, a back press only expands it again; the next press
     * leaves the screen. The toolbar back icon comes through here too.
     */
    @Override
    public void onBackPressed() {
        if (isCollapsed) {
            expandAppBar();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;

            // The whole cart is passed on; updateNextButton makes this view unclickable while the
            // cart is below the minimum.
            case R.id.layer_next:
                Navigator.navigateWithCart(activity, AddressListActivity.class, false, cart);
                break;

            // Enters edit mode: the app bar collapses, the Done/Delete row replaces Edit, the
            // adapter shows plus controls in select mode, and the next button is hidden until
            // showCart brings it back.
            case R.id.txtEdit:
                collapseAppBar();
                txtEdit.setVisibility(View.GONE);
                layout_Done.setVisibility(View.VISIBLE);
                productAdapter.setShowPlusLayout(true);
                productAdapter.setSelectMode(true);
                productAdapter.notifyDataSetChanged();
                layer_next.setVisibility(View.GONE);
                break;

            // Only asks for confirmation; the removal itself happens in onOk.
            case R.id.txtDelete:
                confirmDialog.show();
                confirmDialog.showOkButton();
                confirmDialog.showCancelButton();
                confirmDialog.hideSignOutButton();
                confirmDialog.setTitle(activity.getResources().getString(R.string.deleteProductItem));
                confirmDialog.setMessage(activity.getResources().getString(R.string.deleteProductItemMsg));
                break;

            // Sends each product with a positive count as an (id, count) item, plus the market id.
            // For example, counts 2, 0 and 3 send two items. If every count is zero, nothing is
            // sent and a select-product prompt is shown. If the cart has no products, an empty
            // list is still sent with the market id.
            case R.id.txtDone:
                if (cart != null && cart.getProducts() != null && cart.getProducts().size() > 0) {
                    selectedBasketItems.clear();
                    for (int i = 0; i < cart.getProducts().size(); i++) {
                        if (cart.getProducts().get(i).getCount() > 0) {
                            selectedBasketItems.add(new ProductList.ProductItem(cart.getProducts().get(i).getId(), cart.getProducts().get(i).getCount()));
                        }
                    }
                    if (selectedBasketItems.size() > 0) {
                        presenter.requestDetailBasket(new ProductList(selectedBasketItems, cart.getMarket().getId()));
                    } else {
                        SnackbarHelper.showMessage(activity, rvProduct, activity.getResources().getString(R.string.selectProduct));
                    }
                } else {
                    selectedBasketItems.clear();
                    presenter.requestDetailBasket(new ProductList(selectedBasketItems, cart.getMarket().getId()));
                }
                break;

            // Toggles the totals panel based on the current flag.
            case R.id.fb_factor:
                if (isFactorExpanded) {
                    setFactorExpanded(false);
                } else {
                    setFactorExpanded(true);
                }
                break;
        }
    }

    /**
     * The order matters. Injection must come before setupViews, which uses the loader, session and
     * API. The cart must be unwrapped from the "model" extra before setupViews reads it.
     * ButterKnife.bind must follow setContentView so that the views exist.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        cart = ((CartBase) Parcels.unwrap(getIntent().getParcelableExtra("model")));
        setContentView(R.layout.activity_factor);
        ButterKnife.bind(this);
        activity = this;
        setClickListeners();
        setupViews();
        Log.d("onClick", ": " + cart.getProducts().size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clearing the presenter's subscriptions drops any basket request still in flight, so its
     * reply never reaches a paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // FactorPresenterImpl's onCancel does nothing.
        presenter.onCancel();
    }

    /**
     * Deletion is local: checked products are gathered into removedProducts and removed from the
     * cart list, and the adapter gets the shorter list. Totals are only recalculated when Done
     * sends the basket.
     */
    @Override
    public void onOk() {
        confirmDialog.dismiss();
        for (int j = 0; j < cart.getProducts().size(); j++) {
            if (cart.getProducts().get(j).isSelected()) {
                removedProducts.add(cart.getProducts().get(j));
            }
        }
        cart.getProducts().removeAll(removedProducts);
        Log.d("basketSize", ": " + cart.getProducts().size());
        productAdapter.setProducts(cart.getProducts());
    }
}
