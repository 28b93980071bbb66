/*
 * Shows orders as rows and reports row taps to one listener. Each row carries the date,
 * description, price, points, tracking code, status and delivery address, plus the market's cover
 * image, title, address and phone. Orders arrive one by one through addOrder, in batches through
 * addOrders, or as a whole list through setOrders, and clearOrders swaps in an empty list. Each
 * holder reads its labels and colors from resources when it is built, then fills its views in bind
 * using the adapter's Glide manager and a SessionPreferences value that follows the price.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Models.BaseModel.OrderList;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ContactViewHolder> {


    public interface OnOrderClickListener {
        void onOrderClick(OrderList orderItem);
    }

    private RequestManager glide;
    private List<OrderList> orders = new ArrayList<>();
    private OnOrderClickListener listener;
    private Context context;
    /**
     * Session source whose getUserName() text is placed after the formatted price in each row.
     */
    SessionPreferences currencySource;

    public OrderListAdapter(Context context, RequestManager glide, SessionPreferences prefsCurrency) {
        try {
            this.context = context;
            this.glide = glide;
            this.currencySource = prefsCurrency;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setOrders counts as empty here.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Appends and announces only the new last position, so rows already shown are not rebound.
     */
    public void addOrder(OrderList order) {
        orders.add(order);
        notifyItemInserted(orders.size() - 1);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(context, orders.get(position));
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sends one insertion notice per order; an empty list changes nothing.
     */
    public void addOrders(List<OrderList> orderslist) {
        for (OrderList order : orderslist)
            addOrder(order);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);

        // The holder keeps the listener set at this moment; later setOnOrderClickListener calls do
        // not reach holders that already exist.
        return new ContactViewHolder(view, listener);
    }

    /**
     * Empties the list shown. The list held is replaced, not cleared, since it may be the caller's.
     */
    public void clearOrders() {
        orders = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself. Later addOrder calls append into that same list, and
     * the caller's own edits appear only after a notify.
     */
    public void setOrders(List<OrderList> orderslist) {
        this.orders = orderslist;
        notifyDataSetChanged();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView logo_img;
        @BindView(R.id.txt_title)
        TextView txtMarketTitle;
        @BindView(R.id.txtMarketAddress)
        TextView txtMarketAddress;
        @BindView(R.id.txtBrifDesc)
        TextView txtMarketPhone;
        @BindView(R.id.layer_bundle)
        CardView layerHeader;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtState)
        TextView txtState;
        @BindView(R.id.txtPeygiri)
        TextView txtPeygiri;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDetail)
        TextView txtDetail;
        @BindView(R.id.iTxtState)
        TextView imgState;
        @BindView(R.id.CardView)
        CardView cardView;

        @BindColor(R.color.bg_showFactor)
        int colorWait;
        @BindColor(R.color.bg_rate)
        int colorValid;
        @BindColor(R.color.subTitle)
        int colorCheckState;
        @BindColor(R.color.white)
        int colorWhite;
        @BindString(R.string.requestNumber)
        String requestNumber;
        @BindString(R.string.requestDesc)
        String requestDesc;
        @BindString(R.string.requestAddress)
        String requestAddress;
        @BindString(R.string.descOrder)
        String strReqName;
        @BindString(R.string.factorPrice)
        String strFactorPrice;
        @BindString(R.string.rateFromBuy)
        String strRate;
        @BindString(R.string.changeState)
        String strChangeState;

        private final OnOrderClickListener listener;

        ContactViewHolder(View itemView, OnOrderClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(Context context, final OrderList order) {
            // A null order leaves the views unchanged and sets no click handler.
            if (order != null) {
                txtDate.setText("" + order.getCreated_at());
                // Example: a null or empty description shows " - "; any other text, including
                // spaces only, is shown as it is.
                txtDesc.setText(order.getDescription() != null && !order.getDescription().equals("") ? order.getDescription() : " - ");
                // Example: a payable price of 125000 is passed as the text "125000" to
                // CommonUtils.formatNumber, and the result is placed between the factor-price
                // label and the session text.
                txtPrice.setText(strFactorPrice + " " + CommonUtils.formatNumber(String.valueOf
                        (order.getPayable_price())) + "  " + currencySource.getUserName());
                txtRate.setText(strRate + " " + order.getTotal_received_points());
                txtPeygiri.setText(requestNumber + " " + order.getTracking_code());
                // Status and market are read without null checks, so every order handed here must
                // carry both; only the address falls back to " - ".
                txtState.setText("" + order.getStatus().getTitle());
                txtAddress.setText(requestAddress + " " + (order.getAddress() != null ? order.getAddress().getAddress() : " - "));
                glide.load(order.getMarket().getCover())
                        .into(logo_img);
                txtMarketTitle.setText("" + order.getMarket().getTitle());
                txtMarketAddress.setText("" + order.getMarket().getAddress());
                txtMarketPhone.setText("" + order.getMarket().getPhone());
                // The tap calls the listener captured when this holder was built, passing the
                // order bound here.
                itemView.setOnClickListener(v -> listener.onOrderClick(order));
            }
        }
    }
}
