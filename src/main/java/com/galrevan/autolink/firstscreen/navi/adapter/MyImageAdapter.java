/*
 * The pages of the place photo viewer: one full-size photo per address.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ViewPager adapter whose key object for a page is the page's ImageView itself, which is why
 * isViewFromObject compares by identity and destroyItem removes that object directly.
 */
public class MyImageAdapter extends PagerAdapter {
    private final List<String> picList;
    private final Context context;

    public MyImageAdapter(List<String> picList, Context context) {
        this.picList = picList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only for the very view that instantiateItem returned for the page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are not recycled: each gets a new ImageView, which Glide fills asynchronously from
        // the address at that position.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(picList.get(position)).into(imageView);
        // The page is added to the container before it is returned, as a PagerAdapter must do.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView that instantiateItem created for this position.
        container.removeView((View) object);
    }
}
