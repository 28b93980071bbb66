package com.brivedex.pakhshvip.Sheets.region;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.RegionResponse;

import h.c.l_2;

/**
 * Source of the regions for one city, returned as a deferred stream.
 */
public interface RegionDataSource {


    l_2<RegionResponse> loadRegions(Context mContext,int id);

}
