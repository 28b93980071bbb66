/*
 * Shows the lines of one order in a RecyclerView. setItems replaces the whole list and redraws
 * every row. Each row shows the product name, the count with its unit, the received points, the
 * discounted price and, when it differs, a struck-through original price. It also shows a cover
 * image loaded through the shared RequestManager. The SessionPreferences passed to the constructor
 * supplies the text added after the new price.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Models.BaseModel.OrderDetail;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import java.util.ArrayList;
import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ContactViewHolder> {
    /**
     * Starts empty, so no rows appear until setItems is called. setItems keeps the caller's list
     * itself, not a copy.
     */
    private List<OrderDetail> items = new ArrayList<>();
    private RequestManager imageLoader;
    private OrderProductListener listener;
    private SessionPreferences settings;

    /**
     * context is not stored; only settings and the image loader are kept.
     */
    public OrderProductAdapter(Context context, RequestManager Imageloader, SessionPreferences settings) {
        try {
            this.settings = settings;
            this.imageLoader = Imageloader;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setItems counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));

    }

    public void setListener(OrderProductListener listener) {
        this.listener = listener;
    }


    public void setItems(List<OrderDetail> items) {

        this.items = items;

        // Every row is rebound, because no per-item change is worked out.
        notifyDataSetChanged();

    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so a holder is
        // reused only at the position it was made for. For example, ten rows create ten holders
        // that are never shared between positions.
        return position;
    }


    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        // Passing parent with false supplies layout params without attaching the view;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product, parent, false);
        return new ContactViewHolder(view, listener);

    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindString(R.string.rateFromBuy)
        String strRateFromBuy;
        @BindString(R.string.count)
        String strCount;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtNewPrice)
        TextView txtNewPrice;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txt_title)
        TextView title;


        /**
         * ButterKnife.bind fills the annotated views and strings from v. The listener argument is
         * not stored.
         */
        private ContactViewHolder(final View v, OrderProductListener listener) {
            super(v);
            ButterKnife.bind(this, v);

        }

        /**
         * Fills the views of this RecyclerView item.
         *
         * @param product the order line to show
         */
        @SuppressLint("SetTextI18n")
        void bind(OrderDetail product) {


            // OR-ing in the strike-through flag keeps the TextView's other paint flags.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            title.setText(product.getProduct().getName());

            // The new price is built from getDiscount_amount() and the old price from getPrice().
            // The new price is followed by settings.getUserName().
            txtNewPrice.setText(CommonUtils.formatNumber(String.valueOf(product.getDiscount_amount())) + " " + settings.getUserName());
            txtOldPrice.setText(CommonUtils.formatNumber(String.valueOf(product.getPrice())) + " ");

            // The prices are compared with equals, so getPrice() must not return null. For
            // example, price 1000 and discount amount 1000 hide the old price, while 1000 and 800
            // show it.
            txtOldPrice.setVisibility(product.getPrice().equals(product.getDiscount_amount()) ? View.GONE : View.VISIBLE);
            // The count follows strCount with no separator, then a space and the unit title.
            // getCount_unit() must not be null.
            txtCount.setText(strCount + product.getCount() + " " + product.getProduct().getCount_unit().getTitle());
            // Zero points shows " - " instead of 0. For example, 15 points gives the label, then "
            // : ", then 15.
            txtRate.setText(strRateFromBuy + "  : " + (product.getReceived_points() == 0 ? " - " : product.getReceived_points()));

            // Glide's into replaces any earlier load on imgLogo, so a reused holder does not keep
            // the previous cover.
            imageLoader
                    .load(product.getProduct().getCover())
                    .into(imgLogo);

        }


    }

    /**
     * Declares no methods.
     */
    public interface OrderProductListener { }

}
