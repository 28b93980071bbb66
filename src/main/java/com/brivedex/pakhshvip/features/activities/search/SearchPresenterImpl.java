/*
 * Runs product searches for a SearchView. Each request goes through ProductSearchApi on the io
 * scheduler, and its result is delivered on the Android main thread to the view. A first search
 * shows and hides the spinner, then shows either the results or the server's user message, and
 * turns on paging when the response reports a next page. A page request brackets itself with a
 * progress row and appends its results. Every subscription is kept in one CompositeDisposable,
 * which onRefresh clears.
 */
package com.brivedex.pakhshvip.features.activities.search;

import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.observers.BaseObserver;
import com.brivedex.pakhshvip.app.util.PaginationUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SearchPresenterImpl implements SearchPresenter {
    private final SearchView view;
    private final ProductSearchApi api;
    /**
     * Holds every live request; clear() disposes them all and leaves the container usable for
     * later requests.
     */
    private final CompositeDisposable disposables;

    public SearchPresenterImpl(SearchView view, ProductSearchApi api) {
        this.view = view;
        this.api = api;
        this.disposables = new CompositeDisposable();

        // Registers itself with the view, so the view's presenter field is set during
        // construction.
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
    public void loadMoreProducts(int page, ProductRequest productRequest) {
        api.getProductMore(page,productRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {
                    @Override
                    protected void prepare() {
                        // Removes the progress row added in setup, which also sets the view's
                        // isLoadingMore back to false.
                        view.removeProgressItem();
                    }

                    @Override
                    protected void handleValue(Category category) {
                        // success 1 is the only value taken as a valid page. Any other value shows
                        // the server message, and a null message shows as the text null because of
                        // the string concatenation.
                        if (category.getSuccess() == 1) {
                            view.appendResults(category);
                        } else {
                            view.showMessage("" + category.getUser_message());
                        }

                    }

                    @Override
                    protected void handleFailure(Throwable error) {
                        view.showError();
                        Log.d("onError", ": " + error.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.addProgressItem();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Overriding onSubscribe keeps the disposable, so onRefresh can cancel the
                        // request.
                        disposables.add(disposable);
                    }
                });

    }

    @Override
    public void searchProducts(ProductRequest productRequest) {
        api.searchProducts(productRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(Category category) {
                        if (category.getSuccess() == 1) {
                            view.showResults(category);
                        } else {
                            view.showMessage("" + category.getUser_message());
                        }

                        // Enable pagination when more pages exist
                        if (category.getSuccess() == 1 && category.getResults().getPaginate_for_products()!= null &&
                                PaginationUtils.hasNextPage(category.getResults().getPaginate_for_products())) {
                            view.enableLoadMore();
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable error) {
                        view.showError();
                        Log.d("onError", ": " + error.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });

    }
}
