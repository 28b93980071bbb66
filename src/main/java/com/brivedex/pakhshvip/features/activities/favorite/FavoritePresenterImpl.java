/*
 * Loads the favorites from a FavoriteDataSource and routes the outcome to a FavoriteView. The
 * constructor registers itself with the view through setPresenter. fetchFavorites subscribes on
 * the io scheduler and delivers on the Android main thread, showing results when success is 1 and
 * the server's message otherwise. Each subscription it makes is kept in a CompositeDisposable, so
 * onRefresh can cancel loads still in progress.
 */
package com.brivedex.pakhshvip.features.activities.favorite;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.favorite.Favorite;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FavoritePresenterImpl implements FavoritePresenter {

    private final Context context;
    private final FavoriteView view;
    private final FavoriteDataSource dataSource;
    private final CompositeDisposable disposables;

    public FavoritePresenterImpl(Context context, FavoriteView view, FavoriteDataSource dataSource) {

        this.context = context;
        this.view = view;
        this.dataSource = dataSource;

        // clear() in onRefresh disposes the held subscriptions but leaves the container usable, so
        // later fetches can still add to it.
        this.disposables = new CompositeDisposable();

        view.setPresenter(this);
    }

    @Override
    public void fetchFavorites() {

        // The network call runs on an io thread, while every view callback runs on the main thread
        // as UI updates need.
        dataSource.loadFavorites(context)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Favorite>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(Favorite data) {

                        if (data.getSuccess() == 1) {

                            view.showFavorites(data);

                        } else {
                            // Concatenating with "" turns a null user message into the text "null"
                            // instead of throwing.
                            view.showMessage("" + data.getUser_message());
                        }

                    }

                    @Override
                    protected void handleFailure(Throwable throwable) {
                        view.showServerError();

                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Holding the Disposable is what lets onRefresh cancel this request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        disposables.clear();
    }
}
