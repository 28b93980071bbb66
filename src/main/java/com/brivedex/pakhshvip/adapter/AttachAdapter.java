/*
 * Shows ProfileMenuItem entries as rows with a title and an icon and reports a click on a row to
 * an OnAttachClickListener by the item's id. The list comes from setAttachments and the listener
 * from setOnAttachClickListener. Each holder captures the listener when it is created, so the
 * listener must be set before the RecyclerView builds rows. A null list shows no rows.
 */
package com.brivedex.pakhshvip.adapter;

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
import com.brivedex.pakhshvip.Models.profile.ProfileMenuItem;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;

public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.ContactViewHolder> {

    private ArrayList<ProfileMenuItem> attachments;
    private OnAttachClickListener clickListener;

    public AttachAdapter(Context context, RequestManager imageRequestManager) {
    }

    @Override
    public int getItemCount() {
        if (this.attachments == null)
            return 0;
        return this.attachments.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int i) {
        holder.bind(attachments.get(i));
    }

    /**
     * Holders that already exist keep the listener they were created with; only rows created
     * afterwards see the new one.
     */
    public void setOnAttachClickListener(OnAttachClickListener onAttachClickListener) {
        this.clickListener = onAttachClickListener;
    }

    /**
     * Only replaces the list reference; rows change once RecyclerView lays out again or a caller
     * notifies the adapter.
     */
    public void setAttachments(ArrayList<ProfileMenuItem> attachments) {
        this.attachments = attachments;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_attach, parent, false);
        return new ContactViewHolder(view, clickListener);
    }

    public interface OnAttachClickListener {
        void onAttachClick(int id);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_access_title)
        TextView txt_title;

        @BindView(R.id.img_access)
        ImageView img;

        private final OnAttachClickListener clickListener;

        ContactViewHolder(View itemView, OnAttachClickListener onAttachClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = onAttachClickListener;

        }

        void bind( ProfileMenuItem item) {

            txt_title.setText(item.getTitle());
            img.setImageDrawable(item.getIcon());

            // The listener receives the item's own id, not the row position.
            this.itemView.setOnClickListener(v -> {
                clickListener.onAttachClick(item.getId());
            });
        }
    }

}
