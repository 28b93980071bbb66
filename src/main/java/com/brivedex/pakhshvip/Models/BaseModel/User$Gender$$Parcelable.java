/*
 * Flattens a User.Gender into a Parcel and rebuilds it through Parceler's IdentityCollection.
 * write emits a key followed by id and title, or only the key when the same Gender was already
 * written into this parcel, and read mirrors that order. User$$Parcelable calls both static
 * methods for a user's gender, while CREATOR and writeToParcel wrap a single Gender.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$Gender$$Parcelable
        implements Parcelable, ParcelWrapper<User.Gender> {

    public static final Parcelable.Creator<User$Gender$$Parcelable> CREATOR = new Creator<User$Gender$$Parcelable>() {
        @Override
        public User$Gender$$Parcelable createFromParcel(Parcel parcel) {
            return new User$Gender$$Parcelable(User$Gender$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public User$Gender$$Parcelable[] newArray(int size) {
            return new User$Gender$$Parcelable[size];
        }
    };
    private User.Gender gender$$0;

    public User$Gender$$Parcelable(User.Gender gender$$2) {
        gender$$0 = gender$$2;
    }

    /**
     * A key already in the map returns the earlier Gender, so two users sharing one Gender object
     * still share it after reading.
     */
    public static User.Gender read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User.Gender) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        User.Gender gender = new User.Gender();
        identityMap.put(id2, gender);
        // Reads id and then title, matching write. Swapping the two calls would misread the
        // parcel.
        gender.setId(parcel.readInt());
        gender.setTitle(parcel.readString());
        identityMap.put(id, gender);
        return gender;
    }

    public static void write(User.Gender gender, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Gender is new to the map, so its key is followed by its fields. Any other
        // value means the key alone is enough.
        int id = identityMap.getKey(gender);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(gender));
            parcel.writeInt(gender.getId());
            parcel.writeString(gender.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public User.Gender getParcel() {
        return gender$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(gender$$0, parcel, flags, new IdentityCollection());
    }
}
