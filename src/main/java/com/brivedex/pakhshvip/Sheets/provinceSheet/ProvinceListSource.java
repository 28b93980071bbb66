/*
 * Abstraction over where the province list comes from; ProvincePresenterImpl reads it and
 * ProvinceApiSource implements it.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.ProvinceResponse;

import io.reactivex.Observable;

public interface ProvinceListSource
    {
        Observable<ProvinceResponse> fetchProvinces(Context context);

    }
