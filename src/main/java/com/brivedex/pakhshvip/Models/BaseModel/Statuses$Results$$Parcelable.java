/*
 * Parcels the results block of a Statuses, which holds just a list of order statuses. The list
 * travels as a length followed by each entry, with -1 standing for a null list. Each entry is
 * handled by OrderStatus$$Parcelable with the same identityMap. read mirrors write step for step,
 * presizing an ArrayList and filling it in order, so entry order survives the round trip.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class Statuses$Results$$Parcelable
    implements Parcelable, ParcelWrapper<Statuses.Results>
{

    public static final Parcelable.Creator<Statuses$Results$$Parcelable> CREATOR = new Parcelable.Creator<Statuses$Results$$Parcelable>() {


        @Override
        public Statuses$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new Statuses$Results$$Parcelable(Statuses$Results$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Statuses$Results$$Parcelable[] newArray(int size) {
            return new Statuses$Results$$Parcelable[size] ;
        }

    }
    ;
    private Statuses.Results results$$0;

    public Statuses$Results$$Parcelable(Statuses.Results results$$0) {
        this.results$$0 = results$$0;
    }

    public static Statuses.Results read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // an instance already seen in this parcel is shared instead of read again
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Statuses.Results) identityMap.get(key));
        } else {
            int key2 = identityMap.reserve();
            Statuses.Results results;
            results = new Statuses.Results();
            identityMap.put(key2, results);
            ArrayList<OrderStatus> orderStatusesList;
            int lengthorder_statuses = parcel.readInt();
            // a negative length marks a null list
            if (lengthorder_statuses < 0) {
                orderStatusesList = null;
            } else {
                // An empty list writes 0 and comes back as an empty ArrayList, not null. Whatever
                // List type was set, the rebuilt value is an ArrayList.
                orderStatusesList = new ArrayList<OrderStatus>(lengthorder_statuses);
                // For example, a list of three entries writes 3 and then three entries, so this
                // loop makes three reads. Each read must consume exactly what its write produced,
                // or every later field shifts.
                for (int i = 0; i<lengthorder_statuses ; i++) {
                    orderStatusesList.add(com.brivedex.pakhshvip.Models.BaseModel.OrderStatus$$Parcelable.read(parcel, identityMap));
                }
            }
            // The list is set only after all entries are read. A back-reference to this Results
            // met inside an entry sees the reserved instance with no list yet.
            results.setOrder_statuses(orderStatusesList);
            identityMap.put(key, results);
            return results;
        }
    }

    public static void write(Statuses.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(results);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(results));
            if (results.getOrder_statuses() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results.getOrder_statuses().size());
                // Entries are written in the list's iteration order, which is the order read adds
                // them back.
                for (OrderStatus orderStatuses : results.getOrder_statuses()) {
                    com.brivedex.pakhshvip.Models.BaseModel.OrderStatus$$Parcelable.write(orderStatuses, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Statuses.Results getParcel() {
        return results$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(results$$0, parcel, flags, new IdentityCollection());
    }
}
