/*
 * Supplies profile updates from the remote API. A single shared instance keeps the ApiInterface in
 * a static field and forwards each update call to it. It returns the API's Observable of Profile
 * for the presenter to subscribe to.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.profile.Profile;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileApiDataSource implements EditProfileDataSource {

    private static EditProfileApiDataSource instance = null;
    private static ApiInterface apiInterface;
    private EditProfileApiDataSource() {
    }

    /**
     * Lazily creates the single instance. The apiService argument is stored only on the first
     * call; later calls return the same object and leave the earlier ApiInterface in place.
     */
    public static EditProfileApiDataSource getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new EditProfileApiDataSource();
        }

        return instance;
    }

    @Override
    public Observable<Profile> updateProfile(Context context, RequestBody name, RequestBody email,
                                      RequestBody phone, RequestBody gender, RequestBody stateID,
                                      RequestBody cityID, RequestBody zoneID, RequestBody suggestedCode,
                                      RequestBody userGroup, RequestBody profileAddress,
                                      RequestBody lat, MultipartBody.Part avatar,
                                      MultipartBody.Part header) {
        // Passes the text parts, then the avatar and header file parts, straight to the API in the
        // interface's order.
        return apiInterface.updateProfile(name,email,phone,gender,stateID,
                cityID,zoneID,suggestedCode,userGroup,profileAddress,lat,avatar,header);
    }

}
