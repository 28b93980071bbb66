/*
 * Lists OrderStatus entries and tracks one picked position, selectedIndex, which starts at the
 * first row. getItemViewType marks that position as type 1, so it gets the select layout and a
 * ContactSelectedViewHolder. Tapping a plain row moves selectedIndex there and redraws every row.
 * Binding the newly picked row is what reports its status to the OrderFilterListener.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.Models.BaseModel.OrderStatus;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderStatus> statuses = new ArrayList<>();
    private OrderFilterListener listener;
    /**
     * This is a position, not an id, so after setStatuses changes the list the same index stays
     * picked.
     */
    private int selectedIndex = 0;

    public SelectOrderFilterAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return statuses == null ? 0 : statuses.size();
    }

    public void setListener(OrderFilterListener listener) {
        this.listener = listener;
    }

    public interface OrderFilterListener {
        void onStatusSelected(OrderStatus status);
    }

    public void setStatuses(List<OrderStatus> statuses) {
        // Keeps the caller's list itself rather than a copy. A null list shows no rows, because
        // getItemCount returns 0.
        this.statuses = statuses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == selectedIndex) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View v0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
                return new ContactViewHolder(v0);
            case 1:
                View v1 = (LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_select, parent, false));
                // The holder keeps this listener, so setListener must run before a picked row is
                // first created, or its bind has no listener to call.
                return new ContactSelectedViewHolder(v1, this.listener);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OrderStatus status = statuses.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(status);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(status);
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iTxtState)
        TextView title;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bind(final OrderStatus status) {
            title.setText(status.getTitle() + "");
            itemView.setOnClickListener(v -> {
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row's place is
                // unknown, and then no row matches selectedIndex.
                selectedIndex = getAdapterPosition();
                // A full refresh is used because two rows change type: the old picked one and the
                // tapped one.
                notifyDataSetChanged();
            });
        }


    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iTxtState)
        TextView title;
        private OrderFilterListener listener;

        ContactSelectedViewHolder(View view, OrderFilterListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final OrderStatus status) {
            title.setText(status.getTitle() + "");
            // Runs on every bind of the picked row, including the first layout with row 0. The
            // listener therefore hears of the status each time that row is redrawn, not only on
            // taps.
            listener.onStatusSelected(status);
        }
    }
}
