/*
 * Runs the order list screen's network calls and routes each outcome back to the view. Each call
 * subscribes on the io scheduler, delivers on the Android main thread, and records its Disposable
 * in one CompositeDisposable, so onRefresh can cancel them all together. A response with success
 * equal to 1 goes to the matching view method, any other value shows the server's user message,
 * and a thrown error shows the generic server error. The list, detail and status calls drive the
 * swipe-refresh spinner, while load-more drives the separate loading indicator.
 */
package com.brivedex.pakhshvip.features.activities.order;

import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenterImpl implements OrderListPresenter {
    private final OrderListView view;
    private final OrderDataSource dataSource;
    /**
     * Holds each subscription this presenter starts until onRefresh clears it.
     */
    private final CompositeDisposable disposables;

    public OrderListPresenterImpl(OrderListView view, OrderDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new CompositeDisposable();
        // Registers itself with the view, so constructing the presenter is enough to set the
        // view's presenter field.
        view.setPresenter(this);
    }

    @Override
    public void loadOrders(OrderListRequest r) {

        dataSource.getOrderList(r)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderBase>() {
                    // Paired with setup below: setup shows the swipe-refresh spinner and prepare
                    // hides it.
                    @Override
                    protected void prepare() {
                        view.hideRefresh();
                    }

                    @Override
                    protected void handleValue(OrderBase orderBase) {
                        // Only a success flag of exactly 1 counts. For any other value the user
                        // message is shown, and concatenating it with an empty string turns a null
                        // message into the text null.
                        if (orderBase.getSuccess() == 1) {
                            view.showOrders(orderBase);
                        } else {
                            view.showError(orderBase.getUser_message() +"");
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        // Network and parsing failures end here; showServerError also clears the
                        // view's loadingMore flag.
                        view.showServerError();
                        Log.d("onError",": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable lets onRefresh, which the activity calls from
                        // onPause, cancel this request.
                        disposables.add(d);
                    }
                });

    }
    @Override
    public void loadOrderDetail(int orderId) {
        // Same flow as loadOrders, but a success opens the detail screen with the fetched order.
        dataSource.getOrderDetail(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<OrderCreate>() {
                    @Override
                    protected void prepare() {

                        view.hideRefresh();

                    }

                    @Override
                    protected void handleValue(OrderCreate orderDetail) {
                        if (orderDetail.getSuccess() == 1) {
                            view.openOrderDetail(orderDetail);

                        } else {
                            view.showError(orderDetail.getUser_message() +"");

                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError",": " + e.getMessage());

                    }

                    @Override
                    protected void setup() {
                        view.showRefresh();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }
    @Override
    public void loadMoreOrders(OrderListRequest r) {
        // fetchOrders reaches the same list endpoint as getOrderList. Only the indicator differs:
        // setup shows the loading view and prepare hides it.
        dataSource.fetchOrders(r)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderBase>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(OrderBase orderBase) {
                        if (orderBase.getSuccess() == 1) {
                            // appendOrders adds the rows and marks the last page once it is
                            // reached.
                            view.appendOrders(orderBase);
                        } else {
                            view.showError(orderBase.getUser_message() +"");
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError",": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void refresh() {
        // Fetches only the status list; order rows are loaded later, when the view's status
        // selection triggers loadOrders.
        dataSource.getStatuses()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Statuses>() {
                    @Override
                    protected void prepare() {
                        view.hideRefresh();
                    }

                    @Override
                    protected void handleValue(Statuses orderBase) {
                        if (orderBase.getSuccess() == 1) {
                            // The view puts its own id-0 entry in front of these statuses.
                            view.showStatuses(orderBase);
                        } else {
                            view.showError(orderBase.getUser_message() +"");
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError",": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Intentionally empty; the activity calls this from onResume.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        // Disposes and clears every tracked subscription. The container is only cleared, not
        // disposed, so requests added afterwards run normally.
        disposables.clear();
    }

}
