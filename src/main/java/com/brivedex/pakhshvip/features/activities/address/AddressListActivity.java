/*
 * Checkout screen that takes a cart from the intent, loads the market's saved addresses through a
 * presenter and lets the user pick cash or check payment. A tap on the next layer collects the
 * cart's products and the selected address, then opens a confirm dialog. Confirming builds an
 * order request from that state and sends it through the presenter; once the order is created, the
 * screen navigates to its detail. Addresses are reloaded when a flagged refresh event arrives from
 * the app's screen cache, or on resume after the new-address screen was opened. onCreate must
 * inject, unwrap the cart and bind views before initViews, which reads all three.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Core.customViews.dialogs.SimpleDialog;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.AddressBase;
import com.brivedex.pakhshvip.Models.BaseModel.CartBase;
import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderRequest;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.AddressListAdapter;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.data.RefreshEvent;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Acts as the presenter's view, the adapter's edit listener, the click handler for its own
 * controls and the confirm dialog's listener.
 */
public class AddressListActivity extends BaseActivity implements AddressListView,
        AddressListAdapter.OnAddressActionListener, View.OnClickListener
        , SimpleDialog.SimpleDialogListener {

    /**
     * Filled by the app component in onCreate; initViews needs apiInterface to build the
     * repository.
     */
    @Inject
    SessionPreferences utils;
    @Inject
    ApiInterface apiInterface;
    @Inject
    Retrofit retrofit;
    /**
     * Assigned by ButterKnife.bind in onCreate, so none of these views can be used before that
     * call.
     */
    @BindView(R.id.rvOrderAddress)
    RecyclerView rvOrderAddress;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.layer_next)
    RelativeLayout layer_next;
    @BindView(R.id.edtDec)
    EditText edtDec;
    @BindView(R.id.txtAddNewAddress)
    TextView txtAddNewAddress;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.layout_cashpayment)
    ConstraintLayout layout_cashpayment;
    @BindView(R.id.layout_checkpayment)
    ConstraintLayout layout_checkpayment;
    @BindView(R.id.imgSelectCash)
    ImageView imgSelectCash;
    @BindView(R.id.imgSelectCheck)
    ImageView imgSelectCheck;
    @BindDrawable(R.drawable.ic_check)
    Drawable drawableSelect;
    @BindDrawable(R.drawable.ic_close)
    Drawable drawableUnSelect;
    @BindString(R.string.selectWayPayment)
    String strSelectWayPayment;
    @BindString(R.string.addAddressFirst)
    String strAddAddressFirst;
    private AddressListPresenter presenter;
    /**
     * Same object as this, set in onCreate before initViews, and used wherever a context or
     * activity is passed.
     */
    private AddressListActivity activity;
    private AddressListAdapter adapter;
    /**
     * Unwrapped from the "model" extra; onCreate and initViews read its market id without a null
     * check, so the intent must carry a cart with a market.
     */
    private CartBase cart;
    // 48 = cash payment, 72 = check payment
    private int paymentType = 48;
    /**
     * Rebuilt on each next tap and sent by onOk, so the order holds the cart as it was at that
     * tap.
     */
    private List<OrderRequest.OrderProduct> selectedProducts = new ArrayList<>();
    /**
     * Same list handed to the adapter, so an adapter position can index it directly in onEdit.
     */
    private List<AddressBase> addresses = new ArrayList<>();
    private boolean addressSelected = false;
    /**
     * Keeps the last address found by a next tap; onOk sends whatever value it holds.
     */
    private int selectedAddressId;
    private SimpleDialog dialog;
    /**
     * Never reset once set, so every resume after the first visit to the new-address screen
     * reloads the list.
     */
    private boolean returnFromNewAddress = false;
    private Disposable eventsDisposable;


    private void bindListeners() {
        layer_next.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        layout_cashpayment.setOnClickListener(this);
        layout_checkpayment.setOnClickListener(this);
        txtAddNewAddress.setOnClickListener(this);

    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initViews() {
        // The screen passes itself as listener, so the dialog's buttons come back as onOk,
        // onCancel and onSignOut.
        dialog = new SimpleDialog(activity, this);
        txtToolbar.setText(activity.getResources().getString(R.string.toolbarTitleText));
        rvOrderAddress.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvOrderAddress.setNestedScrollingEnabled(false);

        adapter = new AddressListAdapter(activity);
        adapter.setOnAddressActionListener(this);
        rvOrderAddress.setAdapter(adapter);
        // This is the presenter that onPause, onResume and onOk use, so those callbacks depend on
        // initViews having run.
        presenter = new AddressListPresenterImpl(activity, this,
                AddressListRepositoryImpl.getInstance(apiInterface));
        presenter.loadAddress(cart.getMarket().getId());
        /** handle refresh event from subscriber**/
        eventsDisposable = App.getScreenCache().events()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Other event types, and refresh events whose flag is false, are ignored.
                    if (event instanceof RefreshEvent && ((RefreshEvent) event).isFlag()) {
                        if (presenter != null && cart != null && cart.getMarket() != null) {
                            presenter.loadAddress(cart.getMarket().getId());
                        }
                    }
                });
    }

    @Override
    public void hideProgress() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onOrderCreated(OrderCreate order) {
        Navigator.navigateWithOrder(activity, OrderDetailActivity.class, true, order.getResults());

    }

    @Override
    public void setPresenter(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String message) {
        SnackbarHelper.showMessage(activity, layer_next, message);
    }

    @Override
    public void onServerError() {
        SnackbarHelper.showMessage(activity, layer_next, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onAddressLoaded(Address baseAddress) {

        // When the results or their address list are null, the earlier list and the adapter's
        // content stay as they were.
        if (baseAddress.getResults() != null) {
            if (baseAddress.getResults().getAddress() != null) {
                addresses = baseAddress.getResults().getAddress();
                adapter.setAddresses(baseAddress.getResults().getAddress());
            }
        }
    }

    @Override
    public void onRequestFinished() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEdit(int position) {
        Navigator.navigateWithAddress(activity, NewAddressActivity.class, false, addresses.get(position), "0");
    }

    @Override
    public void onSignOut() {
        dialog.dismiss();
    }

    /**
     * The dialog's cancel choice both dismisses it and leaves the checkout screen with a slide
     * animation.
     */
    @Override
    public void onCancel() {
        dialog.dismiss();
        CommonUtils.closeWithSlideAnimation(activity);
    }

    @Override
    public void onClick(View view) {
        // Each branch is a separate if; a view id matches at most one of them.
        int viewId = view.getId();
        if (viewId == R.id.toolbar_menu) {
            onBackPressed();
        }
        if (viewId == R.id.layer_next) {
            // Cleared first so repeated taps do not pile up; a cart of 2 products tapped twice
            // still yields 2 entries, not 4.
            selectedProducts.clear();
            for (int i = 0; i < cart.getProducts().size(); i++) {
                selectedProducts.add(new OrderRequest.OrderProduct(cart.getProducts().get(i).getId(), cart.getProducts().get(i).getCount()));
            }
            addressSelected = false;
            // The scan stops at the first address marked selected; an empty list or no selection
            // leads to the add-address message.
            if (addresses != null && addresses.size() > 0) {
                for (int i = 0; i < addresses.size(); i++) {
                    if (addresses.get(i).isSelected()) {
                        selectedAddressId = addresses.get(i).getId();
                        // The flag is cleared before each scan, so a tap with no selection
                        // asks for an address again.
                        addressSelected = true;
                        break;
                    }
                }
            }
            if (!addressSelected)
                SnackbarHelper.showMessage(activity, layer_next, strAddAddressFirst);
            else if (paymentType == 0) {
                SnackbarHelper.showMessage(activity, layer_next, strSelectWayPayment);

            } else {
                // The dialog is shown first and then filled with buttons, sizing and texts; only
                // its OK choice goes on to place the order.
                dialog.show();
                dialog.showButtons();
                dialog.showMessage();
                dialog.updateScreenSize();
                dialog.setOkText(activity.getResources().getString(R.string.dialogOk));
                dialog.setCancelText(activity.getResources().getString(R.string.dialogNo));
                dialog.setTitle(activity.getResources().getString(R.string.regOrder));
                dialog.setMessage(activity.getResources().getString(R.string.regOrderMsg));
            }

        }
        if (viewId == R.id.layout_cashpayment) {
            // The icons are swapped so only the chosen payment row shows the check mark.
            paymentType = 48;
            imgSelectCheck.setImageDrawable(drawableUnSelect);
            imgSelectCash.setImageDrawable(drawableSelect);
        }
        if (viewId == R.id.layout_checkpayment) {
            paymentType = 72;
            imgSelectCheck.setImageDrawable(drawableSelect);
            imgSelectCash.setImageDrawable(drawableUnSelect);

        }

        if (viewId == R.id.txtAddNewAddress) {
            // Flags the trip so onResume reloads addresses when the user comes back.
            returnFromNewAddress = true;
            Navigator.navigate(activity, NewAddressActivity.class, false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        cart = (CartBase) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("model"));
        setContentView(R.layout.activity_addresslist);
        // Binding must come before initViews, which configures the bound views.
        ButterKnife.bind(this);
        activity = this;
        initViews();
        bindListeners();
        Log.d("onClick", ": " + cart.getMarket().getId());
    }

    @Override
    protected void onDestroy() {
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onCancel();
        // Reloads only after the new-address screen was opened; a first resume right after
        // onCreate does not reload a second time.
        if (cart != null && returnFromNewAddress) {
            presenter.loadAddress(cart.getMarket().getId());
        }
    }

    @Override
    public void onOk() {
        dialog.dismiss();
        // The note is read from the edit text at confirm time, while products, address and payment
        // type come from the last next tap.
        presenter.createOrder(new OrderRequest(selectedProducts, edtDec.getText().toString(),
                cart.getMarket().getId(), selectedAddressId, paymentType,
                71));
    }
}
