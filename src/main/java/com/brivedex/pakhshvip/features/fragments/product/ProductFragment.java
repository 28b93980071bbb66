/*
 * Lists the products of one group and subgroup, loads the first page when the view is created and
 * then fetches further pages as the user scrolls to the end. Its injected API service, Glide
 * manager and session preferences feed a presenter and a ProductAdapter created in onCreateView.
 * The presenter calls back through the ProductView methods to show loading, fill or append the
 * list, enable paging, or show errors. Paging state lives in the page, hasNextPage, lastPage and
 * loadingMore fields, which the scroll listener reads before it asks for another page.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Filters;
import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.ProductAdapter;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailProductActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductFragment extends Fragment implements ProductView, ProductAdapter.OnProductClickListener {
    /**
     * After the first successful load this points at the list passed to the adapter; showLoadMore
     * and hideLoadMore add and remove a null row at its end.
     */
    private List<Products> products = new ArrayList<>();
    /**
     * Rebuilt on each request so it always holds exactly one group id; the two lists are passed to
     * the filters on every call.
     */
    private final ArrayList<Integer> groupIds = new ArrayList<>();
    private final ArrayList<Integer> subGroupIds = new ArrayList<>();
    Handler mHandler = new Handler();
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiService;
    @Inject
    SessionPreferences dataManager;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView layout_loading;
    private Unbinder unbinder;
    private Context context;
    private ProductPresenter presenter;
    private ProductAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True between showLoadMore and hideLoadMore, which keeps the scroll listener from requesting
     * a second page while one is in flight.
     */
    private boolean loadingMore = false;
    /**
     * Set only by enablePagination after the first load; while it is false no further page is
     * requested.
     */
    private boolean hasNextPage;
    /**
     * Starts at 1 for the first load; the scroll listener increments it before each loadPage call.
     */
    private int page = 1;
    /**
     * Set by appendProducts once the page just loaded is at or past the server's last page.
     */
    private boolean lastPage = false;
    private int groupId;
    private int subGroupId;


    public ProductFragment() {
    }

    /**
     * The first argument is the group id and the second the subgroup id; onCreateView reads them
     * back under the same keys.
     */
    public static ProductFragment newInstance(int id, int id2) {
        ProductFragment fragmentFirst = new ProductFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("id2", id2);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void setPresenter(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMore() {
        loadingMore = true;
        // The null item is a placeholder row at the end of the list, marking where the next page
        // will appear.
        products.add(null);
        adapter.notifyItemInserted(products.size() - 1);
    }

    @Override
    public void hideLoadMore() {
        loadingMore = false;
        // Assumes the last item is the null placeholder added by showLoadMore, so the two calls
        // must come in pairs.
        products.remove(products.size() - 1);
        // After the removal, size() equals the index the placeholder had, so this notifies the
        // right position.
        adapter.notifyItemRemoved(products.size());
    }

    @Override
    public void enablePagination() {
        hasNextPage = true;
    }

    @Override
    public void showProducts(Category category) {
        // Closes the soft keyboard before the results are shown.
        CommonUtils.hideKeyboard(rvProduct);

        // Any missing level, or a list of size 0, leads to the empty state instead of the list.
        if (category.getResults() != null
                && category.getResults().getProducts() != null
                && category.getResults().getProducts().size() > 0) {
            showEmptyState(2);
            this.products = category.getResults().getProducts();
            adapter.setProducts(category.getResults().getProducts());
        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void appendProducts(Category category) {
        // The adapter shares this list, so addProducts below appends to both.
        // Example: page 3 with a last page of 3 sets lastPage, which stops the scroll listener
        // from asking for page 4.
        if (page >= category.getResults().getPaginate_for_products().getLast_page()) {
            lastPage = true;

        }
        adapter.addProducts(category.getResults().getProducts());

    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(context, rvProduct,
                context.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(context, rvProduct, message);
    }

    /**
     * Index 0 hides the list and shows the empty image and text, 1 shows the no-internet image and
     * text without changing the list's visibility, and 2 hides the empty view and shows the list.
     */
    private void showEmptyState(int index) {
        // Made visible first, so index 2 must hide it again.
        empty_view.setVisibility(View.VISIBLE);
        switch (index) {
            case 0: {
                rvProduct.setVisibility(View.GONE);
                empty_image.setImageResource(R.drawable.empty_report);
                empty_title1.setText(context.getResources().getString(R.string.searchEmpty));


                break;
            }

            case 1: {

                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(context.getResources().getString(R.string.nointernet));


                break;
            }
            case 2: {
                empty_view.setVisibility(View.GONE);
                rvProduct.setVisibility(View.VISIBLE);

                break;
            }

        }

    }

    /**
     * Sets this.page to the requested number so appendProducts can compare it with the server's
     * last page; the request body is built the same way as in loadFirstPage.
     */
    private void loadPage(int page) {
        // Clearing before adding stops ids from piling up across requests, since both lists are
        // fields reused on every call.
        subGroupIds.clear();
        groupIds.clear();
        groupIds.add(groupId);
        subGroupIds.add(subGroupId);
        this.page = page;
        ProductRequest productRequest = new ProductRequest(0, 1, 1, new ProductRequest.SearchFilters(new Filters(groupIds, Constants.MULTI_TYPE, null), null, new Filters(subGroupIds, Constants.MULTI_TYPE, null)));
        presenter.loadMore(page, productRequest);
    }

    private void loadFirstPage() {
        subGroupIds.clear();
        groupIds.clear();
        groupIds.add(groupId);
        subGroupIds.add(subGroupId);
        ProductRequest productRequest = new ProductRequest(0, 1, 1, new ProductRequest.SearchFilters(new Filters(groupIds, Constants.MULTI_TYPE, null), null, new Filters(subGroupIds, Constants.MULTI_TYPE, null)));
        // Unlike loadPage, this leaves page untouched, so it stays at 1 for the first
        // scroll-triggered request.
        presenter.load(productRequest);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made for each view; its constructor calls setPresenter, which sets
        // presenter again.
        presenter = new ProductPresenterImpl(this, ProductRepositoryImpl.getInstance(apiService));
        // The context comes from onAttach, which runs before onCreateView.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvProduct.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(context, requestManager, dataManager);
        adapter.setOnProductClickListener(this);
        adapter.setShowPlusLayout(true);
        adapter.setShowCompany(false);
        rvProduct.setAdapter(adapter);
        // Without arguments nothing is loaded and groupId and subGroupId stay 0.
        if (getArguments() != null) {
            groupId = getArguments().getInt("id");
            subGroupId = getArguments().getInt("id2");
            loadFirstPage();
        }

        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are considered, so scrolling back up never triggers a
                // load.
                if ((dy > 0)) {
                    // The next page is requested only once the list cannot scroll down any
                    // further.
                    if (!recyclerView.canScrollVertically(View.FOCUS_DOWN)) {
                        // Despite its name, visibleItemCount holds the adapter's total item count,
                        // and firstVisibleItemPosition holds the last visible position.
                        int visibleItemCount = layoutManager.getItemCount();
                        int firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        if (!loadingMore && hasNextPage && !lastPage) {
                            // Example: with 20 items and the last visible position 19, 20 <= 22
                            // holds, so page goes from 1 to 2 and loadPage(2) runs.
                            if (visibleItemCount <= firstVisibleItemPosition + 3) {
                                page = page + 1;
                                loadPage(page);
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) requireActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; anything that touches them after this point would get null.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onRefresh clears the presenter's disposables, so requests still running when the
        // fragment pauses are dropped and their callbacks do not run.
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the presenter's onCancel, which has an empty body.
        presenter.onCancel();
    }

    @Override
    public void onProductRowClick(Products product) {
        // Opens the detail screen for the tapped product; the false argument is passed through to
        // Navigator unchanged.
        Navigator.navigateWithProduct(context, DetailProductActivity.class, false, product);
    }

    @Override
    public void onProductImageClick(Products products) {

    }
}
