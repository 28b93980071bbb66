/*
 * Supplies the city list as an RxJava Observable of CitiesResponse, given a Context.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;

import io.reactivex.Observable;

public interface CityDataSource {

    Observable<CitiesResponse> getCities(Context c);

}
