/*
 * Flattens a ProductGroup tree into an Android Parcel and rebuilds it. One IdentityCollection is
 * shared for each top-level pass, so any group or product met again is written as just its key and
 * read back as the same object. write and read must walk the fields in the same fixed order: key,
 * cover, parent, children, icon, the two counts, name, all_children, id, products. Nested groups
 * recurse through this same pair, and products go through Products$$Parcelable with the same
 * identity map. CREATOR and writeToParcel are the Parcelable entry points, and each starts its
 * pass with a fresh map.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

@SuppressWarnings({"unchecked","squid:S3776","squid:S00112"})
public class ProductGroup$$Parcelable
    implements Parcelable, ParcelWrapper<ProductGroup>
{

    // The group returned by getParcel and written by writeToParcel, exactly as the constructor
    // received it.
    private ProductGroup productGroup;

    public static final Parcelable.Creator<ProductGroup$$Parcelable> CREATOR = new Parcelable.Creator<ProductGroup$$Parcelable>() {


        @Override
        public ProductGroup$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel means shared references are only preserved
            // within one parcel, not across separate ones.
            return new ProductGroup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductGroup$$Parcelable[] newArray(int size) {
            return (new ProductGroup$$Parcelable[size]);
        }

    }
    ;


    // Rebuilds a group from the parcel's current position and consumes exactly what write produced
    // for it. It returns the already-built instance when the leading key was seen earlier in this
    // pass.
    public static ProductGroup read(Parcel parcel, IdentityCollection identityMap) {

        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            // A key that is reserved but not yet filled marks a reference to an object still under
            // construction that cannot be resolved.
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return ((ProductGroup) identityMap.get(_id));
        }
        // The empty group is stored under a freshly reserved slot before any field is read. A
        // nested parent, child or product that refers back to it then finds this same instance
        // instead of recursing again.
        int n = identityMap.reserve();
        ProductGroup productgroup = new ProductGroup();
        identityMap.put(n, productgroup);
        productgroup.setCover(parcel.readString());
        productgroup.setParent(read(parcel, identityMap));
        int childrenCount = parcel.readInt();
        ArrayList<ProductGroup> childrenList = null;
        // A count of -1 is the marker write emits for a null list, so the setter receives null.
        // For example, -1 leaves childrenList null, while 0 yields a new empty ArrayList.
        if (childrenCount >= 0) {
            childrenList = new ArrayList<ProductGroup>(childrenCount);
            for (int i = 0; i < childrenCount; i++) {
                childrenList.add(read(parcel, identityMap));
            }
        }
        productgroup.setChildren(childrenList);
        productgroup.setIcon(parcel.readString());
        // These reads follow the write calls one for one; swapping any two would shift every later
        // value in the stream.
        productgroup.setDirect_products_count(parcel.readInt());
        productgroup.setDirect_children_count(parcel.readInt());
        productgroup.setName(parcel.readString());
        int allChildrenCount = parcel.readInt();
        ArrayList<ProductGroup> grandChildrenList = null;
        if (allChildrenCount >= 0) {
            grandChildrenList = new ArrayList<ProductGroup>(allChildrenCount);
            for (int i = 0; i < allChildrenCount; i++) {
                grandChildrenList.add(read(parcel, identityMap));
            }
        }
        productgroup.setAll_children(grandChildrenList);
        productgroup.setId(parcel.readInt());

        int productsCount = parcel.readInt();
        ArrayList<Products> productsList = null;
        if (productsCount >= 0) {
            productsList = new ArrayList<Products>(productsCount);
            for (int i = 0; i < productsCount; i++) {
                productsList .add(Products$$Parcelable.read(parcel, identityMap));
            }
        }

        productgroup.setProducts(productsList);
        // Also registers the finished group under the key read from the parcel, so later
        // occurrences of that key return it.
        identityMap.put(_id, productgroup);
        return productgroup;
    }

    // Appends the group to the parcel, recursing into its parent, both child lists and its
    // products, all sharing identityMap.
    public static void write(ProductGroup productgroup, Parcel parcel, int flags, IdentityCollection identityMap) {

        // -1 means this object has not been written yet in this pass; any other value is its
        // existing key, and that key is the only thing written.
        int _id = identityMap.getKey(productgroup);
        if (_id != -1) {
            parcel.writeInt(_id);
        } else {
            // put assigns a new key, which goes out first so read can register the object under it
            // before its fields.
            parcel.writeInt(identityMap.put(productgroup));
            parcel.writeString(productgroup.getCover());
            write(productgroup.getParent(), parcel, flags, identityMap);
            // A null list is written as a count of -1, distinct from an empty list's 0, so read
            // can restore null.
            if (productgroup.getChildren() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productgroup.getChildren().size());
                for (ProductGroup childProductgroup : productgroup.getChildren()) {
                    write(childProductgroup, parcel, flags, identityMap);
                }
            }
            parcel.writeString(productgroup.getIcon());
            parcel.writeInt(productgroup.getDirect_products_count());
            parcel.writeInt(productgroup.getDirect_children_count());
            parcel.writeString(productgroup.getName());
            if (productgroup.getAll_children() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productgroup.getAll_children().size());
                for (ProductGroup grandChildProductgroup : productgroup.getAll_children()) {
                    write(grandChildProductgroup, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(productgroup.getId());
            if (productgroup.getProducts() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productgroup.getProducts().size());
                for (Products products : productgroup.getProducts()) {
                    Products$$Parcelable.write(products, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public ProductGroup getParcel() {
        return productGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Starts a fresh identity pass rooted at the wrapped group.
        write(productGroup, out, flags, (new IdentityCollection()));
    }

    public ProductGroup$$Parcelable(ProductGroup productGroup) {
        this.productGroup = productGroup;
    }

}
