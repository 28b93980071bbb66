/*
 * Lazily creates one shared instance that fetches the province list through the stored
 * ApiInterface.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.ProvinceResponse;
import com.brivedex.pakhshvip.constants.Constants;

import io.reactivex.Observable;

public class ProvinceApiSource implements ProvinceListSource
    {
        private static ProvinceApiSource instance;
        private static ApiInterface apiInterface;

        private ProvinceApiSource() {
        }
    /**
     * Only the first call stores api; later calls return the existing instance and leave the
     * stored ApiInterface unchanged.
     */
    public static ProvinceApiSource getInstance( ApiInterface api) {
            if (instance == null) {
                instance = new ProvinceApiSource();
                apiInterface = api;
            }
            return instance;
        }
        @Override
        public Observable<ProvinceResponse> fetchProvinces(final Context context) {

            // Every call sends the same Constants.REQUEST_CODE, so the request takes nothing from
            // the caller.
            return apiInterface.getStates(Constants.REQUEST_CODE);
        }


    }
