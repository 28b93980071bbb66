/*
 * Bottom sheet that lets the user pick a user group for a region from a searchable list. initData
 * runs setupPresenter, which injects apiInterface, builds a UserGroupPresenterImpl over
 * UserGroupRemoteSource and reads both ids from the arguments. setupViews then styles the search
 * box, wires the adapter and asks the presenter to load groups for regionId, so initData must have
 * run first. The presenter answers through showLoading, hideLoading, showGroups or the message
 * methods. Typing filters the cached groups locally, picking one emits it through
 * App.getScreenCache() and dismisses the sheet, and releaseResources cancels a pending load.
 */
package com.brivedex.pakhshvip.Sheets.userGroup;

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
import com.brivedex.pakhshvip.Models.BaseModel.UserGroupBase;
import com.brivedex.pakhshvip.Models.profile.UserGroupsResponse;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.BaseBottomSheet;
import com.brivedex.pakhshvip.adapter.SelectUserGroupAdapter;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserGroupListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectUserGroupAdapter.UserGroupListener, UserGroupListView {

    /**
     * Set twice in setupPresenter: the UserGroupPresenterImpl constructor calls setPresenter with
     * itself, then the same object is assigned here.
     */
    private UserGroupPresenter presenter;
    /**
     * Package-private so UserGroupSheetInjector can write it; it must hold a value before
     * setupPresenter hands it to UserGroupRemoteSource.getInstance.
     */
    ApiInterface apiInterface;

    private SelectUserGroupAdapter userGroupAdapter;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    /**
     * Full, unfiltered list from the last successful load; while it is null, onQueryTextChange
     * does nothing.
     */
    private List<UserGroupBase> groups;
    /**
     * sheetId goes to the adapter's setSelectedId and regionId picks which groups to load; both
     * stay 0 if the sheet has no arguments.
     */
    private int sheetId, regionId;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindString(R.string.hintSearchUserGroup)
    String strHintSearch;
    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindString(R.string.userGroup)
    String strTitle;

    /**
     * Stores both ids under the keys "id" and "regionId", which setupPresenter reads back, so the
     * keys in both places must match.
     */
    public static UserGroupListSheet newInstance(int id, int regionId) {
        UserGroupListSheet f = new UserGroupListSheet();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("regionId", regionId);
        f.setArguments(args);
        return f;
    }

    /**
     * Injection comes first because the presenter's data source is built from apiInterface on the
     * next statement.
     */
    private void setupPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().inject(this);
        presenter = new UserGroupPresenterImpl(
                getActivity(),
                this,
                UserGroupRemoteSource.getInstance(apiInterface));
        // Without arguments the ids keep their default 0, so loadUserGroups is later called with
        // region 0.
        if (getArguments() != null) {
            sheetId = getArguments().getInt("id");
            regionId = getArguments().getInt("regionId");
        }
    }

    @SuppressLint("RtlHardcoded")
    private void setupViews5() {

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
        userGroupAdapter = new SelectUserGroupAdapter(getActivity());
        recycler.setAdapter(userGroupAdapter);
        userGroupAdapter.setListener(this);
        recycler.setAdapter(userGroupAdapter);
        // Marks the preselected group on the adapter before any data has arrived.
        userGroupAdapter.setSelectedId(sheetId);

        // The request starts last, after userGroupAdapter exists, because showGroups writes
        // straight into it.
        presenter.loadUserGroups(regionId);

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
        setupViews5();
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

    @Override
    public void onUserGroupSelected(UserGroupBase userGroup) {
        App.getScreenCache().emit(userGroup);
        dismiss();
    }

    @Override
    public void showGroups(UserGroupsResponse userGroupsResponse) {
        // Keeps the full list for later filtering; the adapter receives the same list object.
        groups = userGroupsResponse.getResults().getUserGroups();
        userGroupAdapter.setItems(groups);
    }

    @Override
    public void setPresenter(UserGroupPresenter presenter) {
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
        if (groups != null) {
            List<UserGroupBase> filteredCities = filterGroups(groups, s);
            userGroupAdapter.updateItems(filteredCities);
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
     * keeps every group, and a null title would throw.
     */
    private List<UserGroupBase> filterGroups(List<UserGroupBase> originalList, String query) {
        query = query.toLowerCase();
        List<UserGroupBase> filteredList = new ArrayList<>();
        for (UserGroupBase groupBase : originalList) {
            if (groupBase.getTitle().toLowerCase().contains(query)) {
                filteredList.add(groupBase);
            }
        }
        return filteredList;
    }

    @Override
    public void onSelectedClick() {
        dismiss();
    }
}
