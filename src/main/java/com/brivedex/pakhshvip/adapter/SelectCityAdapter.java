/*
 * Lists CityBase rows and draws the row whose id equals selectedId with the picked layout, every
 * other row with the plain one. setCities swaps in a whole list with a full refresh. updateCities
 * instead turns the current list into the new one through single removals, insertions and moves,
 * each reported to RecyclerView. A tap on a plain title reports that city to the CityPickListener,
 * and a tap on the picked title reports a cleared choice.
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

import com.brivedex.pakhshvip.Models.BaseModel.CityBase;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CityBase> cities = new ArrayList<>();
    /**
     * Starts at 0, so until setSelectedId runs, any city whose id is 0 is drawn as picked.
     */
    private int selectedId;
    private CityPickListener listener;

    public SelectCityAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setListener(CityPickListener listener) {
        this.listener = listener;
    }

    public interface CityPickListener {
        void onCitySelected(CityBase city);

        void onSelectionCleared();
    }

    /**
     * Order matters. For example, current [A,B,C] with new [B,D,A]: removal gives [A,B], inserting
     * D at 1 gives [A,D,B], then reorder moves A to 2 ([D,B,A]) and D to 1 ([B,D,A]). Matching
     * relies on CityBase equality through contains and indexOf.
     */
    public void updateCities(List<CityBase> newcities) {
        removeMissing(newcities);
        addMissing(newcities);
        reorder(newcities);
    }

    private void removeMissing(List<CityBase> newcities) {
        // Walks from the end so that removing index i leaves the indices still to visit unchanged.
        for (int i = cities.size() - 1; i >= 0; i--) {
            CityBase city = cities.get(i);
            if (!newcities.contains(city)) {
                removeAt(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.selectedId == cities.get(position).getId()) {
            return 1;
        } else {
            return 0;
        }
    }

    private CityBase removeAt(int i) {
        CityBase city = cities.remove(i);
        notifyItemRemoved(i);
        return city;
    }

    private void addMissing(List<CityBase> newcities) {
        int n = newcities.size();
        // After removals, by step i every earlier entry of the new list is already present, so
        // inserting at i stays in bounds as long as the new list holds no duplicates.
        for (int i = 0; i < n; i++) {
            CityBase city = newcities.get(i);
            if (!cities.contains(city)) {
                insertCity(i, city);
            }
        }
    }

    private void insertCity(int i, CityBase city) {
        cities.add(i, city);
        notifyItemInserted(i);
    }

    private void reorder(List<CityBase> newcities) {
        // Fills positions from the last one down. Entries above toPosition already match, so the
        // city being placed lies at or below it, and moving it leaves them alone.
        for (int toPosition = newcities.size() - 1; toPosition >= 0; toPosition--) {
            CityBase city = newcities.get(toPosition);
            int fromPosition = cities.indexOf(city);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveCity(fromPosition, toPosition);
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
                // The picked holder keeps the listener passed here, so a later setListener reaches
                // only holders created afterwards. Plain holders read the adapter's field at click
                // time.
                return new ContactSelectedViewHolder(v1, this.listener);
            // getItemViewType only yields 0 or 1, so this branch is not reached.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        CityBase city = cities.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(city);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(city);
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
        void bind(final CityBase city) {
            // Appending "" turns the title into a String, giving "null" for a null title.
            title.setText(city.getTitle() + "");
            // Reads the adapter's current listener on each tap, so setListener must have run
            // before the first tap.
            title.setOnClickListener(v -> listener.onCitySelected(city));


        }


    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        private CityPickListener listener;

        ContactSelectedViewHolder(View view, CityPickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final CityBase city) {
            title.setText(city.getTitle() + "");
            title.setOnClickListener(v -> listener.onSelectionCleared());


        }
    }


    public void setCities(List<CityBase> cities) {
        try {
            // Copies the argument so later edits to the caller's list do not reach the adapter. A
            // null argument makes the constructor throw, and the list is left empty instead.
            this.cities = new ArrayList<>(cities);
        } catch (Exception e) {
            this.cities = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Sends no change notification, so rows keep their layout until something rebinds them, such
     * as setCities.
     */
    public void setSelectedId(int SelectedId) {
        this.selectedId = SelectedId;
    }


    private void moveCity(int fromPosition, int toPosition) {
        final CityBase city = cities.remove(fromPosition);
        cities.add(toPosition, city);
        notifyItemMoved(fromPosition, toPosition);
    }

}
