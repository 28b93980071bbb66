/*
 * Wallet top-up dialog built on BaseDialog. The user types an amount or picks a preset, chooses
 * one payment gateway from a horizontal list and taps OK to notify a WalletListener. show()
 * inflates and displays the layout through the base class, makes it cancelable, then looks up the
 * views and wires clicks. The caller supplies gateways later through setGateways(), which builds
 * the adapter and registers this dialog as its selection listener. The caller reads the amount
 * with getPrice(). Selection flags live on the BankItem objects in the list, which both the
 * adapter and this dialog hold.
 */
package com.brivedex.pakhshvip.Core.customViews.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Core.customViews.PriceTextWatcher;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.adapter.PaymentGateWayAdapter;
import com.brivedex.pakhshvip.data.wallet.BankList;

import java.util.List;

public class WalletDialog extends BaseDialog implements View.OnClickListener, PaymentGateWayAdapter.OnGatewaySelectListener {

    public interface WalletListener {
        void onPayClick();
    }

    private TextView okButton;
    private ImageView backButton;
    private final WalletListener listener;
    private final Context context;
    private EditText priceInput;

    private TextView price1View;
    private TextView price2View;
    private TextView price3View;
    ConstraintLayout loadingLayout;
    TextView shetabTitle;
    ConstraintLayout shetabLayout;
    RecyclerView gatewayList;
    NestedScrollView scrollView;
    private PaymentGateWayAdapter gatewayAdapter;
    private List<BankList.BankItem> gateways;
    private RequestManager requestManager;

    public WalletDialog(Context context, WalletListener listener, RequestManager requestManager) {
        super(context, R.layout.layout_dlg_wallet);
        this.listener = listener;
        this.context = context;
        this.requestManager = requestManager;
    }

    @Override
    public void show() {
        super.show();
        // Set directly on the dialog instead of through configureDialog(), so no custom key
        // listener is installed here.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        initViews();
        bindClickListeners();
    }

    public void setLoadingVisible(boolean value) {
        loadingLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        loadingLayout = contentView.findViewById(R.id.layout_loading);
        backButton = contentView.findViewById(R.id.imgBack);
        price1View = contentView.findViewById(R.id.txtPrice1);
        price2View = contentView.findViewById(R.id.txtPrice2);
        price3View = contentView.findViewById(R.id.txtPrice3);
        scrollView = contentView.findViewById(R.id.nstedScrollViews);
        shetabTitle = contentView.findViewById(R.id.txtShetabGateWays);
        shetabLayout = contentView.findViewById(R.id.layout_Payment_Shetab);
        gatewayList = contentView.findViewById(R.id.rvShetabGateWays);
        okButton = contentView.findViewById(R.id.dialog_ok);
        priceInput = contentView.findViewById(R.id.etxtPrice);
        // The formatting watcher is added before the one below, so it runs first on each edit. The
        // OK button is enabled only while the text is non-blank, as judged by
        // CommonUtils.isNotBlank.
        priceInput.addTextChangedListener(new PriceTextWatcher(priceInput));
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                okButton.setEnabled(CommonUtils.isNotBlank(editable.toString()));
            }
        });
        // Nested scrolling is turned off for the outer scroll view. The gateway list gets its own
        // horizontal layout manager below.
        scrollView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gatewayList.setLayoutManager(layoutManager);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        price1View.setOnClickListener(this);
        price2View.setOnClickListener(this);
        price3View.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each preset price view writes a fixed digit string into the input, which triggers both
        // watchers as if the amount had been typed. OK only notifies the listener and leaves the
        // dialog open, while the back icon dismisses it.
        switch (view.getId()) {
            case R.id.dialog_ok:
                listener.onPayClick();
                break;

            case R.id.imgBack:
                dialog.dismiss();
                break;

            case R.id.txtPrice1:
                setPriceText("500000");
                break;

            case R.id.txtPrice2:
                setPriceText("1000000");
                break;

            case R.id.txtPrice3:
                setPriceText("3000000");
                break;
        }
    }

    @Override
    public void onGatewaySelected(int pos) {
        gateways.get(pos).setSelected(false);
        gatewayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGatewayItemSelected(int pos, BankList.BankItem gatewayItem) {

        for (int i = 0; i < gateways.size(); i++) {
            gateways.get(i).setSelected(false);
        }
        gateways.get(pos).setSelected(true);
        gatewayAdapter.notifyDataSetChanged();
    }

    public void setPriceText(String value) {
        priceInput.setText(value);
    }

    /**
     * Returns the field's text after passing it through PriceTextWatcher.stripSeparators, the same
     * helper class whose watcher formats this field.
     */
    public String getPrice() {
        return PriceTextWatcher.stripSeparators(priceInput.getText().toString());
    }

    /**
     * Must be called after show(), because it uses views found in initViews(). It hides the title
     * view, shows the gateway layout and replaces any earlier adapter. Both gateway callbacks
     * above rely on the gateways and adapter fields set here.
     */
    public void setGateways(List<BankList.BankItem> gateways) {
        this.gateways = gateways;
        shetabTitle.setVisibility(View.GONE);
        shetabLayout.setVisibility(View.VISIBLE);
        gatewayAdapter = new PaymentGateWayAdapter(requestManager);
        gatewayAdapter.setGateways(gateways);
        gatewayAdapter.setListener(this);
        gatewayList.setAdapter(gatewayAdapter);
    }
}
