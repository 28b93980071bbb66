/*
 * Source of the referral response, exposed as an RxJava Observable.
 */
package com.brivedex.pakhshvip.features.activities.share;

import com.brivedex.pakhshvip.Models.home.ReferralResponse;

import io.reactivex.Observable;

public interface InviteRepository {

    Observable<ReferralResponse> fetchInvite();

}
