/*
 * Callbacks the favorites presenter drives; setPresenter comes from ResultCallback, and the
 * presenter calls it on construction.
 */
package com.brivedex.pakhshvip.features.activities.favorite;

import com.brivedex.pakhshvip.Models.favorite.Favorite;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface FavoriteView extends ResultCallback<FavoritePresenter> {

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showServerError();

    void showFavorites(Favorite data);
}
