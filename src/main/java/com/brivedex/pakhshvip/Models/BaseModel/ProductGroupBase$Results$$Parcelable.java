/*
 * Writes a ProductGroupBase.Results into an Android Parcel and rebuilds it. Its only payload is
 * the parent group, which is handed to ProductGroup$$Parcelable read and write with the same
 * IdentityCollection, so groups that repeat within that tree stay shared objects. Each pass writes
 * the identity key first and then, only for an instance not yet seen, the group.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","squid:S3776","squid:S00112"})
public class ProductGroupBase$Results$$Parcelable
    implements Parcelable, ParcelWrapper<ProductGroupBase.Results>
{

    private ProductGroupBase.Results results;

    public static final Parcelable.Creator<ProductGroupBase$Results$$Parcelable> CREATOR = new Parcelable.Creator<ProductGroupBase$Results$$Parcelable>() {


        @Override
        public ProductGroupBase$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductGroupBase$Results$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductGroupBase$Results$$Parcelable[] newArray(int size) {
            return new ProductGroupBase$Results$$Parcelable[size];
        }

    };


    // Reads the key first. A known, finished key returns the earlier instance; a key that is still
    // only reserved means a reference loop that cannot be built, and it throws.
    public static ProductGroupBase.Results read(Parcel parcel, IdentityCollection identityMap) {

        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductGroupBase.Results) identityMap.get(_id));
        }
        // The instance is placed in the map before its parent group is read, so references back to
        // it inside that tree resolve to it.
        int n = identityMap.reserve();
        ProductGroupBase.Results groupResults = new ProductGroupBase.Results();
        identityMap.put(n, groupResults);
        groupResults.setParent_group(ProductGroup$$Parcelable.read(parcel, identityMap));
        identityMap.put(_id, groupResults);
        return groupResults;
    }

    public static void write(ProductGroupBase.Results groupResults, Parcel parcel, int flags, IdentityCollection identityMap) {

        // When getKey returns -1, the object is new to this pass and its group follows the key;
        // otherwise the key alone stands for it.
        int _id = identityMap.getKey(groupResults);
        if (_id != -1) {
            parcel.writeInt(_id);
        } else {
            parcel.writeInt(identityMap.put(groupResults));
            ProductGroup$$Parcelable.write(groupResults.getParent_group(), parcel, flags, identityMap);
        }
    }

    @Override
    public ProductGroupBase.Results getParcel() {
        return results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(results, out, flags, (new IdentityCollection()));
    }

    public ProductGroupBase$Results$$Parcelable(ProductGroupBase.Results results) {
        this.results = results;
    }

}
