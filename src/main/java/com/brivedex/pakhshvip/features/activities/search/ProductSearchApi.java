package com.brivedex.pakhshvip.features.activities.search;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;

import h.c.l_2;

/**
 * Both calls return a stream of one Category response per request.
 */
public interface ProductSearchApi {
    l_2<Category> searchProducts(ProductRequest productRequest);
    l_2<Category> getProductMore(int page, ProductRequest productRequest);
}
