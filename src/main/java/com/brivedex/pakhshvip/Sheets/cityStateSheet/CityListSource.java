package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;

import h.c.l_2;

/**
 * Supplies the city list for a state as a reactive stream.
 */
public interface CityListSource
    {
        l_2<CitiesResponse> fetchCities(Context context,int stateId);

    }
