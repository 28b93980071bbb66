/*
 * Writes a ProductGroupBase response into an Android Parcel and reads it back. Its results object
 * is delegated to ProductGroupBase$Results$$Parcelable under the same IdentityCollection, so the
 * nested ProductGroup tree shares identity tracking with the response. Fields travel in a fixed
 * order: key, results, success, developer message, user message. read and write must keep that
 * order in step. CREATOR and writeToParcel each start a pass with a new identity map.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","squid:S3776","squid:S00112"})
public class ProductGroupBase$$Parcelable
    implements Parcelable, ParcelWrapper<ProductGroupBase>
{

    private ProductGroupBase productGroupBase;

    public static final Parcelable.Creator<ProductGroupBase$$Parcelable> CREATOR = new Parcelable.Creator<ProductGroupBase$$Parcelable>() {


        @Override
        public ProductGroupBase$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductGroupBase$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductGroupBase$$Parcelable[] newArray(int size) {
            return new ProductGroupBase$$Parcelable[size];
        }

    };


    // Returns the cached response when the leading key was already seen in this pass. Otherwise it
    // builds a new one, field by field, in the order write used.
    public static ProductGroupBase read(Parcel parcel, IdentityCollection identityMap) {

        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductGroupBase) identityMap.get(_id));
        }
        // Registering the empty response before reading results lets any nested reference back to
        // it resolve to this instance.
        int n = identityMap.reserve();
        ProductGroupBase productgroupbase = new ProductGroupBase();
        identityMap.put(n, productgroupbase);
        productgroupbase.setResults(ProductGroupBase$Results$$Parcelable.read(parcel, identityMap));
        productgroupbase.setSuccess(parcel.readInt());
        productgroupbase.setDeveloper_message(parcel.readString());
        productgroupbase.setUser_message(parcel.readString());
        identityMap.put(_id, productgroupbase);
        return productgroupbase;
    }

    public static void write(ProductGroupBase productgroupbase, Parcel parcel, int flags, IdentityCollection identityMap) {

        // A key other than -1 means the response was already written in this pass, so only that
        // key goes out.
        int _id = identityMap.getKey(productgroupbase);
        if (_id != -1) {
            parcel.writeInt(_id);
        } else {
            parcel.writeInt(identityMap.put(productgroupbase));
            // results is written before the scalar fields because read consumes it first; the
            // reads and writes stay in the same sequence.
            ProductGroupBase$Results$$Parcelable.write(productgroupbase.getResults(), parcel, flags, identityMap);
            parcel.writeInt(productgroupbase.getSuccess());
            parcel.writeString(productgroupbase.getDeveloper_message());
            parcel.writeString(productgroupbase.getUser_message());
        }
    }

    @Override
    public ProductGroupBase getParcel() {
        return productGroupBase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(productGroupBase, out, flags, (new IdentityCollection()));
    }

    public ProductGroupBase$$Parcelable(ProductGroupBase productGroupBase) {
        this.productGroupBase = productGroupBase;
    }

}
