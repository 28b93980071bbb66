package com.brivedex.pakhshvip.features.activities.favorite;

import android.content.Context;

import com.brivedex.pakhshvip.Models.favorite.Favorite;

import io.reactivex.Observable;

/**
 * Source of the favorite list, emitted through an Observable stream.
 */
public interface FavoriteDataSource {

    Observable<Favorite> loadFavorites(Context context);
}
