/*
 * Callbacks the presenter drives: the province list, a server-sent message, a generic failure and
 * the loading state. setPresenter comes from ResultCallback.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

import com.brivedex.pakhshvip.Models.BaseModel.ProvinceResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface ProvinceView extends ResultCallback<ProvincePresenter>
    {
        void showProvinces(ProvinceResponse response);
        void showError(String error);
        void showLoading();
    void showServerError();

    void hideLoading();
}
