/*
 * Holds one market record bound from JSON by Gson, where each field's @SerializedName gives the
 * exact JSON key it maps to. Every field has a plain getter and setter that store and return
 * values unchanged, with no validation or copying. Markets$$Parcelable uses these same getters and
 * setters to move the record into and out of a Parcel, and relies on the implicit no-argument
 * constructor to do so. The nested Today_work_hour class follows the same pattern for a from/to
 * pair of strings.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the parcel reader's new Markets() depends on the implicit
 * no-argument one; adding a constructor with parameters would also require keeping a no-argument
 * one.
 */
public class Markets {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("brief_description")
    @Expose
    private String brief_description;
    /**
     * Primitive int fields stay 0 when their JSON key is absent, so a missing value cannot be told
     * apart from a real 0.
     */
    @SerializedName("capacity")
    @Expose
    private int capacity;
    @SerializedName("catalog")
    @Expose
    private String catalog;
    /**
     * Object-typed fields such as this one stay null when the key is absent; the parcel writer
     * passes the value as it is to CityBase$$Parcelable.write.
     */
    @SerializedName("city")
    @Expose
    private CityBase city;
    @SerializedName("comments_count")
    @Expose
    private int comments_count;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("credit_pay")
    @Expose
    private int credit_pay;
    @SerializedName("credit_percent")
    @Expose
    private int credit_percent;
    @SerializedName("customer_discount_percent")
    @Expose
    private int customer_discount_percent;
    @SerializedName("delivery_cost_from")
    @Expose
    private int delivery_cost_from;
    @SerializedName("delivery_cost_to")
    @Expose
    private int delivery_cost_to;
    /**
     * Because it is typed as Literal rather than String, it is parcelled through
     * Literal$$Parcelable, not with writeString.
     */
    @SerializedName("delivery_duration")
    @Expose
    private Literal delivery_duration;
    @SerializedName("delivery_time_guarantee")
    @Expose
    private int delivery_time_guarantee;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("distance")
    @Expose
    private int distance;
    @SerializedName("distance_from")
    @Expose
    private int distance_from;
    @SerializedName("distance_to")
    @Expose
    private int distance_to;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("followers_count")
    @Expose
    private int followers_count;
    /**
     * Like the other int fields, it is bound as a plain int, so a JSON number that does not fit an
     * int makes Gson fail instead of wrapping.
     */
    @SerializedName("free_delivery")
    @Expose
    private int free_delivery;
    @SerializedName("have_delivery")
    @Expose
    private int have_delivery;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Stays null when the key is absent, and the parcel format keeps null distinct from an empty
     * list by writing -1 instead of a size.
     */
    @SerializedName("images")
    @Expose
    private List<Images> images;
    @SerializedName("is_favorite")
    @Expose
    private int is_favorite;
    /**
     * Coordinates are doubles and travel through the parcel with writeDouble, so they keep their
     * full precision across parcelling.
     */
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("local_pay")
    @Expose
    private int local_pay;
    @SerializedName("map_pic")
    @Expose
    private String map_pic;
    @SerializedName("minimum_order")
    @Expose
    private int minimum_order;
    @SerializedName("more_contact")
    @Expose
    private List<MoreContact> more_contact;
    @SerializedName("online_pay")
    @Expose
    private int online_pay;
    @SerializedName("packing_cost")
    @Expose
    private int packing_cost;
    @SerializedName("pay_type_string")
    @Expose
    private String pay_type_string;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * A product that occurs twice in this list comes back from a parcel as one shared instance,
     * because the reader resolves repeated keys to the same object.
     */
    @SerializedName("products")
    @Expose
    private List<Products> products;
    @SerializedName("products_count")
    @Expose
    private int products_count;
    @SerializedName("score")
    @Expose
    private int score;
    @SerializedName("service_area")
    @Expose
    private String service_area;
    @SerializedName("telegram")
    @Expose
    private String telegram;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Typed as the nested Today_work_hour class below, which has its own parcel wrapper.
     */
    @SerializedName("today_work_hour")
    @Expose
    private Today_work_hour today_work_hour;
    @SerializedName("unique_code")
    @Expose
    private String unique_code;
    @SerializedName("verbal_reference")
    @Expose
    private int verbal_reference;
    @SerializedName("wallet_pay")
    @Expose
    private int wallet_pay;
    @SerializedName("website")
    @Expose
    private String website;

