/*
 * Wraps a Profile so it can travel in an Android Parcel, using Parceler's IdentityCollection to
 * write each object once and refer back to it by an integer identity afterwards. write emits the
 * identity, then the nested Results through its own wrapper, then success, developer message and
 * user message. read consumes the same sequence in the same order and rebuilds a Profile through
 * its setters. createFromParcel and writeToParcel each start a fresh IdentityCollection, so
 * sharing is tracked only within one parcel operation.
 */
package com.brivedex.pakhshvip.Models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile>
{

    private Profile profile$$0;
    public final static android.os.Parcelable.Creator<Profile$$Parcelable> CREATOR = new Creator<Profile$$Parcelable>() {


        @Override
        public Profile$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Profile$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Profile$$Parcelable[] newArray(int size) {
            return new Profile$$Parcelable[size] ;
        }

    }
    ;

    public Profile$$Parcelable(Profile profile$$2) {
        profile$$0 = profile$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(profile$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Profile profile$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an object not yet written in this pass. Any other value means it
        // was already emitted, so only its identity int goes out and the reader returns the shared
        // instance.
        int identity$$1 = identityMap$$1 .getKey(profile$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put assigns a new identity and records the object before the nested fields are
            // written. A reference back to this Profile from inside Results is therefore written
            // as an identity instead of recursing.
            parcel$$1 .writeInt(identityMap$$1 .put(profile$$1));
            Profile$Results$$Parcelable.write(profile$$1.getResults(), parcel$$1, flags$$0, identityMap$$1);
            parcel$$1 .writeInt(profile$$1.getSuccess());
            parcel$$1 .writeString(profile$$1.getDeveloper_message());
            parcel$$1 .writeString(profile$$1.getUser_message());
        }
    }

    public static Profile read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A known identity returns the object already rebuilt. If that identity is still only
        // reserved, the stream points at an object that is still being built, and the code treats
        // this as an instance loop and throws.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Profile) identityMap$$2 .get(identity$$2));
        }
        // Reserves a slot and registers the empty Profile before its fields are read. Once every
        // field is read, the Profile is stored under the identity taken from the parcel, so later
        // back-references return this same object.
        int identity$$3 = identityMap$$2 .reserve();
        Profile profile$$3 = new Profile();
        identityMap$$2 .put(identity$$3, profile$$3);
        profile$$3.setResults(Profile$Results$$Parcelable.read(parcel$$3, identityMap$$2));
        profile$$3.setSuccess(parcel$$3 .readInt());
        profile$$3.setDeveloper_message(parcel$$3 .readString());
        profile$$3.setUser_message(parcel$$3 .readString());
        identityMap$$2 .put(identity$$2, profile$$3);
        return profile$$3;
    }

    @Override
    public Profile getParcel() {
        return profile$$0;
    }

}
