/*
 * Static setters that write the image loader, API service and session preferences straight into a
 * FactorActivity. They assign package-private fields, so they only work from this package, and the
 * values must be present before setupViews reads all three.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class FactorActivityInjector {

    public static void setImageLoader(FactorActivity factorActivity, RequestManager importImageLoader) {
        factorActivity.imageLoader = importImageLoader;
    }

    public static void setApiService(FactorActivity factorActivity, ApiInterface importApiService) {
        factorActivity.apiService = importApiService;
    }

    public static void setPriceUnitProvider(FactorActivity factorActivity, SessionPreferences importPriceUnitProvider) {
        factorActivity.priceUnitProvider = importPriceUnitProvider;
    }
}
