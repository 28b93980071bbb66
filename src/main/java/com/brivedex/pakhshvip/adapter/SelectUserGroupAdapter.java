/*
 * Shows user groups in a RecyclerView with two row layouts: the group whose id equals selectedId
 * gets the picked layout and every other group gets the plain one. setItems copies a whole new
 * list and refreshes everything. updateItems instead edits the held list in place through remove,
 * insert and move steps, so each change is posted as its own event. A tap on a plain row reports
 * that group to the listener, and a tap on the picked row reports a generic selected-click.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.Models.BaseModel.UserGroupBase;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class SelectUserGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private UserGroupListener listener;
    private List<UserGroupBase> items = new ArrayList<>();
    /**
     * Defaults to 0, so before setSelectedId is called a group with id 0 is drawn as selected.
     */
    private int selectedId;

    public SelectUserGroupAdapter(Context context) {
    }

    private void insertItem(int position, UserGroupBase item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    private void moveItem(int fromPosition, int toPosition) {
        final UserGroupBase item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Inserts each new item that is not yet held at the index it has in newItems. contains matches
     * by the item's equals.
     */
    private void addMissing(List<UserGroupBase> newItems) {
        final int count = newItems.size();
        for (int index = 0; index < count; index++) {
            final UserGroupBase item = newItems.get(index);
            if (!items.contains(item)) {
                insertItem(index, item);
            }
        }
    }

    /**
     * Walks newItems from the end and moves each held item to its target index. With the example
     * in updateItems, A moves from 0 to 2, giving [D,C,A], and then D moves from 0 to 1, giving
     * [C,D,A].
     */
    private void reorder(List<UserGroupBase> newItems) {
        for (int toPosition = newItems.size() - 1; toPosition >= 0; toPosition--) {
            final UserGroupBase item = newItems.get(toPosition);
            final int fromPosition = items.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Walks backwards so that removing an element does not shift the indexes still to be visited.
     */
    private void removeMissing(List<UserGroupBase> newItems) {
        for (int index = items.size() - 1; index >= 0; index--) {
            final UserGroupBase item = items.get(index);
            if (!newItems.contains(item)) {
                removeAt(index);
            }
        }
    }

    private UserGroupBase removeAt(int position) {
        final UserGroupBase item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(UserGroupListener listener) {
        this.listener = listener;
    }

    /**
     * The order matters: removing first leaves only survivors, inserting then adds newcomers, and
     * reordering last fixes the positions. Example: held [A,B,C] and new [C,D,A]. B is removed,
     * giving [A,C]. D is inserted at 1, giving [A,D,C]. reorder then yields [C,D,A].
     */
    public void updateItems(List<UserGroupBase> newItems) {
        removeMissing(newItems);
        addMissing(newItems);
        reorder(newItems);
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 selects the picked layout in onCreateViewHolder, and 0 selects the plain one.
        if (selectedId == items.get(position).getId()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
                return new ContactViewHolder(view);
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false);
                return new ContactSelectedViewHolder(view1, listener);
        }
        // getItemViewType yields only 0 or 1; any other type value ends here with null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserGroupBase item = items.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(item);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(item);
        }
    }


    /**
     * Copies the list so that later changes by the caller do not show through. A null argument
     * makes the copy throw, which leaves an empty list instead.
     */
    public void setItems(List<UserGroupBase> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(UserGroupBase userGroup) {
            // Concatenating with an empty string prints a null title as the text null rather than
            // throwing.
            title.setText("" + userGroup.getTitle());
            // Reads the adapter's listener field at click time, so a listener set after binding
            // still receives the tap.
            title.setOnClickListener(view -> {
                listener.onUserGroupSelected(userGroup);
            });
        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {

        private UserGroupListener listener;

        /**
         * Unlike the plain holder, this holder keeps the listener that was set when it was
         * created.
         */
        ContactSelectedViewHolder(View itemView, UserGroupListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @BindView(R.id.text)
        TextView title;


        @SuppressLint("SetTextI18n")
        void bind(UserGroupBase userGroup) {
            title.setText("" + userGroup.getTitle());
            title.setOnClickListener(view -> {
                listener.onSelectedClick();
            });
        }
    }

    public interface UserGroupListener {
        void onSelectedClick();

        void onUserGroupSelected(UserGroupBase userGroupBase);
    }

    /**
     * Only affects view types computed later. Nothing is notified here, so rows already shown keep
     * their layout until they are rebound.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
