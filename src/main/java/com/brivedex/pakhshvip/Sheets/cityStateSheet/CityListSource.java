/*
 * Abstraction over where city lists come from; CityStatePresenterImpl reads it and CityApiSource
 * implements it.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;

import io.reactivex.Observable;

public interface CityListSource
    {
        Observable<CitiesResponse> fetchCities(Context context,int stateId);

    }
