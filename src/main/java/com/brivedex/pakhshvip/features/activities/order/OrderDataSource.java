/*
 * Declares the reactive calls the order list presenter relies on: a filtered order list, a second
 * list call used for paging, one order's detail, and the order status list.
 */
package com.brivedex.pakhshvip.features.activities.order;

import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;

import io.reactivex.Observable;

public interface OrderDataSource {

    Observable<OrderBase> getOrderList(OrderListRequest request);

    Observable<OrderCreate> getOrderDetail(int order_id);
    Observable<Statuses> getStatuses();

    Observable<OrderBase> fetchOrders(OrderListRequest r);

}
