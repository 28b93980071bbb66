/*
 * Saves an AddressRequest as a new or edited address and returns the server's Address reply as an
 * Observable.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.address.AddressRequest;

public interface AddressRepository {
    io.reactivex.Observable<Address> addAddress(AddressRequest body);

    io.reactivex.Observable<Address> editAddress(AddressRequest body);
}
