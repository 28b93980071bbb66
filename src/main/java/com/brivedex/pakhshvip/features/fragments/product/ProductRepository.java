/*
 * Source of product search results as Observables of Category: search returns the first result set
 * for the filters, and getProductMore returns a given page for the same filters.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;

import io.reactivex.Observable;

public interface ProductRepository {
    Observable<Category> search(ProductRequest searchFilters);
    Observable<Category> getProductMore(int pageNumber, ProductRequest searchFilters);
}
