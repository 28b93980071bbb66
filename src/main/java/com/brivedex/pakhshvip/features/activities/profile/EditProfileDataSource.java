/*
 * Declares the source the edit-profile presenter reads from: one call that takes each profile
 * field as a multipart text part, plus avatar and header file parts, and yields the server's
 * Profile reply as an Observable.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.content.Context;

import com.brivedex.pakhshvip.Models.profile.Profile;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

interface EditProfileDataSource {
    Observable<Profile> updateProfile(Context context, RequestBody name, RequestBody email, RequestBody phone, RequestBody gender,
                               RequestBody stateID, RequestBody cityID,RequestBody zoneID,RequestBody suggestedCode, RequestBody userGroup
                                            , RequestBody profileAddress, RequestBody lat, MultipartBody.Part avatar, MultipartBody.Part header);

}
