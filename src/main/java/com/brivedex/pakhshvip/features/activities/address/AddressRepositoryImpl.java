/*
 * Single process-wide instance behind AddressRepository. It forwards each AddressRequest to the
 * ApiInterface and returns its Observable unchanged, leaving threading and subscription to the
 * caller.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.address.AddressRequest;

public class AddressRepositoryImpl implements AddressRepository {
    private static AddressRepositoryImpl instance;
    private static ApiInterface apiInterface;
    private AddressRepositoryImpl() {
    }

    /**
     * The ApiInterface is stored only on the first call; any later call returns that instance and
     * ignores its argument.
     */
    public static AddressRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            AddressRepositoryImpl.apiInterface = apiInterface;
            instance = new AddressRepositoryImpl();
        }

        return instance;
    }

    @Override
    public io.reactivex.Observable<Address> addAddress(AddressRequest body) {
        return apiInterface.addNewAddress(body);
    }

    @Override
    public io.reactivex.Observable<Address> editAddress(AddressRequest body) {
        return apiInterface.addNewAddress(body);
    }
}
