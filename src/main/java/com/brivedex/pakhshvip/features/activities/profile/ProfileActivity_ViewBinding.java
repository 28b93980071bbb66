/*
 * Binds views and strings into ProfileActivity. The constructor looks up each view by id in source
 * and assigns it to the activity's package-visible fields, then loads the two string resources
 * from the source view's resources. unbind clears every view field and drops the target reference,
 * so a second call throws IllegalStateException. The ids and field types here must match the
 * @BindView and @BindString declarations in ProfileActivity, or lookup fails.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value to detect a repeated call.
     */
    private ProfileActivity target;

    /**
     * findRequiredViewAsType fails with an exception naming the field when an id is absent from
     * source or the view is not of the requested class.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_edit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbar_edit'", TextView.class);
        // toolbar_back is bound from R.id.toolbar_menu, which is also the id
        // ProfileActivity.onClick matches to go back.
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtCredit = Utils.findRequiredViewAsType(source, R.id.txtCredit, "field 'txtCredit'", TextView.class);
        target.txtCharge = Utils.findRequiredViewAsType(source, R.id.txtCharge, "field 'txtCharge'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        target.txtProfileName = Utils.findRequiredViewAsType(source, R.id.txtProfileName, "field 'txtProfileName'", TextView.class);
        target.txtProfileFamily = Utils.findRequiredViewAsType(source, R.id.txtProfileFamily, "field 'txtProfileFamily'", TextView.class);
        target.txtProfileBirth = Utils.findRequiredViewAsType(source, R.id.txtProfileBirth, "field 'txtProfileBirth'", TextView.class);
        target.txtProfileSugg = Utils.findRequiredViewAsType(source, R.id.txtProfileSugg, "field 'txtProfileSugg'", TextView.class);
        target.txtProfileMobile = Utils.findRequiredViewAsType(source, R.id.txtProfileMobile, "field 'txtProfileMobile'", TextView.class);
        target.txtProfilePhone = Utils.findRequiredViewAsType(source, R.id.txtProfilePhone, "field 'txtProfilePhone'", TextView.class);
        target.txtProfileEmail = Utils.findRequiredViewAsType(source, R.id.txtProfileEmail, "field 'txtProfileEmail'", TextView.class);
        target.txt_AddressManagment = Utils.findRequiredViewAsType(source, R.id.txt_AddressManagment, "field 'txt_AddressManagment'", TextView.class);
        target.txtProfileUserGroup = Utils.findRequiredViewAsType(source, R.id.txtProfileUserGroup, "field 'txtProfileUserGroup'", TextView.class);
        target.txtGender = Utils.findRequiredViewAsType(source, R.id.txtGender, "field 'txtGender'", TextView.class);
        target.txtProfileCity = Utils.findRequiredViewAsType(source, R.id.txtProfileCity, "field 'txtProfileCity'", TextView.class);
        target.txtProfileState = Utils.findRequiredViewAsType(source, R.id.txtProfileState, "field 'txtProfileState'", TextView.class);
        target.txtProfileZone = Utils.findRequiredViewAsType(source, R.id.txtProfileZone, "field 'txtProfileZone'", TextView.class);
        target.txtProfileAddress = Utils.findRequiredViewAsType(source, R.id.txtProfileAddress, "field 'txtProfileAddress'", TextView.class);
        target.layoutName = Utils.findRequiredViewAsType(source, R.id.layoutName, "field 'layoutName'", LinearLayout.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);

        // The strings are read through the source view's context, so they follow that context's
        // locale and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.suggestedCode = res.getString(R.string.suggestedCode);
        target.credit = res.getString(R.string.credit);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A null target means unbind has already run on this instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are cleared, so the binding no longer holds
        // the activity after this call.
        this.target = null;

        // Only view fields are cleared; suggestedCode and credit keep their loaded strings.
        target.toolbar_title = null;
        target.toolbar_edit = null;
        target.toolbar_back = null;
        target.imgBg = null;
        target.txtName = null;
        target.txtCredit = null;
        target.txtCharge = null;
        target.imgAvatar = null;
        target.txtProfileName = null;
        target.txtProfileFamily = null;
        target.txtProfileBirth = null;
        target.txtProfileSugg = null;
        target.txtProfileMobile = null;
        target.txtProfilePhone = null;
        target.txtProfileEmail = null;
        target.txt_AddressManagment = null;
        target.txtProfileUserGroup = null;
        target.txtGender = null;
        target.txtProfileCity = null;
        target.txtProfileState = null;
        target.txtProfileZone = null;
        target.txtProfileAddress = null;
        target.layoutName = null;
        target.layoutAddress = null;
        target.layout_loading = null;
    }
}
