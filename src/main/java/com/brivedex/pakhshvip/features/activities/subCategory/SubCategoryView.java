/*
 * Callbacks the sub-category presenter drives; setPresenter comes from ResultCallback and is
 * called by the presenter's constructor.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

import com.brivedex.pakhshvip.Models.category.SubCategory;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface SubCategoryView extends ResultCallback<SubCategoryPresenter> {
    void showLoading();

    void hideLoading();

    void showSubCategories(SubCategory subCategory);

    void showError(String message);

    void showServerError();
}
