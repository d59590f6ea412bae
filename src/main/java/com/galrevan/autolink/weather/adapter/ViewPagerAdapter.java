/*
 * Pager adapter of the weather pages: one inflated city page per index, as MainViewPagerAdapter
 * serves the home grid's pages.
 */
package com.galrevan.autolink.weather.adapter;

import android.view.View;

import com.galrevan.autolink.view.MainViewPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends MainViewPagerAdapter {

    public ViewPagerAdapter(List<View> views) {
        super(views);
    }
}
