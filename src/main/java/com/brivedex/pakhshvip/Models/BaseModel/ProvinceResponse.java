/*
 * Maps a JSON reply shaped as {"results": {"provinces": [...]}} onto objects through Gson, with
 * the province list nested in ProvinceResults beside the fields BaseResponse declares.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceResponse extends BaseResponse {
    @SerializedName(value = "results")
    @Expose
    private ProvinceResponse.ProvinceResults results;

    public static class ProvinceResults {
        /**
         * Gson fills this by reflection only; a reply without a "provinces" key leaves it null.
         */
        @SerializedName(value = "provinces")
        @Expose
        private List<ProvinceBase> provinces;

        public List<ProvinceBase> getProvinces() {
            return provinces;
        }
    }

    public ProvinceResults getResults() {
        return results;
    }
}
