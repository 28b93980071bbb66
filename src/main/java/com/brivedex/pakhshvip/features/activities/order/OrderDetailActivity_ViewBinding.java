/*
 * Fills OrderDetailActivity's bound fields from an inflated layout. The constructor finds each
 * view by id and casts it to the field's type, then reads five strings from the source view's
 * resources, and unbind nulls the view fields again. The ids and string resources match the
 * activity's @BindView and @BindString annotations, so changing one side means changing the other.
 */
package com.brivedex.pakhshvip.features.activities.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or its view has a
        // different type, so binding fails at once rather than leaving a null field for
        // setupViews.
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // Several fields use ids that differ from their names: toolbar_back is toolbar_menu,
        // imgLogo is img_header, txtMarketTitle is txt_title and txtMarketPhone is txtBrifDesc.
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgLogo'", ImageView.class);
        target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtMarketTitle'", TextView.class);
        target.txtMarketAddress = Utils.findRequiredViewAsType(source, R.id.txtMarketAddress, "field 'txtMarketAddress'", TextView.class);
        target.txtMarketPhone = Utils.findRequiredViewAsType(source, R.id.txtBrifDesc, "field 'txtMarketPhone'", TextView.class);
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        target.txtDateOrder = Utils.findRequiredViewAsType(source, R.id.txtDateOrder, "field 'txtDateOrder'", TextView.class);
        target.txtCustomerDesc = Utils.findRequiredViewAsType(source, R.id.txtCustomerDesc, "field 'txtCustomerDesc'", TextView.class);
        target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        // layoutDescManager is bound to the plain layoutDesc id.
        target.layoutDescManager = Utils.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDescManager'", LinearLayout.class);
        target.layoutDescMarket = Utils.findRequiredViewAsType(source, R.id.layoutDescMarket, "field 'layoutDescMarket'", LinearLayout.class);
        target.layoutDescCustomer = Utils.findRequiredViewAsType(source, R.id.layoutDescCustomer, "field 'layoutDescCustomer'", LinearLayout.class);
        target.txtFactorCount = Utils.findRequiredViewAsType(source, R.id.txtFactorCount, "field 'txtFactorCount'", TextView.class);
        target.txtFactorOffPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorOffPrice, "field 'txtFactorOffPrice'", TextView.class);
        target.txtFactorTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);
        target.txtManagerDesc = Utils.findRequiredViewAsType(source, R.id.txtManagerDesc, "field 'txtManagerDesc'", TextView.class);
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);


        // The strings are resolved once here from the source view's context, so they reflect the
        // resources in effect at bind time, such as the current locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strPageTitle = res.getString(R.string.detailOrderList);
        target.strPeygiri = res.getString(R.string.peygiri);
        target.strRateFromBuy = res.getString(R.string.rateFromBuy);
        target.strAddress = res.getString(R.string.address);
        target.strDateOrder = res.getString(R.string.dateOrder);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes a second unbind throw
        // IllegalStateException instead of running again.
        this.target = null;

        // Only the view fields are released; the five strings stay on the activity after unbind.
        target.layout_loading = null;
        target.toolbar_title = null;
        target.toolbar_back = null;
        target.imgLogo = null;
        target.txtMarketTitle = null;
        target.txtMarketAddress = null;
        target.txtMarketPhone = null;
        target.txtState = null;
        target.txtPeygiri = null;
        target.txtDateOrder = null;
        target.txtCustomerDesc = null;
        target.txtRate = null;
        target.txtAddress = null;
        target.rvProduct = null;
        target.layoutDescManager = null;
        target.layoutDescMarket = null;
        target.layoutDescCustomer = null;
        target.txtFactorCount = null;
        target.txtFactorOffPrice = null;
        target.txtFactorTotalPrice = null;
        target.txtManagerDesc = null;
        target.txtMarketDesc = null;
    }
}
