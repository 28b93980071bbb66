/*
 * Holds a set of price, tax and discount values that Gson fills from JSON, with each field's
 * @SerializedName giving its JSON key. Two nested objects hang off it: other_prices, with three
 * int tiers, and volumetric, with numeric tax and discount values plus a discount_threshold. The
 * Parcelable wrappers copy fields into and out of a Parcel through these same getters and setters,
 * so renaming or retyping one means changing the matching wrapper too. Top-level prices and
 * amounts are Strings, while tax_percent is an int and discount_percent a double.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The implicit no-arg constructor must remain, because the Parcelable reader calls new FullPrice()
 * and then fills the fields through setters.
 */
public class FullPrice {

    @SerializedName("sale_price")
    @Expose
    private String sale_price;
    @SerializedName("other_prices")
    @Expose
    private Other_prices other_prices;
    /**
     * This is a String here, while Volumetric's tax_amount under the same JSON key is an int. Gson
     * accepts a JSON number into this String field, but a non-numeric JSON string for the int one
     * raises a parse error.
     */
    @SerializedName("tax_amount")
    @Expose
    private String tax_amount;
    /**
     * Being an int, this field cannot hold a fractional JSON value such as 9.5; Gson rejects it
     * rather than rounding.
     */
    @SerializedName("tax_percent")
    @Expose
    private int tax_percent;
    @SerializedName("sale_price_with_tax_and_discount")
    @Expose
    private String sale_price_with_tax_and_discount;
    @SerializedName("sale_price_with_discount")
    @Expose
    private String sale_price_with_discount;
    @SerializedName("packing_cost")
    @Expose
    private String packing_cost;
    @SerializedName("volumetric")
    @Expose
    private Volumetric volumetric;
    @SerializedName("discount_amount")
    @Expose
    private String discount_amount;
    @SerializedName("box_price")
    @Expose
    private String box_price;
    @SerializedName("buy_price")
    @Expose
    private String buy_price;
    /**
     * Unlike tax_percent, this is a double, so a value such as 12.5 is kept whole. It crosses a
     * Parcel through writeDouble and readDouble.
     */
    @SerializedName("discount_percent")
    @Expose
    private double discount_percent;

    public String getBox_price() {
        return box_price;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public double getDiscount_percent() {
        return discount_percent;
    }

    public Other_prices getOther_prices() {
        return other_prices;
    }

    public String getPacking_cost() {
        return packing_cost;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_price_with_discount() {
        return sale_price_with_discount;
    }

    public String getSale_price_with_tax_and_discount() {
        return sale_price_with_tax_and_discount;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public int getTax_percent() {
        return tax_percent;
    }

    public Volumetric getVolumetric() {
        return volumetric;
    }

    /**
     * The setters assign without checks or conversion. The Parcelable reader calls each one once,
     * in its fixed order.
     */
    public void setBox_price(String box_price) {
        this.box_price = box_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDiscount_percent(double discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setOther_prices(Other_prices other_prices) {
        this.other_prices = other_prices;
    }

    public void setPacking_cost(String packing_cost) {
        this.packing_cost = packing_cost;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_price_with_discount(String sale_price_with_discount) {
        this.sale_price_with_discount = sale_price_with_discount;
    }

    public void setSale_price_with_tax_and_discount(String sale_price_with_tax_and_discount) {
        this.sale_price_with_tax_and_discount = sale_price_with_tax_and_discount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTax_percent(int tax_percent) {
        this.tax_percent = tax_percent;
    }

    public void setVolumetric(Volumetric volumetric) {
        this.volumetric = volumetric;
    }

    /**
     * This class is static, so new FullPrice.Other_prices() in the Parcelable reader works without
     * an outer FullPrice instance.
     */
    public static class Other_prices {

        /**
         * The three tiers are whole numbers that are parceled with writeInt. A JSON value with a
         * fraction or beyond the int range is rejected by Gson.
         */
        @SerializedName("general")
        @Expose
        private int general;
        @SerializedName("retailer")
        @Expose
        private int retailer;
        @SerializedName("wholesaler")
        @Expose
        private int wholesaler;

        public int getGeneral() {
            return general;
        }

        public int getRetailer() {
            return retailer;
        }

        public int getWholesaler() {
            return wholesaler;
        }

        public void setGeneral(int general) {
            this.general = general;
        }

        public void setRetailer(int retailer) {
            this.retailer = retailer;
        }

        public void setWholesaler(int wholesaler) {
            this.wholesaler = wholesaler;
        }

    }

    /**
     * Static for the same reason as Other_prices. Unlike the top-level fields, its amounts are
     * numbers rather than Strings.
     */
    public static class Volumetric {

        @SerializedName("tax_amount")
        @Expose
        private int tax_amount;
        @SerializedName("tax_percent")
        @Expose
        private double tax_percent;
        @SerializedName("sale_price_with_tax_and_discount")
        @Expose
        private double sale_price_with_tax_and_discount;
        @SerializedName("sale_price_with_discount")
        @Expose
        private double sale_price_with_discount;
        /**
         * discount_threshold exists only in this nested object; the code here stores and parcels
         * it but computes nothing from it.
         */
        @SerializedName("discount_threshold")
        @Expose
        private double discount_threshold;
        @SerializedName("discount_amount")
        @Expose
        private double discount_amount;
        @SerializedName("discount_percent")
        @Expose
        private double discount_percent;

        public int getTax_amount() {
            return tax_amount;
        }

        public double getTax_percent() {
            return tax_percent;
        }

        public double getSale_price_with_tax_and_discount() {
            return sale_price_with_tax_and_discount;
        }

        public double getSale_price_with_discount() {
            return sale_price_with_discount;
        }

        public double getDiscount_threshold() {
            return discount_threshold;
        }

        public double getDiscount_amount() {
            return discount_amount;
        }

        public double getDiscount_percent() {
            return discount_percent;
        }

        /**
         * This setter takes an int to match readInt in the Volumetric reader. Changing the type to
         * double means changing the write and read calls together.
         */
        public void setTax_amount(int tax_amount) {
            this.tax_amount = tax_amount;
        }

        public void setTax_percent(double tax_percent) {
            this.tax_percent = tax_percent;
        }

        public void setSale_price_with_tax_and_discount(double sale_price_with_tax_and_discount) {
            this.sale_price_with_tax_and_discount = sale_price_with_tax_and_discount;
        }

        public void setSale_price_with_discount(double sale_price_with_discount) {
            this.sale_price_with_discount = sale_price_with_discount;
        }

        public void setDiscount_threshold(double discount_threshold) {
            this.discount_threshold = discount_threshold;
        }

        public void setDiscount_amount(double discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setDiscount_percent(double discount_percent) {
            this.discount_percent = discount_percent;
        }

    }
}
