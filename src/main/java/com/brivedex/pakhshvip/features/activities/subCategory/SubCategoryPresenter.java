/*
 * Presenter contract: loadSubCategories plus the onCancel and onRefresh callbacks inherited from
 * Listener.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.observers.Listener;

public interface SubCategoryPresenter extends Listener {
    void loadSubCategories(ProductRequest request);
}
