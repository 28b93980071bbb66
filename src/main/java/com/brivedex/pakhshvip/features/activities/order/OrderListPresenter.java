/*
 * Actions the order list screen asks of its presenter; onCancel and onRefresh come from Listener.
 */
package com.brivedex.pakhshvip.features.activities.order;

import com.brivedex.pakhshvip.Models.order.OrderListRequest;
import com.brivedex.pakhshvip.observers.Listener;

public interface OrderListPresenter extends Listener {
    void refresh();

    void loadMoreOrders(OrderListRequest r);

    void loadOrders(OrderListRequest request);
    void loadOrderDetail(int orderId);

}
