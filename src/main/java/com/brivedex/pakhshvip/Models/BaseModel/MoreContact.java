/*
 * Holds one extra contact entry as Gson fills it from JSON: a value, a description and a
 * contact_title Literal, each under its snake_case key. Every field carries @Expose, so a Gson
 * built to require that annotation still reads and writes all three. MoreContact$$Parcelable
 * rebuilds it through the no-arg constructor and these setters.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreContact{
    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("contact_title")
    private Literal contact_title;


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Literal getContact_title() {
        return contact_title;
    }

    public void setContact_title(Literal contact_title) {
        this.contact_title = contact_title;
    }
}
