/*
 * Implements the data source as a lazily created singleton whose calls forward straight to the
 * injected ApiInterface, returning its Observables unchanged.
 */
package com.brivedex.pakhshvip.features.activities.order;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;

import io.reactivex.Observable;

public class OrderRemoteDataSource implements OrderDataSource {
    /**
     * Static, so it is shared with the single instance and set only when that instance is created.
     */
    private static ApiInterface apiInterface;

    private static OrderRemoteDataSource instance = null;

    private OrderRemoteDataSource() {
        //default constructor
    }

    public static OrderRemoteDataSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            // Only the first call stores its ApiInterface; later calls return the existing
            // instance and ignore their argument.
            OrderRemoteDataSource.apiInterface = apiInterface;

            instance = new OrderRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<OrderBase> getOrderList(OrderListRequest request) {
        return apiInterface.getOrderList(request);
    }

    @Override
    public Observable<OrderCreate> getOrderDetail(int order_id) {
        return apiInterface.getOrderDetail(order_id);
    }

    @Override
    public Observable<Statuses> getStatuses() {
        return apiInterface.getStatuses();
    }

    @Override
    public Observable<OrderBase> fetchOrders(OrderListRequest r) {
        // Paging uses the same list call as getOrderList; the page number travels inside the
        // request.
        return apiInterface.getOrderList(r);
    }

}
