/*
 * Lazily creates one shared instance and forwards each city request for a state id to the stored
 * ApiInterface.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;

import io.reactivex.Observable;

public class CityApiSource implements CityListSource
    {
        private static CityApiSource instance;
        private static ApiInterface apiInterface;

        private CityApiSource() {
        }
    /**
     * Only the first call stores api; later calls return the existing instance and leave the
     * stored ApiInterface unchanged, whatever they pass.
     */
    public static CityApiSource getInstance( ApiInterface api) {
            if (instance == null) {
                instance = new CityApiSource();
                apiInterface = api;
            }
            return instance;
        }
        @Override
        public Observable<CitiesResponse> fetchCities(final Context context,int stateId) {

            return apiInterface.getCities(stateId);
        }


    }
