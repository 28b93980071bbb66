/*
 * Parcels a Filters object, encoding its nullable Integer list with size and per-element markers
 * before the type and mode strings and the checked flag. read rebuilds the list first because
 * Filters takes values, type and mode in its constructor, then applies checked with a setter.
 * Identity keys work as in the other wrappers: a fresh IdentityCollection per top-level call, with
 * a repeat instance sent as its key only.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class Filters$$Parcelable implements Parcelable, ParcelWrapper<Filters> {
    private Filters filters;

    public static final Creator<Filters$$Parcelable> CREATOR = new Creator<Filters$$Parcelable>() {
        @Override
        public Filters$$Parcelable createFromParcel(Parcel parcel) {
            return new Filters$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Filters$$Parcelable[] newArray(int size) {
            return new Filters$$Parcelable[size];
        }
    };

    public Filters$$Parcelable(Filters filters) {
        this.filters = filters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(filters, parcel, flags, new IdentityCollection());
    }

    public static void write(Filters filters, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Filters has not been written yet in the current pass.
        int identity = identityMap.getKey(filters);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(filters));
            // A null list is written as a count of -1; otherwise its size follows, then for each
            // element -1 for null or 1 followed by the value, so [5, null] becomes 2, 1, 5, -1.
            if (filters.getValues() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(filters.getValues().size());
                for (java.lang.Integer integer : filters.getValues()) {
                    if (integer == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        // Auto-unboxing is reached only after the null check above, so a null
                        // element never gets here.
                        parcel.writeInt(integer);
                    }
                }
            }
            parcel.writeString(filters.getType());
            parcel.writeString(filters.getMode());
            parcel.writeInt(filters.getChecked());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Filters getParcel() {
        return filters;
    }

    public static Filters read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved key means this object is still being built in the same read, so the
                // stream loops back on itself.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Filters) identityMap.get(identity);
            }
        }

        int key = identityMap.reserve();
        // A negative count marks a null list
        int count = parcel.readInt();
        List<java.lang.Integer> values;
        if (count < 0) {
            values = null;
        } else {
            // Capacity equals count because exactly count elements follow.
            values = new ArrayList<java.lang.Integer>(count);
            for (int i0 = 0; i0 < count; i0++) {
                java.lang.Integer value;
                // The marker is consumed here and only a non-negative one is followed by a value:
                // reading 1, 5, -1 yields 5 and then null.
                if (parcel.readInt() < 0) {
                    value = null;
                } else {
                    value = parcel.readInt();
                }
                values.add(value);
            }
        }

        // type and mode must be read before the object exists because the constructor takes them
        // together with values.
        String type = parcel.readString();
        String mode = parcel.readString();
        Filters filters = new Filters(values, type, mode);
        // Unlike the other models, the instance enters the reserved slot only after values, type
        // and mode are read; none of those are model objects, so nothing looks up this key in
        // between.
        identityMap.put(key, filters);

        // Replaces the 1 the constructor assigns with the sender's value.
        filters.setChecked(parcel.readInt());

        identityMap.put(identity, filters);

        return filters;
    }
}
