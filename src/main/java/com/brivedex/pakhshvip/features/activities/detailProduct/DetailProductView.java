/*
 * Screen side of the market-detail flow. setPresenter comes from ResultCallback, and
 * DetailProductPresenterImpl's constructor calls it.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import com.brivedex.pakhshvip.Models.BaseModel.MarketsResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

/**
 * Callbacks the market-detail presenter invokes on the main thread.
 */
public interface DetailProductView extends ResultCallback<DetailProductPresenter> {

    void showLoading();

    void hideLoading();

    void showError();

    void showMessage(String message);

    /**
     * Receives the whole response, and is called only when its success flag is 1.
     */
    void showProduct(MarketsResponse marketsResponse);
}
