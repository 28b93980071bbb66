package com.brivedex.pakhshvip.features.fragments.product;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;

import h.c.l_2;

/**
 * Both calls take the same filter body; getProductMore also takes a page number.
 */
public interface ProductRepository {
    l_2<Category> search(ProductRequest searchFilters);
    l_2<Category> getProductMore(int pageNumber, ProductRequest searchFilters);
}
