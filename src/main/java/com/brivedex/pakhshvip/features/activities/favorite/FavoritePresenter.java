/*
 * Presenter contract: fetchFavorites added to the inherited Listener methods.
 */
package com.brivedex.pakhshvip.features.activities.favorite;

import com.brivedex.pakhshvip.observers.Listener;

public interface FavoritePresenter extends Listener {

    void fetchFavorites();
}
