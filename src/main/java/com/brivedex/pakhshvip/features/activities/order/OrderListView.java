/*
 * Callbacks the presenter uses to drive the order list screen; setPresenter, which the presenter's
 * constructor calls, comes from ResultCallback. showLoading and hideLoading serve paging, while
 * showRefresh and hideRefresh serve the other loads.
 */
package com.brivedex.pakhshvip.features.activities.order;

import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface OrderListView extends ResultCallback<OrderListPresenter> {
    void showServerError();

    void showError(String message);

    void showOrders(OrderBase orderBase);
    void appendOrders(OrderBase orderBase);

    void showStatuses(Statuses statuses);
    void openOrderDetail(OrderCreate orderDetail);

    void showLoading();
    void hideLoading();
    void showRefresh();
    void hideRefresh();

}
