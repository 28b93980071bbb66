/*
 * Fills a row holder's title view by id and resolves its selected and unselected text colors
 * through the row's context when the binding is built. unbind may run once.
 */
package com.brivedex.pakhshvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class MarketGroupsAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private MarketGroupsAdapter$ContactViewHolder target;

    public MarketGroupsAdapter$ContactViewHolder_ViewBinding(MarketGroupsAdapter$ContactViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        Context context = source.getContext();
        target.colorSelectText = ContextCompat.getColor(context, R.color.selectText);
        target.colorUnSelecText = ContextCompat.getColor(context, R.color.UnSelecText);
    }

    @Override
    public void unbind() {
        MarketGroupsAdapter$ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the view reference is cleared; the two colors are plain ints and keep their values.
        this.target = null;

        target.title = null;
    }
}
