package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MultiPicker's gallery ImagePicker (not served by the registry): asks the system for
 * one or more images (request code Picker.PICK_IMAGE_DEVICE) and copies each chosen one into the
 * cache.
 */
public class ImagePicker extends ImagePickerImpl {
    private boolean allowMultiple;

    public ImagePicker(Activity activity) {
        super(activity);
    }

    public void allowMultiple() {
        allowMultiple = true;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, Picker.PICK_IMAGE_DEVICE);
    }

    public void submit(Intent data) {
        List<ChosenImage> images = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            // Copying runs on the calling thread and the callback fires before submit returns,
            // unlike MultiPicker's background processing.
            for (Uri uri : uris) images.add(new ChosenImage(copyToCache(uri)));
        } catch (Exception e) {
            if (callback != null) callback.onError(e.getMessage());
            return;
        }
        deliver(images);
    }
}
