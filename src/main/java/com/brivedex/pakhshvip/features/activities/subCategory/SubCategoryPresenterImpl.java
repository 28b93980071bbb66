/*
 * Fetches sub-categories through a SubCategoryDataSource on the io scheduler and hands the reply
 * to the SubCategoryView on the main thread. Each subscription is kept in a CompositeDisposable;
 * onRefresh clears it, cancelling loads still running, while onCancel does nothing. A reply with
 * success 1 is shown, any other success value shows the server's message, and a stream error shows
 * a generic server error.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.SubCategory;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubCategoryPresenterImpl implements SubCategoryPresenter {
    private final SubCategoryView view;
    private final CompositeDisposable disposables;
    private final SubCategoryDataSource dataSource;
    private final Context context;


    public SubCategoryPresenterImpl(Context context, SubCategoryView view, SubCategoryDataSource dataSource) {
        this.context = context;
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();
        // Registers itself as the view's presenter as soon as it is built, so the view needs no
        // separate setPresenter call.
        this.view.setPresenter(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        disposables.clear();
    }

    @Override
    public void loadSubCategories(ProductRequest request) {
        dataSource.fetchSubCategories(context, request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SubCategory>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(SubCategory subCategory) {
                        if (subCategory.getSuccess() == 1) {
                            view.showSubCategories(subCategory);
                        } else {
                            // Concatenating with "" turns a null user_message into the text "null"
                            // instead of passing null.
                            view.showError("" + subCategory.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        // The view gets a generic message; the error text goes only to the log.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onRefresh can cancel this load.
                        disposables.add(d);
                    }
                });
    }
}
