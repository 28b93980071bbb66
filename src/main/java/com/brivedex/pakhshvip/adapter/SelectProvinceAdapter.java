/*
 * Shows ProvinceBase rows, giving the row whose id equals selectedId the picked layout and the
 * rest the plain one. setProvinces replaces the list with a full refresh. updateProvinces changes
 * the current list into a new one step by step, telling RecyclerView about each removal, insertion
 * and move. Tapping a plain row's title sends that province to the ProvincePickListener, and
 * tapping the picked row's title reports the selection cleared.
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

import com.brivedex.pakhshvip.Models.BaseModel.ProvinceBase;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class SelectProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProvinceBase> provinces = new ArrayList<>();
    /**
     * Zero until setSelectedId is called, so a province with id 0 shows as picked by default.
     */
    private int selectedId;
    private ProvincePickListener listener;

    public SelectProvinceAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }

    public void setListener(ProvincePickListener listener) {
        this.listener = listener;
    }

    public interface ProvincePickListener {
        void onProvinceSelected(ProvinceBase province);

        void onSelectionCleared();
    }

    /**
     * The steps depend on each other. For example, current [P,Q,R] and new [R,S,P]: removal drops
     * Q giving [P,R], insertion puts S at 1 giving [P,S,R], then reorder moves P from 0 to 2
     * ([S,R,P]) and R from 1 to 0 ([R,S,P]). ProvinceBase equality decides matches.
     */
    public void updateProvinces(List<ProvinceBase> newProvinces) {
        removeMissing(newProvinces);
        addMissing(newProvinces);
        reorder(newProvinces);
    }

    private void removeMissing(List<ProvinceBase> newProvinces) {
        // Runs backwards so each removal only shifts entries that were already checked.
        for (int i = provinces.size() - 1; i >= 0; i--) {
            ProvinceBase province = provinces.get(i);
            if (!newProvinces.contains(province)) {
                removeAt(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row with a matching id gets the picked layout, so more than one can be picked if
        // ids repeat.
        if (this.selectedId == provinces.get(position).getId()) {
            return 1;
        } else {
            return 0;
        }
    }

    private ProvinceBase removeAt(int i) {
        ProvinceBase province = provinces.remove(i);
        notifyItemRemoved(i);
        return province;
    }

    private void addMissing(List<ProvinceBase> newProvinces) {
        int n = newProvinces.size();
        // After removals, entries 0..i-1 of the new list are all present by step i, so index i is
        // within bounds when the new list has no repeats.
        for (int i = 0; i < n; i++) {
            ProvinceBase province = newProvinces.get(i);
            if (!provinces.contains(province)) {
                insertProvince(i, province);
            }
        }
    }

    private void insertProvince(int i, ProvinceBase province) {
        provinces.add(i, province);
        notifyItemInserted(i);
    }

    private void reorder(List<ProvinceBase> newProvinces) {
        // Settles positions from the end. Everything above toPosition already matches, so this
        // province is found at or below it, and the move only shifts unsettled entries.
        for (int toPosition = newProvinces.size() - 1; toPosition >= 0; toPosition--) {
            ProvinceBase province = newProvinces.get(toPosition);
            int fromPosition = provinces.indexOf(province);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveProvince(fromPosition, toPosition);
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
                // The picked holder keeps this listener for its life, whereas plain holders use
                // the adapter's field when tapped, so a later setListener reaches only new picked
                // holders.
                return new ContactSelectedViewHolder(v1, this.listener);
            // Unreachable, as getItemViewType returns only 0 or 1.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ProvinceBase province = provinces.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(province);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(province);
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
        void bind(final ProvinceBase province) {
            // Concatenating "" converts the title to a String and renders null as "null".
            title.setText(province.getTitle() + "");
            // Reads the adapter's listener when tapped, which requires setListener to have been
            // called first.
            title.setOnClickListener(v -> listener.onProvinceSelected(province));


        }


    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        private ProvincePickListener listener;

        ContactSelectedViewHolder(View view, ProvincePickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final ProvinceBase province) {
            title.setText(province.getTitle() + "");
            title.setOnClickListener(v -> listener.onSelectionCleared());


        }
    }


    public void setProvinces(List<ProvinceBase> provinces) {
        try {
            // The copy keeps later edits to the caller's list out of the adapter. A null argument
            // makes the constructor throw, leaving an empty list instead.
            this.provinces = new ArrayList<>(provinces);
        } catch (Exception e) {
            this.provinces = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify RecyclerView, so the new pick shows only after rows are rebound.
     */
    public void setSelectedId(int SelectedId) {
        this.selectedId = SelectedId;
    }


    private void moveProvince(int fromPosition, int toPosition) {
        final ProvinceBase province = provinces.remove(fromPosition);
        provinces.add(toPosition, province);
        notifyItemMoved(fromPosition, toPosition);
    }

}
