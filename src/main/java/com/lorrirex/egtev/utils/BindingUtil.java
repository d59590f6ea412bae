/*
 * Static helpers that put images and compound drawables into Android views, mostly by handing a
 * URL string, byte array, bitmap or resource id to Glide with error and placeholder drawables.
 * Each Glide request is tied to the view's context and targets that view, so nothing is kept
 * between calls.
 */
package com.lorrirex.egtev.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;

/**
 * 所有相关的自定义属性
 */

public class BindingUtil {

    /**
     * 加载图片（圆形裁剪）
     *
     * @param imageView
     * @param headerUrl  @drawable/xxx
     * @param error
     * @param placeHolder
     */
    public static void loadImage(ImageView imageView, String headerUrl, Drawable error, Drawable placeHolder) {
        // Transforms in one RequestOptions do not stack: each later centerCrop or circleCrop
        // replaces the earlier one, so this load ends as a circle crop. dontAnimate makes the
        // loaded image replace the placeholder with no fade.
        Glide.with(imageView.getContext())
                .load(headerUrl)
                .apply(new RequestOptions().error(error).centerCrop().placeholder(placeHolder).dontAnimate().circleCrop())
                .into(imageView);
    }
    /**
     * 加载字节数组形式的图片
     *
     * @param imageView
     * @param headerUrl 图片数据
     * @param error
     * @param placeHolder
     */
    public static void loadImage2(ImageView imageView,  byte[] headerUrl, Drawable error, Drawable placeHolder) {
        // Glide decodes the byte array as encoded image data; the repeated centerCrop still leaves
        // a single center crop that fills the view and trims the overflow.
        Glide.with(imageView.getContext())
                .load(headerUrl)
                .apply(new RequestOptions().error(error).centerCrop().placeholder(placeHolder).dontAnimate().centerCrop())
                .into(imageView);
    }

    /**
     * 加载普通的图片
     *
     * @param imageView
     * @param headerUrl
     * @param error
     * @param placeHolder
     */
    public static void loadImageNoTransform(ImageView imageView, String headerUrl, Drawable error, Drawable placeHolder) {
        // Uses the same center-cropped settings as loadHeaderImage and has no circle crop, so the
        // image keeps its rectangular shape.
        Glide.with(imageView.getContext())
                .load(headerUrl)
                .apply(new RequestOptions().error(error).centerCrop().placeholder(placeHolder).dontAnimate().centerCrop())
                .into(imageView);
    }

    public static void loadHeaderImage(ImageView imageView, String headerUrl, Drawable error, Drawable placeHolder) {
        Glide.with(imageView.getContext())
                .load(headerUrl)
                .apply(new RequestOptions().error(error).centerCrop().placeholder(placeHolder)
                        .dontAnimate().centerCrop())
                .into(imageView);
    }

    /**
     * 显示静态图片  （资源文件里面的）
     *
     * @param imageView
     * @param resId
     */
    public static void setImageResource(ImageView imageView, int resId) {
        // Using the same resource as the placeholder shows it at once while Glide decodes it, so
        // the view is never blank during the load.
        Glide.with(imageView.getContext()).load(resId)
                .apply(new RequestOptions().placeholder(resId))
                .into(imageView);
    }

    /**
     * 仅仅为了显示gif，用这个方法
     *
     * @param imageView
     * @param gifResId
     */
    public static void setGif(ImageView imageView, int gifResId) {
        // Glide returns an animated drawable when the resource decodes as a GIF; until decoding
        // finishes, the same resource is shown as the placeholder.
        Glide.with(imageView.getContext()).load(gifResId)
                .apply(new RequestOptions().placeholder(gifResId))
                .into(imageView);
    }


    /**
     * 图片文件资源的使用
     *
     * @param imgView
     * @param resId
     */
    public static void setResId(ImageView imgView, int resId) {
        // Decodes the resource on the calling thread with no Glide request, unlike
        // setImageResource above.
        imgView.setImageResource(resId);
    }

    /**
     * 文字的背景的使用
     *
     * @param textView
     * @param resId
     */
    public static void setTextResId(TextView textView, int resId) {
        textView.setBackgroundResource(resId);


    }

    /**
     * 左面的图片的使用
     *
     * @param textView
     * @param resId
     */
    public static void setDrawableLeftResId(TextView textView, int resId) {
        Drawable drawable = textView.getContext().getResources().getDrawable(resId);
        // Intrinsic bounds size the drawable to its own width and height; passing null for the
        // other three sides clears any top, right or bottom drawable already set.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 设置checkbox左边的图片
     *
     * @param checkBoxRes
     */
    public static void setCheckBoxLeftRes(CheckBox checkBox, int checkBoxRes) {
        Drawable drawable = checkBox.getContext().getResources().getDrawable(checkBoxRes);
        // A state-list drawable passed here follows the box's checked state, because a TextView
        // updates its compound drawables when its drawable state changes.
        checkBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 加载Bitmap图片（先压缩为PNG字节数组）
     *
     * @param imageView
     * @param headerUrl 图片
     */
    public static void loadImage3(ImageView imageView, Bitmap headerUrl, Drawable error, Drawable placeHolder) {

        // The bitmap must be non-null; it is encoded to PNG in memory on the calling thread before
        // Glide sees it, so a large bitmap costs time and a full byte copy here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value 100.
        headerUrl.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();

        Glide.with(imageView.getContext())
                .load(bytes)
                .apply(new RequestOptions().error(error).centerCrop().placeholder(placeHolder).dontAnimate().centerCrop())
                .into(imageView);
    }


}
