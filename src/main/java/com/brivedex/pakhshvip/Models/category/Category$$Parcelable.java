/*
 * Lets a Category response travel in an Android Parcel. It writes the nested Results and then the
 * success and message fields from BaseResponse, and reads them back in that same order. Every
 * object is keyed by an integer from an IdentityCollection, which read and write pass down to
 * Category$Results$$Parcelable. An object met twice in one pass is therefore sent once and
 * afterwards only by its key, with a fresh collection per top-level parcel.
 */
package com.brivedex.pakhshvip.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
        implements Parcelable, ParcelWrapper<Category> {
    private Category category$$0;
    /**
     * Android calls this when unparceling; the new IdentityCollection means keys from one parcel
     * never leak into another.
     */
    public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new Parcelable.Creator<Category$$Parcelable>() {
        @Override
        public Category$$Parcelable createFromParcel(Parcel parcel) {
            return new Category$$Parcelable(Category$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size];
        }
    };

    public Category$$Parcelable(Category category) {
        this.category$$0 = category;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Category$$Parcelable.write(this.category$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Category getParcel() {
        return this.category$$0;
    }

    public static Category read(Parcel parcel, IdentityCollection identityMap) {
        Category category;
        int identity = parcel.readInt();
        // An instance that was already read is shared, unless it is still being built
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The empty Category takes the reserved slot before its Results are read, so the slot is
        // no longer marked reserved during that nested read.
        int reservation = identityMap.reserve();
        Category instance = category = new Category();
        identityMap.put(reservation, instance);
        instance.setResults(Category$Results$$Parcelable.read(parcel, identityMap));
        instance.setSuccess(parcel.readInt());
        instance.setDeveloper_message(parcel.readString());
        instance.setUser_message(parcel.readString());
        identityMap.put(identity, instance);
        return category;
    }

    /**
     * Writes the key first. An existing key (anything but -1) means the Category was already sent
     * this pass, so the key alone suffices; otherwise put hands out a new key and the fields
     * follow.
     */
    public static void write(Category category, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(category);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(category));
            Category$Results$$Parcelable.write(category.getResults(), parcel, flags, identityMap);
            parcel.writeInt(category.getSuccess());
            parcel.writeString(category.getDeveloper_message());
            parcel.writeString(category.getUser_message());
        }
    }
}
