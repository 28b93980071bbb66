/*
 * Single process-wide instance that forwards address list and order calls to the ApiInterface. It
 * returns the API's Observables untouched, so the caller picks the threads and subscribes.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderRequest;

public class AddressListRepositoryImpl implements AddressListRepository {
    private static AddressListRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private AddressListRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance and ignore
     * their argument.
     */
    public static AddressListRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            AddressListRepositoryImpl.apiInterface = apiInterface;
            instance = new AddressListRepositoryImpl();
        }

        return instance;
    }

    @Override
    public io.reactivex.Observable<Address> getAddressList(Context context,int city_id) {
        return apiInterface.getAddressList(city_id);
    }

    @Override
    public io.reactivex.Observable<OrderCreate> createOrder(Context context, OrderRequest orderRequest) {
        return apiInterface.orderCreate(orderRequest);
    }
}
