/*
 * Finds each view DetailProductActivity needs by id, casts it to its field type and assigns it,
 * then loads five strings from resources for the toolbar title and the field labels; unbind
 * releases the view references. A missing id or a view of the wrong type throws during bind, so
 * the layout must supply all twelve views.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class DetailProductActivity_ViewBinding implements Unbinder {
  private DetailProductActivity target;

  public DetailProductActivity_ViewBinding(DetailProductActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.txtProductTitle, "field 'txtProductTitle'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
    target.txtBigPrice = Utils.findRequiredViewAsType(source, R.id.txtBigPrice, "field 'txtBigPrice'", TextView.class);
    target.txtProductCount = Utils.findRequiredViewAsType(source, R.id.txtProductCount, "field 'txtProductCount'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The back arrow field comes from the toolbar_menu id, matching the case tested in the
    // activity's onClick.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
    target.layer_next = Utils.findRequiredViewAsType(source, R.id.layer_next, "field 'layer_next'", RelativeLayout.class);
    // The slider field is looked up by the lowercase viewpager id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time; bindProduct uses detailService as the toolbar title and strBigPrice
    // and strCountInOne as prefixes of the volumetric price and box count lines.
    target.detailService = res.getString(R.string.detailService);
    target.strUserPrice = res.getString(R.string.customerPrice);
    target.strBigPrice = res.getString(R.string.bigPrice);
    target.strCountInOne = res.getString(R.string.countInOne);
    target.strRateFromBuy = res.getString(R.string.rateFromBuy);
  }

  @Override
  public void unbind() {
    DetailProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind throws; only view fields are
    // nulled, and the five strings stay assigned.
    this.target = null;

    target.webview = null;
    target.txtProductTitle = null;
    target.txtOffPercent = null;
    target.txtOldPrice = null;
    target.txtNewPrice = null;
    target.txtBigPrice = null;
    target.txtProductCount = null;
    target.txtDesc = null;
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.layer_next = null;
    target.viewPager = null;
  }
}
