/*
 * Shows payment gateways with their logos, with one layout for the selected gateway and another
 * for the rest. setGateways replaces the list and redraws every row. getItemViewType reads each
 * BankItem's isSelected, onCreateViewHolder maps that type to a layout and holder, and
 * onBindViewHolder dispatches on the holder's class. Clicks reach OnGatewaySelectListener with the
 * adapter position, and unselected rows also pass the item. Selection is only read here, never
 * changed.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.data.wallet.BankList.BankItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type is 1 for a selected gateway and 0 for an unselected one. Each type has its own
 * layout and holder.
 */
public class PaymentGateWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty. setGateways keeps the caller's list, not a copy.
     */
    private List<BankItem> gateways = new ArrayList<>();
    private RequestManager imageLoader;
    private OnGatewaySelectListener listener;


    /**
     * Only the image loader is kept. The listener comes later through setListener.
     */
    public PaymentGateWayAdapter(RequestManager Imageloader) {
        try {
            imageLoader = Imageloader;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return gateways == null ? 0 : gateways.size();
    }

    public void setListener(OnGatewaySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Because every row is rebound and its view type asked again, changing isSelected on items and
     * calling this moves rows between the two layouts.
     */
    public void setGateways(List<BankItem> gateways) {
        this.gateways = gateways;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // The list must not be null here, since the view type is read before binding.
        return (gateways.get(position).isSelected()) ? 1 : 0;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The cases must match the 0 and 1 from getItemViewType. The null default is not reached
        // while only those two values are returned. Holders copy the listener now, so setListener
        // must come before the first layout.
        switch (i) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway_disable, parent, false);
                return new ContactViewHolder(view, listener);
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway, parent, false);
                return new ContactCanReplyViewHolder(view, listener);
            }
            default:
                return null;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BankItem gateway = gateways.get(position);


        // Both holders have a bind(BankItem), so dispatch goes by runtime class.
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(gateway);
        } else if (holder instanceof ContactCanReplyViewHolder) {
            ((ContactCanReplyViewHolder) holder).bind(gateway);
        }
    }


    /**
     * Holder for view type 0, an unselected gateway, using the item_payment_gateway_disable
     * layout.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;

        private OnGatewaySelectListener listener;

        /**
         * Keeps the listener given at creation; later setListener calls do not change it.
         */
        ContactViewHolder(final View v, OnGatewaySelectListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;


        }

        /**
         * Fills the views of this RecyclerView item.
         *
         * @param gateway the gateway to show
         */
        @SuppressLint("SetTextI18n")
        void bind(BankItem gateway) {

            // The logo is loaded on every bind, replacing any earlier load on this view.
            imageLoader
                    .load(gateway.getLogo())
                    .into(img_logo);

            // An unselected gateway reports its position and item through onGatewayItemSelected.
            // There is no null check, so a click with no listener set throws.
            itemView.setOnClickListener(view -> listener.onGatewayItemSelected(getAdapterPosition(),gateway));

        }

    }

    /**
     * Holder for view type 1, the selected gateway, using the item_payment_gateway layout.
     */
    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;

        private OnGatewaySelectListener listener;

        /**
         * Like ContactViewHolder, the listener is fixed when the holder is created.
         */
        ContactCanReplyViewHolder(final View v, OnGatewaySelectListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;
        }

        /**
         * Fills the views of this RecyclerView item.
         *
         * @param gateway the gateway to show
         */
        @SuppressLint("SetTextI18n")
        void bind(BankItem gateway) {



            // The same logo loading as the unselected holder.
            imageLoader
                    .load(gateway.getLogo())
                    .into(img_logo);

            // A selected gateway reports only its position. getAdapterPosition can be NO_POSITION
            // during layout changes.
            itemView.setOnClickListener(view -> listener.onGatewaySelected(getAdapterPosition()));

        }

    }

    /**
     * Selected rows call onGatewaySelected, and unselected rows call onGatewayItemSelected with
     * the item. Updating the selection is left to the implementer, followed by setGateways or
     * another notify.
     */
    public interface OnGatewaySelectListener {
        void onGatewaySelected(int position);
        void onGatewayItemSelected(int position, BankItem gateway);
    }
}
