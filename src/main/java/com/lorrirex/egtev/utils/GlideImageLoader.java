/*
 * Adapts Glide to the banner library's ImageLoader, so each banner page loads whatever model
 * object it is given with default request options.
 */
package com.lorrirex.egtev.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions ro = new RequestOptions();
        Glide.with(context).load(path).apply(ro).into(imageView);
    }

}
