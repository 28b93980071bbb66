/*
 * Lets the user pick a city from a searchable list, posts the choice on the app-wide bus and
 * closes. initData, called from onCreate, injects the API, builds the presenter around
 * CityRemoteDataSource and reads the current city id. setupViews, called once the view is bound,
 * configures the search field and the list, creates the adapter and starts loadCities. showCities
 * keeps the full list, so onQueryTextChange filters it locally without a new request.
 * releaseResources clears the presenter's subscriptions before the views are unbound.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;
import com.brivedex.pakhshvip.Models.BaseModel.CityBase;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.BaseBottomSheet;
import com.brivedex.pakhshvip.adapter.SelectCityAdapter;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CityListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectCityAdapter.CityPickListener, CityListView {

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;

    @BindString(R.string.City)
    String strTitle;
    @BindString(R.string.hintSearchCity)
    String strHintSearch;

    /**
     * Zero when no "id" argument was given, since Bundle.getInt defaults to 0.
     */
    private int cityId;
    private SelectCityAdapter adapter;
    /**
     * Null until the first successful load. It always holds the full, unfiltered list.
     */
    private List<CityBase> cities;
    private CityListPresenter presenter;
    /**
     * Filled by the injection in initPresenter, and must be set before
     * CityRemoteDataSource.getInstance receives it.
     */
    ApiInterface apiInterface;


    @OnClick(R.id.inThis)
    void inThis() {
        scrollToTop();
    }

    private void initPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().inject(this);
        // The presenter's constructor also calls setPresenter, which stores this same instance.
        presenter = new CityListPresenterImpl(getActivity(), this,
                CityRemoteDataSource.getInstance(apiInterface)
        );
        if (getArguments() != null) {
            cityId = getArguments().getInt("id");
        }
    }

    @SuppressLint("RtlHardcoded")
    private void setupSearchView() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // Neither iconified now nor by default, so the text field opens expanded instead of as a
        // search icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);

        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.divider_grey));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.black));

        // Text and hint are aligned to the right edge; this is set here because the sheet root is
        // forced left to right.
        searchAutoComplete.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list scrolled down. The keyboard is then hidden so it
                // does not cover the results.
                if (dy > 0) {
                    CommonUtils.hideKeyboard(recycler);
                }
            }
        });
        adapter = new SelectCityAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // Marks the city passed to newInstance as the current choice.
        adapter.setSelectedId(cityId);
        // Runs last because the presenter's callbacks pass their results to the adapter, which
        // must already exist.
        presenter.loadCities();
    }

    private void scrollToTop() {
        // recycler is null after unbind, so a click that arrives then is ignored.
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }

    private List<CityBase> filterCities(List<CityBase> cities, String query) {
        // Both the query and each title are lowercased, so matching is a case-insensitive
        // substring test. For example, "BAD" becomes "bad" and matches a title "Abadan", which
        // lowers to "abadan". The order of the source list is kept.
        final String lowerCaseQuery = query.toLowerCase();
        final List<CityBase> filteredModeList = new ArrayList<>();
        for (CityBase model : cities) {
            final String text = model.getTitle().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModeList.add(model);
            }
        }
        return filteredModeList;
    }

    public static CityListSheet newInstance(int cityId) {
        CityListSheet sheet = new CityListSheet();
        Bundle bundle = new Bundle();
        bundle.putInt("id", cityId);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void setupViews() {
        setupSearchView();
    }

    @Override
    public void initData() {
        initPresenter();
    }

    @Override
    public void releaseResources() {
        // Runs before unbind, so a late response can no longer reach layout_loading or the list.
        presenter.onRefresh();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_select_city;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // happens on every change.
        return false;
    }

    // Filters the loaded cities by the typed text.
    @Override
    public boolean onQueryTextChange(String newText) {

        // Typing before the cities arrive changes nothing. Once they are loaded, each change
        // filters them and jumps to the top of the matches.
        if (cities != null) {
            List<CityBase> filteredList = filterCities(cities, newText);
            adapter.updateCities(filteredList);
            recycler.scrollToPosition(0);
        }
        return true;
    }


    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);

    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCities(CitiesResponse response) {
        // Later searches filter this stored list, which stays whole while the adapter shows a
        // filtered part.
        cities = response.getResults().getCities();
        adapter.setCities(cities);
    }

    @Override
    public void showServerError() {
        // The recycler is the view the snackbar anchors to.
        SnackbarHelper.showMessage((Context) Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showError(String error) {
        SnackbarHelper.showMessage((Context) Objects.requireNonNull(getActivity()), recycler, error);
    }

    @Override
    public void setPresenter(CityListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCitySelected(CityBase city) {
        // The choice goes out on the app-wide bus before the sheet closes.
        App.getScreenCache().emit(city);
        dismiss();
    }

    @Override
    public void onSelectionCleared() {
        // Clearing the selection closes the sheet without emitting anything on the bus.
        dismiss();
    }
}
