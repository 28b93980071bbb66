package com.brivedex.pakhshvip.features.activities.order;

import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;

import h.c.l_2;

/**
 * Order data operations returned as reactive streams. fetchOrders and getOrderList take the same
 * request type.
 */
public interface OrderDataSource {

    l_2<OrderBase> getOrderList(OrderListRequest request);

    l_2<OrderCreate> getOrderDetail(int order_id);
    l_2<Statuses> getStatuses();

    l_2<OrderBase> fetchOrders(OrderListRequest r);

}
