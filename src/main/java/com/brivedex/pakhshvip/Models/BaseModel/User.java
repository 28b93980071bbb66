/*
 * Holds a user profile as Gson maps it from JSON: names, contact details, location objects, group
 * memberships, services, a wallet value and a link to another user through reagent. Every field is
 * set by a plain setter and read by a plain getter, with no checks. The object is filled either by
 * Gson from the serialized names or by User$$Parcelable, which relies on the implicit no-argument
 * constructor and on one getter and setter per field.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.address.Address;

import java.util.List;

public class User {

    /**
     * Lists start as null and stay null when the JSON omits the key, so callers must null-check
     * them. The getters return the stored list itself, so changes made through a returned list
     * alter this user.
     */
    @SerializedName("addresses")
    @Expose
    private List<Address> addresses = null;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("birth_date")
    @Expose
    private String birth_date;
    /**
     * Location is held as separate city, country, province and region objects, and nothing in this
     * class ties them to each other.
     */
    @SerializedName("city")
    @Expose
    private CityBase city;
    @SerializedName("country")
    @Expose
    private Country country;
    /**
     * Dates such as birth_date, created_at and last_seen are kept as the raw strings from JSON.
     * This class does no parsing.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("father_name")
    @Expose
    private String father_name;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("gender")
    @Expose
    private Gender gender;
    /**
     * Primitive fields default to 0 when the JSON lacks them, so a missing value cannot be told
     * apart from a real 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The is_ fields are plain ints rather than booleans and are stored exactly as the reply gives
     * them.
     */
    @SerializedName("is_activated")
    @Expose
    private int is_activated;
    @SerializedName("is_marketer")
    @Expose
    private int is_marketer;
    @SerializedName("is_online")
    @Expose
    private int is_online;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    @SerializedName("last_seen")
    @Expose
    private String last_seen;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("more_contact")
    @Expose
    private List<MoreContact> more_contact = null;
    @SerializedName("my_reagent_code")
    @Expose
    private String my_reagent_code;
    /**
     * person_type and pre_name share the Literal type and are both parcelled through
     * Literal$$Parcelable.
     */
    @SerializedName("person_type")
    @Expose
    private Literal person_type;
    @SerializedName("pre_name")
    @Expose
    private Literal pre_name;
    @SerializedName("province")
    @Expose
    private ProvinceBase province;
    /**
     * Points to another User of the same shape, so a profile can nest further users.
     * User$$Parcelable writes this link by key, so a repeated user object is sent only once.
     */
    @SerializedName("reagent")
    @Expose
    private User reagent;
    @SerializedName("region")
    @Expose
    private RegionBase region;
    @SerializedName("resume")
    @Expose
    private String resume;
    /**
     * The JSON key is services, while the field and its accessors use the singular service. The
     * annotation, not the field name, decides which key maps here.
     */
    @SerializedName("services")
    @Expose
    private List<Service> service = null;
    @SerializedName("slogan")
    @Expose
    private String slogan;
    @SerializedName("tel")
    @Expose
    private String tel;
    /**
     * Two separate UserGroupBase lists, global and guild. User$$Parcelable writes them at
     * different positions, so their order there must not be swapped.
     */
    @SerializedName("user_groups_global")
    @Expose
    private List<UserGroupBase> user_groups_global = null;
    @SerializedName("user_groups_guild")
    @Expose
    private List<UserGroupBase> user_groups_guild = null;
    /**
     * The only floating-point field, parcelled with writeDouble and readDouble.
     */
    @SerializedName("wallet_inventory")
    @Expose
    private double wallet_inventory;
    @SerializedName("website")
    @Expose
    private String website;

    public List<Address> getAddresses() {
        return addresses;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public CityBase getCity() {
        return city;
    }

    public Country getCountry() {
        return country;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getFax() {
        return fax;
    }

    public String getFirst_name() {
        return first_name;
    }

    public Gender getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getIs_activated() {
        return is_activated;
    }

    public int getIs_marketer() {
        return is_marketer;
    }

    public int getIs_online() {
        return is_online;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLast_seen() {
        return last_seen;
    }

    public String getMobile() {
        return mobile;
    }

    public List<MoreContact> getMore_contact() {
        return more_contact;
    }

    public String getMy_reagent_code() {
        return my_reagent_code;
    }

    public Literal getPerson_type() {
        return person_type;
    }

    public Literal getPre_name() {
        return pre_name;
    }

    public ProvinceBase getProvince() {
        return province;
    }

    /**
     * Returns the linked user, which may be null. Each returned user can hold a reagent of its
     * own.
     */
    public User getReagent() {
        return reagent;
    }

    public RegionBase getRegion() {
        return region;
    }

    public String getResume() {
        return resume;
    }

    public List<Service> getService() {
        return service;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTel() {
        return tel;
    }

    public List<UserGroupBase> getUser_groups_global() {
        return user_groups_global;
    }

    public List<UserGroupBase> getUser_groups_guild() {
        return user_groups_guild;
    }

    public double getWallet_inventory() {
        return wallet_inventory;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_activated(int is_activated) {
        this.is_activated = is_activated;
    }

    public void setIs_marketer(int is_marketer) {
        this.is_marketer = is_marketer;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLast_seen(String last_seen) {
        this.last_seen = last_seen;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMore_contact(List<MoreContact> more_contact) {
        this.more_contact = more_contact;
    }

    public void setMy_reagent_code(String my_reagent_code) {
        this.my_reagent_code = my_reagent_code;
    }

    public void setPerson_type(Literal person_type) {
        this.person_type = person_type;
    }

    public void setPre_name(Literal pre_name) {
        this.pre_name = pre_name;
    }

    public void setProvince(ProvinceBase province) {
        this.province = province;
    }

    public void setReagent(User reagent) {
        this.reagent = reagent;
    }

    public void setRegion(RegionBase region) {
        this.region = region;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setService(List<Service> service) {
        this.service = service;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUser_groups_global(List<UserGroupBase> user_groups_global) {
        this.user_groups_global = user_groups_global;
    }

    public void setUser_groups_guild(List<UserGroupBase> user_groups_guild) {
        this.user_groups_guild = user_groups_guild;
    }

    public void setWallet_inventory(double wallet_inventory) {
        this.wallet_inventory = wallet_inventory;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * A small id and title pair nested in the profile. User$Gender$$Parcelable builds it through
     * the no-argument constructor and the setters below, so they must stay.
     */
    public static class Gender {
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

}
