/*
 * Runs profile updates for the edit screen. updateProfile subscribes to the data source's
 * Observable on the IO scheduler and delivers the result on the Android main thread. There,
 * callbacks drive the view's loading, message and error states. Each subscription's Disposable
 * goes into one CompositeDisposable, which onRefresh clears. The constructor registers the
 * presenter with the view, so the view has its presenter as soon as construction finishes.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfilePresenterImpl implements EditProfilePresenter {
     private final Context context;
     private final EditProfileView view;
     private final CompositeDisposable disposables;
     private final EditProfileDataSource dataSource;


    /**
     * The disposable container is created before the presenter hands itself to the view, so a call
     * coming back from setPresenter finds every field already set.
     */
    public EditProfilePresenterImpl(Context context, EditProfileView view, EditProfileDataSource dataSource) {
        this.context = context;
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        // Disposes all running update requests; the container takes new ones afterwards.
        disposables.clear();
    }


    @Override
    public void updateProfile(RequestBody name, RequestBody email, RequestBody phone,
                              RequestBody gender, RequestBody stateID,
                              RequestBody cityID,RequestBody zoneID,RequestBody suggestedCode,
                              RequestBody userGroup, RequestBody profileAddress,
                              RequestBody lat, MultipartBody.Part avatar,
                              MultipartBody.Part header) {
        subscribeToUpdate(name, email,phone,gender, stateID,cityID,zoneID,
                suggestedCode,userGroup,profileAddress,lat, avatar,header);
    }

    /**
     * subscribeOn puts the request on the IO scheduler, and observeOn moves every callback below
     * to the main thread, where the view's widgets may be touched. Each call starts a separate
     * request, and earlier ones keep running until onRefresh clears them.
     */
    private void subscribeToUpdate(RequestBody name, RequestBody email,
                                   RequestBody phone, RequestBody gender,
                                   RequestBody stateID,RequestBody cityID,
                                   RequestBody zoneID,RequestBody suggestedCode,
                                   RequestBody userGroup, RequestBody profileAddress,
                                   RequestBody lat, MultipartBody.Part avatar,
                                   MultipartBody.Part header) {

        dataSource.updateProfile(context, name,email,phone,gender,stateID
                ,cityID,zoneID,suggestedCode,userGroup,profileAddress,lat,avatar,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {

                    // prepare hides the loading indicator and setup shows it; BaseObserver decides
                    // when each of them runs.
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    // The message is concatenated to an empty string, so a null user_message
                    // reaches the view as the text null rather than as a null reference.
                    @Override
                    protected void handleValue(Profile profile) {
                        // A success value of 1 shows the server's message and closes the editor; any
                        // other value shows the error and keeps the form open.
                        if (profile.getSuccess() == 1)
                            view.showMessage("" +profile.getUser_message());
                        else
                            view.showError();
                    }

                    // A failed request shows the same error as a reply whose success is not 1, and
                    // the exception message is logged under the tag onError.
                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    // Adding the Disposable to the shared container is what lets onRefresh dispose
                    // this request before its callbacks run.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

}
