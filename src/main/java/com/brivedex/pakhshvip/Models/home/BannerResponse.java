/*
 * Describes the JSON body of a banner list response for Gson. It carries the inherited
 * BaseResponse fields plus a "results" array whose elements become Banner objects. Banner fields
 * have no setters, so Gson fills them by reflection.
 */
package com.brivedex.pakhshvip.Models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

public class BannerResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    private List<Banner> results;

    public List<Banner> getResults() {
        return results;
    }



    /**
     * Each element keeps the server's id, name, description, link and image strings exactly as
     * parsed.
     */
    public static class Banner{
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("image")
        private String image;

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
