package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MultiPicker's CameraImagePicker (not served by the registry): asks the camera app
 * to write a photo into a file (request code Picker.PICK_IMAGE_CAMERA) and hands that file on
 * once the photo is there.
 */
public class CameraImagePicker extends ImagePickerImpl {
    private String path;

    public CameraImagePicker(Activity activity) {
        super(activity);
    }

    public void setDebugglable(boolean debuggable) {
    }

    /**
     * Returns the file the photo will be written to; keep it to reinitialize after a restart.
     */
    public String pickImage() {
        // The app's FileProvider shares the external download folder only.
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        path = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, Picker.PICK_IMAGE_CAMERA);
        return path;
    }

    public void reinitialize(String path) {
        this.path = path;
    }

    public void submit(Intent data) {
        List<ChosenImage> images = new ArrayList<>();
        if (path != null && new File(path).length() > 0) images.add(new ChosenImage(path));
        // The data argument is not read, and the callback runs at once on this thread; MultiPicker
        // processes on a background thread and calls back later.
        deliver(images);
    }
}
