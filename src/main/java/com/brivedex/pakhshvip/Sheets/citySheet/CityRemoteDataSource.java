/*
 * Process-wide single CityDataSource that fetches cities through an ApiInterface kept in a static
 * field. getInstance builds the instance on first use. getCities ignores its Context and returns
 * the API's observable unchanged.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;

import io.reactivex.Observable;

public class CityRemoteDataSource implements CityDataSource {

    private static CityRemoteDataSource instance;
    private static ApiInterface apiInterface;

    private CityRemoteDataSource() {
    }

    // Only the api passed on the first call is kept.
    public static CityRemoteDataSource getInstance(ApiInterface api) {
        if (instance == null) {
            CityRemoteDataSource.apiInterface = api;
            instance = new CityRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<CitiesResponse> getCities(Context c) {
        return apiInterface.getCities();
    }
}
