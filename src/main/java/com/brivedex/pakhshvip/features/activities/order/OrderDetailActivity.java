/*
 * Shows one order that arrives through the intent. onCreate unwraps the order, binds the views and
 * builds an OrderListPresenter, then setupViews fills the header, descriptions, invoice totals and
 * product list from that order. While the activity is resumed, a local broadcast receiver listens
 * for "OrderDetailBroadcast" and asks the presenter to load the order whose id it carries. Back,
 * from the system button or the toolbar icon, leads to OrderListActivity. Several OrderListView
 * callbacks are empty here; the refresh overlay and the error snackbars are the ones that act.
 */
package com.brivedex.pakhshvip.features.activities.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.OrderProductAdapter;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.utils.NotificationUtil;

import retrofit2.Retrofit;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderListView, OrderProductAdapter.OrderProductListener {

    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.img_header)
    ImageView imgLogo;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.txt_title)
    TextView txtMarketTitle;
    @BindView(R.id.txtMarketAddress)
    TextView txtMarketAddress;
    @BindView(R.id.txtBrifDesc)
    TextView txtMarketPhone;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtPeygiri)
    TextView txtPeygiri;
    @BindView(R.id.txtDateOrder)
    TextView txtDateOrder;
    @BindView(R.id.txtCustomerDesc)
    TextView txtCustomerDesc;
    @BindView(R.id.txtRate)
    TextView txtRate;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtManagerDesc)
    TextView txtManagerDesc;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtFactorTotalPrice)
    TextView txtFactorTotalPrice;
    @BindView(R.id.txtFactorOffPrice)
    TextView txtFactorOffPrice;
    @BindView(R.id.txtFactorCount)
    TextView txtFactorCount;
    @BindView(R.id.layoutDesc)
    LinearLayout layoutDescManager;
    @BindView(R.id.layoutDescMarket)
    LinearLayout layoutDescMarket;
    @BindView(R.id.layoutDescCustomer)
    LinearLayout layoutDescCustomer;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindString(R.string.detailOrderList)
    String strPageTitle;
    @BindString(R.string.peygiri)
    String strPeygiri;
    @BindString(R.string.rateFromBuy)
    String strRateFromBuy;
    @BindString(R.string.address)
    String strAddress;
    @BindString(R.string.dateOrder)
    String strDateOrder;
    /**
     * Never assigned in this class; they are read in onCreate and setupViews, after the app
     * component's inject call.
     */
    RequestManager requestManager;
    SessionPreferences appSettings;
    ApiInterface apiInterface;
    Retrofit retrofit;
    /**
     * The order on display, unwrapped from the intent's "model" extra in onCreate; setupViews
     * reads it throughout.
     */
    private OrderCreate.Results order;
    /**
     * Always this activity, set in onCreate before setupViews and used as the Context for the
     * adapter, snackbars and navigation.
     */
    private OrderDetailActivity activity;
    private OrderProductAdapter productAdapter;
    /**
     * Assigned in onCreate and by setPresenter; used by onResume and by the broadcast receiver.
     */
    private OrderListPresenter presenter;

    @Override
    public void showOrders(OrderBase orderBase) {

    }

    @Override
    public void openOrderDetail(OrderCreate orderCreate) {

    }

    @Override
    public void appendOrders(OrderBase orderBase) {

    }

    @Override
    public void showStatuses(Statuses statuses) {

    }

    @Override
    public void setPresenter(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRefresh() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        SnackbarHelper.showMessage(activity, layout_loading, message);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(activity, layout_loading, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, Navigator.navigate is asked to open OrderListActivity,
        // so leaving by back leads to the order list.
        super.onBackPressed();
        Navigator.navigate(activity, OrderListActivity.class, true);
    }

    @Override
    public void onClick(View v) {
        // toolbar_menu is the only id handled, and it behaves exactly like the system back button.
        switch (v.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        // The parcelable is unwrapped with Parcels.unwrap. A missing "model" extra leaves order without
        // a value, and setupViews then fails on it.
        order = (OrderCreate.Results) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("model"));
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // activity must be set before setupViews, which uses it as the Context.
        activity = this;
        // The presenter gets the shared OrderRemoteDataSource built from apiInterface; it is
        // assigned directly here as well as through setPresenter.
        presenter = new OrderListPresenterImpl(this, OrderRemoteDataSource.getInstance(apiInterface));
        setupViews();
        setupClickListeners();
    }


    @SuppressLint("SetTextI18n")
    private void setupViews() {
        // Selecting the two TextViews lets marquee scrolling run if the layout asks for it, since
        // a marquee only scrolls while its view is selected or focused.
        txtMarketPhone.setSelected(true);
        txtMarketAddress.setSelected(true);
        rvProduct.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        productAdapter = new OrderProductAdapter(activity, requestManager, appSettings);
        productAdapter.setListener(this);
        // The product list shows order_detail of the nested order, and the adapter gets this
        // activity as its OrderProductListener.
        productAdapter.setItems(order.getOrder().getOrder_detail());
        rvProduct.setAdapter(productAdapter);
        toolbar_title.setText(strPageTitle);
        // Market fields and the cover image are filled only when a market is present; otherwise
        // they keep whatever the layout holds.
        if (order.getOrder().getMarket() != null) {
            txtMarketTitle.setText(order.getOrder().getMarket().getTitle());
            txtMarketAddress.setText(order.getOrder().getMarket().getAddress());
            txtMarketPhone.setText(order.getOrder().getMarket().getPhone());
            requestManager.load(order.getOrder().getMarket().getCover()).into(imgLogo);
        }
        // Each label is its resource string, a space, then the value, e.g. strPeygiri followed by
        // the tracking code. Address, status and factor_details are read without null checks, so
        // the order must carry all three.
        txtPeygiri.setText(strPeygiri + " " + order.getOrder().getTracking_code());
        txtRate.setText(strRateFromBuy + " " + order.getOrder().getTotal_received_points());
        txtAddress.setText(strAddress + " " + order.getOrder().getAddress().getAddress());
        txtDateOrder.setText(strDateOrder + " " + order.getOrder().getCreated_at());
        // + "" makes the argument a String, so setText takes the CharSequence overload rather than
        // one taking a resource id; the factor count below does the same.
        txtState.setText(order.getOrder().getStatus().getTitle() + "");
        // A null or empty description shows " - " and hides layoutDescCustomer; a non-empty one is
        // shown and its layout made visible. The market and manager descriptions below follow the
        // same rule with their own layouts.
        txtCustomerDesc.setText(order.getOrder().getDescription() != null && !order.getOrder().getDescription().equals("") ? order.getOrder().getDescription() : " - ");
        layoutDescCustomer.setVisibility(order.getOrder().getDescription() != null && !order.getOrder().getDescription().equals("") ? View.VISIBLE : View.GONE);
        layoutDescMarket.setVisibility(order.getOrder().getMarket_description() != null && !order.getOrder().getMarket_description().equals("") ? View.VISIBLE : View.GONE);
        txtMarketDesc.setText(order.getOrder().getMarket_description() != null && !order.getOrder().getMarket_description().equals("") ?
                order.getOrder().getMarket_description() : " - ");
        txtManagerDesc.setText(order.getOrder().getManager_description() != null && !order.getOrder().getManager_description().equals("") ? order.getOrder().getManager_description() : " - ");
        layoutDescManager.setVisibility(order.getOrder().getManager_description() != null && !order.getOrder().getManager_description().equals("") ? View.VISIBLE : View.GONE);

        txtFactorCount.setText(order.getFactor_details().getTotal_count() + "");
        // Each price goes through CommonUtils.formatNumber as its String.valueOf text, and is then
        // followed by a space and appSettings.getUserName().
        txtFactorOffPrice.setText(CommonUtils.formatNumber(String.valueOf(order.getFactor_details().getTotal_discount())) + " " + appSettings.getUserName());
        txtFactorTotalPrice.setText(CommonUtils.formatNumber(String.valueOf(order.getFactor_details().getPayable_price())) + " " + appSettings.getUserName());
    }

    private void setupClickListeners() {
        toolbar_back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.deactivateScreen("OrderDetail");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering in onPause pairs with registering in onResume, so the receiver only runs
        // while the activity is resumed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderReceiver);
    }

    /**
     * Created as a field initializer with the activity itself, so it already exists when onResume
     * first registers it.
     */
    private BroadcastReceiver orderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The id arrives as a string extra; a null id only clears notifications and logs.
            // Integer.parseInt needs digits: e.g. "42" loads order 42, while "abc" throws
            // NumberFormatException inside onReceive.
            String id = intent.getStringExtra(Constants.REQUEST_ID_KEY);
            NotificationUtil.cancelAllNotifications(context);
            Log.d("Notif  : onReceive", intent.getAction() + ": " + id);
            if (id != null) {
                presenter.loadOrderDetail(Integer.parseInt(id));
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        presenter.onRefresh();
        // The "OrderDetail" key must match the one passed to App.deactivateScreen in onDestroy.
        App.activateScreen("OrderDetail");
        // Only broadcasts sent through LocalBroadcastManager with the action
        // "OrderDetailBroadcast" reach orderReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(orderReceiver, new IntentFilter("OrderDetailBroadcast"));
    }
}
