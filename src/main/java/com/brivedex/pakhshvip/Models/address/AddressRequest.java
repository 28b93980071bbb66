/*
 * Holds the fields of an address that Gson turns into a request body, each field mapped to a
 * snake_case JSON key. The two constructors and the two matching create factories differ only in
 * whether an id is supplied. Both variants set the method field to Constants.PATCH_METHOD.
 */
package com.brivedex.pakhshvip.Models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.constants.Constants;

public class AddressRequest {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("postal_code")
    private int postalCode;


    @Expose
    @SerializedName("city_id")
    private int cityId;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

    @Expose
    @SerializedName("lat")
    private double latitude;

    @Expose
    @SerializedName("lng")
    private double longitude;

    /**
     * Sent under the key "_method". Both constructors fill it with the same constant, so no caller
     * sets it.
     */
    @Expose
    @SerializedName("_method")
    private String method;


    public AddressRequest(int id, String title, String address, int postalCode, int cityId, String contactNumber, double latitude, double longitude) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.postalCode = postalCode;
        this.cityId = cityId;
        this.contactNumber = contactNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        method= Constants.PATCH_METHOD;
    }

    /**
     * Leaves id at its default of 0; because id is a primitive, Gson still writes "id": 0 instead
     * of omitting it.
     */
    public AddressRequest(String title, String address, int postalCode, int cityId, String contactNumber, double latitude, double longitude) {
        this.title = title;
        this.address = address;
        this.postalCode = postalCode;
        this.cityId = cityId;
        this.contactNumber = contactNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        method= Constants.PATCH_METHOD;
    }

    public static AddressRequest create(int id, String title, String addressTxt, int postalCode, int cityId, String phoneNumber, double latitude
            , double longitude) {
        return new AddressRequest(id, title, addressTxt, postalCode, cityId, phoneNumber, latitude, longitude);
    }
    /**
     * Same as the constructor it wraps; the parameters addressTxt and phoneNumber land in the
     * address and contactNumber fields.
     */
    public static AddressRequest create(String title, String addressTxt, int postalCode, int cityId, String phoneNumber, double latitude
            , double longitude) {
        return new AddressRequest(title, addressTxt, postalCode, cityId, phoneNumber, latitude, longitude);
    }


}
