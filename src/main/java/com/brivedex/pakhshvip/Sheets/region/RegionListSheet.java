/*
 * Bottom sheet that lets the user pick one region of a city from a searchable list. initData runs
 * setupPresenter, which injects apiInterface, builds a RegionPresenterImpl over RegionRemoteSource
 * and reads both ids from the arguments. setupViews then styles the search box, wires the adapter
 * and asks the presenter to load regions for cityId, so initData must have run first. The
 * presenter answers through showLoading, hideLoading, showRegions or the message methods. Typing
 * filters the cached list locally, picking an item emits it through App.getScreenCache() and
 * dismisses the sheet, and releaseResources cancels a pending load.
 */
package com.brivedex.pakhshvip.Sheets.region;

import android.annotation.SuppressLint;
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
import com.brivedex.pakhshvip.Models.BaseModel.RegionBase;
import com.brivedex.pakhshvip.Models.BaseModel.RegionResponse;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.BaseBottomSheet;
import com.brivedex.pakhshvip.adapter.SelectRegionAdapter;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegionListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectRegionAdapter.RegionPickListener, RegionListView {

    /**
     * Set twice in setupPresenter: the RegionPresenterImpl constructor calls setPresenter with
     * itself, then the same object is assigned here.
     */
    private RegionPresenter presenter;
    /**
     * Package-private so RegionSheetInjector can write it; it must hold a value before
     * setupPresenter hands it to RegionRemoteSource.getInstance.
     */
    ApiInterface apiInterface;

    private SelectRegionAdapter regionAdapter;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    /**
     * Full, unfiltered list from the last successful load; while it is null, onQueryTextChange
     * does nothing.
     */
    private List<RegionBase> regions;
    /**
     * sheetId goes to the adapter's setSelectedId and cityId picks which regions to load; both
     * stay 0 if the sheet has no arguments.
     */
    private int sheetId, cityId;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindString(R.string.hintSearchRegion)
    String strHintSearch;
    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindString(R.string.region)
    String strTitle;

    /**
     * Stores both ids under the keys "id" and "cityId", which setupPresenter reads back, so the
     * keys in both places must match.
     */
    public static RegionListSheet newInstance(int id, int cityId) {
        RegionListSheet f = new RegionListSheet();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("cityId", cityId);
        f.setArguments(args);
        return f;
    }

    /**
     * Injection comes first because the presenter's data source is built from apiInterface on the
     * next statement.
     */
    private void setupPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().inject(this);
        presenter = new RegionPresenterImpl(
                getActivity(),
                this,
                RegionRemoteSource.getInstance(apiInterface));
        // Without arguments the ids keep their default 0, so loadRegions is later called with city
        // 0.
        if (getArguments() != null) {
            sheetId = getArguments().getInt("id");
            cityId = getArguments().getInt("cityId");
        }
    }

    @SuppressLint("RtlHardcoded")
    private void setupViews4() {

        txtTitle.setText(strTitle);

        searchView.setQueryHint(strHintSearch);

        // Keeps the search field expanded with its text box visible from the start instead of
        // collapsed to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);

        // Reaches the inner text field of SearchView to set hint colour, text size, text colour
        // and alignment.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.divider_grey));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
        // Text is aligned right with RIGHT rather than END, which is why RtlHardcoded is
        // suppressed on this method.
        searchAutoComplete.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hides the keyboard once the list scrolls down (dy > 0) so it doesn't cover results;
        // scrolling up leaves it open.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    CommonUtils.hideKeyboard(recycler);
                }
            }
        });
        regionAdapter = new SelectRegionAdapter(getActivity());
        recycler.setAdapter(regionAdapter);
        regionAdapter.setListener(this);
        recycler.setAdapter(regionAdapter);
        // Marks the preselected region on the adapter before any data has arrived.
        regionAdapter.setSelectedId(sheetId);

        // The request starts last, after regionAdapter exists, because showRegions writes straight
        // into it.
        presenter.loadRegions(cityId);

    }

    /**
     * Tapping the title scrolls the list back to its first item.
     */
    @OnClick(R.id.inThis)
    void inThis() {
        scrollToTop();
    }

    private void scrollToTop() {
        // recycler is null once the bindings are cleared, so a late tap then does nothing.
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setupViews() {
        setupViews4();
    }

    @Override
    public void initData() {
        setupPresenter();
    }

    @Override
    public void releaseResources() {
        // Clears the presenter's disposables so a load still in flight no longer calls back into
        // this sheet's views.
        presenter.onRefresh();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_select_city;
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    /**
     * Publishes the chosen region on the app's screen cache for listeners, then closes the sheet.
     */
    @Override
    public void onRegionSelected(RegionBase region) {
        App.getScreenCache().emit(region);
        dismiss();
    }

    @Override
    public void showRegions(RegionResponse regionResponse) {
        // Keeps the full list for later filtering; the adapter receives the same list object.
        regions = regionResponse.getResults().getRegions();
        regionAdapter.setRegions(regions);
    }

    @Override
    public void setPresenter(RegionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        SnackbarHelper.showMessage(Objects.requireNonNull(getActivity()), recycler, msg);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (regions != null) {
            List<RegionBase> filteredCities = filterRegions(regions, s);
            regionAdapter.updateRegions(filteredCities);
            // Jumps to the top so the first match is visible after the list changes.
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Case-insensitive substring match on titles that keeps the original order; an empty query
     * keeps every region, and a null title would throw.
     */
    private List<RegionBase> filterRegions(List<RegionBase> originalList, String query) {
        query = query.toLowerCase();
        List<RegionBase> filteredList = new ArrayList<>();
        for (RegionBase region : originalList) {
            if (region.getTitle().toLowerCase().contains(query)) {
                filteredList.add(region);
            }
        }
        return filteredList;
    }

    @Override
    public void onSelectionCleared() {
        dismiss();
    }
}
