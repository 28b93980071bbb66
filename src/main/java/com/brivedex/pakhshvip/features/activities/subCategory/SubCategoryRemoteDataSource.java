/*
 * A lazily created singleton that forwards sub-category requests to the ApiInterface's
 * getSubCategories. The ApiInterface sits in a static field that is set only when the instance is
 * first created.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.SubCategory;

import io.reactivex.Observable;

public class SubCategoryRemoteDataSource implements SubCategoryDataSource {
    private static SubCategoryRemoteDataSource instance;
    private static ApiInterface apiInterface;

    private SubCategoryRemoteDataSource() {

    }


    /**
     * Later calls return the existing instance and ignore their argument, so the first
     * ApiInterface passed in serves every request.
     */
    public static SubCategoryRemoteDataSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            SubCategoryRemoteDataSource.apiInterface = apiInterface;
            instance = new SubCategoryRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<SubCategory> fetchSubCategories(
            Context context, ProductRequest productRequest) {
        return apiInterface.getSubCategories(productRequest);
    }
}
