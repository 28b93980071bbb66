/*
 * Models an address-list response. On top of the success and message fields inherited from
 * BaseResponse, it holds Results, which Gson maps from JSON shaped like {"results": {"addresses":
 * [...]}}.
 */
package com.brivedex.pakhshvip.Models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.AddressBase;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

public class Address extends BaseResponse {
    @Expose
    @SerializedName("results")
    private Results results;


    public Results getResults() {
        return results;
    }


    public void setResults(Results results) {
        this.results = results;
    }

    public static class Results {
        @Expose
        @SerializedName("addresses")
        private List<AddressBase> list;

        /**
         * Returns the list held under the JSON key "addresses"; it is null when that key was
         * absent.
         */
        public List<AddressBase> getAddress() {
            return list;
        }

        public void setAddress(List<AddressBase> list) {
            this.list = list;
        }
    }

}
