package com.brivedex.pakhshvip.features.activities.mainActivity;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.home.BannerResponse;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.Models.home.RequestStatusResponse;

/**
 * Data source for the main screen. Each call returns an h.c.l_2 stream of one response type, and
 * the presenter subscribes to it.
 */
public interface MainActivityModel {

    h.c.l_2<ProductGroupBase> getProductGroup(Context context, GroupRequest request);
    h.c.l_2<ProfileResponse> getAppMenu(Context context);
    h.c.l_2<BannerResponse> getSlider(Context context);
    h.c.l_2<RequestStatusResponse> haveRate(Context context);
}
