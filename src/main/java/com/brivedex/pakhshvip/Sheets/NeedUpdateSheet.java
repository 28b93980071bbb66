/*
 * Shows a prompt, built from a version-check result, that cannot be dismissed by back or an
 * outside tap; it has an update button and a cancel button. newInstance wraps the results model
 * into the arguments, and onCreate unwraps it and takes out its update part. Update first makes
 * sure write access to external storage is granted. If it is not, the sheet asks for it with
 * request code 1, and onRequestPermissionsResult resumes the same path once it is granted. Cancel
 * closes the sheet and hands the results to the host for routing, so the host activity must be a
 * SplashScreen.
 */
package com.brivedex.pakhshvip.Sheets;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NeedUpdateSheet extends BottomSheetDialogFragment {

    @BindView(R.id.title)
    AppCompatTextView title;

    /**
     * Set in onAttach and used for the permission checks and the toast, so those calls need the
     * sheet attached.
     */
    private FragmentActivity activity;
    private Unbinder unbinder;
    private String[] storagePermissions;

    /**
     * Both stay null when the arguments carry no results model; openUpdateLink and
     * notifyUpdateResults then do nothing.
     */
    private CheckVersionAuthorizationUpdateModel updateModel;
    private CheckVersionAuthorizationResultsModel resultsModel;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @OnClick(R.id.update)
    void Update() {
        // Only WRITE_EXTERNAL_STORAGE is checked, which matches the single entry in
        // storagePermissions.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermissions();
        } else {
            openUpdateLink();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_need_update, container, false);
        // The unbinder kept here is released in onDestroyView. Views bound by ButterKnife must not be touched
        // after that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 1 is the request code sent by requestStoragePermissions, and results for other codes
            // are ignored. Only the first result is read, which fits the one permission asked for.
            case 1: {
                // An empty grantResults array counts as a denial. On denial the link is not
                // opened, and the update button asks again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openUpdateLink();
                }
            }
        }
    }

    private void requestStoragePermissions() {
        List<String> permissionList = new ArrayList<>();
        // storagePermissions is filled in onCreate(Bundle). This method must not run before that.
        for (String permission : storagePermissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        // If every permission is already granted, nothing is requested and
        // onRequestPermissionsResult is not called.
        if (!permissionList.isEmpty()) {
            String[] permissions = new String[permissionList.size()];
            // Given an array of the right size, toArray fills that same array and returns it.
            permissions = permissionList.toArray(permissions);

            // Calling the fragment's requestPermissions, not the activity's, routes the answer to
            // this sheet's onRequestPermissionsResult.
            requestPermissions(permissions,
                    1);
        }
    }

    // An empty market link means a direct download; anything else opens the Bazaar store page.
    private void openUpdateLink() {
        if (updateModel != null) {
            // The direct link goes to SplashScreen.downloadApk. The host must be that class, or
            // the cast throws.
            if (updateModel.getAndroid() != null && updateModel.getAndroid().getMarket_link() != null && updateModel.getAndroid().getMarket_link().equals("")) {
                ((SplashScreen) Objects.requireNonNull(getActivity())).downloadApk(updateModel.getAndroid().getDirect_link());
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("bazaar://details?id=com.brivedex.pakhshvip"));
                    // setPackage limits the intent to that one app, so no chooser is shown.
                    intent.setPackage("com.farsitel.bazaar");
                    startActivity(intent);

                } catch (Exception exception) {
                    // Reached when startActivity throws, for example when no installed app in that
                    // package handles the intent; a short toast is shown instead.
                    Toast.makeText(activity, "\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0627\u0632\u0627\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f !", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Stored before super.onAttach, so the field is ready for every later callback.
        this.activity = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the sheet with the results model stored in its arguments under
     * "AndroidModelUpdateTag". onCreate(Bundle) reads it back with the same key.
     */
    public static NeedUpdateSheet newInstance(CheckVersionAuthorizationResultsModel resultsModel) {
        NeedUpdateSheet sheet = new NeedUpdateSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AndroidModelUpdateTag", Parcels.wrap(resultsModel));
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Back presses and outside taps no longer close the sheet; only the cancel button does,
        // through dismiss.
        setCancelable(false);
        // getArguments is non-null only when the sheet was built by newInstance. The cast matches
        // the type wrapped there.
        resultsModel = (CheckVersionAuthorizationResultsModel) Parcels.unwrap(getArguments().getParcelable("AndroidModelUpdateTag"));
        if (resultsModel != null) {
            updateModel = resultsModel.getUpdate();
        }
    }

    @OnClick(R.id.cancel)
    void cancel() {
        try {
            // dismiss runs before the host is told, so the sheet is already closing when
            // routeByLogin starts. The catch swallows any exception from either call, including a
            // failed cast of the host.
            dismiss();
            notifyUpdateResults();
        } catch (Exception ignored) {
        }
    }

    private void notifyUpdateResults() {
        // Routing happens only when the results carried an update part.
        if (updateModel != null) {
            ((SplashScreen) Objects.requireNonNull(getActivity())).routeByLogin(resultsModel);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView.
        unbinder.unbind();
    }

}
