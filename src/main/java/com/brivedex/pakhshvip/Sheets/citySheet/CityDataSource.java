package com.brivedex.pakhshvip.Sheets.citySheet;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;

import h.c.l_2;

/**
 * Source of the city list as a reactive stream.
 */
public interface CityDataSource {

    l_2<CitiesResponse> getCities(Context c);

}
