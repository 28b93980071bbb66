/*
 * Callbacks the presenter drives: the city list, a server-sent message, a generic failure and the
 * loading state. setPresenter comes from ResultCallback.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface CityStateView extends ResultCallback<CityStatePresenter>
    {
        void showCities(CitiesResponse response);
        void showError(String error);
        void showLoading();
    void showServerError();

    void hideLoading();
}
