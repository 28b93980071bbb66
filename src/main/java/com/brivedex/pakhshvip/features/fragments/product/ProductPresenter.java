/*
 * The calls ProductFragment makes on its presenter: load runs the first search with the filters,
 * loadMore fetches a given page, and the Listener methods carry the refresh and cancel hooks.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.observers.Listener;

public interface ProductPresenter extends Listener {
    void loadMore(int page, ProductRequest searchFilters);
    void load(ProductRequest searchFilters);

}
