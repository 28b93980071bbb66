/*
 * A single instance per process that hands each call straight to ApiInterface and ignores the
 * Context. The ApiInterface is held statically and set only on the first getInstance call; later
 * calls return the same instance and drop their argument.
 */
package com.brivedex.pakhshvip.features.activities.product;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.Models.product.ProductResponse;

import io.reactivex.Observable;

public class ProductRepositoryImpl implements ProductRepository {

    private static ProductRepositoryImpl instance;
    /**
     * Static, so every caller shares the ApiInterface passed on the first getInstance call.
     */
    private static ApiInterface apiInterface;


    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private ProductRepositoryImpl() {

    }

    public static ProductRepositoryImpl getInstance(ApiInterface apiInterface) {
        // Only the first call stores its apiInterface; a different one passed later has no effect.
        if (instance == null) {
            ProductRepositoryImpl.apiInterface = apiInterface;
            instance = new ProductRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProductResponse> addRemoveFavorite(Context context, int id) {
        return apiInterface.addRemoveFavorite(id);
    }

    @Override
    public Observable<ProductGroupBase> getProductGroup(Context context, GroupRequest request) {
        return apiInterface.getProductGroup(request);
    }

    @Override
    public Observable<Cart> getDetailBasket(Context context, ProductList request) {
        return apiInterface.getDetailBasket(request);
    }
}
