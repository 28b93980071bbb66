/*
 * Bottom sheet for picking a city of one state from a searchable list. initData injects the
 * ApiInterface, builds a presenter over CityApiSource and reads the preselected city id and state
 * id from the arguments. setupViews styles the search field, wires the list and adapter and asks
 * the presenter for the state's cities. The presenter answers through showCities, the error
 * methods and the loading toggles. Each query change filters the kept full list into the adapter,
 * and a pick is emitted through the app's screen cache before the sheet closes.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import javax.inject.Inject;

public class CityStateListSheet extends BaseBottomSheet implements
    SearchView.OnQueryTextListener,
    SelectCityAdapter.CityPickListener,
    CityStateView
    {

    // ui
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
        @BindView(R.id.layout_loading)
        ConstraintLayout layout_loading;

        @Inject
        ApiInterface apiInterface;

    // data and presenter
    private SelectCityAdapter cityAdapter;
    private CityStatePresenter presenter;
    /**
     * Full list from the last successful response, and null until then. Filtering always starts
     * from this list, never from what the adapter currently shows.
     */
    private List<CityBase> cities;
    private int stateId = 0;
    private int selectedCityId;


    // override base
    @Override
    public void setupViews() {
        setupViews2();
    }

    @Override
    public void initData() {
       initPresenter();
    }

    @Override
    public void releaseResources() {
        // Clears the presenter's disposables, so a request that is still running delivers nothing
        // after release.
        presenter.onRefresh();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_select_city;
    }




    // SelectCityAdapter listener
    @Override
    public void onSelectionCleared() {
      dismiss();
    }

    @Override
    public void onCitySelected(CityBase cityBase) {
        App.getScreenCache().emit(cityBase);
       dismiss();
    }


    // SearchView listener, filters the adapter items by the query
    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling, because filtering
        // already happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Before the first successful load there is nothing to filter, so typed text is ignored.
        if (cities != null) {
            List<CityBase> filtered = filterCities(cities, s);
            cityAdapter.updateCities(filtered);
            // Jump to the first row so the top match is visible.
            recycler.scrollToPosition(0);
        }
        return true;
    }

    // CityStateView
    @Override
    public void setPresenter(CityStatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCities(CitiesResponse response) {
        cities = response.getResults().getCities();
        cityAdapter.setCities(cities);
    }

    @Override
    public void showError(String message) {
        // requireNonNull throws if the sheet is no longer attached to an activity.
        SnackbarHelper.showMessage(Objects.requireNonNull(getActivity()), recycler, message);

    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
     layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
         layout_loading.setVisibility(View.GONE);
    }





    // init
    private void  initPresenter(){
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
        // The presenter's constructor also calls setPresenter(this), so this field is assigned the
        // same object twice.
        presenter = new CityStatePresenterImpl(getActivity(), this,CityApiSource.getInstance(apiInterface));
        if (getArguments()!=null){
            // Bundle.getInt yields 0 for a missing key, so an absent "id" or "stateID" becomes 0.
            selectedCityId = getArguments().getInt("id");
            stateId = getArguments().getInt("stateID");
        }
    }

    /**
     * Reads presenter, selectedCityId and stateId, so initPresenter must have run first. The text
     * field is right-aligned, and the RtlHardcoded lint warning is suppressed for that.
     */
    @SuppressLint("RtlHardcoded")
    private void setupViews2(){
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // setIconified(false) opens the field now, and setIconifiedByDefault(false) keeps it from
        // collapsing back to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        // The inner text field is found by the appcompat search_src_text id so its hint, size,
        // colour and gravity can be styled.
        SearchView.SearchAutoComplete searchAutoComplete =
            searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.divider_grey));

        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.title1));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
        searchAutoComplete.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) hide the keyboard; scrolling up leaves it
                // open.
                if (dy>0){
                    CommonUtils.hideKeyboard(recycler);
                }
            }
        });
        cityAdapter = new SelectCityAdapter(getActivity());
        recycler.setAdapter(cityAdapter);
        cityAdapter.setListener(this);
        recycler.setAdapter(cityAdapter);
        cityAdapter.setSelectedId(selectedCityId); // Set selected city ID
        // The cities arrive later through showCities or one of the error callbacks.
        presenter.loadCities(stateId);
    }

    // Scroll to top
    private void scrollToTop() {
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }

    private List<CityBase> filterCities(List<CityBase> list, String searchTerm) {
        // Case-insensitive substring match: the query "AR" becomes "ar", and the title "Karaj"
        // lowercases to "karaj", so it is kept. An empty query keeps every item, since every
        // string contains "".
        searchTerm = searchTerm.toLowerCase();
        List<CityBase> filteredList = new ArrayList<>();
        for (CityBase city : list) {
            if (city.getTitle().toLowerCase().contains(searchTerm)) {
                filteredList.add(city);
            }
        }
        return filteredList;
    }

    /**
     * The keys "id" and "stateID" must match the ones initPresenter reads back.
     */
    public static CityStateListSheet newInstance(int id,int stateId) {
        CityStateListSheet sheet = new CityStateListSheet();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("stateID", stateId);
        sheet.setArguments(bundle);
        return sheet;
    }


    /**
     * Tapping the title smoothly scrolls the list back to the first row.
     */
    @OnClick(R.id.inThis)
    void inThis(){
        scrollToTop();
    }
}
