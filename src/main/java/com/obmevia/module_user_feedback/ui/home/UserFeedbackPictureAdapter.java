/*
 * Renders each tile of the feedback picture grid: an entry with an empty photo path becomes the
 * add tile showing its label text, and any other entry shows its photo through Glide with a delete
 * icon. Taps on the delete icon go to the adapter's item-child click listener, and taps elsewhere
 * on the tile go to the item click listener.
 */
package com.obmevia.module_user_feedback.ui.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmevia.module_user_feedback.entity.UploadPictureBean;
import com.obmevia.pack.R;

import java.util.List;

public class UserFeedbackPictureAdapter extends BaseQuickAdapter<UploadPictureBean, BaseViewHolder> {
    public UserFeedbackPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    public UserFeedbackPictureAdapter(int layoutResId, List<UploadPictureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadPictureBean uploadPictureBean) {
        // Registering the delete icon sends its taps to the child click listener set by the
        // activity rather than to the item click listener.
        baseViewHolder.addOnClickListener(R.id.iv_delete);
        String photoPath = uploadPictureBean.getPhotoPath();
        // Visibility is set for all three views in both branches because a recycled holder may
        // last have shown the other kind of tile.
        if (TextUtils.isEmpty(photoPath)) {
            baseViewHolder.setVisible(R.id.tv_add_picture, true);
            baseViewHolder.setVisible(R.id.iv_delete, false);
            baseViewHolder.setVisible(R.id.iv_picture, false);
            baseViewHolder.setText(R.id.tv_add_picture, uploadPictureBean.getAddText());
        } else {
            baseViewHolder.setVisible(R.id.tv_add_picture, false);
            baseViewHolder.setVisible(R.id.iv_picture, true);
            baseViewHolder.setVisible(R.id.iv_delete, true);
            // Glide first shows a half-size thumbnail of the same file while the full image loads.
            Glide.with(mContext)
                    .load(photoPath)
                    .thumbnail(0.5f)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_picture));
        }
    }
}
