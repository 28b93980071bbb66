/*
 * Flattens a Service into an Android Parcel and rebuilds it, using the Parceler IdentityCollection
 * to number each instance the first time it is written. write emits the key, then icon, the nested
 * price object, id and title. read consumes them in exactly that order, so both sides must be
 * changed together. The price object goes through its own static read and write with the same
 * identityMap, so one collection spans the whole tree.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable
    implements Parcelable, ParcelWrapper<Service>
{

    /**
     * Android uses this to unparcel. Each top-level read starts a fresh IdentityCollection, so
     * instances are shared only within one parcelled Service.
     */
    public static final Parcelable.Creator<Service$$Parcelable> CREATOR = new Parcelable.Creator<Service$$Parcelable>() {


        @Override
        public Service$$Parcelable createFromParcel(Parcel parcel) {
            return new Service$$Parcelable(Service$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Service$$Parcelable[] newArray(int size) {
            return new Service$$Parcelable[size] ;
        }

    }
    ;
    private Service service$$0;

    public Service$$Parcelable(Service service$$0) {
        this.service$$0 = service$$0;
    }

    public static Service read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // an instance already seen in this parcel is shared instead of read again
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Service) identityMap.get(key));
        } else {
            // The slot is reserved and filled at once. A nested reference back to this Service,
            // met while reading price_object, then returns this instance instead of hitting the
            // loop check above.
            int key2 = identityMap.reserve();
            Service service;
            service = new Service();
            identityMap.put(key2, service);
            service.setIcon(parcel.readString());
            service.setPrice_object(com.brivedex.pakhshvip.Models.BaseModel.Service$Price_object$$Parcelable.read(parcel, identityMap));
            service.setId(parcel.readInt());
            service.setTitle(parcel.readString());
            identityMap.put(key, service);
            return service;
        }
    }

    public static void write(Service service, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. A repeat writes only its
        // key, which read then resolves to the shared instance.
        int key = identityMap.getKey(service);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(service));
            parcel.writeString(service.getIcon());
            com.brivedex.pakhshvip.Models.BaseModel.Service$Price_object$$Parcelable.write(service.getPrice_object(), parcel, flags, identityMap);
            parcel.writeInt(service.getId());
            parcel.writeString(service.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Service getParcel() {
        return service$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(service$$0, parcel, flags, new IdentityCollection());
    }
}
