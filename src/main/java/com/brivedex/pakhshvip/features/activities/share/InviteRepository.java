package com.brivedex.pakhshvip.features.activities.share;

import com.brivedex.pakhshvip.Models.home.ReferralResponse;

import h.c.l_2;

public interface InviteRepository {

    l_2<ReferralResponse> fetchInvite();

}
