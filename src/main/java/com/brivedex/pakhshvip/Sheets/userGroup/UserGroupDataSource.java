/*
 * Source of user group lists: one call turns an id into an observable stream of
 * UserGroupsResponse.
 */
package com.brivedex.pakhshvip.Sheets.userGroup;

import android.content.Context;

import com.brivedex.pakhshvip.Models.profile.UserGroupsResponse;

import io.reactivex.Observable;

public interface UserGroupDataSource {


    Observable<UserGroupsResponse> loadUserGroups(Context mContext,int id);

}
