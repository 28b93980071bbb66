/*
 * Shows a paged, status-filterable list of orders under a horizontal row of status filters. At
 * start the presenter fetches only the statuses; showStatuses fills the filter row with an extra
 * id-0 entry first, and onStatusSelected either filters the cached orders locally or, when nothing
 * is cached, asks the presenter for orders with that status. Reaching the bottom of the
 * NestedScrollView requests the next page, guarded by the loadingMore and lastPageReached flags,
 * which the presenter callbacks reset. Setting orders to null forces the next filter selection
 * back to the network. Tapping an order fetches its detail before navigating.
 */
package com.brivedex.pakhshvip.features.activities.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Filters;
import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.OrderList;
import com.brivedex.pakhshvip.Models.BaseModel.OrderStatus;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.OrderListAdapter;
import com.brivedex.pakhshvip.adapter.SelectOrderFilterAdapter;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderListActivity extends BaseActivity implements View.OnClickListener, OrderListView,
        OrderListAdapter.OnOrderClickListener, SelectOrderFilterAdapter.OrderFilterListener {
    private final String tag = OrderListActivity.class.getSimpleName();
    private OrderListAdapter orderAdapter;
    private SelectOrderFilterAdapter statusAdapter;

    @BindView(R.id.Loadingeex)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;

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
    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindString(R.string.history)
    String history;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Inject
    RequestManager glide;
    @Inject
    ApiInterface apiInterface;
    @Inject
    SessionPreferences imageLoader;

    /**
     * Created in onCreate; the presenter's constructor also passes itself back through
     * setPresenter, so both assignments hold the same object.
     */
    private OrderListPresenter presenter;
    private OrderListActivity activity;
    /**
     * Last non-empty result from showOrders. Null means nothing is cached, which makes
     * onStatusSelected fetch from the server instead of filtering locally.
     */
    private List<OrderList> orders;
    /**
     * The same list instance is handed to statusAdapter, and onStatusSelected scrolls rvFilter to
     * the index where it finds the chosen id in this list.
     */
    private List<OrderStatus> statuses = new ArrayList<>();
    /**
     * Page number last requested; it starts at 1 and is incremented before each load-more request.
     */
    private int page = 1;
    boolean hasMore = true;
    /**
     * Set by appendOrders once page reaches the server's last_page, which stops further load-more
     * requests until setupViews or a swipe refresh resets it.
     */
    private boolean lastPageReached = false;
    /**
     * True while a load-more request is pending, so repeated scroll events at the bottom issue
     * only one request. It is reset by appendOrders, both error callbacks and onResume.
     */
    private boolean loadingMore = false;
    /**
     * Id of the chosen status filter, reused by load-more requests; 0 is the id of the leading
     * entry added in showStatuses.
     */
    private int selectedStatusId = 0;
    /**
     * Nothing in this class adds to this list, so each request sends an empty order-id filter.
     */
    private ArrayList<Integer> orderIds = new ArrayList<>();
    /**
     * Scratch list for the status filter; it is cleared and refilled with a single id before each
     * request.
     */
    private ArrayList<Integer> statusIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Apply injection into target class
        App app = (App) getApplication();
        // Injection has to come first, because the data source below is built from the injected
        // apiInterface.
        app.getAppComponent().inject(this);


        setContentView(R.layout.activity_order_list);
        activity = this;
        // Binding after setContentView fills the @BindView fields that setupViews and
        // setupListeners use.
        ButterKnife.bind(this);

        // The data source is a process-wide singleton, so only the apiInterface given when it was
        // first created is used.
        presenter = new OrderListPresenterImpl(
                this,
                OrderRemoteDataSource.getInstance(apiInterface)
        );
        // Starts the status download. setupViews calls refresh once more after resetting its
        // paging state.
        presenter.refresh();
        setupViews();
        setupListeners();
    }


    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        toolbar_title.setText(history);
        // rvOrders scrolls vertically, while rvFilter gets its own horizontal manager, and the
        // snap helper settles the filter row on one item after a fling.
        rvOrders.setLayoutManager(new LinearLayoutManager(activity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilter.setLayoutManager(layoutManager);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvFilter);

        orderAdapter = new OrderListAdapter(activity, glide, imageLoader);
        rvOrders.setAdapter(orderAdapter);
        // The activity receives order taps and filter selections through these listener
        // registrations.
        orderAdapter.setOnOrderClickListener(OrderListActivity.this);

        statusAdapter = new SelectOrderFilterAdapter(activity);
        rvFilter.setAdapter(statusAdapter);
        statusAdapter.setListener(OrderListActivity.this);

        // Resets the cache and the paging state, so the first filter selection goes to the network
        // and paging starts again from page 1.
        orders = null;
        lastPageReached = false;
        hasMore = true;
        page = 1;
        presenter.refresh();

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                          int oldScrollX, int oldScrollY) {
                //check for scroll down
                if (scrollY > 0) {
                    // The scrollY > 0 check skips events at the very top, so a list too short to
                    // scroll never pages. canScrollVertically with the positive FOCUS_DOWN value
                    // returns false once the bottom is reached.
                    if (!v.canScrollVertically(View.FOCUS_DOWN)) {
                        if (hasMore && !lastPageReached && !loadingMore) {
                            // Setting the flag before the request makes further scroll callbacks
                            // during the call do nothing. Example: with page 1 loaded, reaching
                            // the bottom sends page 2 with the current selectedStatusId.
                            loadingMore = true;
                            page++;
                            statusIds.clear();
                            statusIds.add(selectedStatusId);

                            // Uses the same sort key and direction constants as the first load in
                            // onStatusSelected, and adds the page number.
                            presenter.loadMoreOrders(new OrderListRequest(
                                    page,
                                    new Filters(orderIds, Constants.MULTI_TYPE, ""),
                                    new Filters(statusIds, Constants.MULTI_TYPE, ""),
                                    Constants.CREATED_AT_KEY, Constants.SORT_DESC
                            ));
                        }
                    }
                }
            }
        });

    }

    private void setupListeners() {
        toolbar_back.setOnClickListener(this);

        Refresh.setOnRefreshListener(() -> {
            // Drops the loaded list and paging, as setupViews does, so the re-bound filter row
            // fetches the orders again instead of re-filtering the old ones.
            orders = null;
            lastPageReached = false;
            page = 1;
            presenter.refresh();
        });
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar icon is registered with this listener, so only its id is handled.
        switch (view.getId()) {
            case R.id.toolbar_menu:
                // Same exit path as onBackPressed: the slide-close helper, then navigation to
                // MainActivity.
                CommonUtils.closeWithSlideAnimation(activity);
                Navigator.navigate(activity, MainActivity.class, true);
                break;
        }
    }

    /**
     * State 0 shows the empty-orders image and text, 1 shows the no-internet image and text, and 2
     * hides the empty view and shows the list. The empty view is made visible first, so any other
     * value leaves it shown with the list hidden.
     */
    private void showEmptyState(int state) {
        empty_view.setVisibility(View.VISIBLE);
        rvOrders.setVisibility(View.GONE);
        switch (state) {
            case 0: //Empty Data Set
                empty_image.setImageResource(R.drawable.empty_report);
                empty_title1.setText(activity.getResources().getString(R.string.OrderEmpty));
                break;
            case 1: //noInternet Connection
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2: //Exist Order
                empty_view.setVisibility(View.GONE);
                rvOrders.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called; leaving goes through Navigator to MainActivity
        // instead.
        CommonUtils.closeWithSlideAnimation(activity);
        Navigator.navigate(activity, MainActivity.class, true);
    }

    @Override
    public void setPresenter(OrderListPresenter presenter) {
        // Called from the presenter's constructor as well as by anything else holding the view.
        this.presenter = presenter;

    }

    @Override
    public void hideRefresh() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void showServerError() {
        // Also clears loadingMore, so a failed load-more does not block paging when the user next
        // reaches the bottom.
        Refresh.setRefreshing(false);
        loadingMore = false;
        SnackbarHelper.showMessage(activity, rvOrders, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showError(String message) {
        // Same resets as showServerError, but with the server's own message.
        Refresh.setRefreshing(false);
        loadingMore = false;
        SnackbarHelper.showMessage(activity, rvOrders, message);
    }

    @Override
    public void showOrders(OrderBase orderBase) {
        // A missing results object, a missing order list or an empty list all show the empty
        // state; in that case the orders field keeps its previous value.
        Refresh.setRefreshing(false);
        if (orderBase.getResults() == null ||
                orderBase.getResults().getOrders() == null ||
                orderBase.getResults().getOrders().size() <= 0) {
            showEmptyState(0);
        } else {
            // The previously cached list is emptied before the field is replaced with the new
            // result.
            if (orders != null) {
                orders.clear();
            }
            // This list becomes the source for local status filtering in onStatusSelected.
            orders = orderBase.getResults().getOrders();
            showEmptyState(2);
            orderAdapter.setOrders(orderBase.getResults().getOrders());
        }
    }

    @Override
    public void appendOrders(OrderBase orderBase) {
        Refresh.setRefreshing(false);
        loadingMore = false;
        // Example: with last_page 3, the response to page 3 makes 3 >= 3 true, so no page 4 is
        // requested.
        if(page >= orderBase.getResults().getPaginate().getLast_page()) {
            lastPageReached = true;
        }
        orderAdapter.addOrders(orderBase.getResults().getOrders());
    }

    @Override
    public void showStatuses(Statuses statuses) {
        Refresh.setRefreshing(false);
        // A null result leaves the existing filter entries in place. Otherwise the list is rebuilt
        // with a synthetic id-0 entry first, followed by the server's statuses.
        if (statuses != null) {
            this.statuses.clear();
            this.statuses.add(new OrderStatus(0, "همه سفارش ها"));
            this.statuses.addAll(statuses.getResults().getOrder_statuses());
            statusAdapter.setStatuses(this.statuses);
        }
    }

    @Override
    public void onOrderClick(OrderList order) {
        // Taps do not open the detail directly; the presenter first fetches the full order, then
        // calls openOrderDetail.
        presenter.loadOrderDetail(order.getId());
    }

    @Override
    public void openOrderDetail(OrderCreate order) {
        // Only the results part of the detail response is passed on to OrderDetailActivity.
        Navigator.navigateWithOrder(activity, OrderDetailActivity.class, false, order.getResults());
    }

    @Override
    public void onStatusSelected(OrderStatus status) {
        this.selectedStatusId = status.getId();
        // The loop does not stop at a match, so with duplicate ids the last matching entry is the
        // one scrolled to.
        for (int i = 0; i < statuses.size(); i++) {
            if (status.getId() == statuses.get(i).getId()) {
                rvFilter.scrollToPosition(i);
            }
        }
        //if list of order for this user is loaded just filter by status and show otherwise load new list of order
        if (orders != null) {
            // subscribeOn starts iterating the cached list on a computation thread, and observeOn
            // moves filter, toList and onSuccess onto the main thread, where onSuccess can touch
            // views. The filter keeps orders whose order_status id equals the chosen id; for
            // example, choosing id 5 keeps only orders with order_status id 5.
            Observable.fromIterable(orders)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .filter(order -> order.getOrder_status().getId() == status.getId())
                    .toList()
                    .subscribe(new SingleObserver<List<OrderList>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(List<OrderList> orderLists) {
                            Log.d(tag, "onSuccess: " + orderLists.size());
                            if (orderLists.size() > 0) {
                                showEmptyState(2);
                                orderAdapter.setOrders(orderLists);
                            } else {
                                // When nothing matches, a non-zero id clears the list and shows
                                // the empty state. Id 0 sets the empty state and then shows the
                                // full cached list again, so the id-0 entry falls back to every
                                // order.
                                if (status.getId() != 0) {
                                    orderAdapter.clearOrders();
                                }
                                showEmptyState(0);
                                if (status.getId() == 0) {
                                    showEmptyState(2);
                                    orderAdapter.setOrders(orders);
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, and the list keeps whatever it showed
                            // before.
                            Log.d(tag, "onError: " + e);
                        }
                    });
        } else {
            // No orders are cached yet, so this request carries no page number and filters only by
            // the chosen status. Its result arrives through showOrders and becomes the new cache.
            statusIds.clear();
            statusIds.add(status.getId());
            presenter.loadOrders(new OrderListRequest(
                    new Filters(orderIds, Constants.MULTI_TYPE, ""),
                    new Filters(statusIds, Constants.MULTI_TYPE, ""),
                    Constants.CREATED_AT_KEY, Constants.SORT_DESC
            ));
        }
    }

    /**
     * The loading indicator serves load-more requests, separate from the swipe-refresh spinner.
     */
    @Override
    public void showLoading() {
        Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        Loading.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes every request the presenter is tracking, so no result reaches this activity's
        // views after pausing.
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load-more disposed by onPause never reaches appendOrders or an error callback, so the
        // flag is cleared here; otherwise paging would stay blocked.
        loadingMore = false;
        // onCancel has an empty body in OrderListPresenterImpl, so resuming does not restart
        // cancelled requests.
        presenter.onCancel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(tag, "BsketonStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(tag, "BsketonStop: ");
    }
}
