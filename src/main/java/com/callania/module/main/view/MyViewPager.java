/*
 * The picture banner of the car-order screens (activity_big_order_done, activity_big_order_info):
 * a pager of the given pictures that turns to the next one every few seconds while it loops.
 */
package com.callania.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garlador.commonlib.bean.Banner;
import com.zenvitra.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a ViewPager built in code and fills it with one ImageView per banner picture, while a
 * self-reposting runnable moves it on one page every 3000 ms. setData and the runnable share the
 * banners list, so the loop counts the pictures of the latest setData. autoloop and stoploop share
 * the looping flag that keeps the runnable from being queued twice.
 */
public class MyViewPager extends FrameLayout {

    private static final long LOOP_DELAY = 3000;

    private final ViewPager pager;
    private final List<Banner> banners = new ArrayList<>();
    private boolean looping;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With one picture or none there is nothing to turn to, but the runnable still reposts
            // itself; the modulo wraps the last page to the first, so with 3 pictures page 2 goes
            // to (2 + 1) % 3 = 0.
            if (banners.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % banners.size(), true);
            }
            postDelayed(this, LOOP_DELAY);
        }
    };

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows these pictures from the first one. */
    public void setData(List<Banner> data, AppCompatActivity activity) {
        banners.clear();
        // data must not be null; its items go into this view's own list, so later changes to the
        // caller's list are not seen until the next setData.
        banners.addAll(data);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself, so a page's key object is its
                // view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.display(activity, image, banners.get(position).getPicUrl());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Starts turning the pictures. */
    public void autoloop() {
        // Without the flag a second call would queue a second runnable and the pages would turn
        // twice as often.
        if (!looping) {
            looping = true;
            postDelayed(next, LOOP_DELAY);
        }
    }

    /** Stops turning the pictures. */
    public void stoploop() {
        looping = false;
        removeCallbacks(next);
    }
}
