/*
 * Parcels the Results of a category response: pagination data, a product group and a list of
 * products. Each part is delegated to its own wrapper with one shared IdentityCollection. Read
 * must match write exactly: identity, pagination, group, list size, then each product. Because
 * identities are shared, a product or group already sent elsewhere in the same parcel is written
 * only as its key and read back as the same instance.
 */
package com.brivedex.pakhshvip.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.BaseModel.Pagination$$Parcelable;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup$$Parcelable;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.BaseModel.Products$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$Results$$Parcelable
        implements Parcelable, ParcelWrapper<Category.Results> {
    private Category.Results results$$0;
    public static final Parcelable.Creator<Category$Results$$Parcelable> CREATOR = new Parcelable.Creator<Category$Results$$Parcelable>() {
        @Override
        public Category$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new Category$Results$$Parcelable(Category$Results$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Category$Results$$Parcelable[] newArray(int size) {
            return new Category$Results$$Parcelable[size];
        }
    };

    public Category$Results$$Parcelable(Category.Results results) {
        this.results$$0 = results;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Category$Results$$Parcelable.write(this.results$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Category.Results getParcel() {
        return this.results$$0;
    }

    /**
     * Receives either a fresh collection from the CREATOR or the enclosing Category's collection
     * from Category$$Parcelable.read, so keys in the nested reads line up with those handed out by
     * write.
     */
    public static Category.Results read(Parcel parcel, IdentityCollection identityMap) {
        Category.Results results;
        int identity = parcel.readInt();
        // An instance that was already read is shared, unless it is still being built
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Putting the empty instance into the reserved slot right away means the slot is no longer
        // marked reserved while the nested pagination, group and products are read.
        int reservation = identityMap.reserve();
        Category.Results instance = results = new Category.Results();
        identityMap.put(reservation, instance);
        instance.setPaginate_for_products(Pagination$$Parcelable.read(parcel, identityMap));
        instance.setGroup(ProductGroup$$Parcelable.read(parcel, identityMap));
        // a negative size stands for a null list
        int size = parcel.readInt();
        // For example, a size of 2 creates an ArrayList with room for two and reads two products;
        // 0 gives an empty list and -1 gives null.
        ArrayList<Products> arrayList = size < 0 ? null : new ArrayList<Products>(size);
        for (int i = 0; i < size; ++i) {
            arrayList.add(Products$$Parcelable.read(parcel, identityMap));
        }
        instance.setProducts(arrayList);
        identityMap.put(identity, instance);
        return results;
    }

    public static void write(Category.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(results));
            // Pagination and group are written before the products, even though Results declares
            // group first. Read follows this written order, not the declaration order.
            Pagination$$Parcelable.write(results.getPaginate_for_products(), parcel, flags, identityMap);
            ProductGroup$$Parcelable.write(results.getGroup(), parcel, flags, identityMap);
            if (results.getProducts() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results.getProducts().size());
                for (Products products : results.getProducts()) {
                    Products$$Parcelable.write(products, parcel, flags, identityMap);
                }
            }
        }
    }
}
