package com.brivedex.pakhshvip.features.activities.BaseActivity;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class AboutContentResponse extends BaseResponse {

    @a
    @c_2("results")
    private Content results;

    /**
     * Null unless filled from outside; this class never assigns it.
     */
    public Content getResults() {
        return results;
    }


    public static class Content {

        @a
        @c_2("content")
        private String content;

        public String getContent() {
            return content;
        }

    }
}
