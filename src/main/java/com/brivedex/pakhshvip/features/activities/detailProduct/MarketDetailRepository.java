/*
 * Process-wide singleton that forwards market-detail requests to the API client. The first
 * getInstance call fixes the ApiInterface, and later arguments are ignored. TestSupport resets it
 * by setting the instance field to null through reflection, so that field's name must not change.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.MarketsResponse;

import io.reactivex.Observable;

public class MarketDetailRepository {

    private static MarketDetailRepository instance;
    /**
     * Static, and assigned only while instance is null, so a reset instance picks up the next
     * caller's client.
     */
    private static ApiInterface apiInterface;

    private MarketDetailRepository() {

    }

    public static MarketDetailRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            MarketDetailRepository.apiInterface = apiInterface;
            instance = new MarketDetailRepository();
        }
        return instance;
    }

    public Observable<MarketsResponse> getMarketDetail(int marketId) {
        return apiInterface.getMarketDetail(marketId);
    }
}
