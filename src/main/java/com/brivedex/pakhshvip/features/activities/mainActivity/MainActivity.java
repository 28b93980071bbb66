/*
 * Runs the home screen inside the navigation drawer: a banner slider, a three-column grid of
 * product groups with a local name filter, and the drawer header filled from the user profile.
 * onCreate injects dependencies, inflates the content into the drawer and wires views. setupViews
 * builds the presenter, which answers through MainActivityView callbacks such as showSlider,
 * showProductGroup and showAppMenu. Loads are spaced with Handler delays, and swipe-to-refresh
 * reloads groups and slider. Resume registers a connectivity receiver and loads the menu, pause
 * unregisters it, and back presses close the drawer, clear the search flag or need a second press
 * within 3.5 seconds to exit.
 */
package com.brivedex.pakhshvip.features.activities.mainActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.glide.slider.library.SliderLayout;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Core.customViews.dialogs.SimpleDialog;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.home.BannerResponse;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.Models.home.RequestStatusResponse;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.network.NetworkChangeReceiver;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.adapter.OtherCategoryAdapter;
import com.brivedex.pakhshvip.features.activities.BaseActivity.NavDrawerActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderListActivity;
import com.brivedex.pakhshvip.features.activities.search.SearchActivity;
import com.brivedex.pakhshvip.features.activities.share.ShareActivity;
import com.brivedex.pakhshvip.features.activities.subCategory.SubCategoryActivity;
import com.brivedex.pakhshvip.features.fragments.MainBundlFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Implements the slider click, presenter view, category click and dialog callbacks, so each of
 * those components reports back to this activity.
 */
public class MainActivity extends NavDrawerActivity implements MainBundlFragment.OnSliderClickListener, MainActivityView, OtherCategoryAdapter.OnCategoryClickListener, SimpleDialog.SimpleDialogListener {


