/*
 * Passes product search requests straight to ApiInterface through one shared instance, whose
 * service is fixed by the first getInstance call. SearchActivity gets this instance and hands it
 * to SearchPresenterImpl as its ProductSearchApi.
 */
package com.brivedex.pakhshvip.features.activities.search;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;

import io.reactivex.Observable;

public class ProductSearchRepository implements ProductSearchApi {
    private static ApiInterface apiService;
    private static ProductSearchRepository instance;

    private ProductSearchRepository() {
    }

    /**
     * The service argument is stored only when no instance exists yet; later calls return the same
     * object and ignore their argument.
     */
    public static ProductSearchRepository getInstance(ApiInterface mService) {
        if (instance == null) {
            apiService = mService;
            instance = new ProductSearchRepository();
        }
        return instance;
    }

    @Override
    public Observable<Category> searchProducts(ProductRequest productRequest) {
        // A first-page search maps to the advanced group search endpoint of the service.
        return apiService.getProductGroupAdvanceSearch(productRequest);
    }
    @Override
    public Observable<Category> getProductMore(int page, ProductRequest productRequest) {
        return apiService.getProductMore(page, productRequest);
    }
}
