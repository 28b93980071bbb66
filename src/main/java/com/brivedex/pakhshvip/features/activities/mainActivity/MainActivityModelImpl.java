/*
 * Lazily created singleton that implements the main-screen data source. It forwards each request
 * to the shared ApiInterface and returns that Observable unchanged, so subscribing and threading
 * are left to the caller.
 */
package com.brivedex.pakhshvip.features.activities.mainActivity;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.home.BannerResponse;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.Models.home.RequestStatusResponse;

public class MainActivityModelImpl implements MainActivityModel {

    private static MainActivityModelImpl instance;
    /**
     * Static, so every caller of getInstance shares the ApiInterface given on the very first call.
     */
    private static ApiInterface apiInterface;

    private MainActivityModelImpl() {

    }

    /**
     * Only the first call stores its argument; later calls return the existing instance and ignore
     * the ApiInterface they pass.
     */
    public static MainActivityModelImpl getInstance(ApiInterface  apiInterface){
        if (instance == null) {
            MainActivityModelImpl.apiInterface =  apiInterface;
            instance = new MainActivityModelImpl();
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<ProductGroupBase> getProductGroup(Context context, GroupRequest request) {
        return apiInterface.getProductGroup(request);
    }

    @Override
    public io.reactivex.Observable<ProfileResponse> getAppMenu(Context context) {
        return apiInterface.getAppMenu();
    }

    @Override
    public io.reactivex.Observable<BannerResponse> getSlider(Context context) {
        return apiInterface.getSlider();
    }

    @Override
    public io.reactivex.Observable<RequestStatusResponse> haveRate(Context context) {
        return apiInterface.haveRate();
    }
}
