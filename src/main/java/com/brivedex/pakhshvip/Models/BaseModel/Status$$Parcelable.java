/*
 * Parcels a Status by identity alone: Status has no fields, so only an instance key crosses the
 * parcel. Each top-level writeToParcel or createFromParcel uses a new IdentityCollection. The
 * static read and write accept one from an enclosing wrapper, so a status shared within a larger
 * model stays shared.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Status, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class Status$$Parcelable
        implements Parcelable, ParcelWrapper<Status> {

    public static final Parcelable.Creator<Status$$Parcelable> CREATOR = new Creator<Status$$Parcelable>() {
        @Override
        public Status$$Parcelable createFromParcel(Parcel parcel) {
            return new Status$$Parcelable(Status$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Status$$Parcelable[] newArray(int size) {
            return new Status$$Parcelable[size];
        }
    };
    private Status status$$0;

    public Status$$Parcelable(Status status$$2) {
        status$$0 = status$$2;
    }

    /**
     * A key already in the map gives back the earlier object. Otherwise a new empty Status is
     * registered under a reserved slot and then under the read key, with no field data to read.
     */
    public static Status read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Status) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        Status status = new Status();
        identityMap.put(id2, status);
        identityMap.put(id, status);
        return status;
    }

    /**
     * getKey gives -1 for an object not yet written. Then put assigns a new key, and that key is
     * the only data written. A repeat writes the existing key, so read returns the shared
     * instance.
     */
    public static void write(Status status, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(status);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(status));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Status getParcel() {
        return status$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(status$$0, parcel, flags, new IdentityCollection());
    }
}
