/*
 * Describes one filter as a list of integer values plus type and mode strings, with checked as an
 * int flag. Gson maps each field by its @SerializedName, and Filters$$Parcelable rebuilds
 * instances through the constructor and setChecked.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import java.util.List;

public class Filters {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("values")
    private List<Integer> values;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    private String type;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mode")
    private String mode;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("checked")
    private int checked;

    /**
     * Every instance built here starts with checked set to 1; Gson only calls no-argument
     * constructors, so an instance it creates from JSON lacking checked keeps 0.
     */
    public Filters(List<Integer> values, String type, String mode) {
        this.values = values;
        this.type = type;
        this.mode = mode;
        this.checked = 1;
    }

    public int getChecked() {
        return checked;
    }

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it show in this
     * object.
     */
    public List<Integer> getValues() {
        return values;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }
}
