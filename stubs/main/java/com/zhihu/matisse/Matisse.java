/*
 * Stand-in for the Matisse picture picker (com.zhihu.android:matisse, not served): forResult opens
 * the system's document picker for the chosen media kinds; obtainResult and obtainPathResult read
 * the picked items from the result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /**
     * The resolver of the activity that started the last pick, for reading paths of its result.
     */
    private static ContentResolver resolver;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * Reads the system picker's ClipData or single Uri, not the selection extras that Matisse's
     * own picker returns.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The picked items as file paths where the media store knows one, else as the Uri's path.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            // For a content Uri the media store has no path for, this path is not a file path,
            // unlike the file paths Matisse returns.
            String path = uri.getPath();
            if ("content".equals(uri.getScheme()) && resolver != null) {
                try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                        path = cursor.getString(0);
                    }
                } catch (Exception ignored) {
                }
            }
            paths.add(path);
        }
        return paths;
    }

    /**
     * Options of one pick.
     */
    public static final class SelectionCreator {
        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine imageEngine) {
            return this;
        }

        /**
         * Ignored, so no capture entry is offered as Matisse would.
         */
        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public void forResult(int requestCode) {
            resolver = activity.getContentResolver();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            List<String> types = new ArrayList<>();
            for (MimeType mimeType : mimeTypes) {
                types.add(mimeType.type);
            }
            intent.setType(types.size() == 1 ? types.get(0) : "*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            // Only single or multiple reaches the picker, so the user can pick more than
            // maxSelectable.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
