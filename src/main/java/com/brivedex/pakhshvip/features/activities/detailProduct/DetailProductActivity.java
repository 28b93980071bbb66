/*
 * Shows one product passed in as a Parceler-wrapped "model" extra: name, discount badge, new and
 * struck-through old price, volumetric price, count per box, an HTML description in a WebView and
 * an auto-advancing image slider. onCreate unwraps the product, inflates and binds the layout,
 * then bindProduct fills every view, builds one slider page per product image or a single cover
 * page when there are none, and starts the slideshow. A Timer thread fires every four seconds and
 * posts a Runnable to a Handler, which moves the ViewPager on the thread that created it and wraps
 * back to the first page. onDestroy cancels the timer and any pending post.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Core.customViews.CustomWebViewClient;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.FragmentListPagerAdapter;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.fragments.MainBundlFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

public class DetailProductActivity extends BaseActivity implements View.OnClickListener, MainBundlFragment.OnSliderClickListener {
    WebView webview;
    TextView toolbar_title;
    TextView txtProductTitle, txtOffPercent, txtOldPrice, txtNewPrice, txtDesc;
    TextView txtBigPrice, txtProductCount;

    ViewPager viewPager;
    RelativeLayout layer_next;
    ImageView toolbar_back;

    String strUserPrice, strBigPrice, strCountInOne, strRateFromBuy, detailService;
    SessionPreferences currencyProvider;
    ApiInterface apiInterface;
    RequestManager imageLoader;
    private DetailProductActivity activity;
    private List<Fragment> fragments;
    private FragmentListPagerAdapter adapter;
    /**
     * Index of the next page the slideshow will show; advanced after each move and reset to 0 once
     * it reaches the page count.
     */
    private int currentPage = 0;
    private Runnable slideRunnable;
    private Handler handler;
    private Timer slideTimer;
    private Products product;

    private void startSlideshow() {

        // Created on the thread running bindProduct, so posted runnables change the ViewPager
        // there while the Timer itself runs on a background thread.
        handler = new Handler();
        slideRunnable = () -> {
            // With 3 pages, ticks show pages 0, 1 and 2; then currentPage equals 3, resets to 0
            // and page 0 shows again. The first tick targets page 0, which is already on screen.
            if (currentPage == adapter.getCount()) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage++, true);
        };


        slideTimer = new Timer();
        // First tick after 4000 ms, then one every 4000 ms until the timer is cancelled.
        slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunnable);
            }
        }, 4000, 4000);
    }

    @SuppressLint("SetTextI18n")
    private void bindProduct() {
        // Reuses an existing page list, so pages are added to it rather than replacing it; a new
        // list is made only when none exists.
        if (fragments == null)
            fragments = new ArrayList<>();

        toolbar_title.setText(detailService);
        // OR-ing the strike-through flag into the current paint flags keeps any flags already set
        // on the old price.
        txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        txtProductTitle.setText(product.getName());
        // Builds "%" + percent + the word for discount, e.g. 15 gives "%15 تخفیف "; the next line
        // hides it with INVISIBLE, keeping its space, when there is no full price or the percent
        // is 0.
        txtOffPercent.setText(product.getFull_price() != null ? "%" + product.getFull_price().getDiscount_percent() + " " + "تخفیف " : "");
        txtOffPercent.setVisibility(product.getFull_price() == null || product.getFull_price().getDiscount_percent() == 0 ? View.INVISIBLE : View.VISIBLE);

        // The formatted discounted price is followed by currencyProvider.getUserName(); without a
        // full price the text is " - ".
        txtNewPrice.setText(product.getFull_price() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getSale_price_with_tax_and_discount())) + " " + currencyProvider.getUserName() : " - ");
        txtOldPrice.setText(product.getFull_price() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getSale_price())) + " " : "");

        // The old price is hidden with GONE when there is no full price or when it equals the
        // discounted price, since then there is nothing to cross out.
        txtOldPrice.setVisibility(product.getFull_price() == null || product.getFull_price().getSale_price().equals(product.getFull_price().getSale_price_with_tax_and_discount()) ? View.GONE : View.VISIBLE);
        // The threshold part appears only when it is non-zero, e.g. " ( 12 box )"; the price part
        // shows " - " when there is no volumetric price.
        txtBigPrice.setText(strBigPrice +

                (product.getFull_price() != null && product.getFull_price().getVolumetric() != null && product.getFull_price().getVolumetric().getDiscount_threshold() != 0 ? " ( " + product.getFull_price().getVolumetric().getDiscount_threshold() + " " + product.getCount_unit().getTitle() + " )" : "") +
                "  : " + (product.getFull_price() != null && product.getFull_price().getVolumetric() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getVolumetric().getSale_price_with_tax_and_discount())) + " " + currencyProvider.getUserName() : " - "));
        loadDescription(product.getDescription());
        // Example: strCountInOne + "box" + "  : " + 12 when the box unit title is "box"; a missing
        // box unit shows " - " in its place.
        txtProductCount.setText(strCountInOne + (product.getBox_count_unit() != null ? product.getBox_count_unit().getTitle() : " - ") +
                "  : " + product.getCount_in_box());


        // Three images give three pages, each built from one image path and the brief description;
        // no images give one page built from the cover.
        if (product.getImages() != null && product.getImages().size() > 0) {

            for (int i = 0; i < product.getImages().size(); i++) {
                fragments.add(MainBundlFragment.newInstance(0, product.getBrief_description(), product.getImages().get(i).getPath()));
            }

        } else fragments.add(MainBundlFragment.newInstance(0, product.getBrief_description(), product.getCover()));


        adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so for small galleries
        // swiping does not recreate pages.
        viewPager.setOffscreenPageLimit(3);
        // Must follow setAdapter, because the slide runnable reads adapter.getCount() on every
        // tick.
        startSlideshow();

    }


    private void setClickListeners() {
        layer_next.setOnClickListener(this);
        toolbar_back.setOnClickListener(this);
    }

    /**
     * Configures the WebView and then renders the given HTML string directly instead of fetching a
     * URL.
     */
    private void loadDescription(String description) {

        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        // The false argument clears the cache but keeps files on disk.
        webview.clearCache(false);
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024); // 8MB
        webview.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


        // The third-party cookie setting exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }

        webview.getSettings().setAppCachePath(getCacheDir().getAbsolutePath());
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {


            }
        });

        webview.setWebViewClient(new CustomWebViewClient());

        // No base URL is given, so relative links in the HTML have no site to resolve against;
        // both the mime type and the encoding say UTF-8.
        webview.loadDataWithBaseURL(null, description, "text/html; charset=utf-8", "utf-8", null);

    }

    @Override
    public void onSliderClick(int position, ImageView imageview) {
        // Whatever slide is tapped, the full-screen view opens the product cover, passing the
        // tapped ImageView along; nothing opens when the product has no cover.
        if (product.getCover() != null)
            Navigator.openFullscreenImage(activity, imageview, product, product.getCover());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow field is bound to the toolbar_menu id, so this case handles it.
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
        // The parcelable is unwrapped before the cast; bindProduct relies on the result
        // being non-null.
        product = (Products) Parcels.unwrap(getIntent().getParcelableExtra("model"));
        setContentView(R.layout.activity_detail_product);
        ButterKnife.bind(this);
        activity = this;
        // Must follow ButterKnife.bind, because bindProduct writes to the bound views and reads
        // the bound label strings.
        bindProduct();
        setClickListeners();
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
        // Cancelling the timer stops future ticks, and removing callbacks drops one already posted
        // but not yet run, so no page change reaches the ViewPager after destruction; the null
        // checks cover a slideshow that never started.
        if (slideTimer != null) slideTimer.cancel();
        if (handler != null) handler.removeCallbacks(slideRunnable);

    }

}
