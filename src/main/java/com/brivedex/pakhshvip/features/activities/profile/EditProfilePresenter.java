/*
 * Declares the edit-profile presenter's one action, which takes the form's fields as multipart
 * parts and starts an update; the cancel and refresh hooks come from Listener.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import com.brivedex.pakhshvip.observers.Listener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

interface EditProfilePresenter extends Listener {
     void updateProfile(RequestBody name, RequestBody email, RequestBody phone, RequestBody gender, RequestBody stateID,
                        RequestBody cityID,RequestBody zoneID,RequestBody suggestedCode, RequestBody userGroup,
                        RequestBody profileAddress, RequestBody lat, MultipartBody.Part avatar, MultipartBody.Part header);
}
