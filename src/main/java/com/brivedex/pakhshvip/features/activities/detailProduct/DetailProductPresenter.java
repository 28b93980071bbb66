/*
 * Presenter contract for the market-detail screen, adding loadProduct to Listener's onCancel and
 * onRefresh.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import com.brivedex.pakhshvip.observers.Listener;

/**
 * Loads one market's details by its id.
 */
public interface DetailProductPresenter extends Listener {

    void loadProduct(int marketId);
}
