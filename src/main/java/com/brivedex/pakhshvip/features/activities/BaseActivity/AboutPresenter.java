package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the about request off the main thread and reports to the view on the main thread, tracking
 * each subscription so it can be dropped when the screen pauses.
 */
public class AboutPresenter implements AboutPresenterContract {

    private final Context context;
    private final AboutView view;
    private final AboutService service;
    private final CompositeDisposable disposables;


    public AboutPresenter(Context context, AboutView view, AboutService service) {
        this.context = context;
        this.view = view;
        this.service = service;
        this.disposables = new CompositeDisposable();

        // Registers itself with the view during construction, so the view holds its presenter
        // before any load starts.
        this.view.setPresenter(this);
    }


    @Override
    public void onCancel() {


    }

    @Override
    public void loadAbout(String url) {

        service.getAbout(context,url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AboutContentResponse>() {

                    @Override
                    protected void prepare() {
                        view.showLoading();
                    }

                    @Override
                    protected void handleValue(AboutContentResponse value) {


                        // A success flag of 1 means the content is shown; any other value shows
                        // the server's user message instead.
                        if (value.getSuccess() == 1) {
                            view.showAbout(value);

                        } else {
                            // Appending an empty string turns a null user message into the text
                            // "null" rather than passing null to the view.
                            view.showMessage(value.getUser_message() + "");

                        }


                    }

                    @Override
                    protected void handleFailure(Throwable error) {
                        view.showError();
                        Log.d("onError", ": " + error.getMessage());


                    }

                    @Override
                    protected void setup() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is added to the shared container so onRefresh can
                        // cancel requests still in flight.
                        disposables.add(d);
                    }
                });
    }


    @Override public void onRefresh() {
        // Disposes every tracked request, so no callback reaches the view once the screen pauses.
        disposables.clear();
    }

}