    public String getAddress() {
        return address;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getCatalog() {
        return catalog;
    }

    public CityBase getCity() {
        return city;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getCover() {
        return cover;
    }

    public int getCredit_pay() {
        return credit_pay;
    }

    public int getCredit_percent() {
        return credit_percent;
    }

    public int getCustomer_discount_percent() {
        return customer_discount_percent;
    }

    public int getDelivery_cost_from() {
        return delivery_cost_from;
    }

    public int getDelivery_cost_to() {
        return delivery_cost_to;
    }

    public Literal getDelivery_duration() {
        return delivery_duration;
    }

    public int getDelivery_time_guarantee() {
        return delivery_time_guarantee;
    }

    public String getDescription() {
        return description;
    }

    public int getDistance() {
        return distance;
    }

    public int getDistance_from() {
        return distance_from;
    }

    public int getDistance_to() {
        return distance_to;
    }

    public String getEmail() {
        return email;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFree_delivery() {
        return free_delivery;
    }

    public int getHave_delivery() {
        return have_delivery;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this record.
     */
    public List<Images> getImages() {
        return images;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getLocal_pay() {
        return local_pay;
    }

    public String getMap_pic() {
        return map_pic;
    }

    public int getMinimum_order() {
        return minimum_order;
    }

    public List<MoreContact> getMore_contact() {
        return more_contact;
    }

    public int getOnline_pay() {
        return online_pay;
    }

    public int getPacking_cost() {
        return packing_cost;
    }

    public String getPay_type_string() {
        return pay_type_string;
    }

    public String getPhone() {
        return phone;
    }

    public List<Products> getProducts() {
        return products;
    }

    /**
     * Kept separately from the products list and never derived from it, so it can differ from that
     * list's size.
     */
    public int getProducts_count() {
        return products_count;
    }

    public int getScore() {
        return score;
    }

    public String getService_area() {
        return service_area;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getTitle() {
        return title;
    }

    public Today_work_hour getToday_work_hour() {
        return today_work_hour;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public int getVerbal_reference() {
        return verbal_reference;
    }

    public int getWallet_pay() {
        return wallet_pay;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters assign without checks, so null strings and any int value are accepted; the parcel
     * reader calls them in its fixed field order, not in the alphabetical order used here.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCredit_pay(int credit_pay) {
        this.credit_pay = credit_pay;
    }

    public void setCredit_percent(int credit_percent) {
        this.credit_percent = credit_percent;
    }

    public void setCustomer_discount_percent(int customer_discount_percent) {
        this.customer_discount_percent = customer_discount_percent;
    }

    public void setDelivery_cost_from(int delivery_cost_from) {
        this.delivery_cost_from = delivery_cost_from;
    }

    public void setDelivery_cost_to(int delivery_cost_to) {
        this.delivery_cost_to = delivery_cost_to;
    }

    public void setDelivery_duration(Literal delivery_duration) {
        this.delivery_duration = delivery_duration;
    }

    public void setDelivery_time_guarantee(int delivery_time_guarantee) {
        this.delivery_time_guarantee = delivery_time_guarantee;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistance_from(int distance_from) {
        this.distance_from = distance_from;
    }

    public void setDistance_to(int distance_to) {
        this.distance_to = distance_to;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public void setFree_delivery(int free_delivery) {
        this.free_delivery = free_delivery;
    }

    public void setHave_delivery(int have_delivery) {
        this.have_delivery = have_delivery;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here and in any parcel written afterward.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocal_pay(int local_pay) {
        this.local_pay = local_pay;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    public void setMinimum_order(int minimum_order) {
        this.minimum_order = minimum_order;
    }

    public void setMore_contact(List<MoreContact> more_contact) {
        this.more_contact = more_contact;
    }

    public void setOnline_pay(int online_pay) {
        this.online_pay = online_pay;
    }

    public void setPacking_cost(int packing_cost) {
        this.packing_cost = packing_cost;
    }

    public void setPay_type_string(String pay_type_string) {
        this.pay_type_string = pay_type_string;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Does not touch products_count, so after this call the count and the list size can disagree.
     */
    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setProducts_count(int products_count) {
        this.products_count = products_count;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday_work_hour(Today_work_hour today_work_hour) {
        this.today_work_hour = today_work_hour;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public void setVerbal_reference(int verbal_reference) {
        this.verbal_reference = verbal_reference;
    }

    public void setWallet_pay(int wallet_pay) {
        this.wallet_pay = wallet_pay;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Declared static so it can be created as new Markets.Today_work_hour() without an enclosing
     * market, which its parcel reader does.
     */
    public static class Today_work_hour {
        /**
         * from and to are kept as the raw strings the JSON gives; nothing here parses or compares
         * them, so any format is accepted.
         */
        @SerializedName("from")
        @Expose
        private String from;
        @SerializedName("to")
        @Expose
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        /**
         * The parcel reader calls this before setTo, the same order in which its writer emits the
         * two strings.
         */
        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }
}
