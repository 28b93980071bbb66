package com.brivedex.pakhshvip.features.activities.subCategory;

import android.content.Context;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.SubCategory;

import h.c.l_2;

/**
 * Source of subcategory data; the context argument is passed through and may go unused.
 */
public interface SubCategoryDataSource {
    l_2<SubCategory> fetchSubCategories(Context context, ProductRequest productRequest);
}