    private final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.toolbar_search)
    TextView toolbar_search;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.toolbar_menu)
    ImageView img_menu;
    @BindView(R.id.edt_search)
    AppCompatEditText edt_search;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.rvOtherCategory)
    RecyclerView rvOtherCategory;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindString(R.string.double_backpres)
    String double_backpress;
    @BindString(R.string.money)
    String strMoney;
    @BindString(R.string.unitPrice)
    String strUnitPrice;

    /**
     * Used by onResume to post the menu load; setupViews posts through a local Handler of its own.
     */
    private final Handler handler = new Handler();
    /**
     * Filled by inject(this) in onCreate; it stores the menu data and is handed to the sign-out
     * dialog.
     */
    SessionPreferences headerView;
    RequestManager requestManager;
    ApiInterface apiInterface;
    Retrofit retrofit;
    /**
     * True for 3.5 seconds after a first back press; a second press in that window exits.
     */
    private boolean exitPending = false;
    /**
     * Starts as an empty list so the search guard never sees null before the first load;
     * showProductGroup replaces it.
     */
    private List<ProductGroup> groups = new ArrayList<>();
    private MainActivity activity;
    private MainActivityPresenter presenter;
    private GridLayoutManager layoutManager;
    private OtherCategoryAdapter categoryAdapter;
    private ProgressDialog progressDialog;
    private SimpleDialog navigationHelper;
    private NetworkChangeReceiver networkReceiver;

    /**
     * Set when the search box is touched while already focused; onBackPressed spends one press
     * clearing it.
     */
    private boolean searchFocused = false;

    private void resetSearchFocus() {
        searchFocused = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        // Inflated with no parent and attachToRoot false, then added at index 0 so it is the
        // drawer layout's first child, drawn beneath the others.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_main, null, false);
        drawerLayout.addView(contentView, 0);
        // Views are looked up inside contentView, since the annotated fields live in this inflated
        // layout.
        ButterKnife.bind(this, contentView);

        activity = this;


        // setupViews creates the presenter that the refresh listener wired next calls.
        setupViews();

        setupListeners();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {


        toolbar_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.navigate(activity, SearchActivity.class, false);
            }
        });


        img_menu.setOnClickListener(view -> drawerLayout
                .openDrawer(Gravity.START));

        // The drawer is closed before the sign-out dialog opens, so the dialog is not shown over
        // an open drawer.
        exitItem.setOnClickListener(view -> {
            drawerLayout
                    .closeDrawer(Gravity.START);
            CommonUtils.showSignOutDialog(activity, headerView);
        });

        suggestItem.setOnClickListener(view -> {
            drawerLayout
                    .closeDrawer(Gravity.START);
            Navigator.navigate(activity, ShareActivity.class, false);
        });

        // On a pull, product groups load at once and the slider 50 ms later; the spinner stops in
        // showSlider, showError or showLoading.
        Refresh.setOnRefreshListener(() -> {

            presenter.loadProductGroup(new GroupRequest(0));
            new Handler().postDelayed(() -> presenter.getSlider(), 50);

        });

        edt_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is checked before the EditText handles this touch, so the tap that first
                // gives the box focus does not set the flag; a later tap while focused does.
                if (v.hasFocus()) {
                    onSearchFocused();
                }
                // Returning false leaves the touch unconsumed, so the EditText still places the
                // cursor and opens the keyboard.
                return false;
            }
        });


        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Filtering only runs once groups is non-empty, which happens only in
                // showProductGroup together with creating categoryAdapter.
                if (groups != null && groups.size() > 0) {
                    List<ProductGroup> filteredCategories = filterGroups(groups, s.toString());
                    // Only the adapter gets the filtered list; groups keeps every item, so
                    // clearing the query shows the whole grid again.
                    categoryAdapter.updateItems(filteredCategories);
                    rvOtherCategory.scrollToPosition(0);
                }

            }
        });
    }

    private void setupViews() {
        // This activity is the dialog's listener, so onOk, onCancel and onSignOut receive its
        // buttons.
        navigationHelper = new SimpleDialog(activity, this);
        //remove indicator from slider layout
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        toolbar_search.setVisibility(View.VISIBLE);

        img_menu.setImageResource(R.drawable.ic_menu_black_24dp);
        //update title text in action bar
        txtToolbar.setText(activity.getResources().getString(R.string.toolbarTitleText));

        //update progress dialog
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        // The dialog can be dismissed both with back and by touching outside it.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);

        //update refresh color
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        //update recyclerView of other category
        layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvOtherCategory.setLayoutManager(layoutManager);

        // The model singleton is built from the injected apiInterface, so injection in onCreate
        // must come before this call.
        presenter = new MainActivityPresenterImpl(activity, this, MainActivityModelImpl.getInstance(apiInterface));

        // The rate check starts at once, and its answer arrives in showRate.
        presenter.checkRate();

        // This local Handler hides the field of the same name.
        Handler handler = new Handler();
        // Chained delays: the slider request starts about 300 ms after setupViews and the product
        // groups about 450 ms after.
        handler.postDelayed(() -> {
            handler.postDelayed(() -> {
                presenter.getSlider();
                handler.postDelayed(() -> presenter.loadProductGroup(new GroupRequest(0)), 150);
            }, 150);
        }, 150);
    }

    private void registerNetworkReceiver() {
        try {
            networkReceiver = new NetworkChangeReceiver();
            // Listens for the system connectivity-change broadcast; a failed registration is only
            // logged.
            registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void onSearchFocused() {


        // Only the first focused touch changes state; later touches leave the flag as it is.
        if (!searchFocused) {

            searchFocused = true;

        }

    }

    /**
     * Case-insensitive substring match on group names: query "Tea" keeps "Green tea" and drops
     * "Coffee". An empty query keeps every group.
     */
    private List<ProductGroup> filterGroups(
            List<ProductGroup> groups,
            String query) {

        final String lowerCaseQuery = query.toLowerCase();

        final List<ProductGroup> filteredWeatherModelList = new ArrayList<>();

        for (ProductGroup group : groups) {

            final String text = group.getName().toLowerCase();

            if (text.contains(lowerCaseQuery)) {
                filteredWeatherModelList.add(group);
            }
        }

        return filteredWeatherModelList;

    }

    /**
     * Stops the swipe spinner and shows the grid; hideLoading does the reverse.
     */
    @Override
    public void showLoading() {

        Refresh.setRefreshing(false);

        rvOtherCategory.setVisibility(View.VISIBLE);
    }

    /**
     * onClick in slide images
     */
    @Override
    public void onSliderClick(int pos, ImageView slider) {

    }

    /**
     * get event click from item category
     */
    @Override
    public void onCategoryClick(ProductGroup group) {
        // Opens the sub-category screen with the tapped group and the "FromCategory" tag.
        Navigator.navigateWithCategory(activity, SubCategoryActivity.class, false, group, "FromCategory");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAppMenu(ProfileResponse response) {

        // The profile results are saved to session preferences before the header fields are filled
        // from them.
        headerView.saveMenu(response.getResults());

        settingsProfileText.setText("امتیاز شما : " + response.getResults().getScore());

        // The wallet amount is formatted with CommonUtils.formatNumber, and the currency unit's
        // name is used when present, otherwise the strUnitPrice string.
        moneyText.setText(strMoney + " (   اعتبار :" + CommonUtils.formatNumber(String.valueOf(response.getResults().getWalletInventory())) +
                " ( " + (response.getResults().getCurrencyUnit() != null ? response.getResults().getCurrencyUnit().getName() : strUnitPrice) + " ) ");

        profileText.setText(response.getResults().getUser().getFirst_name() + " " + response.getResults().getUser().getLast_name());

        // The avatar is loaded only when present, so a missing one leaves avatarImage as it was.
        if (response.getResults().getUser().getAvatar() != null)
            requestManager.load(String.valueOf(response.getResults().getUser().getAvatar())).into(avatarImage);

    }

    @Override
    public void showRate(RequestStatusResponse response) {

        response.getResults().getAllowToContinue();
    }

    /**
     * show silder images to user from server
     */
    @Override
    public void showSlider(BannerResponse response) {


        // All slides are removed first, so a refresh replaces the banners instead of adding to
        // them.
        slider.removeAllSliders();

        // With null or empty results the slider stays empty, but the spinner is still stopped
        // below.
        if (response.getResults() != null && response.getResults().size() > 0) {

            for (int i = 0; i < response.getResults().size(); i++) {

                addSlide(
                        response.getResults().get(i).getImage(),
                        response.getResults().get(i).getName(),
                        response.getResults().get(i).getDescription()
                );
            }
        }

        Refresh.setRefreshing(false);
    }

    @Override
    public void setPresenter(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * show message from server
     */
    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(activity, txtToolbar, message);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(base));
    }

    /**
     * show error from server
     */
    @Override
    public void showError() {

        // An error also ends a pull-to-refresh, so the spinner does not keep running.
        Refresh.setRefreshing(false);

        SnackbarHelper.showMessage(activity, txtToolbar, activity.getResources().getString(R.string.serverErorr));
    }

    /**
     * show product group to user from server
     */
    @Override
    public void showProductGroup(ProductGroupBase response) {

        // The grid is replaced only when every level is present and the children list is
        // non-empty; otherwise the current groups and adapter stay.
        if (response.getResults() != null && response.getResults().getParent_group() != null &&
                response.getResults().getParent_group().getChildren() != null && response.getResults().getParent_group().getChildren().size() > 0) {

            // Empties the list held so far before groups is pointed at the response's children
            // list.
            groups.clear();

            groups = response.getResults().getParent_group().getChildren();

            // A new adapter is built on each successful load and becomes the one that search
            // updates.
            categoryAdapter = new OtherCategoryAdapter(activity, requestManager, groups);
            categoryAdapter.setListener(this);
            rvOtherCategory.setAdapter(categoryAdapter);
        }
    }

    /**
     * add slide images to slider layout
     */
    private void addSlide(String image, String title, String description) {

        // A text slide whose caption is the banner's name; the description argument is not passed
        // to it.
        com.glide.slider.library.SliderTypes.BaseSliderView custom_slider = new com.glide.slider.library.SliderTypes.TextSliderView(activity);
        custom_slider.image(image);
        custom_slider.description(title);
        custom_slider.setProgressBarVisible(true);
        slider.addSlider(custom_slider);

    }

    @Override
    public void hideLoading() {

        // Starts the swipe spinner and hides the grid.
        Refresh.setRefreshing(true);

        rvOtherCategory.setVisibility(View.GONE);
    }

    @Override
    public void onSignOut() {

        navigationHelper.dismiss();
    }

    @Override
    public void onCancel() {
        navigationHelper.dismiss();
    }

    @Override
    public void onOk() {
        // The dialog is dismissed before opening the order list.
        navigationHelper.dismiss();
        Navigator.navigate(activity, OrderListActivity.class, false);
    }

    @Override
    public void onBackPressed() {

        // Precedence: an open drawer is closed first, then a set search flag is cleared, and only
        // then does the exit check run.
        if (drawerLayout
                .isDrawerOpen(Gravity.START))
            drawerLayout
                    .closeDrawer(Gravity.START);
        else {

            if (searchFocused){

                resetSearchFocus();

            }else {

                // Example: back at 0 s shows the hint, back at 2 s exits; if the second press
                // comes at 4 s, the 3.5 s reset has already run and the hint shows again.
                if (exitPending)
                    CommonUtils.exitApp(activity);
                else {
                    SnackbarHelper.showMessage(activity, txtToolbar, double_backpress);
                    exitPending = true;
                    new Handler().postDelayed(() -> exitPending = false, 3500);
                }

            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause:unregisterNetworkChanges ");
        // presenter.onRefresh runs before the receiver is unregistered.
        presenter.onRefresh();
        unregisterNetworkReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on every resume, paired with the unregister in onPause.
        registerNetworkReceiver();
        Log.d(TAG, "onResume:unregisterNetworkChanges ");
        presenter.onCancel();

        if (presenter == null)
            presenter = new MainActivityPresenterImpl(activity, this, MainActivityModelImpl.getInstance(apiInterface));

        // The menu loads 50 ms after each resume, and its result arrives in showAppMenu.
        handler.postDelayed(() -> presenter.loadAppMenu(), 50);
    }

    private void unregisterNetworkReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, such as after a failed registration; that case is only logged.
            unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the activity's own teardown in super.onDestroy.
        presenter.dispose();
        super.onDestroy();
    }


}
