/*
 * Presenter contract for the user group sheet: loadUserGroups by id, plus onCancel and onRefresh
 * from Listener.
 */
package com.brivedex.pakhshvip.Sheets.userGroup;

import com.brivedex.pakhshvip.observers.Listener;

public interface UserGroupPresenter extends Listener {

    void loadUserGroups(int id);
}
