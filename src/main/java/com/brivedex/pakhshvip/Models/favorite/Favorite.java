/*
 * Models a favorites response for Gson: the top-level Favorite holds a Results, which holds a list
 * of Markets and a count, and each Markets holds one Delivery_cost. The success flag and the two
 * message strings that Favorite$$Parcelable handles alongside results are inherited through
 * BaseResponse. @SerializedName fixes the JSON key of each field, so a Java field can be renamed
 * without changing the JSON mapping. @Expose marks the fields that a Gson configured to require it
 * will read and write. The Parcelable classes in this package copy every object through its
 * getters and setters, so renaming an accessor or adding a field needs the same change there.
 */
package com.brivedex.pakhshvip.Models.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

/**
 * Favorite itself declares only results. Parceling writes results first, ahead of the success and
 * message values.
 */
public class Favorite extends BaseResponse {
    /**
     * When the JSON has no "results" key, Gson leaves this field null.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * As a static nested class it can be built with new Favorite.Results(), which the parcel
     * reader does without any Favorite instance.
     */
    public static class Results {

        /**
         * This list is null when the key is absent. It stays null through a parcel round trip and
         * is kept distinct from an empty list.
         */
        @SerializedName("markets")
        @Expose
        private List<Markets> markets;
        /**
         * count is taken from the JSON as is, and nothing here ties it to markets.size(); a list
         * of 10 with a count of 42 is kept unchanged.
         */
        @SerializedName("count")
        @Expose
        private int count;

        public int getCount() {
            return count;
        }

        public List<Markets> getMarkets() {
            return markets;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMarkets(List<Markets> markets) {
            this.markets = markets;
        }
    }

    /**
     * The fields are declared in the same order in which Favorite$Markets$$Parcelable writes and
     * reads them, so the two can be checked against each other line by line.
     */
    public static class Markets {

        /**
         * The payment, discount, delivery and favorite fields are plain ints copied straight from
         * JSON. Nothing here gives them a meaning or a range, and a key absent from the JSON
         * leaves the field at 0.
         */
        @SerializedName("credit_pay")
        @Expose
        private int credit_pay;
        @SerializedName("online_pay")
        @Expose
        private int online_pay;
        @SerializedName("delivery_time_guarantee")
        @Expose
        private int delivery_time_guarantee;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("is_favorite")
        @Expose
        private int is_favorite;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("map_pic")
        @Expose
        private String map_pic;
        @SerializedName("have_discount")
        @Expose
        private int have_discount;
        /**
         * lng and lat are doubles declared far apart, and the parcel keeps the same split: lng
         * sits in the middle of the record and lat comes last.
         */
        @SerializedName("lng")
        @Expose
        private double lng;
        @SerializedName("brief_description")
        @Expose
        private String brief_description;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("picture")
        @Expose
        private String picture;
        @SerializedName("minimum_order")
        @Expose
        private int minimum_order;
        /**
         * This nested object is null if the JSON omits "delivery_cost". It is parceled in place
         * inside the Markets record.
         */
        @SerializedName("delivery_cost")
        @Expose
        private Delivery_cost delivery_cost;
        @SerializedName("packing_cost")
        @Expose
        private int packing_cost;
        @SerializedName("followers_count")
        @Expose
        private int followers_count;
        @SerializedName("wallet_pay")
        @Expose
        private int wallet_pay;
        @SerializedName("pay_type_string")
        @Expose
        private String pay_type_string;
        @SerializedName("free_delivery")
        @Expose
        private int free_delivery;
        @SerializedName("phone_number")
        @Expose
        private String phone_number;
        @SerializedName("local_pay")
        @Expose
        private int local_pay;
        /**
         * id is an int read from JSON, and nothing here enforces that it is unique. It is separate
         * from the identity key used when parceling.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("credit_percent")
        @Expose
        private int credit_percent;
        @SerializedName("lat")
        @Expose
        private double lat;


        public int getCredit_pay() {
            return credit_pay;
        }

        public int getOnline_pay() {
            return online_pay;
        }

        public int getDelivery_time_guarantee() {
            return delivery_time_guarantee;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public String getCode() {
            return code;
        }

        public String getMap_pic() {
            return map_pic;
        }

        public int getHave_discount() {
            return have_discount;
        }

        public double getLng() {
            return lng;
        }

        public String getBrief_description() {
            return brief_description;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public int getMinimum_order() {
            return minimum_order;
        }

        /**
         * Returns the stored reference, not a copy, so changes made through it affect this
         * Markets.
         */
        public Delivery_cost getDelivery_cost() {
            return delivery_cost;
        }

        public int getPacking_cost() {
            return packing_cost;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public int getWallet_pay() {
            return wallet_pay;
        }

        public String getPay_type_string() {
            return pay_type_string;
        }

        public int getFree_delivery() {
            return free_delivery;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public int getLocal_pay() {
            return local_pay;
        }

        public int getId() {
            return id;
        }

        public int getCredit_percent() {
            return credit_percent;
        }

        public double getLat() {
            return lat;
        }

        public void setCredit_pay(int credit_pay) {
            this.credit_pay = credit_pay;
        }

        public void setOnline_pay(int online_pay) {
            this.online_pay = online_pay;
        }

        public void setDelivery_time_guarantee(int delivery_time_guarantee) {
            this.delivery_time_guarantee = delivery_time_guarantee;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMap_pic(String map_pic) {
            this.map_pic = map_pic;
        }

        public void setHave_discount(int have_discount) {
            this.have_discount = have_discount;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setBrief_description(String brief_description) {
            this.brief_description = brief_description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setMinimum_order(int minimum_order) {
            this.minimum_order = minimum_order;
        }

        /**
         * Stores the given reference. The parcel reader passes either a fresh Delivery_cost or one
         * already rebuilt for another market, so two markets may end up sharing one instance.
         */
        public void setDelivery_cost(Delivery_cost delivery_cost) {
            this.delivery_cost = delivery_cost;
        }

        public void setPacking_cost(int packing_cost) {
            this.packing_cost = packing_cost;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public void setWallet_pay(int wallet_pay) {
            this.wallet_pay = wallet_pay;
        }

        public void setPay_type_string(String pay_type_string) {
            this.pay_type_string = pay_type_string;
        }

        public void setFree_delivery(int free_delivery) {
            this.free_delivery = free_delivery;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setLocal_pay(int local_pay) {
            this.local_pay = local_pay;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCredit_percent(int credit_percent) {
            this.credit_percent = credit_percent;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    /**
     * from and to are two ints with no check that from is at most to. They are parceled from
     * first, then to.
     */
    public static class Delivery_cost {

        @SerializedName("from")
        @Expose
        private int from;
        @SerializedName("to")
        @Expose
        private int to;

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setTo(int to) {
            this.to = to;
        }
    }
}
