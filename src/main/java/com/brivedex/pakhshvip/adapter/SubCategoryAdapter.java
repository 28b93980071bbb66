/*
 * Lists markets as cards. Each card loads its icon through the given RequestManager and takes a
 * background drawable in turn from a ten-entry array. The list is copied at construction.
 * updateItems can later bring it in line with a new list by removing, inserting and moving entries
 * one at a time, so each change is posted separately. A tap on a card passes its market to the
 * listener held by that card's holder.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Models.BaseModel.Markets;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ContactViewHolder> {

    private RequestManager requestManager;

    private MarketClickListener listener;
    private List<Markets> items;

    /**
     * Shared by every holder and advanced on each bind. The background a card gets therefore
     * depends on how many binds came before it, not on its position.
     */
    private int currentBgIndex =0;

    private int[] backgroundResIds =
            {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5,
            R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9, R.drawable.bg_10};

    public SubCategoryAdapter(Context context, RequestManager requestManager, List<Markets> markets) {
        try {
            this.requestManager = requestManager;
            // Copied so that insertions and removals here do not touch the caller's list.
            items = new ArrayList<>(markets);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    private void insertItem(int position, Markets item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    private void moveItem(int fromPosition, int toPosition) {
        final Markets item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Places each market that is not yet held at its index in newItems, matching by equals.
     */
    private void addMissing(List<Markets> newItems) {
        final int count = newItems.size();
        for (int index = 0; index < count; index++) {
            final Markets item = newItems.get(index);
            if (!items.contains(item)) {
                insertItem(index, item);
            }
        }
    }

    /**
     * Works from the last target index down and moves every held market whose current index
     * differs from its target.
     */
    private void reorder(List<Markets> newItems) {
        for (int toPosition = newItems.size() - 1; toPosition >= 0; toPosition--) {
            final Markets item = newItems.get(toPosition);
            final int fromPosition = items.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Goes from the end so that the earlier indexes stay valid as elements are removed.
     */
    private void removeMissing(List<Markets> newItems) {
        for (int index = items.size() - 1; index >= 0; index--) {
            final Markets item = items.get(index);
            if (!newItems.contains(item)) {
                removeAt(index);
            }
        }
    }

    private void removeAt(int position) {
        final Markets item = items.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setListener(MarketClickListener listener) {
        this.listener = listener;
    }

    /**
     * Removal comes first, insertion next and reordering last, so the final order follows
     * newItems.
     */
    public void updateItems(List<Markets> newItems) {
        removeMissing(newItems);
        addMissing(newItems);
        reorder(newItems);
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
        // The listener is captured now, so setListener has to be called before holders are created
        // for clicks to reach it.
        return new ContactViewHolder(view, listener);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        private final MarketClickListener listener;

        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtSubTitle)
        TextView txtSubTitle;

        @BindView(R.id.img_header)
        ImageView img_header;

        @BindView(R.id.img_headder)
        ImageView img_bg;

        private ContactViewHolder(View itemView, MarketClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        @SuppressLint("SetTextI18n")
        void bind(Markets item) {
            txtSubTitle.setText(item.getTitle());
            requestManager.load(item.getIcon())
                    .into(img_header);
            requestManager.load(backgroundResIds[currentBgIndex])
                    .into(img_bg);

            // each bound item takes the next background, wrapping around at the end
            if (currentBgIndex >= 0) {
                currentBgIndex++;
            }

            // With ten drawables, the bind after bg_10 sees the index at 10 and resets it to 0, so
            // the eleventh bind gets bg_1 again.
            if (currentBgIndex >= backgroundResIds.length){
                currentBgIndex = 0;
            }
            // Uses the listener this holder captured at creation, not the adapter's current one.
            itemView.setOnClickListener(view -> listener.onMarketClick(item));
        }
    }

    public interface MarketClickListener {
        void onMarketClick(Markets market);
    }
}
