/*
 * Loads the phone's pictures (MediaStore, newest first) on an IO thread and hands them to the album
 * screen with their sizes in KB.
 */
package com.obmevia.module_user_feedback.ui.mobile;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.Lifecycle;

import com.obmevia.framework.mvp.BasePresenter;
import com.obmevia.module_user_feedback.entity.ImageWallpaper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads every picture that MediaStore lists, with no paging, so the load time grows with the size
 * of the album.
 */
public class MobilePhotoAlbumPresenter extends BasePresenter<MobilePhotoAlbumView> {

    public MobilePhotoAlbumPresenter(Lifecycle lifecycle, MobilePhotoAlbumView view) {
        super(lifecycle, view);
    }

    /**
     * queryImages runs on an RxJava IO thread, and the view is only called back on the main
     * thread.
     */
    public void loadImageForSDCard() {
        controlDisposable(Observable.fromCallable(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    // An empty result only hides the loading indicator, so showMobilePhoto is
                    // never called with an empty list.
                    if (images.isEmpty()) {
                        mView.hideLoading();
                    } else {
                        mView.showMobilePhoto(images);
                    }
                }, e -> {
                    // Any exception thrown while querying ends here, for example a
                    // SecurityException when read permission is missing. The screen then hides its
                    // loading indicator and shows the message.
                    mView.hideLoading();
                    mView.showSnackBar("读取相册失败");
                }));
    }

    private List<ImageWallpaper> queryImages() {
        List<ImageWallpaper> images = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        // Try-with-resources closes the cursor when the loop ends or throws. A null cursor is
        // allowed and has nothing to close.
        try (Cursor cursor = mView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose DATA path is null, or no longer names an existing file, are skipped.
                if (path != null && new File(path).isFile()) {
                    // SIZE is in bytes and integer division rounds down to KB. For example,
                    // 1,500,000 bytes gives 1464, and any file under 1024 bytes shows as 0.
                    images.add(new ImageWallpaper(path, cursor.getLong(1) / 1024));
                }
            }
        }
        return images;
    }
}
