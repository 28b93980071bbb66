/*
 * Maps a JSON reply shaped as {"results": {"regions": [...]}} onto objects through Gson, with the
 * region list nested in RegionResults beside the fields BaseResponse declares.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionResponse extends BaseResponse {
    @SerializedName(value = "results")
    @Expose
    private RegionResponse.RegionResults results;

    public static class RegionResults {
        /**
         * There is no setter, so only Gson's reflective read fills this, and a missing "regions"
         * key leaves it null.
         */
        @SerializedName(value = "regions")
        @Expose
        private List<RegionBase> regions;

        public List<RegionBase> getRegions() {
            return regions;
        }
    }

    public RegionResults getResults() {
        return results;
    }
}
