/*
 * Source of region lists: one call turns an id into an observable stream of RegionResponse.
 */
package com.brivedex.pakhshvip.Sheets.region;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.RegionResponse;

import io.reactivex.Observable;

public interface RegionDataSource {


    Observable<RegionResponse> loadRegions(Context mContext,int id);

}
