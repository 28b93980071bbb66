/*
 * Lazily created single instance that fetches user groups through ApiInterface.getUserGroup. Only
 * the first getInstance call stores its ApiInterface; later calls return the same instance and
 * ignore their argument.
 */
package com.brivedex.pakhshvip.Sheets.userGroup;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;

import io.reactivex.Observable;
import com.brivedex.pakhshvip.Models.profile.UserGroupsResponse;

public class UserGroupRemoteSource implements UserGroupDataSource {

    private static UserGroupRemoteSource instance = null;
    private static ApiInterface apiInterface;

    private UserGroupRemoteSource() {
        // Exist to defeat instantiation
    }

    public static UserGroupRemoteSource getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new UserGroupRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<UserGroupsResponse> loadUserGroups(Context mContext, int id) {
        return apiInterface.getUserGroup(id);
    }

}
