/*
 * Wires a favorites row holder to its inflated row: the constructor finds the title text, subtitle
 * text and header image by id and stores them in the holder. unbind nulls the three fields and
 * throws if it is called a second time.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class FavoriteAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private FavoriteAdapter.ContactViewHolder target;

    public FavoriteAdapter$ContactViewHolder_ViewBinding(FavoriteAdapter.ContactViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw, naming the field in the
        // message.
        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
        target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    }

    @Override
    public void unbind() {
        FavoriteAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.txtSubTitle = null;
        target.img_header = null;
    }
}
