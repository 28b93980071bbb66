/*
 * An activity whose onCreate only runs the base setup and inflates activity_apk_downloader; it
 * holds no other behaviour or state.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen.ApkDownloader;

import android.os.Bundle;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;

public class ApkDownloader extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_downloader);
    }
}
