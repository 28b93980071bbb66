/*
 * Contract for getting a recalculated basket for a product list, returned as an RxJava Observable
 * of Cart.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.product.ProductList;

import io.reactivex.Observable;

public interface CartRepository {

    Observable<Cart> fetchDetailBasket(Context context, ProductList data);
}
