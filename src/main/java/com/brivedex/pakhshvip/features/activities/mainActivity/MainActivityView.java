/*
 * Callbacks that the main-screen presenter calls on the main thread with each result, message,
 * error or loading change. setPresenter, inherited from ResultCallback, receives the presenter
 * when the presenter is constructed.
 */
package com.brivedex.pakhshvip.features.activities.mainActivity;

import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.home.BannerResponse;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.Models.home.RequestStatusResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface MainActivityView extends ResultCallback<MainActivityPresenter> {
    void showMessage(String message);
    void showLoading();
    void hideLoading();
    void showError();
    void showAppMenu(ProfileResponse menu);
    void showProductGroup(ProductGroupBase productGroupBase);
    void showSlider(BannerResponse banners);
    void showRate(RequestStatusResponse status);
}
