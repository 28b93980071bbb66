package com.kbeanie.multipicker.api;

import android.app.Activity;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Stand-in for MultiPicker's shared picker part (the library is not served by the registry): it
 * starts the system's image intent and, from the result handed to submit, gives the callback the
 * images as files in the app's cache. Thumbnails and metadata are not made.
 */
public abstract class ImagePickerImpl {
    protected final Activity activity;
    protected ImagePickerCallback callback;

    protected ImagePickerImpl(Activity activity) {
        this.activity = activity;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignored; copies always go to the app's cache directory.
     */
    public void setCacheLocation(int cacheLocation) {
    }

    public void shouldGenerateThumbnails(boolean generate) {
    }

    public void shouldGenerateMetadata(boolean generate) {
    }

    protected File newCacheFile() {
        return new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
    }

    protected String copyToCache(android.net.Uri uri) throws java.io.IOException {
        File file = newCacheFile();
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }

    protected void deliver(List<ChosenImage> images) {
        if (callback == null) return;
        if (images.isEmpty()) callback.onError("No image was chosen");
        else callback.onImagesChosen(images);
    }
}
