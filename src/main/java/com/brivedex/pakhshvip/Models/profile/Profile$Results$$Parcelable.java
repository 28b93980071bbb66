/*
 * Serializes a Profile.Results into an Android Parcel and back. After the identity int, write
 * emits is_owner, then the Options through its wrapper, then can_edit, then the User through
 * User$$Parcelable, then the Complete_options through its wrapper. read pulls these back in
 * exactly that order and sets them on a fresh Results. All nested writes and reads share the
 * caller's IdentityCollection, so an object reached twice within one Profile is written once.
 */
package com.brivedex.pakhshvip.Models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.BaseModel.User$$Parcelable;
import com.brivedex.pakhshvip.Models.profile.Profile.Results;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$Results$$Parcelable
    implements Parcelable, ParcelWrapper<Results>
{

    private Results results$$0;
    public final static android.os.Parcelable.Creator<Profile$Results$$Parcelable> CREATOR = new Creator<Profile$Results$$Parcelable>() {


        @Override
        public Profile$Results$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Profile$Results$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Profile$Results$$Parcelable[] newArray(int size) {
            return new Profile$Results$$Parcelable[size] ;
        }

    }
    ;

    public Profile$Results$$Parcelable(Results results$$2) {
        results$$0 = results$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(results$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Results results$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        // An identity other than -1 means this Results was already written with this
        // IdentityCollection, so only the identity is written.
        int identity$$1 = identityMap$$1 .getKey(results$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // Registering before the nested writes means a nested object that refers back to this
            // Results is written as an identity instead of being written again.
            parcel$$1 .writeInt(identityMap$$1 .put(results$$1));
            // The order of these five writes is the wire format. The read steps must keep it, or
            // an int would be read where a nested object's identity is expected.
            parcel$$1 .writeInt(results$$1.getIs_owner());
            Profile$Options$$Parcelable.write(results$$1.getOptions(), parcel$$1, flags$$0, identityMap$$1);
            parcel$$1 .writeInt(results$$1.getCan_edit());
            User$$Parcelable.write(results$$1.getUser(), parcel$$1, flags$$0, identityMap$$1);
            Profile$Complete_options$$Parcelable.write(results$$1.getComplete_options(), parcel$$1, flags$$0, identityMap$$1);
        }
    }

    public static Results read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A known identity returns the existing object. A known but reserved identity means the
        // object is still being built, which is treated as a loop and stops reading with an
        // exception.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Results) identityMap$$2 .get(identity$$2));
        }
        // Reserves a slot and registers the empty Results before the nested objects are read.
        int identity$$3 = identityMap$$2 .reserve();
        Results results$$3 = new Results();
        identityMap$$2 .put(identity$$3, results$$3);
        results$$3.setIs_owner(parcel$$3 .readInt());
        results$$3.setOptions(Profile$Options$$Parcelable.read(parcel$$3, identityMap$$2));
        results$$3.setCan_edit(parcel$$3 .readInt());
        results$$3.setUser(User$$Parcelable.read(parcel$$3, identityMap$$2));
        results$$3.setComplete_options(Profile$Complete_options$$Parcelable.read(parcel$$3, identityMap$$2));
        // Stored under the identity read from the parcel, so later back-references in the same
        // read resolve to this object.
        identityMap$$2 .put(identity$$2, results$$3);
        return results$$3;
    }

    @Override
    public Results getParcel() {
        return results$$0;
    }

}
