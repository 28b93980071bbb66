/*
 * Models a reply whose results object carries a cities array. Gson fills the nested CityResults,
 * and callers reach the list through getResults().getCities(). Either step can return null when
 * the JSON lacks that key.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitiesResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private CityResults results;

    public CityResults getResults() {
        return results;
    }

    public static class CityResults {

        @SerializedName("cities")
        @Expose
        private List<CityBase> cities = null;

        public List<CityBase> getCities() {
            return cities;
        }
    }

}
