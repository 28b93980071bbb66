/*
 * Shares one repository across the app and forwards each search straight to the API service it got
 * on first use. search calls the advanced group search, and getProductMore calls the paged
 * endpoint with the page number.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;

import io.reactivex.Observable;

public class ProductRepositoryImpl implements ProductRepository {
    /**
     * Static so it stays with the single instance; it is set only when that instance is first
     * created.
     */
    private static ApiInterface apiService;
    private static ProductRepositoryImpl instance = null;

    private ProductRepositoryImpl() {
    }

    public static ProductRepositoryImpl getInstance(ApiInterface apiService) {
        // On later calls the apiService argument is ignored and the first one stays in use.
        if (instance == null) {
            ProductRepositoryImpl.apiService = apiService;
            instance = new ProductRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<Category> search(ProductRequest searchFilters) {
        // Returns the API's Observable unchanged; the presenter picks the threads it runs and is
        // observed on.
        return apiService.getProductGroupAdvanceSearch(searchFilters);
    }

    @Override
    public Observable<Category> getProductMore(int pageNumber, ProductRequest searchFilters) {
        return apiService.getProductMore(pageNumber,searchFilters);
    }
}
