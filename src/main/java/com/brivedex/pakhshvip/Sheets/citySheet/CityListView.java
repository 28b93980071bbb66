/*
 * Callbacks the city presenter drives: loading on and off, the loaded list and two kinds of error,
 * plus setPresenter from ResultCallback.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface CityListView extends ResultCallback<CityListPresenter> {

    void hideLoading();

    void showCities(CitiesResponse response);

    void showError(String message);

    void showServerError();

    void showLoading();
}
