/*
 * Parcels the Results of a sub-category response: a list of Markets followed by pagination. Each
 * part is delegated to its own wrapper with one IdentityCollection shared across the graph. Unlike
 * the category results, the list comes before the pagination here, and read must mirror that. A
 * Markets or Pagination object already written in the same parcel is sent only as its key and
 * comes back as the same instance.
 */
package com.brivedex.pakhshvip.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.BaseModel.Markets;
import com.brivedex.pakhshvip.Models.BaseModel.Markets$$Parcelable;
import com.brivedex.pakhshvip.Models.BaseModel.Pagination$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubCategory$Results$$Parcelable
        implements Parcelable, ParcelWrapper<SubCategory.Results> {
    private SubCategory.Results results$$0;
    public static final Parcelable.Creator<SubCategory$Results$$Parcelable> CREATOR = new Parcelable.Creator<SubCategory$Results$$Parcelable>() {
        @Override
        public SubCategory$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new SubCategory$Results$$Parcelable(SubCategory$Results$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SubCategory$Results$$Parcelable[] newArray(int size) {
            return new SubCategory$Results$$Parcelable[size];
        }
    };

    public SubCategory$Results$$Parcelable(SubCategory.Results results) {
        this.results$$0 = results;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SubCategory$Results$$Parcelable.write(this.results$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SubCategory.Results getParcel() {
        return this.results$$0;
    }

    /**
     * Gets its collection either fresh from the CREATOR or from SubCategory$$Parcelable.read, so
     * the keys read here agree with those the matching write handed out.
     */
    public static SubCategory.Results read(Parcel parcel, IdentityCollection identityMap) {
        SubCategory.Results results;
        int identity = parcel.readInt();
        // An instance that was already read is shared, unless it is still being built
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Filling the reserved slot with the empty instance before the markets are read means the
        // slot no longer counts as reserved during those nested reads.
        int reservation = identityMap.reserve();
        SubCategory.Results instance = results = new SubCategory.Results();
        identityMap.put(reservation, instance);
        // a negative size stands for a null list
        int size = parcel.readInt();
        // For example, -1 gives null and reads nothing, 0 gives an empty list, and 4 reads four
        // Markets entries before pagination is read.
        ArrayList<Markets> arrayList = size < 0 ? null : new ArrayList<Markets>(size);
        for (int i = 0; i < size; ++i) {
            arrayList.add(Markets$$Parcelable.read(parcel, identityMap));
        }
        instance.setMarkets(arrayList);
        instance.setPaginate(Pagination$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, instance);
        return results;
    }

    public static void write(SubCategory.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(results));
            // Null writes -1 and no entries, while an empty list writes 0, so read can tell them
            // apart.
            if (results.getMarkets() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results.getMarkets().size());
                for (Markets markets : results.getMarkets()) {
                    Markets$$Parcelable.write(markets, parcel, flags, identityMap);
                }
            }
            // Pagination is written after the list, matching its position in read.
            Pagination$$Parcelable.write(results.getPaginate(), parcel, flags, identityMap);
        }
    }
}
