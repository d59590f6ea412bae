/*
 * Part of the Huawei ScanKit stand-in: how a code picture is drawn (quiet-zone margin in modules,
 * code colour, background colour), made with its Creator.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Color;

/**
 * Holds the margin and colours fixed by its Creator, which by default gives a margin of 1, a black
 * code and a white background.
 */
public class HmsBuildBitmapOption {
    private final int bitmapMargin;
    private final int bitmapColor;
    private final int bitmapBackgroundColor;

    private HmsBuildBitmapOption(Creator creator) {
        bitmapMargin = creator.bitmapMargin;
        bitmapColor = creator.bitmapColor;
        bitmapBackgroundColor = creator.bitmapBackgroundColor;
    }

    public int getBitmapMargin() {
        return bitmapMargin;
    }

    public int getBitmapColor() {
        return bitmapColor;
    }

    public int getBitmapBackgroundColor() {
        return bitmapBackgroundColor;
    }

    public static class Creator {
        private int bitmapMargin = 1;
        private int bitmapColor = Color.BLACK;
        private int bitmapBackgroundColor = Color.WHITE;

        public Creator setBitmapMargin(int margin) {
            bitmapMargin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            bitmapBackgroundColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
