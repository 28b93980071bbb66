/*
 * Declares the two network calls behind product search: a first-page search and a numbered
 * follow-up page, both emitting a Category.
 */
package com.brivedex.pakhshvip.features.activities.search;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;

import io.reactivex.Observable;

public interface ProductSearchApi {
    Observable<Category> searchProducts(ProductRequest productRequest);
    Observable<Category> getProductMore(int page, ProductRequest productRequest);
}
