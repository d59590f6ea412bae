/*
 * Binds each UploadPictureBean to one ViewPager2 page by having Glide load its photo path into the
 * page's image_preview view. The page layout comes from the resource id passed to the constructor.
 */
package com.obmevia.module_user_feedback.ui.preview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmevia.module_user_feedback.entity.UploadPictureBean;
import com.obmevia.pack.R;

import java.util.List;

/**
 * desc ：预览图片适配器
 */
public class PreviewWallpaperAdapter extends BaseQuickAdapter<UploadPictureBean, BaseViewHolder> {

    public PreviewWallpaperAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PreviewWallpaperAdapter(int layoutResId, List<UploadPictureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadPictureBean uploadPictureBean) {
        // The image loads asynchronously, so the page can stay blank until Glide finishes.
        Glide.with(mContext).load(uploadPictureBean.getPhotoPath()).into((ImageView) baseViewHolder.getView(R.id.image_preview));
    }
}
