/*
 * Supplies the about content by passing the contact value to the API interface, behind a lazily
 * created singleton. Only the first getInstance call stores its interface; later calls return the
 * same instance and ignore their argument.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;

import io.reactivex.Observable;

public class AboutRemoteService implements AboutService {

    private static AboutRemoteService instance = null;
    private static ApiInterface apiService = null;

    public static AboutRemoteService getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService =apiInterface;
            instance = new AboutRemoteService();
        }
        return instance;
    }

    private AboutRemoteService() {
    }

    @Override
    public Observable<AboutContentResponse> getAbout(Context context, String contact) {
        // Returns the API's observable as is; no request starts until the caller subscribes.
        return apiService.about_Contanct(contact);
    }

}
