/*
 * Wires one chat row holder to its inflated row: the constructor looks up the avatar image,
 * comment text and date text by id and writes them into the holder's fields. unbind clears those
 * fields again and may run only once.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class ChatAdapter$ItemLeftHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ItemLeftHolder target;

    public ChatAdapter$ItemLeftHolder_ViewBinding(ChatAdapter.ItemLeftHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another class, and
        // the quoted field name appears in that error.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'imgAvatar'", ImageView.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'txtComment'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.ItemLeftHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;
        target.txtComment = null;
        target.txtDate = null;
    }
}
