/*
 * One tab of the bottom navigation bar: its icon (a drawable whose selected state marks the
 * current tab) and its title.
 */
package com.galrevan.helper.widget.bottomnavigation;

public class BottomNavigationItem {
    final int iconResource;
    final String title;

    public BottomNavigationItem(int iconResource, String title) {
        this.iconResource = iconResource;
        this.title = title;
    }
}
