/*
 * Binds RegionListSheet's annotated fields to its layout. The constructor looks up the loading
 * layout, search view, list and title view inside source, attaches a debounced click on the title
 * that calls inThis, and reads the title and hint strings from resources. unbind reverses this by
 * nulling the view fields and removing the title's click listener; a second call throws
 * IllegalStateException.
 */
package com.brivedex.pakhshvip.Sheets.region;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class RegionListSheet_ViewBinding implements Unbinder {
    private RegionListSheet target;

    private View titleView;

    public RegionListSheet_ViewBinding(RegionListSheet target, View source) {
        this.target = target;

        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The title view serves both the txtTitle field and the click handler, so it is found once
        // and kept in titleView for unbind.
        View titleView = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = Utils.castView(titleView, R.id.inThis, "field 'txtTitle'", TextView.class);
        this.titleView = titleView;
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inThis();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.region);
        target.strHintSearch = res.getString(R.string.hintSearchRegion);
    }

    @Override
    public void unbind() {
        RegionListSheet target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; strTitle and strHintSearch keep their values.
        target.layout_loading = null;
        target.searchView = null;
        target.recycler = null;
        target.txtTitle = null;

        titleView.setOnClickListener(null);
        titleView = null;
    }
}
