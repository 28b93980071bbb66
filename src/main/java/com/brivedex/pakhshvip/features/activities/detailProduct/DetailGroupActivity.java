/*
 * Shows the details of one market. The launching intent's extras fill the header (logo, name,
 * address, favourite icon) at once, and the longer description arrives later through the
 * presenter. onCreate reads the extras, inflates and binds the layout, builds a
 * DetailProductPresenterImpl with this activity as its view and the market repository, fills the
 * header, and finally asks the presenter to load data by marketId. The DetailProductView callbacks
 * implemented here let the presenter toggle the loading overlay, render the description as HTML,
 * or post a snackbar for errors and messages.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.MarketsResponse;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;

public class DetailGroupActivity extends BaseActivity implements View.OnClickListener, DetailProductView {
    ApiInterface apiInterface;
    SessionPreferences currencyProvider;
    ImageView imgLogo, toolbar_back, imgRate;
    TextView txtTitle, txtDesc, txtDetail, toolbar_title;
    ConstraintLayout layout_loading;
    RequestManager imageLoader;
    String strPageTitle;
    DetailProductPresenter presenter;
    private DetailGroupActivity activity;
    /**
     * favorite: 1 selects the filled favourite icon; any other value, including the default 0,
     * shows the plain one.
     */
    private int marketId, favorite;
    private String imageUrl, name;
    private String address;

    /**
     * Fills the header only from values read out of the extras; setSelected(true) on the title and
     * address views lets them scroll as a marquee if their layout asks for it.
     */
    @SuppressLint("SetTextI18n")
    private void populateViews() {
        txtTitle.setSelected(true);
        txtDesc.setSelected(true);
        toolbar_title.setText(strPageTitle);

        imageLoader.load(imageUrl).into(imgLogo);

        txtTitle.setText(name);
        txtDesc.setText(address);

        // An empty address hides the address view with GONE, so it takes no space in the header.
        if (address.equals("")) txtDesc.setVisibility(View.GONE);
        imgRate.setImageResource(favorite == 1 ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);


    }

    private void setClickListeners() {
        toolbar_back.setOnClickListener(this);
    }


    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // The snackbar is anchored to the loading overlay and always shows the fixed server-error
        // string, whatever the cause.
        SnackbarHelper.showMessage(activity, layout_loading, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showProduct(MarketsResponse marketsResponse) {
        // The description is HTML from the response and is shown as styled text rather than raw
        // markup.
        txtDetail.setText(Html.fromHtml(marketsResponse.getResults().getMarket().getDescription()));
    }

    @Override
    public void setPresenter(DetailProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(activity, layout_loading, message);
    }


    @Override
    public void onClick(View view) {
        // The back arrow field is bound to the R.id.toolbar_menu id, so that is the case that
        // handles it; clicks from any other view fall through.
        switch (view.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default: 0 for the ints and null for the strings.
        if (extras != null) {
            favorite = extras.getInt("isFav");
            imageUrl = extras.getString("image");
            name = extras.getString("name");
            address = extras.getString("address");
            marketId = extras.getInt("marketId");
        }
        setContentView(R.layout.activity_detail_group);
        ButterKnife.bind(this);
        activity = this;
        presenter = new DetailProductPresenterImpl(activity, this, MarketDetailRepository.getInstance(apiInterface));
        populateViews();
        setClickListeners();
        // Issued last, so any loading or result callback it triggers finds the views already bound
        // and the header filled.
        presenter.loadProduct(marketId);

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
