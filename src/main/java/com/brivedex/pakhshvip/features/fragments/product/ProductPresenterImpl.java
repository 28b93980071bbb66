/*
 * Runs product searches through the repository on the IO scheduler, delivers the results on the
 * Android main thread and turns each result into calls on the view. load handles the first page
 * and, when the response says another page exists, enables paging; loadMore fetches a numbered
 * page and appends it. All subscriptions go into one CompositeDisposable, which onRefresh clears
 * so pending results are dropped.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.observers.BaseObserver;
import com.brivedex.pakhshvip.app.util.PaginationUtils;

public class ProductPresenterImpl implements ProductPresenter {
    private final ProductView view;
    private final ProductRepository repository;
    /**
     * Collects every request's subscription so that onRefresh can clear all of them at once.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ProductPresenterImpl(ProductView view, ProductRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Registers itself with the view here, so the view already holds this presenter when the
        // constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void loadMore(int page, ProductRequest searchFilters) {
        // The filters are the ones built by the fragment's loadPage; only the page number changes
        // between calls.
        repository.getProductMore(page,searchFilters)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {

                    @Override
                    protected void prepare() {

                        // Removes the null placeholder that setup's showLoadMore added, keeping
                        // the two calls paired.
                        view.hideLoadMore();
                    }

                    @Override
                    protected void handleValue(Category category) {
                        // A success code other than 1 shows the server's user message instead of
                        // appending.
                        if (category.getSuccess() == 1) {
                            view.appendProducts(category);
                        }else {
                            view.showMessage(""+category.getUser_message());
                        }

                    }

                    @Override
                    protected void handleFailure(Throwable t) {
                        // Only the general server error is shown; the throwable's message goes to
                        // the log.
                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoadMore();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Keeping the disposable lets a pending response be dropped when the
                        // fragment pauses.
                        disposables.add(d);

                    }
                });

    }

    @Override
    public void load(ProductRequest searchFilters) {
        repository.search(searchFilters)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {

                    @Override
                    protected void prepare() {

                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(Category category) {
                        // Shows the list only when the success code is 1.
                        if (category.getSuccess()==1) {
                            view.showProducts(category);
                        }else {
                            view.showMessage(""+category.getUser_message());
                        }
                        // Pagination is enabled even when success is not 1; a null results object
                        // is skipped.
                        if (category.getResults() != null && category.getResults().getPaginate_for_products() != null && PaginationUtils.hasNextPage(category.getResults().getPaginate_for_products())) {
                            view.enablePagination();
                        }

                    }

                    @Override
                    protected void handleFailure(Throwable t) {
                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);

                    }
                });

    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        // clear disposes the current subscriptions but keeps the container usable, so later load
        // and loadMore calls can still add to it.
        disposables.clear();
    }
}
