/*
 * Parcels a Statuses response as a key, then the nested Results, the success int, and the
 * developer and user messages, read back in that same order. The last three go through getters and
 * setters inherited from the response base type. Reading and writing stay in step only while both
 * lists of calls are kept aligned. One IdentityCollection is threaded through Results and
 * everything it contains, so a repeated instance anywhere under this Statuses is written once.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Statuses$$Parcelable
    implements Parcelable, ParcelWrapper<Statuses>
{

    /**
     * Each unparcel starts a new IdentityCollection, so keys from one parcel never match instances
     * from another.
     */
    public static final Parcelable.Creator<Statuses$$Parcelable> CREATOR = new Parcelable.Creator<Statuses$$Parcelable>() {


        @Override
        public Statuses$$Parcelable createFromParcel(Parcel parcel) {
            return new Statuses$$Parcelable(Statuses$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Statuses$$Parcelable[] newArray(int size) {
            return new Statuses$$Parcelable[size] ;
        }

    }
    ;
    private Statuses statuses$$0;

    public Statuses$$Parcelable(Statuses statuses$$0) {
        this.statuses$$0 = statuses$$0;
    }

    public static Statuses read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // an instance already seen in this parcel is shared instead of read again
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Statuses) identityMap.get(key));
        } else {
            // The slot is reserved and filled before Results is read. Anything under Results that
            // points back to this Statuses then resolves to it rather than hitting the loop error.
            int key2 = identityMap.reserve();
            Statuses statuses;
            statuses = new Statuses();
            identityMap.put(key2, statuses);
            statuses.setResults(com.brivedex.pakhshvip.Models.BaseModel.Statuses$Results$$Parcelable.read(parcel, identityMap));
            statuses.setSuccess(parcel.readInt());
            statuses.setDeveloper_message(parcel.readString());
            statuses.setUser_message(parcel.readString());
            identityMap.put(key, statuses);
            return statuses;
        }
    }

    public static void write(Statuses statuses, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(statuses);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(statuses));
            // Results is written before success so it lands where read expects it. Swapping the
            // two would make read take the Results key as the success value.
            com.brivedex.pakhshvip.Models.BaseModel.Statuses$Results$$Parcelable.write(statuses.getResults(), parcel, flags, identityMap);
            parcel.writeInt(statuses.getSuccess());
            parcel.writeString(statuses.getDeveloper_message());
            parcel.writeString(statuses.getUser_message());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Statuses getParcel() {
        return statuses$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(statuses$$0, parcel, flags, new IdentityCollection());
    }
}
