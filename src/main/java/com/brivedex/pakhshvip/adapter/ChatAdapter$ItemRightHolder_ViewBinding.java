/*
 * Wires the second chat row holder to its row the same way: three views are found by id and stored
 * in the holder, and unbind later nulls them. A second unbind call throws.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class ChatAdapter$ItemRightHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ItemRightHolder target;

    public ChatAdapter$ItemRightHolder_ViewBinding(ChatAdapter.ItemRightHolder target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'imgAvatar'", ImageView.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'txtComment'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.ItemRightHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so that any repeated unbind call fails on the null
        // check above.
        this.target = null;

        target.imgAvatar = null;
        target.txtComment = null;
        target.txtDate = null;
    }
}
