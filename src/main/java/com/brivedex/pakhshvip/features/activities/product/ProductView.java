package com.brivedex.pakhshvip.features.activities.product;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.product.ProductResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

/**
 * Callbacks the presenter invokes on the main thread; setPresenter receives the presenter on
 * construction.
 */
public interface ProductView extends ResultCallback<ProductPresenter> {

    void showLoading();

    void hideLoading();

    void showError();

    void showMessage(String message);

    void showCart(Cart result);

    void showProductGroups(ProductGroupBase productGroups);

    void onFavoriteChanged(ProductResponse result);
}
