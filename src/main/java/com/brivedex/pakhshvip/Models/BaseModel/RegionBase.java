package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A region of a city as the location lists send it: an id and a title.
 */
public class RegionBase {
    /**
     * Gson model of a city region. The id and title keys fill the fields, and an absent key leaves
     * id at 0 and title null. RegionBase$$Parcelable rebuilds it through the no-argument
     * constructor and these setters.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
