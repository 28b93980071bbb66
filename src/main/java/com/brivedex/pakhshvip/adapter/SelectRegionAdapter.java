/*
 * Presents RegionBase rows, marking the row whose id equals selectedId with the picked layout and
 * the others with the plain one. setRegions loads a fresh list with a full refresh. updateRegions
 * reshapes the current list to match a new one through removals, insertions and moves, each
 * announced to RecyclerView. A tap on a plain row's title sends that region to the
 * RegionPickListener, and a tap on the picked row's title signals the selection was cleared.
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

import com.brivedex.pakhshvip.Models.BaseModel.RegionBase;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class SelectRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RegionBase> regions = new ArrayList<>();
    /**
     * Holds 0 until setSelectedId runs, so any region with id 0 starts out picked.
     */
    private int selectedId;
    private RegionPickListener listener;

    public SelectRegionAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return regions == null ? 0 : regions.size();
    }

    public void setListener(RegionPickListener listener) {
        this.listener = listener;
    }

    public interface RegionPickListener {
        void onRegionSelected(RegionBase region);

        void onSelectionCleared();
    }

    /**
     * Removal must come first so insertion indices line up, and reorder then fixes positions. For
     * example, current [X,Y] and new [Y,Z,X]: nothing is removed, Z is inserted at 1 ([X,Z,Y]), X
     * moves from 0 to 2 ([Z,Y,X]), Z moves from 0 to 1 ([Y,Z,X]).
     */
    public void updateRegions(List<RegionBase> newRegions) {
        removeMissing(newRegions);
        addMissing(newRegions);
        reorder(newRegions);
    }

    private void removeMissing(List<RegionBase> newRegions) {
        // Iterates downward so a removal never shifts an index not yet visited.
        for (int i = regions.size() - 1; i >= 0; i--) {
            RegionBase region = regions.get(i);
            if (!newRegions.contains(region)) {
                removeAt(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.selectedId == regions.get(position).getId()) {
            return 1;
        } else {
            return 0;
        }
    }

    private RegionBase removeAt(int i) {
        RegionBase region = regions.remove(i);
        notifyItemRemoved(i);
        return region;
    }

    private void addMissing(List<RegionBase> newRegions) {
        int n = newRegions.size();
        // With removals done, by step i all earlier entries of the new list are present, so index
        // i is valid provided the new list has no duplicates.
        for (int i = 0; i < n; i++) {
            RegionBase region = newRegions.get(i);
            if (!regions.contains(region)) {
                insertRegion(i, region);
            }
        }
    }

    private void insertRegion(int i, RegionBase region) {
        regions.add(i, region);
        notifyItemInserted(i);
    }

    private void reorder(List<RegionBase> newRegions) {
        // Works from the last position down. Positions above toPosition are already right, so this
        // region lies at or below toPosition and the move does not disturb them.
        for (int toPosition = newRegions.size() - 1; toPosition >= 0; toPosition--) {
            RegionBase region = newRegions.get(toPosition);
            int fromPosition = regions.indexOf(region);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveRegion(fromPosition, toPosition);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View v0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
                return new ContactViewHolder(v0);
            case 1:
                View v1 = (LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false));
                // The picked holder stores the listener given now, so setListener must run before
                // such holders are made to reach them. Plain holders read the adapter's field on
                // tap instead.
                return new ContactSelectedViewHolder(v1, this.listener);
            // getItemViewType returns only 0 or 1, so this case is never hit.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        RegionBase region = regions.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(region);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(region);
        }
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text)
        TextView title;


        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @SuppressLint("SetTextI18n")
        void bind(final RegionBase region) {
            // Adding "" yields a String even for a null title, which shows as "null".
            title.setText(region.getTitle() + "");
            // Calls the adapter's listener as it is at tap time, so setListener must come before
            // the first tap.
            title.setOnClickListener(v -> listener.onRegionSelected(region));


        }


    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        private RegionPickListener listener;

        ContactSelectedViewHolder(View view, RegionPickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final RegionBase region) {
            title.setText(region.getTitle() + "");
            title.setOnClickListener(v -> listener.onSelectionCleared());


        }
    }


    public void setRegions(List<RegionBase> regions) {
        try {
            // Copies the list so the caller's later edits do not leak in. A null argument throws
            // in the constructor, and the list falls back to empty.
            this.regions = new ArrayList<>(regions);
        } catch (Exception e) {
            this.regions = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Triggers no redraw, so the picked layout moves only when rows are next rebound.
     */
    public void setSelectedId(int SelectedId) {
        this.selectedId = SelectedId;
    }


    private void moveRegion(int fromPosition, int toPosition) {
        final RegionBase region = regions.remove(fromPosition);
        regions.add(toPosition, region);
        notifyItemMoved(fromPosition, toPosition);
    }

}
