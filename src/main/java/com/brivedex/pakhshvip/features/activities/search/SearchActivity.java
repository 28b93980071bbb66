/*
 * Drives the product search screen. Text typed into the search field is debounced and sent through
 * SearchPresenter, whose callbacks fill a RecyclerView, toggle the loading spinner and swap in an
 * empty state. Scrolling to the end of the list asks for the next page. Three flags gate that
 * request: isLoadingMore while a page request runs, hasMorePages once the first search reports a
 * next page, and lastPageReached once appendResults sees the final page. A new search resets
 * paging to page 1, and onPause clears pending requests through presenter.onRefresh.
 */
package com.brivedex.pakhshvip.features.activities.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.ProductAdapter;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchView, ProductAdapter.OnProductClickListener, TextWatcher, TextView.OnEditorActionListener {


    @Inject
    RequestManager requestManager;
    @Inject
    SessionPreferences imageOptions;
    @Inject
    ApiInterface apiService;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.edt_search)
    AppCompatEditText edt_search;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_btn)
    Button empty_btn;
    /**
     * Handle for the keyboard visibility listener registered in setupViews, kept so onDestroy can
     * unregister it.
     */
    private net.yslibrary.android.keyboardvisibilityevent.Unregistrar keyboardWatcher;
    private SearchPresenter presenter;
    private SearchActivity context;
    private ProductAdapter productAdapter;
    /**
     * Current result list; showResults points it at the response list, and the progress-row
     * methods add and remove a null placeholder at its end.
     */
    private List<Products> products = new ArrayList<>();

    /**
     * Built with the Looper of the thread that creates the activity, so the delayed search runs on
     * the main thread and may touch views.
     */
    final Handler searchHandler = new Handler();
    /**
     * True between addProgressItem and removeProgressItem; it blocks a second page request while
     * one is in flight.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by enableLoadMore when a first-page response has a next page; only a new search clears
     * it.
     */
    private boolean hasMorePages = false;
    /**
     * Page of the latest request; searchProducts resets it to 1 and the scroll listener increments
     * it before each fetchPage.
     */
    private int currentPage = 1;
    /**
     * Set once the current page reaches the last page the server reports; a new search clears it.
     */
    private boolean lastPageReached = false;

    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_search);

        // Binding must come before setupViews and setupListeners, which use the bound views; the
        // injected fields must also be set by then, since setupViews passes them to the adapter
        // and the repository.
        ButterKnife.bind(this);
        context = this;


        setupViews();
        setupListeners();

    }

    private void setupListeners() {

        imgBack.setOnClickListener(view -> onBackPressed());
        edt_search.addTextChangedListener(this);
        edt_search.setOnEditorActionListener(this);

        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a page request.
                if (dy > 0) {
                    // طی کردن لیست رو به پایین
                    if (!recyclerView.canScrollVertically(View.FOCUS_DOWN)) {
                        // Reached only when the list cannot scroll further down. firstVisibleItem
                        // holds the adapter's total item count here; with a buffer of 3, 20 items
                        // and last visible position 19 gives 20 <= 22, so the next page is
                        // requested.
                        int firstVisibleItem = layoutManager.getItemCount();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                        if (!isLoadingMore && hasMorePages && !lastPageReached) {
                            int bufferItems = 3;
                            if ((firstVisibleItem) <= lastVisibleItem + bufferItems) {
                                // currentPage advances here, before fetchPage checks the text
                                // length.
                                currentPage++;
                                fetchPage(currentPage);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded for the case where setupViews never registered the listener.
        if (keyboardWatcher != null)
            keyboardWatcher.unregister();
    }

    private void setupViews() {

        // Collapses the app bar while the soft keyboard is open and expands it again when the
        // keyboard closes.
        keyboardWatcher = net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.registerEventListener(this, isOpen -> {
            if (isOpen) {
                app_bar.setExpanded(false);
            } else {
                app_bar.setExpanded(true);
            }
        });


        txtToolbar.setText(context.getResources().getString(R.string.searchProduct));

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvProduct.setLayoutManager(layoutManager);

        productAdapter = new ProductAdapter(context, requestManager, imageOptions);
        productAdapter.setSelectMode(false);
        productAdapter.setShowIncludeLayout(false);
        productAdapter.setShowPlusLayout(false);
        productAdapter.setShowCompany(true);
        productAdapter.setOnProductClickListener(this);
        rvProduct.setAdapter(productAdapter);

        // Built last, once the adapter and views exist. The SearchPresenterImpl constructor also
        // calls setPresenter with itself, so the field ends up holding the same object either way.
        presenter = new SearchPresenterImpl(this, ProductSearchRepository.getInstance(apiService));

    }

    /**
     * The search icon and the spinner share a slot: showLoading hides the icon and hideLoading
     * restores it.
     */
    @Override
    public void showLoading() {
        img_search.setVisibility(View.INVISIBLE);
        Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        img_search.setVisibility(View.VISIBLE);
        Loading.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts a fresh query. Resetting page state first means scrolling cannot request pages for
     * the previous query until the new response calls enableLoadMore.
     */
    private void searchProducts() {
        currentPage = 1;
        hasMorePages = false;
        lastPageReached = false;
        presenter.searchProducts(new ProductRequest(edt_search.getText().toString(), 1, 1, 1));
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(this, rvProduct, message);
    }

    @Override
    public void showError() {
        SnackbarHelper.showMessage(context, rvProduct, context.getResources().getString(R.string.serverErorr));
    }

    /**
     * Chooses a layout by code. 0 shows the no-result image and text and hides the list. 1 shows
     * the no-internet image and text and leaves the list as it is. 2 hides the empty view and
     * shows the list.
     */
    private void showEmptyState(int notFound) {
        empty_view.setVisibility(View.VISIBLE);

        if (notFound == 0) {
            rvProduct.setVisibility(View.GONE);

            empty_image.setImageResource(R.drawable.empty_report);
            empty_title1.setText(context.getResources().getString(R.string.searchEmpty));
        } else if (notFound == 1) {
            empty_image.setImageResource(R.drawable.net);
            empty_title1.setText(context.getResources().getString(R.string.nointernet));
        } else if (notFound == 2) {
            empty_view.setVisibility(View.GONE);
            rvProduct.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onProductImageClick(Products products) {
    }

    @Override
    public void onProductRowClick(Products products) {
        // Opens ProductActivity for the product's market, passing its cover, title, address, brief
        // description, id and favorite flag; getMarket() must return non-null.
        Navigator.navigateWithMarket(context, ProductActivity.class, false, products.getMarket().getCover(), products.getMarket().getTitle(), products.getMarket().getAddress(), products.getMarket().getBrief_description(), products.getMarket().getId(), products.getMarket().getIs_favorite());
    }

    @Override
    public void showResults(Category category) {
        // Hides the keyboard as soon as a first-page response arrives.
        CommonUtils.hideKeyboard(rvProduct);

        // A null results object, a null product list and an empty list all count as no match and
        // show state 0.
        if (category.getResults() != null && category.getResults().getProducts() != null && category.getResults().getProducts().size() > 0) {
            showEmptyState(2);

            // The field now refers to the response list, which addProgressItem and
            // removeProgressItem then modify.
            products = category.getResults().getProducts();
            productAdapter.setProducts(category.getResults().getProducts());

        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void appendResults(Category category) {

        // Assumes results and pagination are non-null; appendResults is only called when success
        // is 1. The adapter shares this list, so addProducts below appends to both.
        // Example: on page 3 with last_page 3 paging stops.
        if (currentPage >= category.getResults().getPaginate_for_products().getLast_page()) {
            lastPageReached = true;
        }
        productAdapter.addProducts(category.getResults().getProducts());
    }

    @Override
    public void setPresenter(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Marks an edit in progress; the delayed runnable clears the flag when it fires.
        this.searchPending = true;
    }

    private boolean searchPending = false;
    /**
     * Debounced search task, scheduled by afterTextChanged.
     */
    final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchPending = false;
            searchProducts();
        }
    };

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit cancels the pending search and, when at least two non-space characters remain,
        // reschedules it 1000 ms later. Typing "sh" and then "sho" within a second therefore sends
        // a single search, for "sho". Shorter text only cancels.
        searchHandler.removeCallbacks(searchRunnable);

        if (edt_search.getText().toString().trim().length() >= 2) {
            searchHandler.postDelayed(searchRunnable, 1000);
            if (!searchPending) {
                searchPending = true;
                searchProducts();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the presenter's disposables cancels any search or page request still running,
        // so its callbacks do not reach the paused screen.
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onCancel();

        // Focus and the soft keyboard request are posted to the field's queue, so they run after
        // the current message instead of during resume.
        edt_search.post(() -> {
            edt_search.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edt_search, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles the IME search or done action and a hardware Enter key-down. These only hide the
        // keyboard, because the text watcher drives searching.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Enter with Shift held falls through and returns false, so the field handles the key
            // itself.
            if (event == null || !event.isShiftPressed()) {
                CommonUtils.hideKeyboard(edt_search);
                return true;
            }
        }
        return false;

    }

    private void fetchPage(int page) {
        // ✅ ارسال درخواست فقط وقتی حداقل 2 حرف وارد شده
        if (edt_search.getText().toString().length() >= 2) {
            currentPage = page;
            // The check above uses the untrimmed length, unlike afterTextChanged. The request
            // carries whatever the field holds at this moment.
            presenter.loadMoreProducts(page, new ProductRequest(edt_search.getText().toString(), 1, 1, 1));
        }
    }

    /**
     * Drops the trailing placeholder and reports its old position: with 21 entries, index 20 is
     * removed and position 20 is notified. It relies on a preceding addProgressItem having left a
     * null at the end.
     */
    @Override
    public void removeProgressItem() {
        isLoadingMore = false;
        products.remove(products.size() - 1);
        productAdapter.notifyItemRemoved(products.size());
    }

    @Override
    public void addProgressItem() {
        // Appends a null row at the end and notifies its position; isLoadingMore stays true until
        // removeProgressItem.
        isLoadingMore = true;
        products.add(null);
        productAdapter.notifyItemInserted(products.size() - 1);
    }

    @Override
    public void enableLoadMore() {
        // Only sets the flag; the next searchProducts clears it again.
        hasMorePages = true;
    }

}
