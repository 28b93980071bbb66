/*
 * Callbacks the presenter uses to report loading state, a recalculated cart, a server message or a
 * failure back to the screen.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface FactorView extends ResultCallback<FactorPresenter> {

    void showMessage(String message);

    void showServerError();

    void showCart(Cart data);

    void showLoading();

    void hideLoading();
}
