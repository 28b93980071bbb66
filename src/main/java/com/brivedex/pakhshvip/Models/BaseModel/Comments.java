/*
 * Plain data holder for one comment record exchanged as JSON, with Lombok producing the getters
 * and setters that Comments$$Parcelable calls. Every field carries @Expose and @SerializedName, so
 * Gson maps it to the JSON key of the same name even when configured to skip fields without
 * @Expose.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import lombok.Getter;
import lombok.Setter;

public class Comments {
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("market_comment")
    private String market_comment;
    /**
     * Int fields such as this one stay 0 when Gson finds no matching key, and String fields stay
     * null.
     */
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("average_rate")
    private int average_rate;
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("user_comment_time")
    private String user_comment_time;
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("market_comment_time")
    private String market_comment_time;
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("user_comment_verified")
    private int user_comment_verified;
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("user_comment")
    private String user_comment;
    @com.google.gson.annotations.Expose
    @Getter
    @Setter
    @com.google.gson.annotations.SerializedName("market_comment_verified")
    private int market_comment_verified;
}
