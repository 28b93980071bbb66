/*
 * Runs each of the three repository calls on the io scheduler and delivers the results on the main
 * thread as ProductView calls. A success value of 1 passes the body to the matching show method,
 * any other value shows the server's user message, and a thrown error shows the generic error.
 * Every subscription is added to one CompositeDisposable, and onRefresh clears it. Loading groups
 * and adding to the cart show and hide the loading overlay through setup and prepare; toggling the
 * favorite leaves the overlay alone.
 */
package com.brivedex.pakhshvip.features.activities.product;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.Models.product.ProductResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductPresenterImpl implements ProductPresenter {
    private final Context context;
    private final ProductView view;
    private final ProductRepository repository;
    /**
     * clear disposes the current subscriptions, but the composite can still take new ones, so
     * requests made after a pause and resume are tracked again.
     */
    private final CompositeDisposable disposables;

    public ProductPresenterImpl(Context context, ProductView view, ProductRepository repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Hands this presenter to the view before the constructor returns; all fields are set by
        // then, so a call back from the view sees a ready presenter.
        view.setPresenter(this);
    }

    @Override
    public void addToCart(ProductList request) {
        repository.getDetailBasket(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Cart>() {

                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(Cart result) {
                        // String concatenation turns a null user message into the text "null"
                        // instead of throwing.
                        if (result.getSuccess() == 1) {
                            view.showCart(result);
                        } else {
                            view.showMessage("" + result.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {//failed
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    // Adding the disposable here lets onRefresh cancel a cart request that is
                    // still running.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadProductGroups(GroupRequest request) {
        repository.getProductGroup(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductGroupBase>() {

                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(ProductGroupBase result) {
                        if (result.getSuccess() == 1) {
                            view.showProductGroups(result);
                        } else {
                            view.showMessage("" + result.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {//failed
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable here lets onRefresh cancel a group request that is
                        // still running.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void toggleFavorite(int id) {
        repository.addRemoveFavorite(context, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductResponse>() {

                    // Empty, like setup below, so a favorite toggle never shows the loading
                    // overlay.
                    @Override
                    protected void prepare() {

                    }

                    @Override
                    protected void handleValue(ProductResponse result) {
                        if (result.getSuccess() == 1) {
                            view.onFavoriteChanged(result);
                        } else {
                            view.showMessage("" + result.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {//failed
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Disposes every tracked request; the composite can still be used afterwards.
        disposables.clear();
    }

}
