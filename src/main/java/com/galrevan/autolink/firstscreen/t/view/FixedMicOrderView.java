/*
 * Shows a row of member avatars. The first URL goes into a SpeakingView, and the rest become
 * circle-cropped 31dp images loaded with Glide. refreshMember rebuilds all children on each call
 * and caps the row at maxLen entries, so setMaxLen must be called before it. setProcess forwards
 * progress to the SpeakingView made by the latest non-empty refresh.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.utils.DisplayUtil;

import java.util.ArrayList;

/**
 * 无序列表麦序View
 */
public class FixedMicOrderView extends LinearLayout {


    private Context context;
    private SpeakingView speakingView;
    private ShadeView shadeView;



    public FixedMicOrderView(Context context) {
        super(context);
        this.context = context;
    }

    public FixedMicOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FixedMicOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public void refreshMember(ArrayList<String> avatorUrls) {
        removeAllViews();
        // An empty list hides the whole row. Otherwise the row is shown, even if only the speaker
        // slot is filled.
        if (avatorUrls.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        for (int i = 0; i < avatorUrls.size(); i++) {
            if (i == 0) {
                speakingView = new SpeakingView(context);
                speakingView.setSpeakingUrl(avatorUrls.get(i));
                addView(speakingView);
            } else {
                // When the list is longer than maxLen, the last slot gets a ShadeView instead of a
                // plain image. Example: maxLen 5 with 8 URLs puts the speaker at index 0, images
                // at 1 to 3 and a ShadeView at 4; indexes 5 to 7 are not drawn.
                if (i == maxLen - 1 && avatorUrls.size() > maxLen) {
                    shadeView = new ShadeView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(31), DisplayUtil.dp2px(31));
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    layoutParams.leftMargin = DisplayUtil.dp2px(15);
                    addView(shadeView, layoutParams);
                    setUrl(avatorUrls.get(i), shadeView);
                } else {
                    // While maxLen is still 0, no index passes either test, so only the speaker is
                    // shown.
                    if (i < maxLen) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LayoutParams(DisplayUtil.dp2px(31), DisplayUtil.dp2px(31));
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;
                        // The first avatar after the speaker sits 10dp from it; each later one is
                        // 15dp from its neighbour.
                        if (i==1){
                            layoutParams.leftMargin = DisplayUtil.dp2px(10);
                        }else {
                            layoutParams.leftMargin = DisplayUtil.dp2px(15);
                        }
                        addView(imageView, layoutParams);
                        setUrl(avatorUrls.get(i), imageView);
                    }
                }
            }
        }
    }


    /**
     * 0 until setMaxLen is called.
     */
    private int maxLen;
    public void setMaxLen(int len){
        this.maxLen = len;
    }

    /**
     * Requests go through the application context, so they follow the application's lifecycle
     * rather than this view's. ShadeView is passed here too, so it is an ImageView.
     */
    private void setUrl(String url, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_login_default));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    public void setProcess(int all ,int now){
        if (speakingView!=null){
            speakingView.setProgress(all,now);
        }
    }

}
