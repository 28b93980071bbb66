package com.brivedex.pakhshvip.Sheets.provinceSheet;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.ProvinceResponse;

import h.c.l_2;

/**
 * Supplies all provinces as a reactive stream.
 */
public interface ProvinceListSource
    {
        l_2<ProvinceResponse> fetchProvinces(Context context);

    }
