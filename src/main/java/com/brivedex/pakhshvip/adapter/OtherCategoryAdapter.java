/*
 * Shows product groups as image tiles. updateItems brings them in line with a new list by
 * removing, inserting and moving items, with a notification for each change instead of a full
 * refresh. Each bound row gets its group's name and cover, a background taken from a fixed set of
 * ten drawables, and a click handler that passes the group to OnCategoryClickListener. The
 * background index currentIndex is shared by all holders and moves on with every bind. The
 * background a row gets therefore depends on the order of binds, not on its position.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class OtherCategoryAdapter extends RecyclerView.Adapter<OtherCategoryAdapter.ContactViewHolder> {
    /**
     * Ten drawables, so currentIndex runs from 0 to 9.
     */
    private  int[] backgrounds = { R.drawable.bg_1 , R.drawable.bg_2 , R.drawable.bg_3 , R.drawable.bg_4 , R.drawable.bg_5 , R.drawable.bg_6 , R.drawable.bg_7 , R.drawable.bg_8,  R.drawable.bg_9 , R.drawable.bg_10
    };
    /**
     * One index for the whole adapter, not one for each holder.
     */
    private int currentIndex ;
    private List<ProductGroup> groups;
    private RequestManager imageLoader;
    private OnCategoryClickListener listener;

    public OtherCategoryAdapter(Context context, RequestManager Imageloader, List<ProductGroup> groups) {
        currentIndex = 0;
        try {
            imageLoader = Imageloader;
            // The list is copied, so later changes to the caller's list do not reach the adapter.
            // A null groups throws NullPointerException here.
            this.groups = new ArrayList<>(groups);
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    /**
     * Holders copy the listener when they are created. A listener set after rows exist does not
     * reach those holders.
     */
    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    private void insertItem(int position, ProductGroup data) {
        groups.add(position, data);
        notifyItemInserted(position);
    }


    /**
     * toPosition counts in the list after the removal. For example, [A,B,C] moved from 0 to 2
     * becomes [B,C] and then [B,C,A], which matches notifyItemMoved(0, 2).
     */
    private void moveItem(int fromPosition, int toPosition) {
        final ProductGroup group = groups.remove(fromPosition);
        groups.add(toPosition, group);

        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Inserts each unknown item at its index in newItems. This works because every earlier item is
     * already in groups, so i never exceeds the size. For example, [A,B] with new [C,A,B] inserts
     * C at 0. Membership uses ProductGroup.equals.
     */
    private void addNewItems(List<ProductGroup> newItems) {
        final int itemCount = newItems.size();
        for (int i = 0; i < itemCount; i++) {
            final ProductGroup item = newItems.get(i);
            if (!groups.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    /**
     * Walks from the end and moves each item to its place in newItems. For example, [B,A] with new
     * [A,B]: at toPosition 1, B moves from 0 to 1, giving [A,B]; A is already at 0.
     */
    private void reorderItems(List<ProductGroup> newItems) {
        for (int toPosition = newItems.size() - 1; toPosition >= 0; toPosition--) {
            final ProductGroup item = newItems.get(toPosition);
            final int fromPosition = groups.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    private void removeMissingItems(List<ProductGroup> newItems) {
        // Runs backwards, so a removal does not shift the indices still to be visited.
        for (int i = groups.size() - 1; i >= 0; i--) {
            final ProductGroup item = groups.get(i);
            if (!newItems.contains(item)) {
                removeItem(i);
            }
        }
    }

    private void removeItem(int position) {
        final ProductGroup group = groups.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * The order matters. Removing first leaves only items that newItems holds, so the insert
     * indices are valid. The reorder then runs on a list holding the same items, to fix their
     * order.
     */
    public void updateItems( List<ProductGroup> newItems) {
        removeMissingItems(newItems);
        addNewItems(newItems);
        reorderItems(newItems);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for each position, so holders are not shared between positions.
        return position;
    }


    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_category, parent, false);
        return new ContactViewHolder(view, listener);

    }

    public interface OnCategoryClickListener{
        void onCategoryClick(ProductGroup group);
    }
    public class ContactViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.img_header)
       ImageView img_header;
        /**
         * Set once when the holder is created, from the adapter's listener at that time.
         */
        private OnCategoryClickListener listener;

        private ContactViewHolder(final View v, OnCategoryClickListener listener)
        {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;

        }

        /**
         * Fills the views of this RecyclerView item.
         *
         * @param data the category to show
         */
        @SuppressLint("SetTextI18n")
        void bind(ProductGroup data) {
            title.setText(data.getName());



            // The group's cover goes into the header image; the background is loaded on its own
            // below.
            imageLoader
                    .load( data.getCover())
                    .into(img_header);

            // backgrounds are handed out in turn, wrapping around at the end
            imageLoader
                    .load(backgrounds[currentIndex])
                    .into(img_bg);

            // currentIndex stays between 0 and 9, so it always moves forward here. Rebinding the
            // same row, for example after scrolling, can give it a different background.
            if(currentIndex >= 0)
            {
                currentIndex++;
            }
            // After the tenth bind the index reaches 10 and starts again at 0.
            if( currentIndex >= backgrounds.length)
            {
                currentIndex = 0;
            }

            // The listener is fixed for each holder, so a holder either sets a click handler on
            // every bind or on none. Each new handler replaces the previous one.
            if(listener != null){
                itemView.setOnClickListener(view -> {
                    listener.onCategoryClick(data);
                });
            }


        }
    }

}
