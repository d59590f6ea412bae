/*
 * Shows the in-car app list as icons with names. Preset apps load getAppIcon through Glide with
 * one shared disk-cache option set, and other apps show a bitmap decoded from base64.
 */
package com.galrevan.carauto.fragment.link.set.app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.util.APPUtil;
import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;

import java.util.List;

// 车机界面 APP图标模式显示
public class AppCarRecycleViewAdapterIcon extends BaseQuickAdapter<APPEntity, BaseViewHolder> {
    private RequestOptions requestOptions;
    public AppCarRecycleViewAdapterIcon(int layoutResId, List<APPEntity> data) {
        super(layoutResId, data);
        // Built once and reused for every bind; AUTOMATIC lets Glide choose which data to cache on
        // disk.
        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    @Override
    protected void convert(BaseViewHolder helper,int position, APPEntity item) {
        helper.setText(R.id.tv_app_car_name,item.getAppName());
        if(item.isPreset()){
            // Glide binds the request to mContext, and into replaces any earlier load on the same
            // recycled ImageView.
            Glide.with(mContext).load(item.getAppIcon()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_app_car_icon));
        }else{
            Bitmap bitmap = APPUtil.base64ToBitmap(item.getAppIcon());
            helper.setImageBitmap(R.id.iv_app_car_icon, bitmap);
        }
    }
}
