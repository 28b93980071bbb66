/*
 * Flattens a Profile.Contact_title into an Android Parcel and back. After the identity int, write
 * puts id, title and selected, and read takes them in that same order, so any change to one side
 * must be mirrored in the other. Besides its own Creator, the static write and read are called for
 * each list element by the Options wrapper with a shared IdentityCollection. Two list slots that
 * hold the same Contact_title object therefore come back as one shared object.
 */
package com.brivedex.pakhshvip.Models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.profile.Profile.Contact_title;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$Contact_title$$Parcelable
    implements Parcelable, ParcelWrapper<Contact_title>
{

    private Contact_title contact_title$$0;
    public final static android.os.Parcelable.Creator<Profile$Contact_title$$Parcelable> CREATOR = new Creator<Profile$Contact_title$$Parcelable>() {


        @Override
        public Profile$Contact_title$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Profile$Contact_title$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Profile$Contact_title$$Parcelable[] newArray(int size) {
            return new Profile$Contact_title$$Parcelable[size] ;
        }

    }
    ;

    public Profile$Contact_title$$Parcelable(Contact_title contact_title$$2) {
        contact_title$$0 = contact_title$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(contact_title$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Contact_title contact_title$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        // getKey gives -1 when the object has not been written in this IdentityCollection.
        // Otherwise only the identity is written; for example, the second of two list slots
        // holding one object costs a single int.
        int identity$$1 = identityMap$$1 .getKey(contact_title$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put registers the object and returns its new identity. That identity is written
            // first so that read can key the rebuilt object by it.
            parcel$$1 .writeInt(identityMap$$1 .put(contact_title$$1));
            parcel$$1 .writeInt(contact_title$$1.getId());
            parcel$$1 .writeString(contact_title$$1.getTitle());
            parcel$$1 .writeInt(contact_title$$1.getSelected());
        }
    }

    public static Contact_title read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A known identity returns the already rebuilt object. A known but reserved identity means
        // the object is still being built, which is treated as a loop and stops reading with an
        // exception.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Contact_title) identityMap$$2 .get(identity$$2));
        }
        // Reserves a slot and registers the empty instance before its fields are read.
        int identity$$3 = identityMap$$2 .reserve();
        Contact_title contact_title$$3 = new Contact_title();
        identityMap$$2 .put(identity$$3, contact_title$$3);
        contact_title$$3.setId(parcel$$3 .readInt());
        contact_title$$3.setTitle(parcel$$3 .readString());
        contact_title$$3.setSelected(parcel$$3 .readInt());
        // Stored under the identity read from the parcel, so later back-references in the same
        // read resolve to this object.
        identityMap$$2 .put(identity$$2, contact_title$$3);
        return contact_title$$3;
    }

    @Override
    public Contact_title getParcel() {
        return contact_title$$0;
    }

}
