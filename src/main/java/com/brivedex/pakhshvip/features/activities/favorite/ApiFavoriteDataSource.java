/*
 * Lazily created singleton that supplies the favorite list straight from
 * ApiInterface.getFavoriteList. The ApiInterface given to the first getInstance call is kept in a
 * static field, and later calls return the same instance and ignore their argument.
 */
package com.brivedex.pakhshvip.features.activities.favorite;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.favorite.Favorite;

import io.reactivex.Observable;

public class ApiFavoriteDataSource implements FavoriteDataSource {

    private static ApiFavoriteDataSource instance;

    private static ApiInterface apiInterface;

    public static ApiFavoriteDataSource getInstance(ApiInterface apiInterface) {

        if (instance == null) {

            ApiFavoriteDataSource.apiInterface = apiInterface;

            instance = new ApiFavoriteDataSource();
        }

        return instance;
    }

    private ApiFavoriteDataSource() {
    }

    @Override
    public Observable<Favorite> loadFavorites(Context context) {

        return apiInterface.getFavoriteList();

    }
}
