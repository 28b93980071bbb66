package com.brivedex.pakhshvip.features.activities.mainActivity;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.home.BannerResponse;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.Models.home.RequestStatusResponse;

/**
 * Data source for the main screen. Each call returns an Observable stream of one response type, and
 * the presenter subscribes to it.
 */
public interface MainActivityModel {

    io.reactivex.Observable<ProductGroupBase> getProductGroup(Context context, GroupRequest request);
    io.reactivex.Observable<ProfileResponse> getAppMenu(Context context);
    io.reactivex.Observable<BannerResponse> getSlider(Context context);
    io.reactivex.Observable<RequestStatusResponse> haveRate(Context context);
}
