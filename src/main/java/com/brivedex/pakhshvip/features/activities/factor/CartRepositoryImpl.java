/*
 * Lazy singleton repository that turns a ProductList into the API service's basket-detail
 * Observable. The Context parameter is accepted but not passed on to the call.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.product.ProductList;

import io.reactivex.Observable;

public class CartRepositoryImpl implements CartRepository {

    private static CartRepositoryImpl instance;
    private static ApiInterface apiService;

    private CartRepositoryImpl() {
        // nothing to do.
    }

    /**
     * Only the first call stores its ApiInterface. Later calls return the existing instance and
     * ignore their argument.
     */
    public static CartRepositoryImpl getInstance(ApiInterface s) {
        if (instance == null) {
            apiService = s;
            instance = new CartRepositoryImpl();
        }
        return instance;
    }

    /**
     * Returned without schedulers; FactorPresenterImpl decides which threads the request and its
     * result use.
     */
    @Override
    public Observable<Cart> fetchDetailBasket(Context context, ProductList data) {
        return apiService.getDetailBasket(data);
    }
}
