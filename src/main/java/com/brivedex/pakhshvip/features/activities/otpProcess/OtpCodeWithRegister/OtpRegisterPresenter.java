/*
 * Runs the signup profile call for the registration screen and reports progress, server messages,
 * success or failure back through OtpRegisterView. The request runs on the io scheduler and
 * delivers its result on the main thread. Each subscription joins a CompositeDisposable, so
 * dispose() can cancel it when the screen goes away.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

class OtpRegisterPresenter {


    private final ApiInterface api;
    private final OtpRegisterView view;
    private CompositeDisposable disposables;

    OtpRegisterPresenter(ApiInterface api, OtpRegisterView view) {
        this.api = api;
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Once the composite is disposed, any subscription added to it later is disposed at once, so a
     * signUp() call made after this delivers nothing.
     */
    void dispose() {
        disposables.dispose();
    }

    void signUp(String name, int state, int city, int Zone, String RegentCode, List<String> usergroups) {
        view.showProgress();

        api.updateSignupProfile(name, state, city, Zone, RegentCode, usergroups).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                retry(Constants.COLUMN_COUNT).
                subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void prepare() {

                    }

                    @Override
                    protected void handleValue(Profile profile) {
                        view.hideProgress();
                        if (profile != null) {
                            // A success value of 0 is a rejection that carries a user-facing
                            // message, and any other value opens the main screen. A null profile
                            // only hides the progress.
                            if (profile.getSuccess() == 0) {
                                view.showMessage(profile.getUser_message());
                            } else
                                view.onSignupSuccess(profile);
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable ex) {
                        view.hideProgress();
                        view.showNetworkError(ex.getMessage());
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




}
