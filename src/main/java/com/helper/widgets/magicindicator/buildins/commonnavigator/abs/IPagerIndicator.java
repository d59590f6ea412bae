/*
 * The indicator drawn under the tabs of a CommonNavigator (a view that follows the pager).
 */
package com.helper.widgets.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
