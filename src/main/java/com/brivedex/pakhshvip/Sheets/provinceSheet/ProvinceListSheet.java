/*
 * Bottom sheet for picking a province from a searchable list, and it reuses the city sheet's
 * layout. initData injects the ApiInterface, builds a presenter over ProvinceApiSource and reads
 * the preselected id. setupViews styles the search field, wires the list and adapter and starts
 * the load. Results come back through showProvinces and the error and loading methods. The full
 * list is kept, and each query change shows a filtered copy. A pick is emitted through the app's
 * screen cache and closes the sheet.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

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
import com.brivedex.pakhshvip.Models.BaseModel.ProvinceBase;
import com.brivedex.pakhshvip.Models.BaseModel.ProvinceResponse;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.BaseBottomSheet;
import com.brivedex.pakhshvip.adapter.SelectProvinceAdapter;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ProvinceListSheet extends BaseBottomSheet implements
    SearchView.OnQueryTextListener,
    SelectProvinceAdapter.ProvincePickListener,
    ProvinceView {

  // ui
  @BindView(R.id.searchView)
  SearchView searchView;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.inThis)
  TextView txtTitle;

  @BindString(R.string.State)
  String strTitle;
  @BindString(R.string.hintSearchState)
  String strHintSearch;
  @BindView(R.id.layout_loading)
  ConstraintLayout layout_loading;

  @Inject
  ApiInterface apiInterface;

  // data and presenter
  private SelectProvinceAdapter provinceAdapter;
  private ProvincePresenter presenter;
  /**
   * Null until the first successful response. Searches always filter this full list, not the
   * adapter's current contents.
   */
  private List<ProvinceBase> provinces;
  private int selectedProvinceId;

  // override base
  @Override
  public void setupViews() {
    setupViews3();
  }

  @Override
  public void initData() {
    initPresenter();
  }

  @Override
  public void releaseResources() {
    // Clearing the presenter's disposables stops a pending province request from calling back into
    // this sheet.
    presenter.onRefresh();
  }

  @Override
  public int getLayoutRes() {
    // Same layout as the city sheet; only the bound title and hint strings differ.
    return R.layout.layout_select_city;
  }

  // SearchView listener, filters the adapter items by the query
  @Override
  public boolean onQueryTextSubmit(String s) {
    return false;
  }

  @Override
  public boolean onQueryTextChange(String s) {
    // Text typed before the list has loaded is ignored.
    if (provinces != null) {
      List<ProvinceBase> filtered = filterProvinces(provinces, s);
      provinceAdapter.updateProvinces(filtered);
      // Reset to the first row after the set of items changes.
      recycler.scrollToPosition(0);
    }
    return true;
  }

  @Override
  public void onProvinceSelected(ProvinceBase provinceBase) {
    App.getScreenCache().emit(provinceBase);
    dismiss();
  }

  // ProvinceView
  @Override
  public void setPresenter(ProvincePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showProvinces(ProvinceResponse response) {
    provinces = response.getResults().getProvinces();
    provinceAdapter.setProvinces(provinces);
  }

  @Override
  public void showError(String message) {
    // Throws if the sheet has lost its activity by the time the message arrives.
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
  private void initPresenter() {
    ((App) getActivity().getApplication()).getAppComponent().inject(this);
    // ProvincePresenterImpl's constructor also calls setPresenter(this), so the field ends up
    // holding the same object either way.
    presenter = new ProvincePresenterImpl(getActivity(), this
        , ProvinceApiSource.getInstance(apiInterface));
    if (getArguments() != null) {
      // A missing "id" key reads as 0 from Bundle.getInt.
      selectedProvinceId = getArguments().getInt("id");
    }
  }

  @Override
  public void onSelectionCleared() {
    dismiss();
  }

  /**
   * Needs presenter and selectedProvinceId from initPresenter, so initData must come first.
   * RtlHardcoded is suppressed for the right-aligned text gravity.
   */
  @SuppressLint("RtlHardcoded")
  private void setupViews3() {
    txtTitle.setText(strTitle);
    searchView.setQueryHint(strHintSearch);
    // Keeps the search field expanded and editable instead of showing only the search icon.
    searchView.setIconified(false);
    searchView.setIconifiedByDefault(false);
    SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
    searchAutoComplete.setHintTextColor(getResources().getColor(R.color.divider_grey));
    searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
    searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
    searchAutoComplete.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    searchView.setOnQueryTextListener(this);

    recycler.setHasFixedSize(true);
    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Positive dy means the list moved down, and only then is the keyboard hidden.
        if (dy > 0) {
          CommonUtils.hideKeyboard(recycler);
        }
      }
    });
    provinceAdapter = new SelectProvinceAdapter(getActivity());
    recycler.setAdapter(provinceAdapter);
    provinceAdapter.setListener(this);
    recycler.setAdapter(provinceAdapter);
    // Passes the preselected id read from the arguments to the adapter.
    provinceAdapter.setSelectedId(selectedProvinceId);
    presenter.loadProvinces();
  }

  // Scroll to top
  private void scrollToTop() {
    if (recycler != null) {
      recycler.smoothScrollToPosition(0);
    }
  }

  private List<ProvinceBase> filterProvinces(List<ProvinceBase> list
      , String searchTerm) {
    // Lowercases both sides and keeps titles that contain the query. For example, "FA" becomes
    // "fa", which keeps "Fars" but drops "Gilan". An empty query keeps the whole list.
    searchTerm = searchTerm.toLowerCase();
    List<ProvinceBase> filteredList = new ArrayList<>();
    for (ProvinceBase city : list) {
      if (city.getTitle().toLowerCase().contains(searchTerm)) {
        filteredList.add(city);
      }
    }
    return filteredList;
  }

  /**
   * The "id" key must match the one initPresenter reads.
   */
  public static ProvinceListSheet newInstance(int id) {
    ProvinceListSheet sheet = new ProvinceListSheet();
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    sheet.setArguments(bundle);
    return sheet;
  }

  /**
   * Tapping the title scrolls smoothly back to the top.
   */
  @OnClick(R.id.inThis)
  void inThis() {
    scrollToTop();
  }
}
