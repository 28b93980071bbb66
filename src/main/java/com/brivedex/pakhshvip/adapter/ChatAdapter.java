/*
 * Lists chat messages in two row styles chosen per message from its side string: "me" rows use the
 * sent layout and "other" rows use the received layout. Messages arrive one at a time through
 * addMessage or as a whole list through setMessages. Each bind writes the message text and its
 * creation time into the row.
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
import com.brivedex.pakhshvip.Models.BaseModel.ChatMessage;
import com.brivedex.pakhshvip.R;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so addMessage works before any setMessages call; setMessages replaces it with
     * the caller's own list object.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private static final int MESSAGE_RECEIVED = 11;
    private static final int MESSAGE_SENT = 10;


    public ChatAdapter(Context applicationContext, RequestManager glide) {

    }

    @Override
    public int getItemCount() {
        // A null list passed to setMessages counts as no rows.
        return messages == null ? 0 : messages.size();
    }

    public void addMessage(ChatMessage chatMessage) {
        messages.add(chatMessage);
        // Only the new last position is announced, so rows already shown are not rebound.
        notifyItemInserted(messages.size() - 1);
    }

    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The side string must be non-null, because a Java switch on a null String throws
        // NullPointerException; any other value gives -1.
        switch (messages.get(position).getThe_side()) {
            case "me":
                return MESSAGE_SENT;
            case "other":
                return MESSAGE_RECEIVED;
            default:
                return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view;

        // Type 10 inflates the sent layout into ItemLeftHolder and type 11 inflates the received
        // layout into ItemRightHolder; any other type returns null.
        switch (viewType) {
            case MESSAGE_SENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
                return new ItemLeftHolder(view);
            case MESSAGE_RECEIVED:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
                return new ItemRightHolder(view);
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position, and each case casts to the holder class that
        // onCreateViewHolder built for that same type.
        switch (getItemViewType(position)) {
            case MESSAGE_SENT:
                ((ItemLeftHolder) holder).bindMessage(messages.get(position));
                break;
            case MESSAGE_RECEIVED:
                ((ItemRightHolder) holder).bindMessage(messages.get(position));
                break;
        }

    }

    class ItemLeftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_message_profile)
        ImageView imgAvatar;
        @BindView(R.id.tvComment)
        TextView txtComment;
        @BindView(R.id.txt_date)
        TextView txtDate;

        ItemLeftHolder(View itemView) {
            super(itemView);
            // Finds the generated binding for this class and fills the three view fields from the
            // row.
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bindMessage(ChatMessage message) {

            txtComment.setText(message.getMessage());
            // String concatenation turns any created_at value, null included, into text.
            txtDate.setText("" + message.getCreated_at());

        }
    }

    class ItemRightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_message_profile)
        ImageView imgAvatar;
        @BindView(R.id.tvComment)
        TextView txtComment;
        @BindView(R.id.txt_date)
        TextView txtDate;

        ItemRightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bindMessage(ChatMessage message) {
            txtComment.setText(message.getMessage());
            txtDate.setText("" + message.getCreated_at());

        }
    }
}
