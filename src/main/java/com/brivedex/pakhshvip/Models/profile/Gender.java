/*
 * Represents one gender option read from JSON (selected flag, title, id) that can also travel
 * between Android components as a Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order: selected, title, id.
 */
package com.brivedex.pakhshvip.Models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Gender implements Serializable, Parcelable {



    @Expose
    @SerializedName("selected")
    private int selected;
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side shifts the values,
     * for example id would receive the selected int.
     */
    private Gender(Parcel in) {
        selected = in.readInt();
        title = in.readString();
        id = in.readInt();
    }

    /**
     * Lets Parcel.readParcelable rebuild instances, as the Complete_options wrapper does for each
     * list entry.
     */
    public static final Creator<Gender> CREATOR = new Creator<Gender>() {
        @Override
        public Gender createFromParcel(Parcel in) {
            return new Gender(in);
        }

        @Override
        public Gender[] newArray(int size) {
            return new Gender[size];
        }
    };

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * String conversion yields the title, or null when the JSON had none.
     */
    @Override
    public String toString() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(selected);
        parcel.writeString(title);
        parcel.writeInt(id);
    }
}
