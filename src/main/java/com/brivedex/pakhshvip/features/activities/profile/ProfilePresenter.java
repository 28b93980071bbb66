/*
 * Declares the profile presenter's one action, loading the profile; Listener adds the cancel and
 * refresh hooks.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import com.brivedex.pakhshvip.observers.Listener;

interface ProfilePresenter extends Listener {
     void loadProfile();
}
