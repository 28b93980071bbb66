/*
 * Models the profile response that Gson builds from JSON and that the wrapper types in this
 * package copy into and out of Android Parcels. The tree runs from Profile to Results, which holds
 * ownership and edit flags as ints, a User, Options with a contact title list, and
 * Complete_options with a gender list. Each nested type keeps its implicit no-argument constructor
 * and has a setter for every field, because the Parcel readers create empty instances and fill
 * them through those setters.
 */
package com.brivedex.pakhshvip.Models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;
import com.brivedex.pakhshvip.Models.BaseModel.User;

import java.util.List;

public class Profile extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * Null when the JSON lacks a results key.
     */
    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * The parcel format writes is_owner, options, can_edit, user and complete_options in that
     * order, not in the order the fields are declared here.
     */
    public static class Results {
        @SerializedName("is_owner")
        @Expose
        private int is_owner;
        @SerializedName("options")
        @Expose
        private Options options;
        @SerializedName("complete_options")
        @Expose
        private Complete_options complete_options;

        @SerializedName("can_edit")
        @Expose
        private int can_edit;

        public int getCan_edit() {
            return can_edit;
        }

        @SerializedName("user")
        @Expose
        private User user;

        public int getIs_owner() {
            return is_owner;
        }

        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }

        public Options getOptions() {
            return options;
        }

        public void setOptions(Options options) {
            this.options = options;
        }

        public Complete_options getComplete_options() {
            return complete_options;
        }

        public void setComplete_options(Complete_options complete_options) {
            this.complete_options = complete_options;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setCan_edit(int can_edit) {
            this.can_edit = can_edit;
        }
    }


    public static class Options {

        /**
         * Entries are written and read through the Contact_title wrapper with identity tracking,
         * so a repeated reference survives a round trip as one object.
         */
        @SerializedName("contact_title")
        @Expose
        private List<Profile.Contact_title> contact_title;

        public List<Contact_title> getContact_title() {
            return contact_title;
        }

        public void setContact_title(List<Contact_title> contact_title) {
            this.contact_title = contact_title;
        }

    }


    public static class Complete_options {
        /**
         * Gender items go through Gender's own Parcelable code without identity tracking, so
         * shared items come back as separate copies.
         */
        @SerializedName("gender")
        @Expose
        private List<Gender> gender;

        public List<Gender> getGender() {
            return gender;
        }

        public void setGender(List<Gender> gender) {
            this.gender = gender;
        }

    }


    /**
     * Fields map to the JSON keys id, title and selected, and the Parcel wrapper writes them in
     * that same order.
     */
    public static class Contact_title {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("selected")
        @Expose
        private int selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

    }


}
