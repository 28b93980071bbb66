/*
 * Declares the single call the profile presenter uses to get the Profile as an Observable.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.content.Context;

import com.brivedex.pakhshvip.Models.profile.Profile;

import io.reactivex.Observable;

interface ProfileDataSource {
    Observable<Profile> fetchProfile(Context context);
}
