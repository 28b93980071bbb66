/*
 * Handles downloading and sharing images and text through system services. downloadImage queues a
 * URL with the system DownloadManager into a public Pictures subfolder. shareImage loads the URL
 * into a Bitmap with Glide and writes it as a PNG to app storage through saveBitmapToFile. It then
 * offers the resulting FileProvider URI in an ACTION_SEND chooser, and if the load fails it shares
 * the URL itself through shareText. The caller's dialog is shown at the start of shareImage and
 * dismissed in whichever Glide callback fires.
 */
package com.brivedex.pakhshvip.app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.brivedex.pakhshvip.Core.customViews.dialogs.SimpleDialog;
import com.brivedex.pakhshvip.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ShareUtils {

    public static void downloadImage(Context context, String url ){
        String title = context.getResources().getString(R.string.app_name);
        File direct = new File(title);

        if (!direct.exists()) {
            direct.mkdir();
        }

        // The file is named Image-N.jpg with N from 0 to 9999, for example Image-4821.jpg, and
        // that name also serves as the request's title and description.
        String imgName = "Image-"+new Random().nextInt(10000)+".jpg";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription(imgName);
        request.setTitle(imgName);
        // The condition holds on API 11 and later; it enables media scanning and keeps the
        // notification visible after the download completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Saves into a folder named after the app inside the public Pictures directory, under imgName.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, title + File.separator + imgName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context. DOWNLOAD_SERVICE );
        // enqueue hands the request to the system DownloadManager, which carries out the download
        // outside this method.
        manager.enqueue(request);
    }

    public static void shareImage(Context context, String imageUrl , SimpleDialog dialog) {

        // The dialog is shown before the checks below; it is dismissed in the Glide callbacks.
        dialog.show();
        if (!CommonUtils.isContextAlive(context))
            return;
        if (imageUrl==null || imageUrl.equals(""))
            return;
        // submit() loads into an internal target with no view, so the bitmap reaches this code
        // only through the listener.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@NonNull GlideException e, Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                        dialog.dismiss();
                        // Fall back to sharing the image address as text
                        shareText(context,"",imageUrl);
                        // Returning false lets Glide go on with its normal failure handling for
                        // the submitted target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        dialog.dismiss();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        // The URI is null when writing the PNG throws an IOException, and the
                        // stream extra is then null.
                        Uri uri = saveBitmapToFile(context, resource);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Grants the app picked in the chooser read access to the FileProvider
                        // content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری با ..."));
                        return false;
                    }
                })
                .submit();
    }
    /**
     * Sends the text as text/plain with the app name as the subject, wrapped in a chooser.
     */
    public static void shareText(Context context , String title ,String text){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        shareIntent.putExtra( Intent.EXTRA_TEXT,text);
        context.startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری از طریق ... "));
    }

    /**
     * Writes the bitmap as a PNG named with the current time in milliseconds under the app's
     * external Pictures directory, then converts it to a content URI. The authority must match a
     * FileProvider declared in the manifest whose paths cover that directory. PNG is lossless, so
     * the quality value 90 has no effect, and on IOException the method returns null.
     */
    private static Uri saveBitmapToFile(Context context, Bitmap bitmap) {
        Uri uri = null;
        try {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "اشتراک گذاری_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            uri = FileProvider.getUriForFile(context, "com.brivedex.pakhshvip.provider", file);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }
}
