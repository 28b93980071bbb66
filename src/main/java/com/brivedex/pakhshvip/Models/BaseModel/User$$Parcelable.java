/*
 * Flattens a User into an Android Parcel and rebuilds it, using the Parceler library's
 * IdentityCollection so that an object met twice while writing one parcel is written once and
 * afterwards referred to by its key. write and read walk the fields in one fixed order and must
 * stay in step, since the parcel carries no field names. Nested objects go through the matching
 * $$Parcelable helper of their own type, and the reagent field recurses into this class.
 * writeToParcel and CREATOR are the entry points Android calls, and each starts a fresh identity
 * map.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.address.Address$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class User$$Parcelable
        implements Parcelable, ParcelWrapper<User> {

    /**
     * Android looks up this static CREATOR to rebuild the wrapper from a parcel. Each call starts
     * a new IdentityCollection, so object sharing is kept only within one parcel.
     */
    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            return new User$$Parcelable(User$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };
    /**
     * The wrapped user, handed out by getParcel and written by writeToParcel.
     */
    private User user$$0;

    public User$$Parcelable(User user$$2) {
        user$$0 = user$$2;
    }

    /**
     * Reads one User in exactly the order write produced it. The leading int is the object's key.
     * If the map already holds that key, the earlier instance is returned, so a user that appears
     * several times comes back as one object rather than as copies.
     */
    public static User read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A key that is claimed but not yet filled means an object is needed before it exists.
            // Reading stops with an exception here rather than recursing without end.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) identityMap.get(id);
        }

        // The new User goes into the map under a reserved key before any field is read. Nested
        // reads that look up an already known key then find an object instead of an empty slot.
        int id2 = identityMap.reserve();
        User user = new User();
        identityMap.put(id2, user);

        // Each list is prefixed with a count. -1 restores null, 0 gives an empty list, and any
        // other value means exactly that many elements follow. For example, a count of 2 reads two
        // UserGroupBase entries through the shared map.
        int countOfUserGroupsGuildElements = parcel.readInt();
        ArrayList<UserGroupBase> userGroupsGuildList = null;
        if (countOfUserGroupsGuildElements < 0) {
            userGroupsGuildList = null;
        } else {
            userGroupsGuildList = new ArrayList<>(countOfUserGroupsGuildElements);
            for (int i = 0; i < countOfUserGroupsGuildElements; i++) {
                userGroupsGuildList.add(UserGroupBase$$Parcelable.read(parcel, identityMap));
            }
        }
        user.setUser_groups_guild(userGroupsGuildList);

        user.setCountry(Country$$Parcelable.read(parcel, identityMap));

        int countOfAddressesElements = parcel.readInt();
        ArrayList<Address> addressesList = null;
        if (countOfAddressesElements < 0) {
            addressesList = null;
        } else {
            addressesList = new ArrayList<>(countOfAddressesElements);
            for (int i = 0; i < countOfAddressesElements; i++) {
                addressesList.add(Address$$Parcelable.read(parcel, identityMap));
            }
        }
        user.setAddresses(addressesList);

        user.setLast_seen(parcel.readString());

        user.setGender(User$Gender$$Parcelable.read(parcel, identityMap));

        user.setCity(CityBase$$Parcelable.read(parcel, identityMap));

        user.setPerson_type(Literal$$Parcelable.read(parcel, identityMap));

        user.setBirth_date(parcel.readString());

        // wallet_inventory is the only double. Reading any other type at this position would shift
        // every field after it.
        user.setWallet_inventory(parcel.readDouble());

        user.setCreated_at(parcel.readString());

        user.setProvince(ProvinceBase$$Parcelable.read(parcel, identityMap));

        // reagent is itself a User, so this recursive read handles it. When its key was already
        // seen, the earlier instance is returned.
        user.setReagent(read(parcel, identityMap));

        user.setTel(parcel.readString());

        user.setIs_online(parcel.readInt());

        user.setId(parcel.readInt());

        user.setFax(parcel.readString());

        user.setFirst_name(parcel.readString());

        user.setEmail(parcel.readString());

        user.setResume(parcel.readString());

        user.setWebsite(parcel.readString());

        user.setMobile(parcel.readString());

        user.setLast_name(parcel.readString());

        user.setAvatar(parcel.readString());

        int countOfMoreContactElements = parcel.readInt();
        ArrayList<MoreContact> moreContactList = null;
        if (countOfMoreContactElements < 0) {
            moreContactList = null;
        } else {
            moreContactList = new ArrayList<>(countOfMoreContactElements);
            for (int i = 0; i < countOfMoreContactElements; i++) {
                moreContactList.add(MoreContact$$Parcelable.read(parcel, identityMap));
            }
        }
        user.setMore_contact(moreContactList);

        int countOfUserGroupGlobalElements = parcel.readInt();
        ArrayList<UserGroupBase> userGroupGlobalList = null;
        if (countOfUserGroupGlobalElements < 0) {
            userGroupGlobalList = null;
        } else {
            userGroupGlobalList = new ArrayList<>(countOfUserGroupGlobalElements);
            for (int i = 0; i < countOfUserGroupGlobalElements; i++) {
                userGroupGlobalList.add(UserGroupBase$$Parcelable.read(parcel, identityMap));
            }
        }
        user.setUser_groups_global(userGroupGlobalList);

        user.setIs_activated(parcel.readInt());

        user.setFather_name(parcel.readString());

        user.setPre_name(Literal$$Parcelable.read(parcel, identityMap));

        int countOfServiceElements = parcel.readInt();
        ArrayList<Service> serviceList = null;
        if (countOfServiceElements < 0) {
            serviceList = null;
        } else {
            serviceList = new ArrayList<>(countOfServiceElements);
            for (int i = 0; i < countOfServiceElements; i++) {
                serviceList.add(Service$$Parcelable.read(parcel, identityMap));
            }
        }
        user.setService(serviceList);

        user.setIs_marketer(parcel.readInt());

        user.setRegion(RegionBase$$Parcelable.read(parcel, identityMap));

        user.setSlogan(parcel.readString());

        user.setMy_reagent_code(parcel.readString());
        // Stores the finished object under the key read from the parcel, so later references to
        // that key return it.
        identityMap.put(id, user);
        return user;
    }

    /**
     * Starts with the user's key. getKey returns -1 for an object not yet in this map. Any other
     * value means the object was already written, so only the key is sent and read resolves it
     * back to the earlier instance.
     */
    public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(user);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put registers the user and returns its new key, which is written before the fields.
            // Because registration comes first, a reagent pointing back at this same user is
            // written as a bare key.
            parcel.writeInt(identityMap.put(user));
            // A null list is marked with -1, so read can tell it apart from an empty list of size
            // 0.
            if (user.getUser_groups_guild() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.getUser_groups_guild().size());
                for (UserGroupBase userGroupBase : user.getUser_groups_guild()) {
                    UserGroupBase$$Parcelable.write(userGroupBase, parcel, flags, identityMap);
                }
            }
            Country$$Parcelable.write(user.getCountry(), parcel, flags, identityMap);
            if (user.getAddresses() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.getAddresses().size());
                for (Address address : user.getAddresses()) {
                    Address$$Parcelable.write(address, parcel, flags, identityMap);
                }
            }
            parcel.writeString(user.getLast_seen());
            User$Gender$$Parcelable.write(user.getGender(), parcel, flags, identityMap);
            CityBase$$Parcelable.write(user.getCity(), parcel, flags, identityMap);
            Literal$$Parcelable.write(user.getPerson_type(), parcel, flags, identityMap);
            parcel.writeString(user.getBirth_date());
            parcel.writeDouble(user.getWallet_inventory());
            parcel.writeString(user.getCreated_at());
            ProvinceBase$$Parcelable.write(user.getProvince(), parcel, flags, identityMap);
            // Recursive call for the reagent user. It must sit right after the province, as the
            // read call does.
            write(user.getReagent(), parcel, flags, identityMap);
            parcel.writeString(user.getTel());
            parcel.writeInt(user.getIs_online());
            parcel.writeInt(user.getId());
            parcel.writeString(user.getFax());
            parcel.writeString(user.getFirst_name());
            parcel.writeString(user.getEmail());
            parcel.writeString(user.getResume());
            parcel.writeString(user.getWebsite());
            parcel.writeString(user.getMobile());
            parcel.writeString(user.getLast_name());
            parcel.writeString(user.getAvatar());
            if (user.getMore_contact() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.getMore_contact().size());
                for (MoreContact moreContact : user.getMore_contact()) {
                    MoreContact$$Parcelable.write(moreContact, parcel, flags, identityMap);
                }
            }
            if (user.getUser_groups_global() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.getUser_groups_global().size());
                for (UserGroupBase userGroupBase : user.getUser_groups_global()) {
                    UserGroupBase$$Parcelable.write(userGroupBase, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(user.getIs_activated());
            parcel.writeString(user.getFather_name());
            Literal$$Parcelable.write(user.getPre_name(), parcel, flags, identityMap);
            if (user.getService() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.getService().size());
                for (Service service : user.getService()) {
                    Service$$Parcelable.write(service, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(user.getIs_marketer());
            RegionBase$$Parcelable.write(user.getRegion(), parcel, flags, identityMap);
            parcel.writeString(user.getSlogan());
            parcel.writeString(user.getMy_reagent_code());
        }
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public User getParcel() {
        return user$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses a new map on every call, so repeated objects are detected only within this single
        // write.
        write(user$$0, parcel, flags, new IdentityCollection());
    }
}
