/*
 * Callbacks RegionPresenterImpl uses to drive the region sheet: loading indicator, the loaded
 * list, a server message or a generic error, plus setPresenter from ResultCallback.
 */
package com.brivedex.pakhshvip.Sheets.region;

import com.brivedex.pakhshvip.Models.BaseModel.RegionResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface RegionListView extends ResultCallback<RegionPresenter> {

    void hideLoading();

    void showRegions(RegionResponse regionResponse);

    void showMessage(String msg);

    void showServerError();

    void showLoading();
}
