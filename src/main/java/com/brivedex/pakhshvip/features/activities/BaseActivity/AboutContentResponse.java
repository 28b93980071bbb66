/*
 * Response wrapper for page content: results parses into Content, whose content string is the HTML
 * body that WebActivity wraps in a page and shows.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutContentResponse extends BaseResponse {

    @Expose
    @SerializedName("results")
    private Content results;

    /**
     * Returns null if the response lacks results.
     */
    public Content getResults() {
        return results;
    }


    public static class Content {

        @Expose
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }

    }
}
