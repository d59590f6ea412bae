/*
 * Binds each picture to a grid cell and lets the user toggle its selection by tapping it, up to
 * maxSelectedSize pictures. The count of selected pictures lives in the adapter, while the flag
 * lives on each ImageWallpaper, and both change together on every toggle. Size and limit
 * violations are reported through SnackBarCallback, which the owner must set.
 */
package com.obmevia.module_user_feedback.ui.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmevia.module_user_feedback.entity.ImageWallpaper;
import com.obmevia.pack.R;

import java.util.List;

public class MobilePhotoAlbumAdapter extends BaseQuickAdapter<ImageWallpaper, BaseViewHolder> {
    /**
     * Number of pictures currently selected, raised and lowered only by the click handler in
     * convert. maxSelectedSize stays 0 until set, so no picture can be selected before then.
     */
    private int selectedSize = 0;
    private int maxSelectedSize = 0;
    private SnackBarCallback snackBarCallback;

    public MobilePhotoAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MobilePhotoAlbumAdapter(int layoutResId, @Nullable List<ImageWallpaper> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageWallpaper imageWallpaper) {
        Glide.with(mContext).load(imageWallpaper.getPath()).thumbnail(0.5f).into((ImageView) baseViewHolder.getView(R.id.iv_photo));
        ImageView mSelect = baseViewHolder.getView(R.id.iv_photo_select);
        // Restores the icon from the model, since cell views are reused and may still show another
        // picture's state.
        mSelect.setSelected(imageWallpaper.isSelected());

        baseViewHolder.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pictures whose getFileSize is above 5120 are rejected before any selection
                // change.
                if (imageWallpaper.getFileSize() > 5120) {
                    snackBarCallback.showSnackBar("图片过大，最大支持5M");
                    return;
                }
                // Finds the icon through the tapped view's parent, which is cast to CardView; the
                // toggle reads the icon's state, not the model. Example with a limit of 2: taps on
                // two pictures select both and set the count to 2, a third picture shows the limit
                // message with 2, and tapping a selected picture deselects it and drops the count
                // to 1.
                ImageView ivPhotoSelect = ((CardView) v.getParent()).findViewById(R.id.iv_photo_select);
                if (!ivPhotoSelect.isSelected()) {
                    if (selectedSize < maxSelectedSize) {
                        ivPhotoSelect.setSelected(true);
                        imageWallpaper.setSelected(true);
                        selectedSize++;
                    } else {
                        snackBarCallback.showSnackBar(String.format(mContext.getResources().getString(R.string.sdk_user_feedback_image_selected_max_num), maxSelectedSize));
                    }
                } else {
                    ivPhotoSelect.setSelected(false);
                    imageWallpaper.setSelected(false);
                    selectedSize--;
                }
            }
        });

    }

    public void setSnackBarCallback(SnackBarCallback snackBarCallback) {
        this.snackBarCallback = snackBarCallback;
    }

    interface SnackBarCallback {
        void showSnackBar(String msg);
    }

    /**
     * Zeroes only the counter; the selected flags on the pictures are left as they are.
     */
    public void resetSelectedSize() {
        selectedSize = 0;
    }


    public int getMaxSelectedSize() {
        return maxSelectedSize;
    }

    public void setMaxSelectedSize(int maxSelectedSize) {
        this.maxSelectedSize = maxSelectedSize;
    }
}
