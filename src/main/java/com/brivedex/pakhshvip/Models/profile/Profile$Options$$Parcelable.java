/*
 * Carries a Profile.Options, which holds a list of Contact_title entries, through an Android
 * Parcel. write puts the identity, then the list length or -1 for null, then hands each entry to
 * the Contact_title wrapper's static write with the same IdentityCollection. read consumes the
 * length and calls the matching static read that many times. Because one IdentityCollection is
 * shared across the whole list, an entry already written is emitted only as its identity and is
 * restored as the same object.
 */
package com.brivedex.pakhshvip.Models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.profile.Profile.Contact_title;
import com.brivedex.pakhshvip.Models.profile.Profile.Options;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$Options$$Parcelable
    implements Parcelable, ParcelWrapper<Options>
{

    private Options options$$0;
    public final static android.os.Parcelable.Creator<Profile$Options$$Parcelable> CREATOR = new Creator<Profile$Options$$Parcelable>() {


        @Override
        public Profile$Options$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Profile$Options$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Profile$Options$$Parcelable[] newArray(int size) {
            return new Profile$Options$$Parcelable[size] ;
        }

    }
    ;

    public Profile$Options$$Parcelable(Options options$$2) {
        options$$0 = options$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(options$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Options options$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(options$$1);
        // An identity other than -1 means this Options was already written in this pass, so only
        // that int goes out.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The object is registered before its list is written, so anything inside the list
            // that points back at it is written as an identity and not written again.
            parcel$$1 .writeInt(identityMap$$1 .put(options$$1));
            List<Contact_title> list$$0 = options$$1.getContact_title();
            if (list$$0 == null) {
                // -1 encodes a null list and 0 an empty one, so both survive the round trip, as
                // null and as an empty ArrayList.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(list$$0 .size());
                for (Contact_title contact_title$$0 : list$$0) {
                    Profile$Contact_title$$Parcelable.write(contact_title$$0, parcel$$1, flags$$0, identityMap$$1);
                }
            }
        }
    }

    public static Options read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A known identity returns the existing object. A known but reserved identity means the
        // object is still being built, which is treated as a loop and stops reading with an
        // exception.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Options) identityMap$$2 .get(identity$$2));
        }
        // Reserves a slot and registers the empty Options before its list is read.
        int identity$$3 = identityMap$$2 .reserve();
        Options options$$3 = new Options();
        identityMap$$2 .put(identity$$3, options$$3);
        List<Contact_title> list$$1 = null;
        int count$$0 = parcel$$3 .readInt();
        // Example: the identity, then 3, then three Contact_title records gives a three-element
        // list. If the second and third slots held one object, the third record is just that
        // object's identity, and both slots get the same instance.
        if (count$$0 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<Contact_title>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                list$$1 .add(Profile$Contact_title$$Parcelable.read(parcel$$3, identityMap$$2));
            }
        }
        options$$3.setContact_title(list$$1);
        // Stored under the identity read from the parcel, so later back-references resolve to this
        // object.
        identityMap$$2 .put(identity$$2, options$$3);
        return options$$3;
    }

    @Override
    public Options getParcel() {
        return options$$0;
    }

}
