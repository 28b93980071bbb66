package com.brivedex.pakhshvip.features.fragments.product;

import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.observers.ResultCallback;

/**
 * Callbacks the presenter uses to drive the screen; setPresenter hands the presenter back to the view.
 */
public interface ProductView extends ResultCallback<ProductPresenter> {
    void showLoading();
    void hideLoading();
    void showLoadMore();
    void hideLoadMore();
    void enablePagination();
    void showProducts(Category category);
    void appendProducts(Category category);
    void showServerError();
    void showMessage(String message);
}
