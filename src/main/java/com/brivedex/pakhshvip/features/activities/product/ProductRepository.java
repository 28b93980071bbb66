package com.brivedex.pakhshvip.features.activities.product;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.Models.product.ProductResponse;

import h.c.l_2;

/**
 * Returns reactive sources for the network calls; the context argument is accepted but not used by
 * ProductRepositoryImpl.
 */
public interface ProductRepository {

    l_2<ProductResponse> addRemoveFavorite(Context context, int id);

    l_2<ProductGroupBase> getProductGroup(Context context, GroupRequest request);

    l_2<Cart> getDetailBasket(Context context, ProductList request);
}
