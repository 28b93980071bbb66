/*
 * Moves a Profile.Complete_options, whose only state is a list of Gender entries, through an
 * Android Parcel. write emits the identity, then the list length or -1 for null, then each Gender
 * through Gender's own Parcelable code, and read reverses this. Unlike the other profile wrappers
 * here, list items are not tracked in the IdentityCollection. Every Gender is written in full, so
 * two entries that point at one Gender object come back as two distinct objects.
 */
package com.brivedex.pakhshvip.Models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.profile.Profile.Complete_options;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$Complete_options$$Parcelable
    implements Parcelable, ParcelWrapper<Complete_options>
{

    private Complete_options complete_options$$0;
    public final static android.os.Parcelable.Creator<Profile$Complete_options$$Parcelable> CREATOR = new Creator<Profile$Complete_options$$Parcelable>() {


        @Override
        public Profile$Complete_options$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Profile$Complete_options$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Profile$Complete_options$$Parcelable[] newArray(int size) {
            return new Profile$Complete_options$$Parcelable[size] ;
        }

    }
    ;

    public Profile$Complete_options$$Parcelable(Complete_options complete_options$$2) {
        complete_options$$0 = complete_options$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(complete_options$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Complete_options complete_options$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        // -1 means this object has not been written in this IdentityCollection. Otherwise only its
        // identity is written and the reader hands back the object it already rebuilt.
        int identity$$1 = identityMap$$1 .getKey(complete_options$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(complete_options$$1));
            List<Gender> list$$0 = complete_options$$1.getGender();
            if (list$$0 == null) {
                // -1 marks a null list so read can tell it apart from an empty one. A null list
                // writes -1 and reads back as null; an empty list writes 0 and reads back as an
                // empty ArrayList.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(list$$0 .size());
                for (Gender gender$$0 : list$$0) {
                    // writeParcelable records the item's class together with its data, which
                    // readParcelable needs to locate Gender's CREATOR.
                    parcel$$1 .writeParcelable(gender$$0, flags$$0);
                }
            }
        }
    }

    public static Complete_options read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A known identity returns the existing object. A known but reserved identity means the
        // object is still being built, which is treated as a loop and stops reading with an
        // exception.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Complete_options) identityMap$$2 .get(identity$$2));
        }
        // Reserves a slot and registers the empty instance before the list is read.
        int identity$$3 = identityMap$$2 .reserve();
        Complete_options complete_options$$3 = new Complete_options();
        identityMap$$2 .put(identity$$3, complete_options$$3);
        List<Gender> list$$1 = null;
        int count$$0 = parcel$$3 .readInt();
        // Any negative count is taken as null. Example: a parcel holding the identity, then 2,
        // then two Gender records yields a two-element list.
        if (count$$0 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<Gender>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                // Loads with this wrapper's class loader, which must be able to see Gender for its
                // CREATOR to be found.
                list$$1 .add(((Gender) parcel$$3 .readParcelable(Profile$Complete_options$$Parcelable.class.getClassLoader())));
            }
        }
        complete_options$$3.setGender(list$$1);
        // Stored under the identity read from the parcel, so later back-references in the same
        // read resolve to this object.
        identityMap$$2 .put(identity$$2, complete_options$$3);
        return complete_options$$3;
    }

    @Override
    public Complete_options getParcel() {
        return complete_options$$0;
    }

}
