/*
 * View contract for the album screen: receives the loaded pictures and shows short messages.
 */
package com.obmevia.module_user_feedback.ui.mobile;

import com.obmevia.framework.mvp.base.MvpView;
import com.obmevia.module_user_feedback.entity.ImageWallpaper;

import java.util.List;

public interface MobilePhotoAlbumView extends MvpView {
    void showMobilePhoto(List<ImageWallpaper> imageWallpapers);

    void showSnackBar(String msg);
}
