/*
 * Moves a SubCategory response through an Android Parcel. It writes the Results, then success and
 * the developer and user messages, and reads them back in that same sequence. The static read and
 * write share an IdentityCollection with SubCategory$Results$$Parcelable, keying each object so
 * that one reachable twice in a single pass is sent once and then referred to by key. Each CREATOR
 * call or writeToParcel starts a new collection.
 */
package com.brivedex.pakhshvip.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubCategory$$Parcelable
        implements Parcelable, ParcelWrapper<SubCategory> {
    private SubCategory subCategory$$0;
    public static final Parcelable.Creator<SubCategory$$Parcelable> CREATOR = new Parcelable.Creator<SubCategory$$Parcelable>() {
        @Override
        public SubCategory$$Parcelable createFromParcel(Parcel parcel) {
            return new SubCategory$$Parcelable(SubCategory$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SubCategory$$Parcelable[] newArray(int size) {
            return new SubCategory$$Parcelable[size];
        }
    };

    public SubCategory$$Parcelable(SubCategory subCategory) {
        this.subCategory$$0 = subCategory;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SubCategory$$Parcelable.write(this.subCategory$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SubCategory getParcel() {
        return this.subCategory$$0;
    }

    /**
     * Reads the identity first, and only an unseen one leads to building a new SubCategory. Its
     * fields must be consumed in the order write emitted them, or every later value is misread.
     */
    public static SubCategory read(Parcel parcel, IdentityCollection identityMap) {
        SubCategory subCategory;
        int identity = parcel.readInt();
        // An instance that was already read is shared, unless it is still being built
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The empty object takes the reserved slot at once, so while its Results are read the slot
        // is no longer marked reserved.
        int reservation = identityMap.reserve();
        SubCategory instance = subCategory = new SubCategory();
        identityMap.put(reservation, instance);
        instance.setResults(SubCategory$Results$$Parcelable.read(parcel, identityMap));
        instance.setSuccess(parcel.readInt());
        instance.setDeveloper_message(parcel.readString());
        instance.setUser_message(parcel.readString());
        identityMap.put(identity, instance);
        return subCategory;
    }

    /**
     * A result of -1 from getKey means the object was not yet written in this pass; put then
     * issues the key that is written ahead of the fields.
     */
    public static void write(SubCategory subCategory, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(subCategory);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(subCategory));
            SubCategory$Results$$Parcelable.write(subCategory.getResults(), parcel, flags, identityMap);
            parcel.writeInt(subCategory.getSuccess());
            parcel.writeString(subCategory.getDeveloper_message());
            parcel.writeString(subCategory.getUser_message());
        }
    }
}
