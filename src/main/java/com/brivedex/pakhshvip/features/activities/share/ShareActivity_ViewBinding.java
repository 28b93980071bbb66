/*
 * Connects ShareActivity's annotated fields to the views and the string found under the given root
 * view, and clears the views again on unbind. Each lookup fails and names the field if the view is
 * missing or has the wrong type.
 */
package com.brivedex.pakhshvip.features.activities.share;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.Core.customViews.Typewriter;
import com.brivedex.pakhshvip.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", Typewriter.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
        target.txtPersonInvite = Utils.findRequiredViewAsType(source, R.id.txtPersonInvite, "field 'txtPersonInvite'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string is read from resources once at bind time. Unlike the views, it is not cleared
        // on unbind.
        target.strPersonInvite = res.getString(R.string.personInvite);
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // A second unbind throws, because the first one nulled target. Releasing the views means
        // the activity no longer holds references to them.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtCode = null;
        target.txtShare = null;
        target.txtPersonInvite = null;
        target.toolbar_title = null;
        target.toolbar_back = null;
    }
}
