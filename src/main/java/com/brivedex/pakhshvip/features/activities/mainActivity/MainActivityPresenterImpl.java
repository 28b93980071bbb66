/*
 * Drives the main screen by having each load method subscribe to one model stream. The request
 * runs on the io scheduler and the result is delivered on the Android main thread. A response
 * whose success equals 1 goes to the matching show method of the view; any other value goes to
 * showMessage. Every subscription's Disposable goes into one CompositeDisposable, so dispose()
 * cancels all requests still in flight. The constructor registers the presenter with the view, so
 * creating it is enough to wire the two together.
 */
package com.brivedex.pakhshvip.features.activities.mainActivity;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.home.BannerResponse;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.Models.home.RequestStatusResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MainActivityPresenterImpl implements MainActivityPresenter {

    private final Context context;
    private final MainActivityView view;
    private final MainActivityModel model;
    /**
     * Collects the Disposable of every subscription this presenter makes; clear() in dispose
     * empties it, and the composite stays usable for later loads.
     */
    private final CompositeDisposable disposables;

    public MainActivityPresenterImpl(Context context, MainActivityView view, MainActivityModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        disposables = new CompositeDisposable();
        // Hands this instance to the view before any load can run, so the view can call back into
        // it.
        view.setPresenter(this);
    }

    @Override
    public void loadAppMenu() {
        // Network work runs on Schedulers.io(); observeOn delivers results to the observer on the
        // main thread, where views may be touched.
        model.getAppMenu(context)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProfileResponse>() {
                    @Override
                    protected void prepare() {
                    }

                    @Override
                    protected void handleValue(ProfileResponse profileResponse) {
                        // Only success == 1 counts as a result; e.g. 0 shows the server's
                        // user_message instead. Appending "" turns a null message into the text
                        // "null" rather than passing null.
                        if (profileResponse.getSuccess() == 1) {
                            view.showAppMenu(profileResponse);
                        } else {
                            view.showMessage(profileResponse.getUser_message() + "");
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable throwable) {
                        // The error view is shown first, and then the failure is logged under the
                        // tag onError. The +3+3+3 suffix differs from loadProductGroup's +2+2+2,
                        // so the two logs can be told apart.
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage()+"+3+3+3");
                    }

                    @Override
                    protected void setup() {
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the Disposable is what lets dispose() cancel this request if
                        // it runs before the response arrives.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void loadProductGroup(GroupRequest request) {
        model.getProductGroup(context, request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductGroupBase>() {
                    @Override
                    protected void prepare() {
                        // loadProductGroup is the only load here that drives the loading
                        // indicator: prepare shows it and setup hides it.
                        view.showLoading();
                    }

                    @Override
                    protected void handleValue(ProductGroupBase productGroupBase) {
                        if (productGroupBase.getSuccess() == 1) {
                            view.showProductGroup(productGroupBase);
                        } else {
                            view.showMessage(productGroupBase.getUser_message() + "22222");
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable throwable) {
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage() + "+2+2+2");
                    }

                    @Override
                    protected void setup() {
                        view.hideLoading();
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void getSlider() {
        model.getSlider(context)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BannerResponse>() {

                    @Override
                    protected void prepare() {
                    }

                    @Override
                    protected void handleValue(BannerResponse bannerResponse) {
                        // Banner results follow the same success == 1 rule; a failure here is
                        // logged without a suffix.
                        if (bannerResponse.getSuccess() == 1) {
                            view.showSlider(bannerResponse);
                        } else {
                            view.showMessage(bannerResponse.getUser_message() + "");
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable throwable) {
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void checkRate() {
        model.haveRate(context)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RequestStatusResponse>() {

                    @Override
                    protected void prepare() {
                    }

                    @Override
                    protected void handleValue(RequestStatusResponse statusResponse) {
                        if (statusResponse.getSuccess()==1) {
                            view.showRate(statusResponse);
                        } else {
                            view.showMessage(statusResponse.getUser_message() + "");
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable throwable) {
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void dispose() {
        // clear() disposes every registered subscription, so none of them can call the view
        // afterwards. Unlike dispose() on the composite, it leaves the presenter able to start new
        // loads.
        disposables.clear();
    }
}
