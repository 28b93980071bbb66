/*
 * Shows the user's wallet balance and transaction history, and lets them top up the wallet through
 * a chosen bank gateway. onCreate injects dependencies, binds views, builds the progress dialog
 * and the WalletDialog gateway picker, then creates a WalletPresenterImpl and starts the
 * transaction and bank-list loads together. The presenter answers through the WalletView methods.
 * Transactions fill the balance text and the list, or the empty view. The bank list is kept in
 * bankList until the charge button opens the picker. The picker's pay tap returns through
 * onPayClick, which sends the chosen gateway and the entered amount to the presenter, and a
 * successful charge opens the returned bank URL.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Core.customViews.dialogs.WalletDialog;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.WalletTransactionAdapter;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.data.wallet.BankList;
import com.brivedex.pakhshvip.data.wallet.ChargeResponse;
import com.brivedex.pakhshvip.data.wallet.TransactionList;
import com.brivedex.pakhshvip.data.wallet.WalletChargeRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class WalletActivity extends BaseActivity implements View.OnClickListener, WalletView, WalletDialog.WalletListener {
    private WalletActivity activity;
    private WalletPresenter presenter;
    private final String tag = WalletActivity.class.getSimpleName();

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    @BindView(R.id.empty_view_title2)
    TextView empty_title2;

    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    @BindView(R.id.empty_view_btn)
    Button empty_btn;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;

    @BindView(R.id.txtMoney)
    TextView txtMoney;

    @BindView(R.id.charge_money_bag)
    LinearLayout chargeLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindString(R.string.unitPrice)
    String unitPrice;
    @BindString(R.string.wallet)
    String wallet;

    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiInterface;
    @Inject
    Retrofit retrofit;

    private ProgressDialog progressDialog;

    /**
     * Gateway picker built in setupViews. showLoading and hideLoading toggle its indicator, and it
     * reports the pay tap through onPayClick.
     */
    private WalletDialog bankSelector;

    /**
     * Starts empty, so onPayClick's loop has nothing to scan before the server list arrives.
     * showBankList replaces it.
     */
    private List<BankList.BankItem> bankList = new ArrayList<>();

    /**
     * Unique code of the chosen gateway, where the empty string means none chosen yet. It stays
     * set after the picker closes, so a later pay tap with no selection reuses it.
     */
    private String selectedBankId = "";

    private void setupViews() {
        // Used only for the transaction load. Back or an outside tap can dismiss it, and the
        // request keeps running.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);

        bankSelector = new WalletDialog(activity, this, requestManager);

        rvTransaction.setLayoutManager(new LinearLayoutManager(activity));
        toolbar_title.setText(wallet);

    }

    private void setupListeners() {
        toolbar_back.setOnClickListener(this);
        chargeLayout.setOnClickListener(this);
    }

    // state == 0 > no report
    // state == 1 > no internet
    // state == 2 > have report
    private void showEmptyState(int state) {
        // The view is made visible first, so states 0 and 1 only swap its image and title. State 2
        // hides it again, and any other value leaves it visible with its previous content.
        empty_view.setVisibility(View.VISIBLE);
        switch (state) {
            case 0:
                empty_image.setImageResource(R.drawable.empty_report);
                empty_title1.setText(activity.getResources().getString(R.string.chargeEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before setupViews, which passes requestManager to WalletDialog, and
        // before the presenter, which needs apiInterface.
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_wallet);
        activity = this;
        ButterKnife.bind(activity);
        setupViews();
        setupListeners();
        // The presenter constructor calls setPresenter on this view, which sets presenter again to the
        // same object.
        presenter = new WalletPresenterImpl(activity, this, WalletRepositoryImpl.getInstance(
                apiInterface));
        // Both requests start at once. The transaction load shows the page progress dialog, and
        // the bank-list load shows no indicator.
        presenter.loadTransactions();
        presenter.loadBankList();

    }

    @Override
    public void setPresenter(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // A charge request's loading state appears inside the gateway picker, not in the page
        // progress dialog.
        bankSelector.setLoadingVisible(true);
    }

    @Override
    public void hideLoading() {
        bankSelector.setLoadingVisible(false);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showServerError() {
        Toast.makeText(activity, activity.getResources().getString(R.string.serverErorr),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;
            case R.id.charge_money_bag:
                // The picker opens only when at least one gateway is loaded. Otherwise a toast
                // appears and the list is requested again, so a failed first load is retried by
                // tapping.
                if (!(bankList == null) && bankList.size() > 0) {
                    bankSelector.show();
                    // onPayClick later scans this same bankList for selected items.
                    bankSelector.setGateways(bankList);
                } else {
                    Toast.makeText(activity, "\u062f\u0631\u06af\u0627\u0647\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f !",
                            Toast.LENGTH_SHORT).show();
                    presenter.loadBankList();
                }
                break;
        }
    }

    @Override
    public void showBankList(BankList bankList) {
        // A null results object, or any exception while reading the response, leaves the
        // previously loaded gateways in place.
        try {
            if (!(bankList.getResults() == null)) {
                this.bankList = bankList.getResults().getBanks();
            }
        } catch (Exception ignore) {
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTransactions(TransactionList transactions) {

        // When results is null, the balance text keeps its earlier value. Example: an inventory of
        // 150000 becomes the string "150000", goes through formatNumber, and is followed by two
        // spaces and the unit text.
        if (!(transactions.getResults() == null)) {
            txtMoney.setText(com.brivedex.pakhshvip.app.util.CommonUtils.formatNumber(String
                    .valueOf(transactions.getResults().getWalletInventory())) + "  " + unitPrice);
        }

        // A fresh adapter is built on each load, so only the latest response is listed. A missing
        // or empty transaction list shows empty state 0 instead.
        if (!(transactions.getResults() == null) && transactions.getResults().getTransactions() != null &&
                transactions.getResults().getTransactions().size() > 0) {
            showEmptyState(2);
            WalletTransactionAdapter adapter = new WalletTransactionAdapter(activity);
            adapter.setItems(transactions.getResults().getTransactions());
            rvTransaction.setAdapter(adapter);
            rvTransaction.setNestedScrollingEnabled(false);
        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void showChargeResult(ChargeResponse response) {
        bankSelector.dismiss();
        // getResults() is read without a null check, so the presenter calls this only when success
        // == 1. The bank's payment page opens outside the app.
        CommonUtils.openUrl(activity, response.getResults().getBankUrl());
    }

    @Override
    public void onPause() {
        super.onPause();
        // onRefresh clears the presenter's disposables, so requests still pending at pause never
        // deliver their responses to this screen.
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onCancel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(tag, "BsketonStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(tag, "BsketonStop: ");
    }

    @Override
    public void onPayClick() {
        // the last selected gateway wins; an earlier choice is kept if none is selected now
        for (int i = 0; i < bankList.size(); i++) {
            if (bankList.get(i).isSelected()) {
                selectedBankId = bankList.get(i).getUniqueCode();
            }
        }


        // The checks run in order: with no gateway ever chosen, the selectBank toast appears.
        // Otherwise a non-empty amount text is sent unchanged with the gateway code, and an empty
        // amount shows the setPrice toast. Example: a gateway is chosen but the amount is empty,
        // so the setPrice toast appears and no request is sent.
        if (selectedBankId.equals("")) {
            Toast.makeText(activity, activity.getResources().getString(R.string.selectBank), Toast.LENGTH_SHORT)
                    .show();
        } else if (!(bankSelector.getPrice().equals(""))) {
            presenter.requestCharge(WalletChargeRequest.create(bankSelector.getPrice(),
                    selectedBankId));

        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.setPrice),
                    Toast.LENGTH_SHORT).show();
        }


    }
}
