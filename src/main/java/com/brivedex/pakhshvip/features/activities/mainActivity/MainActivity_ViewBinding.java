/*
 * Binds MainActivity's views and strings from an inflated layout. The constructor looks up each
 * view by id and casts it, then reads three strings from resources. unbind releases the view
 * fields again and may run only once per binding.
 */
package com.brivedex.pakhshvip.features.activities.mainActivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glide.slider.library.SliderLayout;
import com.brivedex.pakhshvip.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the layout or its view has another
        // type, so every id here must exist in MainActivity's layout. Field and id names differ
        // for img_menu (toolbar_menu), txtToolbar (toolbar_title) and Refresh
        // (swipeRefreshLayout).
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", AppCompatEditText.class);
        target.rvOtherCategory = Utils.findRequiredViewAsType(source, R.id.rvOtherCategory, "field 'rvOtherCategory'", RecyclerView.class);
        target.img_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'img_menu'", ImageView.class);
        target.toolbar_search = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbar_search'", TextView.class);
        target.txtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.slider =  Utils.findRequiredViewAsType(source, R.id.slider,"field 'slider'", SliderLayout.class);

        // Strings are read once from the source view's context, so they follow the resources in
        // effect at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.double_backpress = res.getString(R.string.double_backpres);
        target.strMoney = res.getString(R.string.money);
        target.strUnitPrice = res.getString(R.string.unitPrice);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw. Only view fields are nulled; the
        // three strings stay set.
        this.target = null;

        target.edt_search = null;
        target.rvOtherCategory = null;
        target.img_menu = null;
        target.toolbar_search = null;
        target.txtToolbar = null;
        target.Refresh = null;
        target.slider =null;
    }
}
