/*
 * Holds a response whose results wrap one parent ProductGroup; Gson maps the JSON "results" and
 * "parent_group" keys onto these fields, while success and the message fields are inherited from
 * BaseResponse.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductGroupBase
    extends BaseResponse
{
    @Expose
    @SerializedName("results")
    private Results results;


    public Results getResults() {
        return results;
    }
    public void setResults(Results  results) {
        this.results = results;
    }

    public static class Results {
        @Expose
        @SerializedName("parent_group")
        private ProductGroup parent_group;
        public ProductGroup getParent_group() {
            return parent_group;
        }

        public void setParent_group(ProductGroup parent_group) {
            this.parent_group = parent_group;
        }
    }


}
