/*
 * Sends address create and edit requests to the repository on a background thread and reports each
 * outcome to NewAddressView on the main thread. Both operations share one pipeline. After an error
 * the repository call is resubscribed up to Constants.COLUMN_COUNT times. A reply with success 1
 * goes to onAddressSaved, any other reply shows its user message, and an error that outlasts the
 * retries shows a server error. Every subscription is tracked in one CompositeDisposable, which
 * onRefresh clears.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.address.AddressRequest;
import com.brivedex.pakhshvip.observers.BaseObserver;
import com.brivedex.pakhshvip.constants.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressPresenterImpl implements NewAddressPresenter {
    private final NewAddressView view;
    private final CompositeDisposable disposables;
    private final AddressRepository repository;

    /**
     * The constructor hands itself to the view through setPresenter, so building this object is
     * what connects the view to it.
     */
    public AddressPresenterImpl(Context context, NewAddressView view, AddressRepository repository) {
        this.view = view;
        this.repository = repository;
        // Holds every in-flight request so that onRefresh can cancel all of them together.
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void addNewAddress(AddressRequest request) {
        // retry resubscribes to the repository's observable after an error, up to
        // Constants.COLUMN_COUNT times, so handleFailure sees only an error that outlasts those
        // attempts. observeOn keeps every view call on the main thread.
        repository.addAddress(request)
                .subscribeOn(Schedulers.io())
                .retry(Constants.COLUMN_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void prepare() {
                        view.hideProgress();
                    }

                    @Override
                    protected void handleValue(Address model) {
                        // Only a success value of exactly 1 counts as saved; any other value, such
                        // as 0, goes to showError. Concatenating with "" turns a null user message
                        // into the text "null" instead of throwing.
                        if (model.getSuccess() == 1) {
                            view.onAddressSaved(model);
                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable ex) {
                        view.onServerError();
                        Log.d("onError", ": " + ex.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.onRequestFinished();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets onRefresh cancel the request if the
                        // screen goes away before the reply arrives.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void editAddress(AddressRequest request) {
        // Same pipeline as addNewAddress, with the same retry count and view calls; only the
        // repository method differs.
        repository.editAddress(request)
                .subscribeOn(Schedulers.io())
                .retry(Constants.COLUMN_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void prepare() {
                        view.hideProgress();
                    }

                    @Override
                    protected void handleValue(Address model) {
                        if (model.getSuccess() == 1) {
                            view.onAddressSaved(model);
                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable ex) {
                        view.onServerError();
                        Log.d("onError", ": " + ex.getMessage());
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
        // clear disposes every tracked request but leaves the CompositeDisposable usable, so later
        // addNewAddress or editAddress calls still subscribe normally.
        disposables.clear();
    }

    @Override
    public void onCancel() {

    }


}
