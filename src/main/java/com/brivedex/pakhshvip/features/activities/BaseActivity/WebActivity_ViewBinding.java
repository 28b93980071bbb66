/*
 * ButterKnife binding for WebActivity: the constructor finds the four views in source and stores
 * them in the activity's fields, and unbind sets those fields back to null. findRequiredViewAsType
 * throws, naming the quoted field, when a view is missing or of the wrong type.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivedex.pakhshvip.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.toolbar_title= butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_back= butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        target.webview=butterknife.internal.Utils.findRequiredViewAsType(source,R.id.webview,"field 'webview'", WebView.class);
        target.Loading= butterknife.internal.Utils.findRequiredViewAsType(source,R.id.progressBar,"field 'Loading'",ProgressBar.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.toolbar_back = null;
        target.webview=null;
        target.Loading=null;
    }
}
