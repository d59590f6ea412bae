/*
 * Stand-in for the banner's ImageLoader (com.youth.banner, not served): the caller loads each
 * page's picture into the ImageView the banner made.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
