/*
 * Adds two search operations to Listener's lifecycle hooks: a first-page search and a numbered
 * follow-up page request.
 */
package com.brivedex.pakhshvip.features.activities.search;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.observers.Listener;

public interface SearchPresenter extends Listener {
    void searchProducts(ProductRequest productRequest);
    void loadMoreProducts(int page, ProductRequest productRequest);
}
