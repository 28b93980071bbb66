/*
 * Shows a titled page of HTML fetched through a presenter: onCreate injects the ApiInterface
 * through App's component, binds views with ButterKnife, creates an AboutPresenter over
 * AboutRemoteService, shows the titlePage extra as toolbar title and passes the url extra to
 * loadAbout. The AboutView callbacks land here; showAbout hands the content string to loadHtml,
 * which configures the WebView, wraps the string in a page template with a bundled font and loads
 * it. Links with non-web schemes go to other apps.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;

public class WebActivity extends BaseActivity implements View.OnClickListener, AboutView {

    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.progressBar)
    ProgressBar Loading;
    private WebActivity self;
    private AboutPresenterContract presenter;

    /**
     * Package-private so WebActivityInjector can assign it; it has to be set before setupViews
     * passes it to AboutRemoteService.
     */
    ApiInterface apiInterface;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        self = WebActivity.this;
        // Runs after injection and binding, since it uses apiInterface, Loading and toolbar_title.
        setupViews();
        setupListeners();
    }

    private void setupViews() {
        Loading.setIndeterminate(true);
        presenter = new AboutPresenter(self, this, AboutRemoteService.getInstance(apiInterface));
        // Tints the progress drawable with the progressBar1 color; SRC_IN keeps the drawable's
        // shape but takes the color.
        Loading.getProgressDrawable().setColorFilter(self.getResources().getColor(R.color.progressBar1), PorterDuff.Mode.SRC_IN);

        // Without extras nothing is requested and the title keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("titlePage");
            String url = bundle.getString("url");
            toolbar_title.setText(title);
            // Fetching is left to the presenter; loadHtml runs only when showAbout is called with
            // a response.
            presenter.loadAbout(url);
        }

    }

    private void setupListeners() {
        toolbar_back.setOnClickListener(this);
    }

    /**
     * Configures the WebView on every call, then shows the given HTML fragment inside a fixed page
     * template.
     */
    private void loadHtml(String html) {
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);

        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        //Keep scrollbars from fading out
        webview.setScrollbarFadingEnabled(false);
        //Cache Clear
        webview.clearCache(false);
        //Cache Configuration
        webview.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        // The cache limit set above is 1024 * 1024 * 8 = 8,388,608 bytes, about 8 MB.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webview.getSettings().setAppCachePath(appCachePath);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAppCacheEnabled(true);

        //Enable Javascript
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Third-party cookie control exists only from API 21 (Lollipop), so older devices keep
        // their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        webview.getSettings().setAppCachePath(this.getCacheDir().getAbsolutePath());

        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Loading.setVisibility(View.VISIBLE);
                // Activity.setProgress takes 0 to 10000, so a page at 45 percent is reported as
                // 4500.
                WebActivity.this.setProgress(progress * 100);
                if (progress == 100) {
                    Loading.setVisibility(View.GONE);
                }
            }
        });
        webview.setWebViewClient(new WebViewClientImpl());

        // The template declares a font from the app's assets; the page is loaded with the asset
        // folder as base URL, so that file reference can be fetched.
        String head = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/IRANSansMobile_Light.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>";

        head += html + "</body></html>";

        // The final null history URL makes the WebView record about:blank for this page.
        webview.loadDataWithBaseURL("file:///android_asset/", head, "text/html; charset=utf-8", "utf-8", null);

    }

    /**
     * Replaces a failed page with about:blank, refuses pages with certificate errors and sends
     * non-web links to other apps.
     */
    private class WebViewClientImpl extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            webview.stopLoading();
            webview.loadUrl("about:blank");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops loading any page whose certificate fails validation.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // False lets the WebView load http and https links itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            // Non-web links are handed to another app
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector keeps the intent implicit, so only apps that handle
            // the scheme as browsable can receive it.
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this scheme; ignore the link
            }

            // True stops the WebView from loading the link itself, whether or not an app took it.
            return true;
        }
    }

    @Override
    public void showLoading() {
        Loading.setVisibility(View.GONE);
    }

    @Override
    public void showAbout(AboutContentResponse message) {
        // Concatenating with an empty string turns null content into the text null rather than
        // passing null on.
        loadHtml(message.getResults().getContent() + "");
    }

    @Override
    public void setPresenter(AboutPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(self, toolbar_back, message);
    }

    @Override
    public void showError() {
        SnackbarHelper.showMessage(self, toolbar_back, self.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideLoading() {
        Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter exists by now, as setupViews creates it in onCreate, which runs before
        // onResume.
        presenter.onCancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onRefresh();
    }

}
