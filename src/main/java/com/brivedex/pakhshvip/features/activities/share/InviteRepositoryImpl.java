/*
 * Lazily created single repository that forwards invite requests to the API interface.
 */
package com.brivedex.pakhshvip.features.activities.share;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.home.ReferralResponse;

import io.reactivex.Observable;

public class InviteRepositoryImpl implements InviteRepository {

    private static InviteRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private InviteRepositoryImpl() {
    }


    /**
     * The first call stores the given API interface and creates the instance. Later calls return
     * that same instance and ignore their argument, so the first caller's API interface serves
     * every fetch.
     */
    public static InviteRepositoryImpl getInstance(ApiInterface apiInterface1) {
        if(instance == null){
            apiInterface = apiInterface1;
            instance = new InviteRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ReferralResponse> fetchInvite() {

        return apiInterface.inviteFriend();
    }

}
