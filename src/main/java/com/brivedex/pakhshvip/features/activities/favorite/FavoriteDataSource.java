package com.brivedex.pakhshvip.features.activities.favorite;

import android.content.Context;

import com.brivedex.pakhshvip.Models.favorite.Favorite;

import h.c.l_2;

/**
 * Source of the favorite list, emitted through an l_2 stream.
 */
public interface FavoriteDataSource {

    l_2<Favorite> loadFavorites(Context context);
}
