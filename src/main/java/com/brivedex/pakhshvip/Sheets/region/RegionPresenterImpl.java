/*
 * Fetches regions for a city and reports the outcome to a RegionListView. loadRegions subscribes
 * to the data source on the IO scheduler and delivers on the Android main thread, so every view
 * call runs on the UI thread. Each subscription goes into a CompositeDisposable that onRefresh
 * clears, cancelling pending loads.
 */
package com.brivedex.pakhshvip.Sheets.region;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.RegionResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

public class RegionPresenterImpl implements RegionPresenter {

    private final CompositeDisposable disposables;
    private final RegionListView view;
    private final RegionDataSource repository;
    private final Context context;

    public RegionPresenterImpl(Context context, RegionListView view, RegionDataSource dataRepository) {
        this.view = view;
        this.repository = dataRepository;
        this.context = context;
        disposables = new CompositeDisposable();
        // Registers itself with the view in the constructor, so the view holds this presenter as
        // soon as it is built.
        this.view.setPresenter(this);
    }

    @Override
    public void loadRegions(int cityId) {
        this.repository.loadRegions(context, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RegionResponse>() {

                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(RegionResponse response) {
                        // A success flag of 1 shows the list; any other value shows the server's
                        // user message, where "" + turns a null message into the text "null".
                        if (response.getSuccess() == 1)
                            view.showRegions(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void handleFailure(Throwable th) {
                        // Any error from the stream shows a generic message and logs the
                        // throwable's message under the tag onError.
                        view.showServerError();
                        Log.d("onError", ": " + th.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable dispose) {
                        disposables.add(dispose);
                    }
                });
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        // clear() disposes the held subscriptions but leaves the container usable, so loadRegions
        // still works afterwards.
        this.disposables.clear();
    }
}
