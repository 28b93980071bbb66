/*
 * The three requests the product screen needs, each returned as an Observable: toggling a market's
 * favorite by id, fetching product groups for a filter request, and turning a product list into a
 * cart.
 */
package com.brivedex.pakhshvip.features.activities.product;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.Models.product.ProductResponse;

import io.reactivex.Observable;

public interface ProductRepository {

    Observable<ProductResponse> addRemoveFavorite(Context context, int id);

    Observable<ProductGroupBase> getProductGroup(Context context, GroupRequest request);

    Observable<Cart> getDetailBasket(Context context, ProductList request);
}
