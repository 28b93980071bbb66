/*
 * Operations the product screen asks of its presenter. onRefresh and onCancel come from Listener.
 */
package com.brivedex.pakhshvip.features.activities.product;

import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.observers.Listener;

public interface ProductPresenter extends Listener {

    void toggleFavorite(int id);

    void loadProductGroups(GroupRequest request);

    void addToCart(ProductList request);

}
