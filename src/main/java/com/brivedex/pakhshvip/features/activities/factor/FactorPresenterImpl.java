/*
 * Runs the basket recalculation request for FactorActivity and routes its outcome back through the
 * FactorView callbacks. The constructor registers itself with the view. requestDetailBasket
 * subscribes to the repository call, and each subscription goes into one CompositeDisposable that
 * onRefresh clears when the activity pauses.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FactorPresenterImpl implements FactorPresenter {

    private final Context context;
    private final FactorView view;
    private final CartRepository repository;
    private final CompositeDisposable disposables;

    public FactorPresenterImpl(Context context, FactorView view, CartRepository repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    /**
     * The call runs on the IO scheduler and results arrive on the main thread, so the view methods
     * touch widgets on the UI thread. A reply with success 1 redraws the cart; any other value
     * shows the server's user message; a failed call shows the generic server error. setup shows
     * the loading layout and prepare hides it, at the points BaseObserver calls them.
     */
    @Override
    public void requestDetailBasket(ProductList data) {

        repository.fetchDetailBasket(context, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Cart>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(Cart data) {
                        if (data.getSuccess() == 1) {
                            view.showCart(data);
                        } else {
                            view.showMessage("" + data.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    // Keeping the disposable lets onRefresh cancel the request.
                    // CompositeDisposable.clear, unlike dispose, leaves the container usable for
                    // later requests.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCancel() {
        // nothing to do.
    }

    @Override
    public void onRefresh() {
        disposables.clear();
    }
}
