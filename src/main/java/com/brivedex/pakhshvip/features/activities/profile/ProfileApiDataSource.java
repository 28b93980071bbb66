/*
 * Fetches the user's profile from the remote API through one shared instance whose ApiInterface
 * sits in a static field. fetchProfile returns the API's Observable of Profile directly.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.profile.Profile;

import io.reactivex.Observable;

public class ProfileApiDataSource implements ProfileDataSource {

    private static ProfileApiDataSource instance = null;
    private static ApiInterface apiInterface;
    private ProfileApiDataSource() {
    }

    /**
     * Only the first call stores apiService; later calls return the existing instance and ignore
     * their argument.
     */
    public static ProfileApiDataSource getInstance(ApiInterface apiService) {
        if (instance == null) {
            apiInterface = apiService;
            instance = new ProfileApiDataSource();
        }

        return instance;
    }

    @Override
    public Observable<Profile> fetchProfile(Context context) {
        return apiInterface.getProfile();
    }

}
