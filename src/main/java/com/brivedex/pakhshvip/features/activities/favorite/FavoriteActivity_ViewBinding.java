package com.brivedex.pakhshvip.features.activities.favorite;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivedex.pakhshvip.R;

/**
 * Connects FavoriteActivity's annotated view fields to the inflated layout and releases them
 * again. The constructor looks up each id under source and assigns it to the matching field;
 * ButterKnife.bind in the activity reaches this class through its name. unbind clears its own
 * target reference first and then nulls every view field, so a second unbind finds no target and
 * throws.
 */
public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted field name is used in that error message.
        target.rvFavorite = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", RecyclerView.class);
        target.edt_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", AppCompatEditText.class);
        // imgBack is bound to the toolbar_menu id, not to an id of its own name.
        target.imgBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        target.txtToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        target.layout_loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        // empty_view is assigned as a plain View, so no cast is made.
        target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_title2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
        target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.empty_btn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_btn, "field 'empty_btn'", Button.class);
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        // Guards against a second unbind; the target is cleared before the fields so the guard
        // holds from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFavorite = null;
        target.edt_search = null;
        target.imgBack = null;
        target.txtToolbar = null;
        target.layout_loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_title2 = null;
        target.empty_image = null;
        target.empty_btn = null;
    }
}
