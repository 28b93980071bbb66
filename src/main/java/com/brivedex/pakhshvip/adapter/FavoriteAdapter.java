/*
 * Shows favorite market items as rows with a subtitle and a picture loaded through Glide, and
 * reports row taps to one listener. The adapter keeps its own copy of the starting list.
 * setMarkets edits that copy in place through removals, insertions and moves, so each change
 * reaches RecyclerView as a separate item notification. The listener must be set before rows are
 * created, because each holder keeps the listener it was built with.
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
import com.brivedex.pakhshvip.Models.favorite.Favorite;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ContactViewHolder> {


    public interface OnMarketClickListener {
        void onMarketClick(Favorite.Markets marketItem);
    }

    private RequestManager glide;
    private List<Favorite.Markets> markets  ;
    private OnMarketClickListener listener;

    public FavoriteAdapter(Context context, RequestManager glide, List<Favorite.Markets> markets) {
        try {
            this.glide = glide;
            // Copies the given list, which must be non-null, so later changes to the caller's list
            // do not alter what is shown.
            this.markets = new ArrayList<>(markets);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    private void insertMarket(int pos, Favorite.Markets marketItem) {
        markets.add(pos, marketItem);
        notifyItemInserted(pos);
    }

    private void moveMarket(int fromPos, int toPos) {
        final Favorite.Markets model = markets.remove(fromPos);
        markets.add(toPos, model);
        notifyItemMoved(fromPos, toPos);
    }

    /**
     * Inserts each new item that is not yet held at its index in the new list. This runs after
     * removals, so at this point the held list contains only items that are also in the new list.
     */
    private void addMissingMarkets(List<Favorite.Markets> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Favorite.Markets model = newModels.get(i);
            if (!markets.contains(model)) {
                insertMarket(i, model);
            }
        }
    }

    /**
     * Walks the new list from its end and moves each held item to its target index; matching is by
     * equals, through indexOf.
     */
    private void moveMatchedMarkets(List<Favorite.Markets> newModels) {
        for (int toPos = newModels.size() - 1; toPos >= 0; toPos--) {
            final Favorite.Markets model = newModels.get(toPos);
            final int fromPos = markets.indexOf(model);
            if (fromPos >= 0 && fromPos != toPos) {
                moveMarket(fromPos, toPos);
            }
        }
    }

    /**
     * Walks from the end so that removing one index does not shift the indexes still to be
     * visited.
     */
    private void removeMissingMarkets(List<Favorite.Markets> newModels) {
        for (int i = markets.size() - 1; i >= 0; i--) {
            final Favorite.Markets model = markets.get(i);
            if (!newModels.contains(model)) {
                removeMarketAt(i);
            }
        }
    }

    private void removeMarketAt(int pos) {
        final Favorite.Markets model = markets.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public int getItemCount() {
        return markets == null ? 0 : markets.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(markets.get(position));
    }

    public void setOnMarketClickListener(OnMarketClickListener listener) {
        this.listener = listener;
    }

    // Brings the shown list in line with the new one through item removals, insertions and moves.
    public void setMarkets(List<Favorite.Markets> newModels) {
        // Example: held [A,B,C], new [C,A,D]. Removal drops B, giving [A,C]. Insertion puts D at
        // index 2, giving [A,C,D]. The move pass then moves A from 0 to 1, giving [C,A,D]. Removal
        // runs first so that the insert indexes fit the shortened list.
        removeMissingMarkets(newModels);
        addMissingMarkets(newModels);
        moveMatchedMarkets(newModels);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);

        // The holder keeps the listener set at this moment; a later setOnMarketClickListener call
        // does not reach holders that already exist.
        return new ContactViewHolder(view, listener);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtSubTitle)
        TextView txtSubTitle;
        @BindView(R.id.img_header)
        ImageView img_header;

        private final OnMarketClickListener clickListener;

        private ContactViewHolder(View itemView, OnMarketClickListener clickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.clickListener = clickListener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final Favorite.Markets marketsItem) {
            txtSubTitle.setText(marketsItem.getTitle());
            // Uses the enclosing adapter's Glide manager; this is why the holder is an inner class
            // rather than a static one.
            glide.load(marketsItem.getPicture())
                    .into(img_header);
            // The tap calls the listener captured when this holder was built, not the adapter's
            // current one.
            itemView.setOnClickListener(v -> clickListener.onMarketClick(marketsItem));
        }
    }
}
