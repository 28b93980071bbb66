/*
 * Moves a UserGroupBase through a Parcel under Parceler's wrapper contract: CREATOR rebuilds the
 * model with read, and writeToParcel stores it with write. The static pair takes the
 * IdentityCollection from its caller, so a group nested inside a bigger model shares that model's
 * instance keys.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for UserGroupBase, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class UserGroupBase$$Parcelable
        implements Parcelable, ParcelWrapper<UserGroupBase> {

    public static final Parcelable.Creator<UserGroupBase$$Parcelable> CREATOR = new Creator<UserGroupBase$$Parcelable>() {
        @Override
        public UserGroupBase$$Parcelable createFromParcel(Parcel parcel) {
            return new UserGroupBase$$Parcelable(UserGroupBase$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserGroupBase$$Parcelable[] newArray(int size) {
            return new UserGroupBase$$Parcelable[size];
        }
    };
    private UserGroupBase userGroupBase$$0;

    public UserGroupBase$$Parcelable(UserGroupBase userGroupBase$$2) {
        userGroupBase$$0 = userGroupBase$$2;
    }

    /**
     * Returns the object already built for a repeated key. A key that is reserved but not yet
     * filled means its object is still under construction, and reading stops with an exception.
     */
    public static UserGroupBase read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserGroupBase) identityMap.get(id);
        }
        // The empty group is registered before its fields are read. It is then stored under the
        // parcel's own key, so later repeats of that key resolve to it.
        int id2 = identityMap.reserve();
        UserGroupBase userGroupBase = new UserGroupBase();
        identityMap.put(id2, userGroupBase);
        // Read order is int id, then string title, mirroring write. Changing the order on one side
        // alone garbles every later value.
        userGroupBase.setId(parcel.readInt());
        userGroupBase.setTitle(parcel.readString());
        identityMap.put(id, userGroupBase);
        return userGroupBase;
    }

    public static void write(UserGroupBase userGroupBase, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(userGroupBase);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // A first write emits the new key followed by id and title. A later write of the same
            // object emits only its key, so a second reference costs one int.
            parcel.writeInt(identityMap.put(userGroupBase));
            parcel.writeInt(userGroupBase.getId());
            parcel.writeString(userGroupBase.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserGroupBase getParcel() {
        return userGroupBase$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userGroupBase$$0, parcel, flags, new IdentityCollection());
    }
}
