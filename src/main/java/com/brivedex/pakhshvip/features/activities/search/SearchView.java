/*
 * Display calls for the search screen: loading and error states, a message, two Category result
 * calls (show and append), a progress row, and turning on scroll paging. setPresenter comes from
 * ResultCallback.
 */
package com.brivedex.pakhshvip.features.activities.search;

import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.observers.ResultCallback;

/**
 * Callbacks the presenter uses to drive the search screen.
 */
public interface SearchView extends ResultCallback<SearchPresenter> {

    void showMessage(String message);

    void hideLoading();

    void showError();

    void showLoading();

    void showResults(Category category);

    void appendResults(Category category);

    /**
     * Must match a prior addProgressItem call.
     */
    void removeProgressItem();

    void addProgressItem();

    /**
     * Enables scroll paging after the first results.
     */
    void enableLoadMore();


}
