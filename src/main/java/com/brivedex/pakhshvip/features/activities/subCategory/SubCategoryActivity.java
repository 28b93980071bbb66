/*
 * Screen that lists the markets under one product group in a three-column grid and lets the user
 * filter them by title. onCreate unwraps the group from the intent, and setupViews builds a
 * SubCategoryPresenterImpl and asks it to load markets for that group's id; the presenter answers
 * through showSubCategories, showError or showServerError. The full list is kept in markets, and
 * each search edit pushes a filtered copy into the adapter. onPause cancels the pending load
 * through onRefresh and remembers whether nothing had arrived yet, so onResume can ask again.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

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
import com.brivedex.pakhshvip.Models.BaseModel.Filters;
import com.brivedex.pakhshvip.Models.BaseModel.Markets;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup;
import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.category.SubCategory;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.SubCategoryAdapter;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class SubCategoryActivity extends BaseActivity implements SubCategoryView, SubCategoryAdapter.MarketClickListener {
    /**
     * Ids sent as the filter; setupViews fills it with the current group's id, and onResume reuses
     * it for a reload.
     */
    private final ArrayList<Integer> selectedIds = new ArrayList<>();
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;
    @BindView(R.id.img_header)
    ImageView imgLogo;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.edt_search)
    AppCompatEditText edt_search;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    //empty view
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
    //empty view
    SessionPreferences sessionManager;
    /**
     * These package-visible fields are filled by SubCategoryActivityInjector; glideRequestManager
     * loads the header cover and is handed to each adapter.
     */
    RequestManager glideRequestManager;
    ApiInterface apiInterface;
    Retrofit retrofit;
    /**
     * Set in setupViews; the presenter's constructor also passes itself back through setPresenter,
     * so both assignments store the same object.
     */
    private SubCategoryPresenter presenter;
    private SubCategoryActivity activity;
    private GridLayoutManager layoutManager;
    private ProductGroup productGroup;
    private SubCategoryAdapter adapter;
    /**
     * Full list from the last successful load, never filtered, so clearing the search brings every
     * market back; null until markets arrive.
     */
    private List<Markets> markets;
    /**
     * Set when a pause drops the load before any markets arrive, so resume requests them again.
     */
    private boolean reloadOnResume;

    /**
     * Wires the back icon to onBackPressed and filters again on every text change.
     */
    private void setupSearch() {
        imgBack.setOnClickListener(view -> onBackPressed());
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits made before any markets have loaded, or when the list is empty, change
                // nothing.
                if (markets != null && markets.size() > 0) {
                    List<Markets> markets1 =
                            filterMarkets(markets, editable.toString());
                    adapter.updateItems(markets1);
                    // Jumps to the top because the filtered list can be shorter than the current
                    // scroll position.
                    rvSubCategory.scrollToPosition(0);
                }

            }
        });
    }

    /**
     * Reads activity, the bound views and the injected fields, so onCreate must call it after
     * inject, bind and setting activity. Without a group no request is sent and the screen keeps
     * its initial state.
     */
    private void setupViews() {
        txtToolbar.setText(activity.getResources().getString(R.string.toolbarTitleText));
        layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        rvSubCategory.setLayoutManager(layoutManager);
        presenter =
                new SubCategoryPresenterImpl(activity, this, SubCategoryRemoteDataSource.getInstance(apiInterface));
        if (productGroup != null) {
            txtTitle.setText(productGroup.getName());
            glideRequestManager.load(productGroup.getCover()).into(imgLogo);
            // Cleared first so the filter holds exactly one id, the current group's.
            selectedIds.clear();
            selectedIds.add(productGroup.getId());
            presenter.loadSubCategories(new ProductRequest(new ProductRequest.SearchFilters(new Filters(selectedIds,
                    Constants.MULTI_TYPE, Constants.SPECIFIC_TYPE))));
        }

    }

    /**
     * Case-insensitive substring match on the title, in list order. Example: query "BA" becomes
     * "ba"; titles "Bazaar" and "Shop" give a list holding only "Bazaar". An empty query keeps
     * every title, since any string contains the empty string.
     */
    private List<Markets> filterMarkets(List<Markets> models1, String query) {
        String lowerCaseQuery = query.toLowerCase();
        List<Markets> filteredModelList = new ArrayList<>();

        for (Markets model : models1) {
            final String text = model.getTitle().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }


    /**
     * Any type other than 0, 1 or 2 leaves the empty view visible with its previous image and
     * text.
     */
    private void showEmptyState(int type) {
        //type == 0 ---> empty list
        //type == 1 ---> emptylist due to no internet connection
        //type == 2 ---> show list
        empty_view.setVisibility(View.VISIBLE);
        if (type == 0) {
            empty_image.setImageResource(R.drawable.empty_report);
            empty_title1.setText(activity.getResources().getString(R.string.subCategoryEmpty));
        } else if (type == 1) {
            empty_image.setImageResource(R.drawable.net);
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (type == 2) {
            // Type 2 hides the view that the first line of this method has just made visible.
            empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        // The whichPage extra must be present, because equals is called on it; only "FromCategory"
        // unwraps the category, otherwise productGroup stays null and no load starts.
        if (getIntent().getStringExtra("whichPage").equals("FromCategory")) {
            productGroup = (ProductGroup) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("category"));
        }
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);
        activity = this;
        setupViews();
        setupSearch();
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
    public void onMarketClick(Markets markets) {
        Navigator.navigateWithMarket(activity, ProductActivity.class, false,
                markets.getIcon(),
                markets.getTitle(),
                markets.getAddress(),
                markets.getBrief_description(),
                markets.getId(),
                markets.getIs_favorite());
    }

    @Override
    public void showSubCategories(SubCategory subCategory) {
        // Missing results, missing markets or an empty list all show empty state 0 and leave any
        // earlier adapter in place.
        if (subCategory.getResults() == null || subCategory.getResults().getMarkets() == null || subCategory.getResults().getMarkets().size() <= 0) {
            showEmptyState(0);
        } else {
            showEmptyState(2);
            // A new adapter is built for each load, and text already in the search box is not
            // applied to the new list.
            markets = subCategory.getResults().getMarkets();
            adapter = new SubCategoryAdapter(activity, glideRequestManager,
                    markets);
            adapter.setListener(activity);
            rvSubCategory.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(SubCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String message) {
        SnackbarHelper.showMessage(activity, rvSubCategory, message);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(activity, rvSubCategory, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onPause() {
        super.onPause();
        // True only when a group is set and no markets have arrived, which covers a load still
        // running as well as one that failed.
        reloadOnResume = markets == null && productGroup != null;
        // onRefresh clears the presenter's disposables, cancelling any running load so its reply
        // never reaches the paused screen.
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCancel is empty in SubCategoryPresenterImpl; a load dropped by the pause is requested again.
        presenter.onCancel();
        // The flag is reset before reloading, so one pause leads to at most one extra request.
        if (reloadOnResume) {
            reloadOnResume = false;
            presenter.loadSubCategories(new ProductRequest(new ProductRequest.SearchFilters(new Filters(selectedIds,
                    Constants.MULTI_TYPE, Constants.SPECIFIC_TYPE))));
        }
    }
}
