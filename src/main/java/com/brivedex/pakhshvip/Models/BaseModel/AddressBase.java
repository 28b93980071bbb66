/*
 * Holds one address as Gson reads it from JSON: text, title, contact and postal data, coordinates,
 * a nested city, cost and distance values, a default marker, and a selection flag that no JSON key
 * fills. Plain getters and setters expose each field. AddressBase$$Parcelable relies on the
 * no-argument constructor and these accessors to rebuild an address from a parcel.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressBase {

    @SerializedName("address")

    @Expose
    private String address;
    /**
     * The JSON key is city while the field and its accessors use cityBase.
     */
    @SerializedName("city")

    @Expose
    private CityBase cityBase;
    @SerializedName("contact_number")

    @Expose
    private String contact_number;
    @SerializedName("created_at")

    @Expose
    private String created_at;
    /**
     * Held as an int while distance is a String, so the two cannot be combined in arithmetic
     * without parsing.
     */
    @SerializedName("delivery_cost")

    @Expose
    private int delivery_cost;
    @SerializedName("distance")

    @Expose
    private String distance;
    @SerializedName("id")

    @Expose
    private int id;
    /**
     * An int rather than a boolean, so whatever number the JSON carries is kept unchanged.
     */
    @SerializedName("is_default")

    @Expose
    private int is_default;
    /**
     * Absent coordinates keep the field default of 0.0 after Gson parsing.
     */
    @SerializedName("lat")

    @Expose
    private double lat;
    @SerializedName("lng")

    @Expose
    private double lng;
    @SerializedName("postal_code")

    @Expose
    private String postal_code;
    @SerializedName("title")

    @Expose
    private String title;

    /**
     * Has no Gson annotations, so JSON never sets it and it starts false; the parcel wrapper still
     * carries it as 1 or 0.
     */
    boolean isSelected;

    public String getAddress() {
        return address;
    }

    public CityBase getCityBase() {
        return cityBase;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDelivery_cost() {
        return delivery_cost;
    }

    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityBase(CityBase cityBase) {
        this.cityBase = cityBase;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDelivery_cost(int delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
