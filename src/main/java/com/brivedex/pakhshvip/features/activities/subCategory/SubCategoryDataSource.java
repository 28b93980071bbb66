/*
 * Contract for fetching a SubCategory reply for a ProductRequest as an RxJava Observable, with a
 * Context passed to the implementation.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.SubCategory;

import io.reactivex.Observable;

public interface SubCategoryDataSource {
    Observable<SubCategory> fetchSubCategories(Context context, ProductRequest productRequest);
}
