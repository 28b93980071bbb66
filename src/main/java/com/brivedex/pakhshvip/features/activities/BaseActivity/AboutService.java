/*
 * Source of about content, returned as an observable of the server response.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.Context;

import io.reactivex.Observable;

public interface AboutService {

    Observable<AboutContentResponse> getAbout(Context context , String contact);

    }
