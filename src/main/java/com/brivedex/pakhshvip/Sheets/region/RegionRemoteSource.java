/*
 * Lazily created single instance that fetches regions through ApiInterface.getRegions. Only the
 * first getInstance call stores its ApiInterface; later calls return the same instance and ignore
 * their argument.
 */
package com.brivedex.pakhshvip.Sheets.region;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.RegionResponse;

import io.reactivex.Observable;

public class RegionRemoteSource implements RegionDataSource {

    private static RegionRemoteSource instance = null;
    private static ApiInterface apiInterface;

    private RegionRemoteSource() {
        // Exist to defeat instantiation
    }

    public static RegionRemoteSource getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new RegionRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<RegionResponse> loadRegions(Context mContext, int id) {
        return apiInterface.getRegions(id);
    }

}
