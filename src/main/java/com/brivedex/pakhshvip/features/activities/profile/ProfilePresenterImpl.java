/*
 * Loads the user's profile for the profile screen. loadProfile subscribes to the data source's
 * Observable on the IO scheduler and observes on the Android main thread. It routes the reply to
 * the view as a profile, a message or an error. Every request's Disposable is added to one
 * CompositeDisposable that onRefresh clears, and the constructor registers this presenter with its
 * view.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenterImpl implements ProfilePresenter {
    private final Context context;
    private final ProfileView view;
    private final CompositeDisposable disposables;
    private final ProfileDataSource dataSource;


    public ProfilePresenterImpl(Context context, ProfileView view, ProfileDataSource dataSource) {
        this.context = context;
        this.view = view;
        this.dataSource =dataSource;
        this.disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        disposables.clear();
    }

    @Override
    public void loadProfile() {
        subscribeToProfile();
    }

    /**
     * Each call starts a separate fetch; an earlier one still in flight keeps running and may also
     * reach the view unless onRefresh has cleared it.
     */
    private void subscribeToProfile() {
        dataSource.fetchProfile(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {

                    // prepare shows the loading indicator and setup hides it; BaseObserver sets
                    // when each of them runs.
                    @Override
                    protected void prepare() {
                        view.showLoading();
                    }

                    @Override
                    protected void handleValue(Profile profile) {
                        // Only a success value of exactly 1 gives the view the full Profile. Any
                        // other value passes just the server's user_message, turned into a string
                        // so a null message reads as null.
                        if (profile.getSuccess() == 1) {
                            view.showProfile(profile);
                        } else {
                            view.showMessage("" +
                                    profile.getUser_message());
                        }
                    }

                    // Any error from the stream ends here, showing the generic error and logging
                    // the exception message under the tag onError.
                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.hideLoading();
                    }

                    // Keeping the Disposable in the shared container lets onRefresh stop an
                    // unfinished load.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

}
