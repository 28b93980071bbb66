/*
 * Callbacks UserGroupPresenterImpl uses to drive the user group sheet: loading indicator, the
 * loaded groups, a server message or a generic error, plus setPresenter from ResultCallback.
 */
package com.brivedex.pakhshvip.Sheets.userGroup;

import com.brivedex.pakhshvip.Models.profile.UserGroupsResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface UserGroupListView extends ResultCallback<UserGroupPresenter> {

    void hideLoading();

    void showGroups(UserGroupsResponse userGroupsResponse);

    void showMessage(String msg);

    void showServerError();

    void showLoading();
}
