/*
 * Shows the user's favorite markets in a three-column grid, with a text box that filters them by
 * title and an empty-state panel when there are none. onCreate injects dependencies, binds views
 * and builds a FavoritePresenterImpl over the ApiFavoriteDataSource singleton. Each onResume asks
 * the presenter to fetch, and the presenter answers through the FavoriteView callbacks. onPause
 * calls onRefresh, which clears the presenter's pending subscriptions. Tapping a market opens
 * ProductActivity with that market's details.
 */
package com.brivedex.pakhshvip.features.activities.favorite;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.favorite.Favorite;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.FavoriteAdapter;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the adapter's click listener, so results, loading state,
 * errors and taps all come back to this activity.
 */
public class FavoriteActivity extends BaseActivity implements FavoriteView, FavoriteAdapter.OnMarketClickListener {

    /**
     * Package-private so FavoriteActivityFields can assign it; filled by the inject(this) call in
     * onCreate.
     */
    RequestManager requestManager;
    ApiInterface apiInterface;

    @BindView(R.id.rvFavorite)
    RecyclerView rvFavorite;

    @BindView(R.id.edt_search)
    AppCompatEditText edt_search;

    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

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

    private FavoriteAdapter adapter;
    private FavoritePresenter presenter;
    private GridLayoutManager layoutManager;
    /**
     * Handle returned by the keyboard listener registration in setupViews, kept so onDestroy can
     * unregister it.
     */
    private net.yslibrary.android.keyboardvisibilityevent.Unregistrar loadingTask;
    private FavoriteActivity activity;
    /**
     * Full, unfiltered list from the last successful load; search always filters from this list,
     * so deleting characters widens the results again.
     */
    private List<Favorite.Markets> markets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        setContentView(R.layout.activity_favorite);
        // Binding must come before setupViews, which uses txtToolbar and rvFavorite, and injection
        // must come first because setupViews passes apiInterface to the data source singleton.
        ButterKnife.bind(this);

        activity = this;

        setupViews();

        setupSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingTask != null)
            loadingTask.unregister();
    }

    @Override
    public void onPause() {
        super.onPause();

        // FavoritePresenterImpl.onRefresh clears its CompositeDisposable, cancelling any load
        // still running so its result does not reach a paused screen.
        presenter.onRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onCancel();

        if (presenter == null)
            presenter = new FavoritePresenterImpl(activity, this, ApiFavoriteDataSource.getInstance(apiInterface));

        // Runs on the first start after onCreate and again on every return to this screen, so the
        // list is reloaded each time.
        presenter.fetchFavorites();

    }

    private void setupSearch() {

        imgBack.setOnClickListener(view -> onBackPressed());

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Filtering only runs once markets holds a non-empty list; showFavorites sets
                // markets and creates the adapter together, so the adapter exists whenever this
                // passes.
                if (markets != null && markets.size() > 0) {
                    List<Favorite.Markets> filteredCategories = filterMarkets(markets, s.toString());
                    // Only the adapter gets the filtered list, and scrolling to the top keeps the
                    // first match in view.
                    adapter.setMarkets(filteredCategories);
                    rvFavorite.scrollToPosition(0);
                }
            }
        });
    }

    private void setupViews() {

        // The empty keyboard callback does nothing; the registration is kept only to be
        // unregistered in onDestroy.
        loadingTask = net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.registerEventListener(activity, isOpen -> {

        });

        txtToolbar.setText(activity.getResources().getString(R.string.toolbarTitleText));

        // Three columns, scrolling vertically.
        layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        rvFavorite.setLayoutManager(layoutManager);

        // The presenter's constructor also calls setPresenter on this view, which assigns the same
        // object to this field.
        presenter = new FavoritePresenterImpl(activity, this, ApiFavoriteDataSource.getInstance(apiInterface));

    }

    @Override
    public void showFavorites(Favorite data) {
        // Any missing level of the response, or an empty market list, goes to the empty state with
        // type 0.
        if (data.getResults() != null &&
                data.getResults().getMarkets() != null &&
                data.getResults().getMarkets().size() > 0) {

            showEmptyState(2);

            markets = data.getResults().getMarkets();

            // A new adapter is built on each successful load, replacing the previous one and its
            // click listener.
            adapter = new FavoriteAdapter(activity, requestManager, data.getResults().getMarkets());
            adapter.setOnMarketClickListener(this);

            rvFavorite.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void setPresenter(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(activity, rvFavorite, message);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(activity, rvFavorite, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    private List<Favorite.Markets> filterMarkets(List<Favorite.Markets> modelList, String query) {

        // Case-insensitive substring match: query "Caf" becomes "caf" and keeps a market titled
        // "Best Cafe". An empty query matches every market, since every string contains "".
        String lower = query.toLowerCase();

        final List<Favorite.Markets> filteredModelList = new ArrayList<>();

        for (Favorite.Markets model : modelList) {

            final String text = model.getTitle().toLowerCase();

            if (text.contains(lower)) {
                filteredModelList.add(model);
            }
        }

        return filteredModelList;
    }


    /**
     * Type 0 shows the empty-list image and text, type 1 the no-internet image and text, and type
     * 2 hides the panel; any other value leaves the panel visible with whatever it showed before.
     */
    private void showEmptyState(int type) {


        // Made visible first in every case; only type 2 hides it again.
        empty_view.setVisibility(View.VISIBLE);

        if (type == 0) { // the list is empty


            empty_image.setImageResource(R.drawable.empty_report);
            empty_title1.setText(activity.getResources().getString(R.string.favoriteEmpty));

        } else if (type == 1) { // there is no internet


            empty_image.setImageResource(R.drawable.net);
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));

        } else if (type == 2) // some data is existed


            empty_view.setVisibility(View.GONE);

    }

    @Override
    public void onMarketClick(Favorite.Markets market) {

        // Passes the tapped market's picture, title, address, description, id and favorite flag to
        // the product screen.
        Navigator.navigateWithMarket(activity,
                ProductActivity.class,
                false,
                market.getPicture(),
                market.getTitle(),
                market.getAddress(),
                market.getBrief_description(),
                market.getId(),
                market.getIs_favorite());
    }
}
