/*
 * Runs the address list screen's two network calls and reports their outcome to an
 * AddressListView. Each call takes an Observable from the repository, subscribes on the io
 * scheduler and delivers on the Android main thread. Results pass through a BaseObserver whose
 * callbacks hand them to the view. Every subscription's Disposable is kept in one
 * CompositeDisposable, so onRefresh can cancel all pending calls at once.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderRequest;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressListPresenterImpl implements AddressListPresenter {

    private final Context context;
    private final AddressListView view;
    private final CompositeDisposable disposables;
    private final AddressListRepository repository;

    /**
     * Registers itself as the view's presenter as its last step, so the view has a presenter as
     * soon as this constructor returns.
     */
    public AddressListPresenterImpl(Context context, AddressListView view, AddressListRepository repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        disposables =  new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void createOrder(OrderRequest orderRequest) {
        repository.createOrder(context,orderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderCreate>() {
                    @Override
                    protected void prepare() {
                        view.hideProgress();
                    }

                    @Override
                    protected void handleValue(OrderCreate data) {
                        // A reply counts as success only when getSuccess() is exactly 1; any other
                        // value shows the server's user message instead.
                        if (data.getSuccess() == 1) {
                            view.onOrderCreated(data);
                        } else {
                            // Concatenating with "" turns a null message into the text "null".
                            view.showError("" + data.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable t) {
                        // Failures reported to the observer end here with the generic server error
                        // on screen; the throwable's message is only logged.
                        view.onServerError();
                        Log.d("onError" , ": "+ t.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.onRequestFinished();
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onRefresh can dispose this call if the screen refreshes
                        // before the reply arrives.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadAddress(int city_id) {
        repository.getAddressList(context,city_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void prepare() {
                        view.hideProgress();

                    }

                    @Override
                    protected void handleValue(Address addressList) {
                        // Same rule as createOrder: the Address reaches the view only when its
                        // success value is 1.
                        if (addressList.getSuccess() == 1) {
                            view.onAddressLoaded(addressList);
                        } else {
                            view.showError("" + addressList.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable t) {
                        view.onServerError();
                        Log.d("onError" , ": "+ t.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.onRequestFinished();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onRefresh() {
        disposables.clear();
    }

    @Override
    public void onCancel() {

    }
}
