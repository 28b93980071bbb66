package com.brivedex.pakhshvip.Sheets.userGroup;

import android.content.Context;

import com.brivedex.pakhshvip.Models.profile.UserGroupsResponse;

import h.c.l_2;

/**
 * Source of the user groups for one region, returned as a deferred stream.
 */
public interface UserGroupDataSource {


    l_2<UserGroupsResponse> loadUserGroups(Context mContext,int id);

}
