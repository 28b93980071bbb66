/*
 * Shows wallet transactions, one row each, with a time, a description and an amount followed by
 * the unit-price label. A row counts as a credit when its increase amount is positive. A credit
 * shows that amount with an up arrow, and any other row shows the decrease amount with a down
 * arrow. Items come in through setItems.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.data.wallet.TransactionList;

import java.util.ArrayList;
import java.util.List;

public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ContactViewHolder> {

    private List<TransactionList.Transaction> items = new ArrayList<>();

    public WalletTransactionAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_transaction, parent, false);
        return new ContactViewHolder(view);
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.txtTime)
        TextView txtTime;

        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindString(R.string.unitPrice)
        String unitPrice;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bind(TransactionList.Transaction status) {
            // The empty-string prefix turns a null time or description into the text null instead
            // of throwing.
            txtTime.setText("" + status.getCreatedAt());
            txtDescription.setText("" + status.getDescription());
            // The increase amount goes through its string form, so a value that is not a whole
            // number makes parseLong throw NumberFormatException.
            long creditValue = Long.parseLong(String.valueOf(status.getIncreaseAmount()));
            // Zero counts as not a credit: an increase of 0 shows the decrease amount and the down
            // arrow.
            if (creditValue > 0) {
                title.setText(CommonUtils.formatNumber(String.valueOf(status.getIncreaseAmount())) + "  " + unitPrice);
                txtDescription.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_up_orange ,0);
            } else {
                title.setText(CommonUtils.formatNumber(String.valueOf(status.getDecreaseAmount())) + "  " + unitPrice);
                txtDescription.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_down_orange ,0);
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and posts no change notification.
     */
    public void setItems(List<TransactionList.Transaction> items) {
        this.items = items;
    }
}
