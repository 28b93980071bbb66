/*
 * Sends a product list for basket recalculation; Listener adds the lifecycle callbacks the
 * activity calls.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.observers.Listener;

public interface FactorPresenter extends Listener {

    void requestDetailBasket(ProductList data);
}
