/*
 * Fills an order row holder from its inflated row. The constructor looks up fifteen views by id,
 * then resolves four colors and seven strings through the row's context and writes all of them
 * into the holder's fields. unbind clears only the view fields, leaves the colors and strings set,
 * and may run only once.
 */
package com.brivedex.pakhshvip.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class OrderListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private OrderListAdapter.ContactViewHolder target;

    /**
     * Each view lookup throws if its id is missing from the row or the view has another class. The
     * layout given to the holder must therefore carry all fifteen ids with matching types, and the
     * quoted field name is what the error reports.
     */
    public OrderListAdapter$ContactViewHolder_ViewBinding(OrderListAdapter.ContactViewHolder target, View source) {
        this.target = target;

        target.logo_img = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'logo_img'", ImageView.class);
        target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtMarketTitle'", TextView.class);
        target.txtMarketAddress = Utils.findRequiredViewAsType(source, R.id.txtMarketAddress, "field 'txtMarketAddress'", TextView.class);
        target.txtMarketPhone = Utils.findRequiredViewAsType(source, R.id.txtBrifDesc, "field 'txtMarketPhone'", TextView.class);
        target.layerHeader = Utils.findRequiredViewAsType(source, R.id.layer_bundle, "field 'layerHeader'", CardView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
        target.imgState = Utils.findRequiredViewAsType(source, R.id.iTxtState, "field 'imgState'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.CardView, "field 'cardView'", CardView.class);
        // Colors come through ContextCompat and strings through Resources; each holder reads them
        // once here rather than on every bind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorWait = ContextCompat.getColor(context, R.color.bg_showFactor);
        target.colorValid = ContextCompat.getColor(context, R.color.bg_rate);
        target.colorCheckState = ContextCompat.getColor(context, R.color.subTitle);
        target.colorWhite = ContextCompat.getColor(context, R.color.white);
        target.requestNumber = res.getString(R.string.requestNumber);
        target.requestDesc = res.getString(R.string.requestDesc);
        target.requestAddress = res.getString(R.string.requestAddress);
        target.strReqName = res.getString(R.string.descOrder);
        target.strFactorPrice = res.getString(R.string.factorPrice);
        target.strRate = res.getString(R.string.rateFromBuy);
        target.strChangeState = res.getString(R.string.changeState);
    }

    @Override
    public void unbind() {
        OrderListAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind call fails on the null check
        // above instead of working on a released holder.
        this.target = null;

        target.logo_img = null;
        target.txtMarketTitle = null;
        target.txtMarketAddress = null;
        target.txtMarketPhone = null;
        target.layerHeader = null;
        target.txtPrice = null;
        target.txtRate = null;
        target.txtDate = null;
        target.txtState = null;
        target.txtPeygiri = null;
        target.txtDesc = null;
        target.txtAddress = null;
        target.txtDetail = null;
        target.imgState = null;
        target.cardView = null;
    }
}
