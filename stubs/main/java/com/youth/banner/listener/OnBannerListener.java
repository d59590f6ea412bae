/*
 * Stand-in for the banner's click listener (com.youth.banner, not served).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
