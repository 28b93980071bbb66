/*
 * Holds one product record: codes, texts, counts, dates kept as strings, int flags, and nested
 * price, group, market, status, unit and image objects. Gson fills the annotated fields by the key
 * in each @SerializedName. Products$$Parcelable moves every field, including the two selection
 * booleans, through a Parcel using the getters and setters below. Fields have no checks or
 * defaults beyond Java's: objects and strings start null, numbers 0 and booleans false.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Relies on its implicit no-argument constructor, because Products$$Parcelable.read creates an
 * empty instance with new Products() and then fills it through the setters.
 */
public class Products {
    @Expose
    @SerializedName("existing_number")
    private int existing_number;
    /**
     * Kept as the raw JSON string. Nothing here parses or checks the date format, and the same
     * holds for sale_date and created_at.
     */
    @Expose
    @SerializedName("expire_date")
    private String expire_date;
    @Expose
    @SerializedName("full_price")
    private FullPrice full_price;
    @Expose
    @SerializedName("group")
    private ProductGroup group;
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Stays null when the key is missing from the JSON. The parcel keeps null and empty apart, so
     * code using it should handle both.
     */
    @Expose
    @SerializedName("images")
    private List<Images> images;
    /**
     * is_active, is_offer, is_visible and tax_included are ints, not booleans, and pass through
     * unchanged; nothing in this class limits them to particular values.
     */
    @Expose
    @SerializedName("is_active")
    private int is_active;
    @Expose
    @SerializedName("is_offer")
    private int is_offer;
    @Expose
    @SerializedName("is_visible")
    private int is_visible;
    @Expose
    @SerializedName("key_words")
    private String key_words;
    @Expose
    @SerializedName("market")
    private Markets market;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pallet_code")
    private String pallet_code;
    @Expose
    @SerializedName("priority")
    private int priority;
    @Expose
    @SerializedName("product_model")
    private String product_model;
    @Expose
    @SerializedName("remain_days")
    private int remain_days;
    @Expose
    @SerializedName("sale_date")
    private String sale_date;
    @Expose
    @SerializedName("status")
    private Status status;
    @Expose
    @SerializedName("tax_included")
    private int tax_included;
    @Expose
    @SerializedName("unique_code")
    private String unique_code;
    @Expose
    @SerializedName("brief_description")
    private String brief_description;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("count_unit")
    private CountUnit count_unit;
    @Expose
    @SerializedName("count_in_box")
    private int count_in_box;
    /**
     * A separate CountUnit reference from count_unit. If both point to one instance, parcelling
     * keeps them as one object on the other side.
     */
    @Expose
    @SerializedName("box_count_unit")
    private CountUnit box_count_unit;
    @Expose
    @SerializedName("catalog")
    private String catalog;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("customer")
    private String customer;
    @Expose
    @SerializedName("description")
    private String description;
    private boolean isSelected;
    private boolean cbSelected;

    public CountUnit getBox_count_unit() {
        return box_count_unit;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public String getCatalog() {
        return catalog;
    }

    public int getCount() {
        return count;
    }

    public int getCount_in_box() {
        return count_in_box;
    }

    public CountUnit getCount_unit() {
        return count_unit;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDescription() {
        return description;
    }

    public int getExisting_number() {
        return existing_number;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    public ProductGroup getGroup() {
        return group;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * product.
     */
    public List<Images> getImages() {
        return images;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getIs_offer() {
        return is_offer;
    }

    public int getIs_visible() {
        return is_visible;
    }

    public String getKey_words() {
        return key_words;
    }

    public Markets getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getPallet_code() {
        return pallet_code;
    }

    public int getPriority() {
        return priority;
    }

    public String getProduct_model() {
        return product_model;
    }

    public int getRemain_days() {
        return remain_days;
    }

    public String getSale_date() {
        return sale_date;
    }

    public Status getStatus() {
        return status;
    }

    public int getTax_included() {
        return tax_included;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public boolean isCbSelected() {
        return cbSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBox_count_unit(CountUnit box_count_unit) {
        this.box_count_unit = box_count_unit;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * Although the parameter is named selected, this sets cbSelected and not isSelected;
     * setSelected is the one for isSelected.
     */
    public void setCbSelected(boolean selected) {
        cbSelected = selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCount_in_box(int count_in_box) {
        this.count_in_box = count_in_box;
    }

    public void setCount_unit(CountUnit count_unit) {
        this.count_unit = count_unit;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExisting_number(int existing_number) {
        this.existing_number = existing_number;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setFull_price(FullPrice full_price) {
        this.full_price = full_price;
    }

    public void setGroup(ProductGroup group) {
        this.group = group;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen here; null is
     * accepted and stored.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setIs_offer(int is_offer) {
        this.is_offer = is_offer;
    }

    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPallet_code(String pallet_code) {
        this.pallet_code = pallet_code;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProduct_model(String product_model) {
        this.product_model = product_model;
    }

    public void setRemain_days(int remain_days) {
        this.remain_days = remain_days;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    /**
     * Sets the isSelected field, which Products$$Parcelable reads through isSelected() and
     * restores here.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTax_included(int tax_included) {
        this.tax_included = tax_included;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }
}
