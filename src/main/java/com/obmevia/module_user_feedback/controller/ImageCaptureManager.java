/*
 * Takes a photo with the phone's camera app: makes the file the picture goes to (in the app's
 * pictures folder, shared through the app's FileProvider) and the intent that asks for it; null
 * when no camera app is there.
 */
package com.obmevia.module_user_feedback.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureManager {

    private final Activity activity;
    /**
     * Holds the path of the file most recently handed to the camera, and stays null until
     * dispatchTakePictureIntent first finds a camera app. Only the File object and its path are
     * made here; nothing here writes the picture itself.
     */
    private String currentPhotoPath;

    public ImageCaptureManager(Activity activity) {
        this.activity = activity;
    }

    private File createImageFile() throws IOException {
        // getExternalFilesDir can return null when shared storage is not available, so the same
        // Pictures folder name is then used under the app's internal files directory.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // A folder that neither exists nor can be made ends in an IOException, so the caller gets
        // no intent.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        // The name comes from the current time to the second, as JPEG_ plus yyyyMMdd_HHmmss plus
        // .jpg, so two calls in the same second give the same file. Locale.US keeps the digits
        // ASCII.
        File image = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app, this returns before any file is made, so currentPhotoPath keeps its
        // earlier value.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        // getUriForFile throws IllegalArgumentException unless a provider with this authority
        // covers the folder.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".obmevia.fileprovider", createImageFile());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the picture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public void deleteImage(String path) {
        if (path != null) {
            // The result of delete is ignored, and a null path does nothing.
            new File(path).delete();
        }
    }
}
