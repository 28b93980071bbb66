/*
 * Shows a list of AddressBase entries as rows with a radio button, an address and phone title, and
 * an edit icon, and keeps a single chosen row. selectedPosition is shared by all holders: a row or
 * radio click stores that row's position and asks RecyclerView to rebind every row, and each bind
 * checks only the row whose position matches. The radio button's checked-change listener copies
 * the state into the address and swaps the row background. The edit icon passes the row position
 * to the OnAddressActionListener, which must be set before rows are created because each holder
 * keeps the listener it was built with.
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.Models.BaseModel.AddressBase;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ContactViewHolder> {

    private Context context;
    private List<AddressBase> addresses = new ArrayList<>();
    private OnAddressActionListener listener;
    /**
     * -1 means no row has been chosen yet, so no radio button ends up checked.
     */
    private int selectedPosition = -1;

    public AddressListAdapter(Context context) {
        try {
            this.context = context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    @Override
    public int getItemCount() {

        if (this.addresses == null) {
            return 0;
        }

        return this.addresses.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int i) {
        holder.bind(context, addresses.get(i));

    }

    public void setOnAddressActionListener(OnAddressActionListener onAddressActionListener) {
        this.listener = onAddressActionListener;
    }

    /**
     * A null list is allowed; getItemCount then reports zero rows.
     */
    public void setAddresses(List<AddressBase> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_addresslist_select, parent, false);

        return new ContactViewHolder(view, listener);
    }

    public interface OnAddressActionListener {
        void onEdit(int position);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radioButton)
        RadioButton radioButton;

        @BindView(R.id.txt_title)
        TextView title;

        @BindView(R.id.img_edit)
        ImageView img_edit;

        @BindView(R.id.parentLayout)
        ConstraintLayout parentLayout;

        private final OnAddressActionListener actionListener;

        @BindColor(R.color.txtDisableAddress)
        int colorDisableAddress;

        @BindColor(R.color.txtEnableAddress)
        int colorEnableAddress;

        /**
         * Binding views first means the fields and colours are ready before bind is called.
         */
        ContactViewHolder(View itemView, OnAddressActionListener actionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.actionListener = actionListener;
        }

        @SuppressLint("SetTextI18n")
        void bind(Context context, AddressBase address) {
            // For example, address "Main St" and number "0912" give "Main St -  0912", with two
            // spaces after the dash.
            title.setText(address.getAddress() + " - " + " " + address.getContact_number());
            // On a rebind, the checked-change listener from the previous bind is still attached,
            // so these setChecked calls run it and update the address flag and the background.
            radioButton.setChecked(addresses.get(getAdapterPosition()).getIs_default() != 0);
            radioButton.setTag(getAdapterPosition());
            radioButton.setClickable(true);
            radioButton.setEnabled(true);

            title.setTextColor(colorEnableAddress);
            parentLayout.setBackgroundResource(R.color.bg_Order);
            // The checked state that remains comes from selectedPosition, so only the last clicked
            // row shows as checked.
            radioButton.setChecked(getAdapterPosition() == selectedPosition);

            View.OnClickListener onResultClick;

            // notifyDataSetChanged schedules a rebind of every row rather than running it now, so
            // the flag written here reads the radio button as it was at click time.
            onResultClick = view -> {
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
                address.setSelected(radioButton.isChecked());
            };

            this.itemView.setOnClickListener(onResultClick);
            radioButton.setOnClickListener(onResultClick);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    address.setSelected(isChecked);
                    parentLayout.setBackgroundResource(isChecked ? R.color.bgItemAddress : R.color.bg_Order);

                }
            });
            // The position is read at click time, not bind time, so it follows the row if items
            // move.
            img_edit.setOnClickListener(v -> {
                actionListener.onEdit(getAdapterPosition());
            });

        }
    }

}
